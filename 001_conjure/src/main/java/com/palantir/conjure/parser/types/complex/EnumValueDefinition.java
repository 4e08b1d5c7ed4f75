/*
 * Defines an enum value as a required value string with optional docs, and lets Jackson read it
 * either as a bare string or as an object with value and docs fields. Both forms go through the
 * generated builder, whose build fails when value is unset.
 */
package com.palantir.conjure.parser.types.complex;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;

import java.io.IOException;
import java.util.Optional;

import org.immutables.value.Value;

@JsonDeserialize(using = EnumValueDefinition.EnumValueDeserializer.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface EnumValueDefinition {

    String value();

    Optional<String> docs();

    static Builder builder() {
        return new Builder();
    }

    class Builder extends ImmutableEnumValueDefinition.Builder {}

    class EnumValueDeserializer extends JsonDeserializer<EnumValueDefinition> {

        @Override
        public EnumValueDefinition deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // This is null when the parser sits on an object start, so "FOO" becomes value FOO
            // without docs, while an object takes the other branch.
            String valueAsString = p.getValueAsString();
            if (valueAsString != null) {
                return EnumValueDefinition.builder().value(valueAsString).build();
            } else {
                // A JSON object missing value reaches build unset, which throws
                // IllegalStateException.
                return ImmutableEnumValueDefinition.fromJson(p.readValueAs(ImmutableEnumValueDefinition.Json.class));
            }
        }
    }
}
