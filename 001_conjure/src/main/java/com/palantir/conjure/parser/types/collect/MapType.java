/*
 * Represents map<K, V> as an immutable value holding the key type and then the value type;
 * TypeParser builds it through of after reading both types around the comma.
 */
package com.palantir.conjure.parser.types.collect;

import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import org.immutables.value.Value;

/** The type {@code map<K, V>}. */
@Value.Immutable
@ConjureImmutablesStyle
public interface MapType extends ConjureType {

    ConjureType keyType();

    ConjureType valueType();

    static MapType of(ConjureType keyType, ConjureType valueType) {
        return ImmutableMapType.builder().keyType(keyType).valueType(valueType).build();
    }
}
