/*
 * Describes one Python import statement and writes it: a plain import when there are no named
 * imports, otherwise a from-import whose names are listed in sorted order.
 */
package com.palantir.conjure.python.poet;

import com.google.common.collect.ImmutableSet;
import java.util.stream.Collectors;
import org.immutables.value.Value;

/** {@code import module}, or {@code from module import a, b as c}. */
@Value.Immutable
public interface PythonImport extends Emittable {
    String moduleSpecifier();

    ImmutableSet<NamedImport> namedImports();

    /**
     * Repeated names among the arguments collapse because namedImports is a set.
     */
    static PythonImport of(String moduleSpecifier, NamedImport... namedImports) {
        return new Builder().moduleSpecifier(moduleSpecifier).addNamedImports(namedImports).build();
    }

    @Override
    default void emit(PythonPoetWriter writer) {
        if (namedImports().isEmpty()) {
            writer.writeIndentedLine("import " + moduleSpecifier());
        } else {
            // Sorting the rendered names, aliases included, keeps output stable; b and a as c are
            // written as from m import a as c, b.
            writer.writeIndentedLine("from " + moduleSpecifier() + " import "
                    + namedImports().stream().map(NamedImport::asImported).sorted().collect(Collectors.joining(", ")));
        }
    }

    class Builder extends ImmutablePythonImport.Builder {}
}
