package com.palantir.conjure.python.cli;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import org.immutables.value.Value;

/** The generator's own version and the least conjure-python-client version that its output needs. */
@Value.Immutable
@JsonDeserialize(as = ImmutableBuildConfiguration.class)
public abstract class BuildConfiguration {
    abstract String generatorVersion();

    abstract String minConjureClientVersion();
}
