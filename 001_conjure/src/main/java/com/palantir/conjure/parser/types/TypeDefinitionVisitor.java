/*
 * Defines a visitor with one overload per parsed type-definition kind (alias, enum, object,
 * union), each returning a result of the caller's chosen type T, so handling differs per kind.
 */
package com.palantir.conjure.parser.types;

import com.palantir.conjure.parser.types.complex.EnumTypeDefinition;
import com.palantir.conjure.parser.types.complex.ObjectTypeDefinition;
import com.palantir.conjure.parser.types.complex.UnionTypeDefinition;
import com.palantir.conjure.parser.types.reference.AliasTypeDefinition;

public interface TypeDefinitionVisitor<T> {

    T visit(AliasTypeDefinition aliasType);

    T visit(EnumTypeDefinition enumType);

    T visit(ObjectTypeDefinition objectType);

    T visit(UnionTypeDefinition unionType);

}
