// Stand-in for com.palantir.conjure.spec (conjure's IR types): an endpoint's HTTP path template, such as /items/{id}.
package com.palantir.conjure.spec;

import java.util.Objects;

public final class HttpPath {
    private final String value;

    private HttpPath(String value) {
        this.value = Objects.requireNonNull(value, "value");
    }

    public static HttpPath of(String value) {
        return new HttpPath(value);
    }

    public String get() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpPath && value.equals(((HttpPath) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
