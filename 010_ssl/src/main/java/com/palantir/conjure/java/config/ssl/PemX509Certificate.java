/*
 * Holds the text of a PEM certificate as an immutable value whose generated class stays
 * package-private behind this type. Code builds it with of, while Jackson builds it through
 * fromJson.
 */
package com.palantir.conjure.java.config.ssl;

import com.fasterxml.jackson.annotation.JsonCreator;
import org.immutables.value.Value;

/** The text of an X.509 certificate in PEM form. */
@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PACKAGE, overshadowImplementation = true)
public abstract class PemX509Certificate {

    public abstract String pemCertificate();

    public static PemX509Certificate of(String pemCertificate) {
        return ImmutablePemX509Certificate.builder().pemCertificate(pemCertificate).build();
    }

    /**
     * Delegating mode makes Jackson read the whole JSON value into the Json holder, which fromJson
     * then turns into an instance.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static PemX509Certificate fromJson(ImmutablePemX509Certificate.Json json) {
        return ImmutablePemX509Certificate.fromJson(json);
    }
}
