/*
 * Represents list<T> as an immutable value holding its element type; TypeParser builds it through
 * of with the type read between the angle brackets.
 */
package com.palantir.conjure.parser.types.collect;

import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import org.immutables.value.Value;

/** The type {@code list<T>}. */
@Value.Immutable
@ConjureImmutablesStyle
public interface ListType extends ConjureType {

    ConjureType itemType();

    static ListType of(ConjureType itemType) {
        return ImmutableListType.builder().itemType(itemType).build();
    }
}
