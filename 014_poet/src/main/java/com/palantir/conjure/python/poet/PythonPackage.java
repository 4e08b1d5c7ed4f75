/*
 * Holds a dotted Python package name, written as a generated class's __module__ value.
 */
package com.palantir.conjure.python.poet;

import org.immutables.value.Value;

/** A dotted Python package name. */
@Value.Immutable
public interface PythonPackage {
    @Value.Parameter
    String get();

    static PythonPackage of(String name) {
        return ImmutablePythonPackage.of(name);
    }
}
