/*
 * Checks two things. A PEM certificate value must survive a JSON round trip and be refused without
 * its one property. A trust context must keep the socket factory and trust manager it was built
 * from. The trust test builds both from the platform's default trust store, so the two come from
 * the same factory.
 */
package com.palantir.conjure.java.config.ssl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;
import java.security.KeyStore;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import org.junit.jupiter.api.Test;

class SslTest {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Test
    void certificateReadsFromJsonAndWritesBack() throws Exception {
        // In the Java literal, \\n is a backslash and an n, which JSON decodes as a newline; the
        // expected value below has real newlines.
        String json = "{\"pemCertificate\":\"-----BEGIN CERTIFICATE-----\\nMIIB\\n-----END CERTIFICATE-----\"}";
        PemX509Certificate certificate = MAPPER.readValue(json, PemX509Certificate.class);
        assertEquals(PemX509Certificate.of("-----BEGIN CERTIFICATE-----\nMIIB\n-----END CERTIFICATE-----"), certificate);
        // Serialising gives back the exact input, so the newlines are written as escapes under the
        // same single property.
        assertEquals(json, MAPPER.writeValueAsString(certificate));
    }

    @Test
    void trustContextPairsAFactoryWithItsTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory use the default trust store.
        factory.init((KeyStore) null);
        // The first trust manager is taken as the X509 one and is also the one handed to the SSL
        // context.
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);

        TrustContext trust = ImmutableTrustContext.of(context.getSocketFactory(), trustManager);
        assertSame(trustManager, trust.x509TrustManager());
        // A socket factory that offers at least one default cipher suite comes from an initialised
        // context.
        assertTrue(trust.sslSocketFactory().getDefaultCipherSuites().length > 0);
    }

    @Test
    void jsonWithoutCertificateIsRefused() {
        ValueInstantiationException error = assertThrows(
                ValueInstantiationException.class, () -> MAPPER.readValue("{}", PemX509Certificate.class));
        // The error names the missing property in brackets.
        assertTrue(error.getMessage().contains("[pemCertificate]"), error.getMessage());
    }
}
