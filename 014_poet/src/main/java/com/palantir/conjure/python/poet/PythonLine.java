/*
 * Wraps one Python line written as given; its text also serves as its sort id, so such lines order
 * by content.
 */
package com.palantir.conjure.python.poet;

import org.immutables.value.Value;

/** One line of Python, as written. */
@Value.Immutable
public interface PythonLine extends PythonSnippet {
    String text();

    @Override
    default String idForSorting() {
        return text();
    }

    @Override
    default void emit(PythonPoetWriter writer) {
        writer.writeIndentedLine(text());
    }

    class Builder extends ImmutablePythonLine.Builder {}
}
