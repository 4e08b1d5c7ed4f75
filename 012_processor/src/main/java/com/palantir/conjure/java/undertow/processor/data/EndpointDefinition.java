/*
 * Immutable description of one HTTP endpoint: its name, service, method, path, ordered arguments,
 * return type and tags.
 */
package com.palantir.conjure.java.undertow.processor.data;

import com.palantir.conjure.java.undertow.annotations.HttpMethod;

import java.util.List;
import java.util.Set;

import org.immutables.value.Value;

@Value.Immutable
public interface EndpointDefinition {
    EndpointName endpointName();

    ServiceName serviceName();

    HttpMethod httpMethod();

    HttpPath httpPath();

    List<ArgumentDefinition> arguments();

    ReturnType returns();

    /**
     * The builder may leave this unset, and the endpoint then counts as not deprecated.
     */
    @Value.Default
    default boolean deprecated() {
        return false;
    }

    Set<String> tags();
}
