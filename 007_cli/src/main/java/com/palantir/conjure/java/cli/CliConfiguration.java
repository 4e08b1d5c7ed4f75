/*
 * Holds the CLI's input file, output directory, generator choice and feature flags as an immutable
 * value, and rejects a bad combination when it is built. The check runs at build time, after
 * defaults are filled in, so a builder that selects no generator, or two, fails there.
 */
package com.palantir.conjure.java.cli;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Booleans;
import com.google.common.collect.ImmutableSet;
import com.palantir.conjure.java.FeatureFlags;
import java.io.File;
import org.immutables.value.Value;

/** Settings of the Java generator CLI: what to read, where to write, and which one generator to run. */
@Value.Immutable
public abstract class CliConfiguration {
    abstract File target();

    abstract File outputDirectory();

    @Value.Default
    boolean generateObjects() {
        return false;
    }

    @Value.Default
    boolean generateJersey() {
        return false;
    }

    @Value.Default
    boolean generateRetrofit() {
        return false;
    }

    @Value.Default
    ImmutableSet<FeatureFlags> featureFlags() {
        // No feature flags unless some are set.
        return ImmutableSet.of();
    }

    @Value.Check
    void check() {
        // Needs an existing regular file, not a directory, at build time.
        // Preconditions.checkArgument throws IllegalArgumentException with the path in its
        // message.
        Preconditions.checkArgument(target().isFile(), "Input file does not exist: %s", target());
        Preconditions.checkArgument(
                outputDirectory().isDirectory(), "Output directory does not exist: %s", outputDirectory());
        // The count must be exactly 1, so selecting zero generators and selecting two both fail.
        Preconditions.checkArgument(
                Booleans.countTrue(generateObjects(), generateJersey(), generateRetrofit()) == 1,
                "Exactly one generator must be selected");
    }

    public static class Builder extends ImmutableCliConfiguration.Builder {}
}
