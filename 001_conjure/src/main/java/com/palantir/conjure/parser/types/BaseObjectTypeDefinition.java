/*
 * Lets Jackson read an entry under objects as one of four concrete types, chosen by which key the
 * entry holds. Callers then act on the result through a visitor instead of casts. The deserializer
 * first reads the whole entry as a tree, then hands that tree back to the codec for the chosen
 * type.
 */
package com.palantir.conjure.parser.types;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.parser.types.complex.EnumTypeDefinition;
import com.palantir.conjure.parser.types.complex.ObjectTypeDefinition;
import com.palantir.conjure.parser.types.complex.UnionTypeDefinition;
import com.palantir.conjure.parser.types.names.ConjurePackage;
import com.palantir.conjure.parser.types.reference.AliasTypeDefinition;
import java.io.IOException;
import java.util.Optional;

/** An entry under {@code objects}: an object, enum, union or alias, told apart by the key that it holds. */
@JsonDeserialize(using = BaseObjectTypeDefinition.BaseObjectTypeDeserializer.class)
public interface BaseObjectTypeDefinition {

    Optional<ConjurePackage> conjurePackage();

    Optional<String> docs();

    <T> T visit(TypeDefinitionVisitor<T> visitor);

    class BaseObjectTypeDeserializer extends JsonDeserializer<BaseObjectTypeDefinition> {

        @Override
        public BaseObjectTypeDefinition deserialize(JsonParser parser, DeserializationContext ctxt)
                throws IOException {
            ObjectCodec codec = parser.getCodec();
            // Reading the tree consumes the entry from the parser, so the conversions below work
            // on the tree and not on the parser.
            TreeNode tree = parser.readValueAsTree();
            // Keys are tried in the order fields, values, union, alias, so an entry holding both
            // fields and alias becomes an object definition.
            if (tree.get("fields") != null) {
                return codec.treeToValue(tree, ObjectTypeDefinition.class);
            } else if (tree.get("values") != null) {
                return codec.treeToValue(tree, EnumTypeDefinition.class);
            } else if (tree.get("union") != null) {
                return codec.treeToValue(tree, UnionTypeDefinition.class);
            } else if (tree.get("alias") != null) {
                return codec.treeToValue(tree, AliasTypeDefinition.class);
            }
            // With none of the four keys, the context's unexpected-token handling decides the
            // outcome. By default it throws with this message, though a registered problem handler
            // may return a value instead.
            return (BaseObjectTypeDefinition) ctxt.handleUnexpectedToken(
                    BaseObjectTypeDefinition.class,
                    parser.currentToken(),
                    parser,
                    "A type definition must hold one of 'fields', 'values', 'union' or 'alias'");
        }
    }
}
