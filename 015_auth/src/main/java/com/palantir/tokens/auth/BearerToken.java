/*
 * Wraps a bearer token string as an immutable value whose equality and hash come from the token's
 * UTF-8 bytes. equals compares those bytes with MessageDigest.isEqual. The generated
 * ImmutableBearerToken supplies the factory that valueOf calls.
 */
package com.palantir.tokens.auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import org.immutables.value.Value;

/** A bearer token, as sent in an HTTP {@code Authorization} header. */
@Value.Immutable
public abstract class BearerToken {

    @Value.Parameter
    public abstract String getToken();

    /** The token's UTF-8 bytes, computed once. */
    @Value.Derived
    byte[] getTokenAsBytes() {
        return getToken().getBytes(StandardCharsets.UTF_8);
    }

    public static BearerToken valueOf(String token) {
        return ImmutableBearerToken.of(token);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof BearerToken
                        && MessageDigest.isEqual(getTokenAsBytes(), ((BearerToken) other).getTokenAsBytes()));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getTokenAsBytes());
    }

    @Override
    public final String toString() {
        return getToken();
    }
}
