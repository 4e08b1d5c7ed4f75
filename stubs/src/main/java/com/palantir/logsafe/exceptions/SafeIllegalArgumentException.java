// Stand-in for com.palantir.logsafe (safe-logging): an IllegalArgumentException whose message shows its args.
package com.palantir.logsafe.exceptions;

import com.palantir.logsafe.Arg;
import java.util.Arrays;
import java.util.stream.Collectors;

public final class SafeIllegalArgumentException extends IllegalArgumentException {
    /**
     * Args are not kept here, unlike logsafe, which exposes them via getArgs.
     */
    public SafeIllegalArgumentException(String message, Arg<?>... args) {
        super(args.length == 0
                ? message
                : message + ": " + Arrays.stream(args).map(Arg::toString).collect(Collectors.joining(", ", "{", "}")));
    }
}
