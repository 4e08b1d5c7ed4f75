/*
 * Holds the types section as an immutable value read by Jackson: external imports by type name,
 * conjure-imports by namespace, and the file's own definitions, which are empty when that key is
 * missing.
 */
package com.palantir.conjure.parser.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.names.Namespace;
import com.palantir.conjure.parser.types.names.TypeName;
import com.palantir.conjure.parser.types.reference.ConjureImports;
import com.palantir.conjure.parser.types.reference.ExternalTypeDefinition;
import java.util.Map;
import org.immutables.value.Value;

/** The {@code types} section: external imports, conjure-imports and the file's own definitions. */
@JsonDeserialize(as = ImmutableTypesDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface TypesDefinition {

    Map<TypeName, ExternalTypeDefinition> imports();

    /**
     * Read from the hyphenated key conjure-imports.
     */
    @JsonProperty("conjure-imports")
    Map<Namespace, ConjureImports> conjureImports();

    @Value.Default
    default NamedTypesDefinition definitions() {
        // Built through the public builder with no entries, so a section without a definitions key
        // still gets a value.
        return new NamedTypesDefinition.Builder().build();
    }

    class Builder extends ImmutableTypesDefinition.Builder {}
}
