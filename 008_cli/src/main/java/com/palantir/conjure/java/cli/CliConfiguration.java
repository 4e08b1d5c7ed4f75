/*
 * Holds the CLI's input file, output directory, choice of one of four generators and the generator
 * Options as an immutable value, and validates them when it is built. The check runs after
 * defaults are filled in, so options left unset become Options.empty(), and a builder that selects
 * no generator fails.
 */
package com.palantir.conjure.java.cli;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Booleans;
import com.palantir.conjure.java.Options;
import java.io.File;
import org.immutables.value.Value;

/** Settings of the Java generator CLI: what to read, where to write, and which one generator to run. */
@Value.Immutable
public interface CliConfiguration {
    File input();

    File outputDirectory();

    @Value.Default
    default boolean generateObjects() {
        return false;
    }

    @Value.Default
    default boolean generateJersey() {
        return false;
    }

    @Value.Default
    default boolean generateUndertow() {
        return false;
    }

    @Value.Default
    default boolean generateDialogue() {
        return false;
    }

    @Value.Default
    default Options options() {
        return Options.empty();
    }

    @Value.Check
    default void check() {
        // The input must be an existing regular file when the value is built. A missing path or a
        // directory throws IllegalArgumentException naming it.
        Preconditions.checkArgument(input().isFile(), "Input file does not exist: %s", input());
        Preconditions.checkArgument(
                outputDirectory().isDirectory(), "Output directory does not exist: %s", outputDirectory());
        // Example: setting generateObjects and generateDialogue gives a count of 2 and fails;
        // setting none gives 0 and fails too.
        Preconditions.checkArgument(
                Booleans.countTrue(generateObjects(), generateJersey(), generateUndertow(), generateDialogue()) == 1,
                "Exactly one generator must be selected");
    }

    class Builder extends ImmutableCliConfiguration.Builder {}
}
