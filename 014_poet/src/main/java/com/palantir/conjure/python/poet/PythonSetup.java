package com.palantir.conjure.python.poet;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import org.immutables.value.Value;

/** The body of a {@code setup.py}: one call to {@code setup()}. */
@Value.Immutable
public interface PythonSetup extends PythonSnippet {

    @Override
    @Value.Default
    default String idForSorting() {
        return "setup";
    }

    @Override
    @Value.Default
    default ImmutableSet<PythonImport> imports() {
        return ImmutableSet.of(PythonImport.of("setuptools", NamedImport.of("find_packages"), NamedImport.of("setup")));
    }

    /** Options that should be passed to {@code setup.py} in the call to {@code setup()}. */
    ImmutableMap<String, String> options();

    /**
     * Raw options that should be passed to {@code setup.py} in the call to {@code setup()}. Note that these options will
     * be used without changes, so any strings should have their quotation characters included.
     */
    ImmutableMap<String, String> rawOptions();

    /** Python packages that should be installed as a part of installing this generated artifact. */
    ImmutableList<String> installDependencies();

    @Override
    default void emit(PythonPoetWriter writer) {
        writer.writeIndentedLine("setup(");
        writer.increaseIndent();
        options().forEach((key, value) -> writer.writeIndentedLine(key + "='" + value + "',"));
        rawOptions().forEach((key, value) -> writer.writeIndentedLine(key + "=" + value + ","));
        writer.writeIndentedLine("install_requires=[");
        writer.increaseIndent();
        installDependencies().forEach(dependency -> writer.writeIndentedLine("'" + dependency + "',"));
        writer.decreaseIndent();
        writer.writeIndentedLine("],");
        writer.decreaseIndent();
        writer.writeIndentedLine(")");
    }

    class Builder extends ImmutablePythonSetup.Builder {}
}
