package com.palantir.conjure.parser.types.reference;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ExternalImportDefinition;
import com.palantir.conjure.parser.types.primitive.PrimitiveType;
import org.immutables.value.Value;

/** An entry under {@code imports}: a type defined outside Conjure. */
@JsonDeserialize(as = ImmutableExternalTypeDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface ExternalTypeDefinition {

    /** Import details for an external type. */
    ExternalImportDefinition external();

    /**
     * Base type for an external type. This is optional; when not set, the default from
     * {@link ExternalTypeDefinition#baseType()} is used.
     */
    @JsonProperty("base-type")
    @Value.Default
    default PrimitiveType baseType() {
        return PrimitiveType.STRING;
    }
}
