/*
 * Represents the built-in type binary as a value with no attributes; TypeParser returns it through
 * of for the name binary.
 */
package com.palantir.conjure.parser.types.builtin;

import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import org.immutables.value.Value;

/** The built-in type {@code binary}. */
@Value.Immutable
@ConjureImmutablesStyle
public interface BinaryType extends ConjureType {

    static BinaryType of() {
        return ImmutableBinaryType.builder().build();
    }
}
