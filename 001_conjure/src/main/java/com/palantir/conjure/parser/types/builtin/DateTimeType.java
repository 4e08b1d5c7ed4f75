/*
 * Represents the built-in type datetime as a value with no attributes; TypeParser returns it
 * through of for datetime.
 */
package com.palantir.conjure.parser.types.builtin;

import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import org.immutables.value.Value;

/** The built-in type {@code datetime}. */
@Value.Immutable
@ConjureImmutablesStyle
public interface DateTimeType extends ConjureType {

    static DateTimeType of() {
        return ImmutableDateTimeType.builder().build();
    }
}
