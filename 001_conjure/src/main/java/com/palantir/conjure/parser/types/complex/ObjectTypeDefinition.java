/*
 * Holds an object entry under objects, chosen by BaseObjectTypeDefinition's deserializer when the
 * entry has a fields key, and read by Jackson through the generated implementation. A null fields
 * value, or a null value for any single field, fails deserialization instead of being taken as
 * empty.
 */
package com.palantir.conjure.parser.types.complex;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.BaseObjectTypeDefinition;
import com.palantir.conjure.parser.types.TypeDefinitionVisitor;
import com.palantir.conjure.parser.types.names.ConjurePackage;
import com.palantir.conjure.parser.types.names.FieldName;
import java.util.Map;
import java.util.Optional;
import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableObjectTypeDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface ObjectTypeDefinition extends BaseObjectTypeDefinition {

    /** The object fields. */
    @JsonSetter(nulls = Nulls.FAIL, contentNulls = Nulls.FAIL)
    Map<FieldName, FieldDefinition> fields();

    /** The conjure package. */
    @Override
    @JsonProperty("package")
    Optional<ConjurePackage> conjurePackage();

    /** Inline documentation. */
    @Override
    Optional<String> docs();

    /**
     * Dispatches to the visitor's overload for objects, which is picked at compile time from the
     * static type of this.
     */
    @Override
    default <T> T visit(TypeDefinitionVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Public builder over the generated one, for building object definitions in code.
     */
    class Builder extends ImmutableObjectTypeDefinition.Builder {}
}
