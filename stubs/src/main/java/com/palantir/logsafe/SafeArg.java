// Stand-in for com.palantir.logsafe (safe-logging): an Arg that is safe to log.
package com.palantir.logsafe;

public final class SafeArg<T> extends Arg<T> {
    private SafeArg(String name, T value) {
        super(name, value);
    }

    public static <T> SafeArg<T> of(String name, T value) {
        return new SafeArg<>(name, value);
    }
}
