/*
 * Holds an enum entry under objects, chosen by BaseObjectTypeDefinition's deserializer when the
 * entry has a values key. The values keep their written order in a list.
 */
package com.palantir.conjure.parser.types.complex;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.BaseObjectTypeDefinition;
import com.palantir.conjure.parser.types.TypeDefinitionVisitor;
import com.palantir.conjure.parser.types.names.ConjurePackage;
import java.util.List;
import java.util.Optional;
import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableEnumTypeDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface EnumTypeDefinition extends BaseObjectTypeDefinition {

    List<EnumValueDefinition> values();

    /**
     * The package is read from the key package, as it is in ObjectTypeDefinition.
     */
    @Override
    @JsonProperty("package")
    Optional<ConjurePackage> conjurePackage();

    /**
     * Dispatches to the visitor's overload for enums, which is picked at compile time from the
     * static type of this.
     */
    @Override
    default <T> T visit(TypeDefinitionVisitor<T> visitor) {
        return visitor.visit(this);
    }
}
