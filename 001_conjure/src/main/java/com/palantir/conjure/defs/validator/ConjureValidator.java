/*
 * Contract for validating a single definition on its own, without a type visitor.
 */
package com.palantir.conjure.defs.validator;

import com.google.errorprone.annotations.Immutable;

/**
 * Validates an object.
 */
@Immutable
public interface ConjureValidator<T> {
    void validate(T def);
}
