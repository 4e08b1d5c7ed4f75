/*
 * Checks that a built Options has only the flags that were set turned on and the prefix empty
 * unless given. It also checks that a copy with one flag changed keeps the other flags, leaves the
 * original as it was, and equals the original once that flag is set back.
 */
package com.palantir.conjure.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;
import org.junit.jupiter.api.Test;

class OptionsTest {

    @Test
    void setFlagsAreOnAndTheRestOff() {
        Options options = Options.builder().strictObjects(true).packagePrefix("com.acme").build();
        assertTrue(options.strictObjects());
        assertFalse(options.jerseyBinaryAsResponse());
        assertFalse(options.nonNullCollections());
        assertEquals(Optional.of("com.acme"), options.packagePrefix());
        assertEquals(Optional.empty(), Options.empty().packagePrefix());
        assertFalse(Options.empty().strictObjects());
    }

    @Test
    void copyWithOneFlagChanged() {
        ImmutableOptions options = ImmutableOptions.copyOf(Options.builder().strictObjects(true).build());
        ImmutableOptions changed = options.withUseImmutableBytes(true);
        assertTrue(changed.useImmutableBytes());
        assertTrue(changed.strictObjects());
        assertFalse(options.useImmutableBytes());
        // Values compare by content, so setting the flag back gives an equal instance.
        assertEquals(options, changed.withUseImmutableBytes(false));
    }
}
