/*
 * Checks the Python generator's CLI settings and the YAML build settings file. The settings
 * builder keeps optional package metadata and flags, and refuses a missing input or an output path
 * that is a file. The build settings are read from YAML into BuildConfiguration, whose JSON
 * annotation points Jackson at the generated immutable class. A missing required version is
 * refused with ValueInstantiationException. Each test writes a real input file into a fresh
 * temporary directory, because the path checks look at the disk.
 */
package com.palantir.conjure.python.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PythonCliTest {
    private static final ObjectMapper YAML = new ObjectMapper(new YAMLFactory());

    @TempDir
    Path dir;

    /**
     * Writes {} to the same path on every call, so repeated calls give equal File objects.
     */
    private File input() throws IOException {
        return Files.writeString(dir.resolve("api.conjure.json"), "{}").toFile();
    }

    @Test
    void settingsWithPackageMetadata() throws IOException {
        CliConfiguration config = new CliConfiguration.Builder()
                .input(input())
                .output(dir.toFile())
                .packageName("acme-api")
                .packageVersion("1.2.3")
                .shouldWriteCondaRecipe(true)
                .build();
        // Package name is optional, so a set name reads back wrapped and an unset author reads
        // back empty.
        assertEquals(Optional.of("acme-api"), config.packageName());
        assertEquals(Optional.empty(), config.packageAuthor());
        assertTrue(config.shouldWriteCondaRecipe());
        // Raw source output was not asked for and is expected to be false.
        assertFalse(config.generateRawSource());
    }

    @Test
    void missingInputOrFileOutputIsRefused() throws IOException {
        File input = input();
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> new CliConfiguration.Builder()
                .input(dir.resolve("missing.json").toFile())
                .output(dir.toFile())
                .build());
        // Here the input is missing and the output is a valid directory, so the message is
        // expected to begin with the input reason.
        assertTrue(missing.getMessage().startsWith("Input file does not exist"), missing.getMessage());
        // The input file is also the output, so the input exists and only the output check can
        // fail.
        IllegalArgumentException file = assertThrows(IllegalArgumentException.class, () -> new CliConfiguration.Builder()
                .input(input)
                .output(input)
                .build());
        assertTrue(file.getMessage().startsWith("Output directory does not exist"), file.getMessage());
    }

    @Test
    void buildConfigurationReadsFromYaml() throws IOException {
        // 3.1.0 has two dots, so YAML cannot read it as a number and gives the string the version
        // fields need.
        BuildConfiguration config = YAML.readValue(
                "generatorVersion: 3.1.0\nminConjureClientVersion: 2.8.0\n", BuildConfiguration.class);
        assertEquals("3.1.0", config.generatorVersion());
        assertEquals("2.8.0", config.minConjureClientVersion());
    }

    @Test
    void buildConfigurationWithoutClientVersionIsRefused() {
        ValueInstantiationException error = assertThrows(
                ValueInstantiationException.class,
                () -> YAML.readValue("generatorVersion: 3.1.0\n", BuildConfiguration.class));
        // The builder's missing-attribute error is wrapped, and its message names the absent field
        // in brackets.
        assertTrue(error.getMessage().contains("[minConjureClientVersion]"), error.getMessage());
    }
}
