/*
 * Immutable wrapper for an endpoint's path string, built through the static of factory below.
 */
package com.palantir.conjure.java.undertow.processor.data;

import org.immutables.value.Value;

@Value.Immutable
public interface HttpPath {
    @Value.Parameter
    String path();

    static HttpPath of(String value) {
        return ImmutableHttpPath.of(value);
    }
}
