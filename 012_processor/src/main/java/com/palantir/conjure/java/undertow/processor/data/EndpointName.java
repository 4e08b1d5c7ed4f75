/*
 * Immutable wrapper around an endpoint's name string, created through of(name).
 */
package com.palantir.conjure.java.undertow.processor.data;

import org.immutables.value.Value;

@Value.Immutable
public interface EndpointName {
    @Value.Parameter
    String get();
}
