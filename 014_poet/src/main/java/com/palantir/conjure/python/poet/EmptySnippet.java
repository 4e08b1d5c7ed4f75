/*
 * Python snippet that emits nothing, built through a Builder extending
 * ImmutableEmptySnippet.Builder.
 */
package com.palantir.conjure.python.poet;

import org.immutables.value.Value;

@Value.Immutable
public interface EmptySnippet extends PythonSnippet {
    @Override
    @Value.Default
    default String idForSorting() {
        return "";
    }

    @Override
    default void emit(PythonPoetWriter writer) {}

    class Builder extends ImmutableEmptySnippet.Builder {}

    static Builder builder() {
        return new Builder();
    }
}
