// Stand-in for com.palantir.conjure.spec (conjure's IR types): the text of a definition's documentation.
package com.palantir.conjure.spec;

import java.util.Objects;

public final class Documentation {
    private final String value;

    private Documentation(String value) {
        this.value = Objects.requireNonNull(value, "value");
    }

    public static Documentation of(String value) {
        return new Documentation(value);
    }

    public String get() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Documentation && value.equals(((Documentation) other).value);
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
