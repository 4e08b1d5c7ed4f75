/*
 * Represents set<T> as an immutable value holding its element type; TypeParser builds it through
 * of with the type read between the brackets.
 */
package com.palantir.conjure.parser.types.collect;

import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import org.immutables.value.Value;

/** The type {@code set<T>}. */
@Value.Immutable
@ConjureImmutablesStyle
public interface SetType extends ConjureType {

    ConjureType itemType();

    static SetType of(ConjureType itemType) {
        return ImmutableSetType.builder().itemType(itemType).build();
    }
}
