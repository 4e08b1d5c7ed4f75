// Stand-in for com.palantir.logsafe (safe-logging): argument and state checks with a fixed message.
package com.palantir.logsafe;

public final class Preconditions {
    private Preconditions() {}

    /**
     * Throws plain exceptions here; logsafe throws its Safe exception subclasses instead.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
