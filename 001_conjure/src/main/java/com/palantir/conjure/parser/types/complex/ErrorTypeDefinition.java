package com.palantir.conjure.parser.types.complex;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.names.FieldName;
import com.palantir.conjure.parser.types.names.Namespace;
import java.util.Map;
import java.util.Optional;
import org.immutables.value.Value;

/** An entry under {@code errors}: an error with its namespace, code and arguments. */
@JsonDeserialize(as = ImmutableErrorTypeDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface ErrorTypeDefinition {

    Namespace namespace();

    /** The error's code, such as {@code INVALID_ARGUMENT}. */
    String code();

    Optional<String> docs();

    @JsonProperty("safe-args")
    Map<FieldName, FieldDefinition> safeArgs();

    @JsonProperty("unsafe-args")
    Map<FieldName, FieldDefinition> unsafeArgs();
}
