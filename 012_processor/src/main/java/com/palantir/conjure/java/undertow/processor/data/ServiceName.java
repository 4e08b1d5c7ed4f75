/*
 * Immutable wrapper that holds a service's name as one string.
 */
package com.palantir.conjure.java.undertow.processor.data;

import org.immutables.value.Value;

@Value.Immutable
public interface ServiceName {
    @Value.Parameter
    String get();
}
