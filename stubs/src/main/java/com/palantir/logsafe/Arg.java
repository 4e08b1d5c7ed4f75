// Stand-in for com.palantir.logsafe (safe-logging): a named value attached to a message.
package com.palantir.logsafe;

public abstract class Arg<T> {
    private final String name;
    private final T value;

    protected Arg(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return name + "=" + value;
    }
}
