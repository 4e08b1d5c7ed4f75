package com.palantir.conjure.parser.types.reference;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.types.BaseObjectTypeDefinition;
import com.palantir.conjure.parser.types.ConjureType;
import com.palantir.conjure.parser.types.TypeDefinitionVisitor;
import com.palantir.conjure.parser.types.names.ConjurePackage;
import java.util.Optional;
import org.immutables.value.Value;

@JsonDeserialize(as = ImmutableAliasTypeDefinition.class)
@Value.Immutable
@ConjureImmutablesStyle
public interface AliasTypeDefinition extends BaseObjectTypeDefinition {

    /** The alias of the type. It can refer to another user-defined type or to a primitive type. */
    ConjureType alias();

    /** The intended package of the type. */
    @Override
    @JsonProperty("package")
    Optional<ConjurePackage> conjurePackage();

    /** Optional documentation of this type. */
    @Override
    Optional<String> docs();

    @Override
    default <T> T visit(TypeDefinitionVisitor<T> visitor) {
        return visitor.visit(this);
    }

    class Builder extends ImmutableAliasTypeDefinition.Builder {}
}
