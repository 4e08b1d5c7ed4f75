/*
 * Checks the CLI settings object against the rules its build check enforces. A valid set with one
 * generator and strict options reads back as given, and a copy can swap in empty options without
 * touching the original. A missing input file, an output path that is a file, or a generator count
 * other than one is expected to throw IllegalArgumentException. Each test uses a fresh temporary
 * directory holding a real input file, because these checks look at the disk.
 */
package com.palantir.conjure.java.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.palantir.conjure.java.Options;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CliConfigurationTest {
    @TempDir
    Path dir;

    /**
     * Writes {} to the same path each call, so repeated calls give equal File objects.
     */
    private File input() throws IOException {
        return Files.writeString(dir.resolve("api.conjure.json"), "{}").toFile();
    }

    @Test
    void settingsForOneGenerator() throws IOException {
        CliConfiguration config = new CliConfiguration.Builder()
                .input(input())
                .outputDirectory(dir.toFile())
                .generateObjects(true)
                .options(Options.builder().strictObjects(true).build())
                .build();
        assertEquals(input(), config.input());
        assertTrue(config.generateObjects());
        assertFalse(config.generateJersey());
        // The copy made with from() gets empty options and is expected to report exactly
        // Options.empty().
        assertEquals(Options.empty(), new CliConfiguration.Builder().from(config).options(Options.empty()).build().options());
        // The original keeps strictObjects, so changing the copy left it untouched.
        assertTrue(config.options().strictObjects());
    }

    @Test
    void missingInputIsRefused() {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new CliConfiguration.Builder()
                .input(dir.resolve("missing.json").toFile())
                .outputDirectory(dir.toFile())
                .generateObjects(true)
                .build());
        // The input check runs first and fails on the missing file, so its message is the one
        // raised.
        assertTrue(error.getMessage().contains("Input file does not exist"), error.getMessage());
    }

    @Test
    void outputThatIsAFileIsRefused() throws IOException {
        // Passing the input file as the output makes isDirectory() false, so the check should fail
        // on the output.
        File input = input();
        assertThrows(IllegalArgumentException.class, () -> new CliConfiguration.Builder()
                .input(input)
                .outputDirectory(input)
                .generateObjects(true)
                .build());
    }

    @Test
    void noneOrTwoGeneratorsAreRefused() throws IOException {
        CliConfiguration.Builder builder = new CliConfiguration.Builder().input(input()).outputDirectory(dir.toFile());
        // With no generator flag set, countTrue gives 0, not 1, so the build throws.
        assertThrows(IllegalArgumentException.class, builder::build);
        ImmutableCliConfiguration one = (ImmutableCliConfiguration) builder.generateObjects(true).build();
        // The builder still holds input and output, so adding objects builds. The with-copy reruns
        // the check with objects and Jersey both on, a count of 2, and throws.
        assertThrows(IllegalArgumentException.class, () -> one.withGenerateJersey(true));
    }
}
