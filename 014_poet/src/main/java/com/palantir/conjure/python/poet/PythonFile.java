/*
 * Writes a whole Python module. It gathers every snippet's imports, merges the from-imports of
 * each module into one statement, and writes plain imports before named ones, each group in
 * module-name order. It then writes the snippets sorted by idForSorting, with two blank lines
 * before each snippet that follows other output.
 */
package com.palantir.conjure.python.poet;

import com.google.common.collect.ImmutableList;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import org.immutables.value.Value;

/** A Python source file: the imports of its snippets, merged and sorted, then the snippets in sorting order. */
@Value.Immutable
public interface PythonFile extends Emittable {
    PythonPackage pythonPackage();

    String fileName();

    ImmutableList<PythonSnippet> contents();

    @Override
    default void emit(PythonPoetWriter writer) {
        // plain imports ("import m") and named ones ("from m import ...") of one module are kept apart
        Map<String, PythonImport.Builder> named = new TreeMap<>();
        Map<String, PythonImport> plain = new TreeMap<>();
        contents().stream().flatMap(snippet -> snippet.imports().stream()).forEach(pythonImport -> {
            if (pythonImport.namedImports().isEmpty()) {
                // A repeated plain import of the same module replaces the earlier one, so each
                // module is imported once.
                plain.put(pythonImport.moduleSpecifier(), pythonImport);
            } else {
                // If two snippets import Dict and List from typing, one builder gathers both and a
                // single from typing import Dict, List is written; repeated names collapse because
                // the named imports form a set.
                named.computeIfAbsent(pythonImport.moduleSpecifier(),
                                module -> new PythonImport.Builder().moduleSpecifier(module))
                        .addAllNamedImports(pythonImport.namedImports());
            }
        });
        plain.values().forEach(writer::emit);
        named.values().forEach(builder -> writer.emit(builder.build()));

        // Tracks whether anything was already written, so a file without imports gets no blank
        // lines before its first snippet.
        boolean wroteSomething = !plain.isEmpty() || !named.isEmpty();
        // Ids compare as Java strings, so uppercase names sort before underscores and underscores
        // before lowercase names.
        for (PythonSnippet snippet : ImmutableList.sortedCopyOf(
                Comparator.comparing(PythonSnippet::idForSorting), contents())) {
            if (wroteSomething) {
                writer.writeLine();
                writer.writeLine();
            }
            writer.emit(snippet);
            wroteSomething = true;
        }
    }

    class Builder extends ImmutablePythonFile.Builder {}
}
