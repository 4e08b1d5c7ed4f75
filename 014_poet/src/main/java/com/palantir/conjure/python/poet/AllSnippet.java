/*
 * Emits a module's __all__ list with one quoted name per line, and sorts under the fixed id
 * __all__.
 */
package com.palantir.conjure.python.poet;

import com.google.common.collect.ImmutableList;
import org.immutables.value.Value;

/** A module's {@code __all__}: the names it exports. */
@Value.Immutable
public interface AllSnippet extends PythonSnippet {
    ImmutableList<String> contents();

    @Override
    default String idForSorting() {
        return "__all__";
    }

    @Override
    default void emit(PythonPoetWriter writer) {
        writer.writeIndentedLine("__all__ = [");
        writer.increaseIndent();
        // Each name is written between single quotes exactly as given; an empty list still yields
        // the opening and closing bracket lines.
        contents().forEach(name -> writer.writeIndentedLine("'" + name + "',"));
        writer.decreaseIndent();
        writer.writeIndentedLine("]");
    }

    class Builder extends ImmutableAllSnippet.Builder {}
}
