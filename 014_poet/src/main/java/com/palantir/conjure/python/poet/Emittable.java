/*
 * Declares a single operation that writes an object's output through a PythonPoetWriter.
 */
package com.palantir.conjure.python.poet;

public interface Emittable {

    void emit(PythonPoetWriter writer);
}
