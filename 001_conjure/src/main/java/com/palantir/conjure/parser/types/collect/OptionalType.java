/*
 * Represents optional<T> as an immutable value holding its inner type; TypeParser builds it
 * through of with the type read between the angle brackets.
 */
package com.palantir.conjure.parser.types.collect;

import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import org.immutables.value.Value;

/** The type {@code optional<T>}. */
@Value.Immutable
@ConjureImmutablesStyle
public interface OptionalType extends ConjureType {

    ConjureType itemType();

    static OptionalType of(ConjureType itemType) {
        return ImmutableOptionalType.builder().itemType(itemType).build();
    }
}
