package com.palantir.conjure.java;

/** The Java generator's feature flags, one per boolean of {@link Options}. */
public enum FeatureFlags {
    JERSEY_BINARY_AS_RESPONSE,
    REQUIRE_NOT_NULL_AUTH_AND_BODY_PARAMS,
    UNDERTOW_SERVICE_PREFIX,
    USE_IMMUTABLE_BYTES,
    UNDERTOW_LISTENABLE_FUTURES,
    EXPERIMENTAL_UNDERTOW_ASYNC_MARKERS,
    STRICT_OBJECTS,
    NON_NULL_COLLECTIONS
}
