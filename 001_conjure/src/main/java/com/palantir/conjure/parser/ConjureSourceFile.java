/*
 * Holds one Conjure definition file as an immutable value that Jackson builds through its
 * generated implementation: a types section plus services keyed by type name.
 */
package com.palantir.conjure.parser;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.services.ServiceDefinition;
import com.palantir.conjure.parser.types.TypesDefinition;
import com.palantir.conjure.parser.types.names.TypeName;
import java.util.Map;
import org.immutables.value.Value;

/** A whole Conjure definition file: its types and its services. */
@JsonDeserialize(as = ImmutableConjureSourceFile.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface ConjureSourceFile {

    /**
     * When the input has no types key, an empty TypesDefinition from its builder is used instead,
     * so callers get a value rather than nothing.
     */
    @Value.Default
    default TypesDefinition types() {
        return new TypesDefinition.Builder().build();
    }

    Map<TypeName, ServiceDefinition> services();

    static Builder builder() {
        return new Builder();
    }

    /**
     * Public builder over the generated one, returned by builder().
     */
    class Builder extends ImmutableConjureSourceFile.Builder {}
}
