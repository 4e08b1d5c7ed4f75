/*
 * Checks that valueOf keeps the text exactly, that toString returns it, that equal text gives
 * equal tokens and hashes while a one-character difference gives unequal tokens, and that a null
 * token throws NullPointerException.
 */
package com.palantir.tokens.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class BearerTokenTest {

    @Test
    void tokenFromString() {
        BearerToken token = BearerToken.valueOf("abc.def");
        assertEquals("abc.def", token.getToken());
        assertEquals("abc.def", token.toString());
    }

    @Test
    void equalityFollowsTheText() {
        assertEquals(BearerToken.valueOf("abc"), BearerToken.valueOf("abc"));
        assertEquals(BearerToken.valueOf("abc").hashCode(), BearerToken.valueOf("abc").hashCode());
        assertNotEquals(BearerToken.valueOf("abc"), BearerToken.valueOf("abd"));
    }

    @Test
    void nullTokenIsRefused() {
        assertThrows(NullPointerException.class, () -> BearerToken.valueOf(null));
    }
}
