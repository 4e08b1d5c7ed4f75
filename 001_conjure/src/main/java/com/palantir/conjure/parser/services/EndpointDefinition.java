package com.palantir.conjure.parser.services;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import com.palantir.conjure.parser.types.complex.FieldDefinition;
import java.util.Map;
import java.util.Optional;
import org.immutables.value.Value;

/** One endpoint of a service. */
@JsonDeserialize(as = ImmutableEndpointDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface EndpointDefinition {

    /** The request line, {@code METHOD /path}. */
    String http();

    Optional<AuthDefinition> auth();

    /** The arguments, each with its type and docs. */
    Map<ParameterName, FieldDefinition> args();

    Optional<ConjureType> returns();

    Optional<String> docs();
}
