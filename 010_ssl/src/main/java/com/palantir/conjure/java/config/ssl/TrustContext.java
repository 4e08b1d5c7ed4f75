package com.palantir.conjure.java.config.ssl;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import org.immutables.value.Value;

/** An {@link SSLSocketFactory} with the {@link X509TrustManager} that it trusts through. */
@Value.Immutable
public abstract class TrustContext {

    @Value.Parameter
    public abstract SSLSocketFactory sslSocketFactory();

    @Value.Parameter
    public abstract X509TrustManager x509TrustManager();
}
