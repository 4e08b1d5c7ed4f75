/*
 * Reads a PEM certificate from JSON, taken from the first argument or a built-in sample, and
 * writes it back out with the same Jackson mapper. It then builds a TLS SSLContext on the JVM's
 * default trust managers and pairs the context's socket factory with the first trust manager in a
 * TrustContext. Last, it prints how many accepted issuers and default cipher suites it has.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.palantir.conjure.java.config.ssl.ImmutableTrustContext;
import com.palantir.conjure.java.config.ssl.PemX509Certificate;
import com.palantir.conjure.java.config.ssl.TrustContext;
import java.security.KeyStore;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Reads a certificate from JSON, writes it back, and pairs the JVM's default trust with an SSL socket factory. */
public class SslExample {
    public static void main(String[] args) throws Exception {
        String json = args.length > 0
                ? args[0]
                : "{\"pemCertificate\":\"-----BEGIN CERTIFICATE-----\\nMIIB\\n-----END CERTIFICATE-----\"}";
        ObjectMapper mapper = new ObjectMapper();
        PemX509Certificate certificate = mapper.readValue(json, PemX509Certificate.class);
        System.out.println("read:    " + certificate);
        System.out.println("written: " + mapper.writeValueAsString(certificate));

        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory load the JVM's default trust store.
        factory.init((KeyStore) null);
        SSLContext context = SSLContext.getInstance("TLS");
        // With null key managers the context offers no client keys, and with a null random source
        // it uses the default SecureRandom.
        context.init(null, factory.getTrustManagers(), null);
        TrustContext trust = ImmutableTrustContext.of(
                context.getSocketFactory(), (X509TrustManager) factory.getTrustManagers()[0]);
        System.out.println("trusted issuers: " + trust.x509TrustManager().getAcceptedIssuers().length);
        System.out.println("cipher suites:   " + trust.sslSocketFactory().getDefaultCipherSuites().length);
    }
}
