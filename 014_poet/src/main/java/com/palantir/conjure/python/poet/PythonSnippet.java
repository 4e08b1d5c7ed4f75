package com.palantir.conjure.python.poet;

import com.google.common.collect.ImmutableSet;

/** A chunk of Python code in a file. */
public interface PythonSnippet extends Emittable {

    /** The python package that this code-snippet will be placed in. */
    PythonPackage pythonPackage();

    /** Any imports required by the implementation of this snippet. */
    ImmutableSet<PythonImport> imports();

    /** Used to decide how to order chunks of code. */
    String idForSorting();
}
