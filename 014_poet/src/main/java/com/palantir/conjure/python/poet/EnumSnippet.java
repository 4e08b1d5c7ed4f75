/*
 * Writes a Python enum class deriving from ConjureEnumType, with one class attribute per value
 * whose string equals its name. After the class, its __name__, __qualname__ and __module__ are
 * reassigned to the definition name and package, as beans do.
 */
package com.palantir.conjure.python.poet;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.palantir.conjure.spec.Documentation;
import java.util.Optional;
import org.immutables.value.Value;

/** An enum class with its values, based on conjure_python_client's enum type. */
@Value.Immutable
public interface EnumSnippet extends PythonSnippet {
    /** What the emitted class needs. */
    ImmutableSet<PythonImport> DEFAULT_IMPORTS =
            ImmutableSet.of(PythonImport.of("conjure_python_client", NamedImport.of("ConjureEnumType")));

    @Override
    @Value.Default
    default String idForSorting() {
        // Unless another id is set, enums sort by class name among a file's snippets.
        return className();
    }

    String className();

    String definitionName();

    PythonPackage definitionPackage();

    Optional<Documentation> docs();

    ImmutableList<PythonEnumValue> values();

    @Override
    default void emit(PythonPoetWriter writer) {
        writer.writeIndentedLine("class " + className() + "(ConjureEnumType):");
        writer.increaseIndent();
        docs().ifPresent(writer::writeDocs);
        writer.writeLine();
        // pass keeps the class body valid when the enum has no values.
        if (values().isEmpty()) {
            writer.writeIndentedLine("pass");
        }
        for (PythonEnumValue value : values()) {
            // A value FOO becomes FOO = 'FOO', so the name serves as both attribute and wire
            // string; its docs, if present, follow as a docstring directly below.
            writer.writeIndentedLine(value.name() + " = '" + value.name() + "'");
            value.docs().ifPresent(writer::writeDocs);
        }
        writer.decreaseIndent();
        writer.writeLine();
        writer.writeLine();
        writer.writeIndentedLine(className() + ".__name__ = \"" + definitionName() + "\"");
        writer.writeIndentedLine(className() + ".__qualname__ = \"" + definitionName() + "\"");
        writer.writeIndentedLine(className() + ".__module__ = \"" + definitionPackage().get() + "\"");
    }

    class Builder extends ImmutableEnumSnippet.Builder {}

    /**
     * One enum member: its name, used for both the attribute and its value, and optional docs.
     */
    @Value.Immutable
    interface PythonEnumValue {
        String name();

        Optional<Documentation> docs();
    }
}
