/*
 * Holds the Java generator's switches as an immutable value: ten boolean flags plus an optional
 * package prefix and API version. Immutables fills in each default when the builder leaves a flag
 * unset, so every flag is false unless set. It follows that empty() has all ten flags false and
 * both strings absent.
 */
package com.palantir.conjure.java;

import java.util.Optional;
import org.immutables.value.Value;

/** Feature flags of the Java generator: each off unless set. */
@Value.Immutable
public interface Options {
    @Value.Default
    default boolean jerseyBinaryAsResponse() {
        return false;
    }

    @Value.Default
    default boolean requireNotNullAuthAndBodyParams() {
        return false;
    }

    @Value.Default
    default boolean undertowServicePrefix() {
        return false;
    }

    @Value.Default
    default boolean useImmutableBytes() {
        return false;
    }

    @Value.Default
    default boolean undertowListenableFutures() {
        return false;
    }

    @Value.Default
    default boolean experimentalUndertowAsyncMarkers() {
        return false;
    }

    @Value.Default
    default boolean strictObjects() {
        return false;
    }

    @Value.Default
    default boolean nonNullCollections() {
        return false;
    }

    @Value.Default
    default boolean nonNullTopLevelCollectionValues() {
        return false;
    }

    @Value.Default
    default boolean useStagedBuilders() {
        return false;
    }

    Optional<String> packagePrefix();

    Optional<String> apiVersion();

    /**
     * Returns a new public builder; no flag or string is set until the caller sets it.
     */
    static Builder builder() {
        return new Builder();
    }

    /** The options with every flag at its default. */
    static Options empty() {
        return builder().build();
    }

    /**
     * Public builder over the generated one, returned by builder().
     */
    class Builder extends ImmutableOptions.Builder {}
}
