/*
 * Holds the definitions part of a types section as an immutable value: type entries and error
 * entries, each keyed by name, plus an optional default-package key.
 */
package com.palantir.conjure.parser.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.complex.ErrorTypeDefinition;
import com.palantir.conjure.parser.types.names.ConjurePackage;
import com.palantir.conjure.parser.types.names.TypeName;
import java.util.Map;
import java.util.Optional;
import org.immutables.value.Value;

/** The types that a file defines: objects, enums, unions, aliases and errors. */
@JsonDeserialize(as = ImmutableNamedTypesDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface NamedTypesDefinition {

    @JsonProperty("default-package")
    Optional<ConjurePackage> defaultConjurePackage();

    /**
     * Each value is resolved to an object, enum, union or alias by BaseObjectTypeDefinition's
     * deserializer.
     */
    Map<TypeName, BaseObjectTypeDefinition> objects();

    Map<TypeName, ErrorTypeDefinition> errors();

    /**
     * Public builder over the generated one; TypesDefinition uses it to make an empty default.
     */
    class Builder extends ImmutableNamedTypesDefinition.Builder {}
}
