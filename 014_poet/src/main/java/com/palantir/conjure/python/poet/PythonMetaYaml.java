/*
 * Writes a conda recipe's meta.yaml, using the writer's four-space indent for YAML nesting. In
 * order it emits the package name and version, a source path one directory up, a noarch Python
 * build that runs setup.py install, and build and run requirement lists.
 */
package com.palantir.conjure.python.poet;

import com.google.common.collect.ImmutableList;
import org.immutables.value.Value;

/** A conda recipe's {@code meta.yaml} for the generated package. */
@Value.Immutable
public interface PythonMetaYaml extends PythonSnippet {
    String condaPackageName();

    String packageVersion();

    ImmutableList<String> installDependencies();

    @Override
    default String idForSorting() {
        return "meta.yaml";
    }

    @Override
    default void emit(PythonPoetWriter writer) {
        writer.writeIndentedLine("package:");
        writer.increaseIndent();
        writer.writeIndentedLine("name: " + condaPackageName());
        writer.writeIndentedLine("version: " + packageVersion());
        writer.decreaseIndent();
        writer.writeLine();
        writer.writeIndentedLine("source:");
        // The chained calls indent one line and then restore the level; the requirements lists
        // below use the same pattern.
        writer.increaseIndent().writeIndentedLine("path: ../").decreaseIndent();
        writer.writeLine();
        writer.writeIndentedLine("build:");
        writer.increaseIndent();
        writer.writeIndentedLine("noarch: python");
        writer.writeIndentedLine("script: python setup.py install --single-version-externally-managed --record=record.txt");
        writer.decreaseIndent();
        writer.writeLine();
        writer.writeIndentedLine("requirements:");
        writer.increaseIndent();
        writer.writeIndentedLine("build:");
        writer.increaseIndent().writeIndentedLine("- python").writeIndentedLine("- setuptools").decreaseIndent();
        writer.writeIndentedLine("run:");
        // The run list starts with python and adds each install dependency; the two decreases that
        // follow close the run and requirements levels, leaving the writer at the indent it
        // started with.
        writer.increaseIndent().writeIndentedLine("- python");
        installDependencies().forEach(dependency -> writer.writeIndentedLine("- " + dependency));
        writer.decreaseIndent();
        writer.decreaseIndent();
    }

    class Builder extends ImmutablePythonMetaYaml.Builder {}
}
