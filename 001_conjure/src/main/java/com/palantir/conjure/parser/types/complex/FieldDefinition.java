/*
 * Lets a field be written either as a bare type string or as an object with its type and docs. A
 * custom Jackson deserializer reads both forms into the same immutable value.
 */
package com.palantir.conjure.parser.types.complex;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.ConjureType;
import java.io.IOException;
import java.util.Optional;
import org.immutables.value.Value;

/** A field or union member: written as just its type string, or in full with its docs. */
@JsonDeserialize(using = FieldDefinition.FieldDefinitionDeserializer.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface FieldDefinition {

    ConjureType type();

    Optional<String> docs();

    class FieldDefinitionDeserializer extends JsonDeserializer<FieldDefinition> {

        @Override
        public FieldDefinition deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // For a string token this gives its text, so "list<string>" takes the short form. For
            // an object start it gives null, so the full form is read instead.
            String valueAsString = p.getValueAsString();
            if (valueAsString != null) {
                // The short form carries no docs. A malformed type string throws
                // IllegalArgumentException from the type parser.
                return ImmutableFieldDefinition.builder().type(ConjureType.fromString(valueAsString)).build();
            } else {
                // The full form goes through the generated Json holder: Jackson fills its fields,
                // then fromJson builds the value from them.
                return ImmutableFieldDefinition.fromJson(p.readValueAs(ImmutableFieldDefinition.Json.class));
            }
        }
    }
}
