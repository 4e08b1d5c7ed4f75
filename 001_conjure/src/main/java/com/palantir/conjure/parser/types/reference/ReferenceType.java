package com.palantir.conjure.parser.types.reference;

import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import com.palantir.conjure.parser.types.names.Namespace;
import com.palantir.conjure.parser.types.names.TypeName;
import java.util.Optional;
import org.immutables.value.Value;

/** A named type: of the same file ({@code Foo}), or of a conjure-import ({@code namespace.Foo}). */
@Value.Immutable
@ConjureImmutablesStyle
public interface ReferenceType extends ConjureType {

    @Value.Parameter
    Optional<Namespace> namespace();

    @Value.Parameter
    TypeName type();

    static ReferenceType of(Optional<Namespace> namespace, TypeName type) {
        return ImmutableReferenceType.of(namespace, type);
    }
}
