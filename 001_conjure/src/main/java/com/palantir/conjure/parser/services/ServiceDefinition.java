/*
 * Describes one service from the services section: its name, package, docs and endpoints by name.
 * Two defaults are filled in when the keys default-auth and base-path are missing.
 */
package com.palantir.conjure.parser.services;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.names.ConjurePackage;
import java.util.Map;
import java.util.Optional;
import org.immutables.value.Value;

/** An entry under {@code services}. */
@JsonDeserialize(as = ImmutableServiceDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface ServiceDefinition {

    String name();

    @JsonProperty("package")
    ConjurePackage conjurePackage();

    Optional<String> docs();

    @JsonProperty("default-auth")
    @Value.Default
    default AuthDefinition defaultAuth() {
        // A missing default-auth becomes the none auth, which has an empty id.
        return AuthDefinition.fromString("none");
    }

    @JsonProperty("base-path")
    @Value.Default
    default PathString basePath() {
        // A missing base-path becomes the root path, which passes PathString's check.
        return PathString.of("/");
    }

    Map<String, EndpointDefinition> endpoints();
}
