package com.palantir.conjure.java.okhttp;

import org.immutables.value.Value;

final class HostMetricsRegistry {
    private HostMetricsRegistry() {}

    /** The key that host metrics are kept under: one service on one host and port. */
    @Value.Immutable
    interface ServiceHostAndPort {
        @Value.Parameter
        String serviceName();

        @Value.Parameter
        String hostname();

        @Value.Parameter
        int port();
    }
}
