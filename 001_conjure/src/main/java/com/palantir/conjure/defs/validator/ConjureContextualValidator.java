package com.palantir.conjure.defs.validator;

import com.google.errorprone.annotations.Immutable;
import com.palantir.conjure.visitor.DealiasingTypeVisitor;

/**
 * A validator that needs a {@link DealiasingTypeVisitor} to validate.
 */
@Immutable
public interface ConjureContextualValidator<T> {
    /**
     * The visitor lets a check see through aliases to the types they name.
     */
    void validate(T def, DealiasingTypeVisitor typeVisitor);
}
