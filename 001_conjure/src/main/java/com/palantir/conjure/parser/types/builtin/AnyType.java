/*
 * Represents the built-in type any as a value with no attributes; TypeParser returns it through of
 * for the name any.
 */
package com.palantir.conjure.parser.types.builtin;

import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import org.immutables.value.Value;

/** The built-in type {@code any}. */
@Value.Immutable
@ConjureImmutablesStyle
public interface AnyType extends ConjureType {

    static AnyType of() {
        return ImmutableAnyType.builder().build();
    }
}
