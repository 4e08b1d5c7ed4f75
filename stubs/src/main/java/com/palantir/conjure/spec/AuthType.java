// Stand-in for com.palantir.conjure.spec (conjure's IR types): how an endpoint is authenticated,
// by the Authorization header or by a named cookie.
package com.palantir.conjure.spec;

import java.util.Objects;
import java.util.Optional;

public final class AuthType {
    private final Optional<String> cookieName;

    private AuthType(Optional<String> cookieName) {
        this.cookieName = cookieName;
    }

    public static AuthType header() {
        return new AuthType(Optional.empty());
    }

    public static AuthType cookie(String cookieName) {
        return new AuthType(Optional.of(Objects.requireNonNull(cookieName, "cookieName")));
    }

    public boolean isHeader() {
        return cookieName.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthType && cookieName.equals(((AuthType) other).cookieName);
    }

    @Override
    public int hashCode() {
        return cookieName.hashCode();
    }

    @Override
    public String toString() {
        return cookieName.map(name -> "cookie:" + name).orElse("header");
    }
}
