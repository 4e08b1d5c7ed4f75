/*
 * Meta-annotation bundling Immutables settings: JDK-only generated code, package-private
 * implementations exposed through the abstract type, and Jackson deserialization support.
 */
package com.palantir.conjure.defs;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Value;

@JsonDeserialize
@Value.Style(
        jdkOnly = true,
        overshadowImplementation = true,
        visibility = Value.Style.ImplementationVisibility.PACKAGE
)
public @interface ConjureImmutablesStyle {
}
