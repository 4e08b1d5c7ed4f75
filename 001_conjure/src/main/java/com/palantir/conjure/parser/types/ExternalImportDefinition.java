package com.palantir.conjure.parser.types;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import org.immutables.value.Value;

/** Where an external type lives: its fully qualified Java class. */
@JsonDeserialize(as = ImmutableExternalImportDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface ExternalImportDefinition {

    String java();
}
