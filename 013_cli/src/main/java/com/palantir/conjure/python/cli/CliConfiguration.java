/*
 * Holds the generator CLI's parsed settings as an immutable value whose construction fails unless
 * the input is an existing file and the output an existing directory. The package metadata fields
 * default to absent and the two flags to false.
 */
package com.palantir.conjure.python.cli;

import com.google.common.base.Preconditions;
import java.io.File;
import java.util.Optional;
import org.immutables.value.Value;

/** Settings of the Python generator CLI: what to read, where to write, and the package's metadata. */
@Value.Immutable
public abstract class CliConfiguration {
    abstract File input();

    abstract File output();

    abstract Optional<String> packageName();

    abstract Optional<String> packageVersion();

    abstract Optional<String> packageDescription();

    abstract Optional<String> packageUrl();

    abstract Optional<String> packageAuthor();

    @Value.Default
    boolean generateRawSource() {
        return false;
    }

    @Value.Default
    boolean shouldWriteCondaRecipe() {
        return false;
    }

    /**
     * Immutables runs this when an instance is built, so a bad path fails at build time with an
     * IllegalArgumentException naming the path.
     */
    @Value.Check
    void check() {
        Preconditions.checkArgument(input().isFile(), "Input file does not exist: %s", input());
        Preconditions.checkArgument(output().isDirectory(), "Output directory does not exist: %s", output());
    }

    public static class Builder extends ImmutableCliConfiguration.Builder {}
}
