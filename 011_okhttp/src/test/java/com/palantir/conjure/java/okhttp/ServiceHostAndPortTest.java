/*
 * Checks that the host metrics key is compared by value, so equal parts make one key in a set.
 */
package com.palantir.conjure.java.okhttp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import org.junit.jupiter.api.Test;

class ServiceHostAndPortTest {

    @Test
    void sameServiceHostAndPortIsOneKey() {
        HostMetricsRegistry.ServiceHostAndPort key = ImmutableServiceHostAndPort.of("svc", "host", 8443);
        Set<HostMetricsRegistry.ServiceHostAndPort> keys = Set.of(key);
        assertEquals(key, ImmutableServiceHostAndPort.builder().serviceName("svc").hostname("host").port(8443).build());
        // A fresh but equal key is found in the set, so hashing matches equality.
        assertTrue(keys.contains(ImmutableServiceHostAndPort.of("svc", "host", 8443)));
        // Changing only the port from 8443 to 8444 gives a different key.
        assertNotEquals(key, ImmutableServiceHostAndPort.of("svc", "host", 8444));
    }
}
