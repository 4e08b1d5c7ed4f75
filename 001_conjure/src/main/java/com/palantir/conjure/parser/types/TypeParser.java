/*
 * Turns a type string into a tree of ConjureType values using one cursor over the input. parse
 * starts at the top, and type reads one identifier and picks a built-in, a primitive, a reference,
 * or a container whose inner types it reads by calling itself. The helpers move pos past spaces,
 * names and single punctuation characters. Each instance parses one string once, and any mismatch
 * ends the whole parse with an IllegalArgumentException that quotes the full input.
 */
package com.palantir.conjure.parser.types;

import com.palantir.conjure.parser.types.builtin.AnyType;
import com.palantir.conjure.parser.types.builtin.BinaryType;
import com.palantir.conjure.parser.types.builtin.DateTimeType;
import com.palantir.conjure.parser.types.collect.ListType;
import com.palantir.conjure.parser.types.collect.MapType;
import com.palantir.conjure.parser.types.collect.OptionalType;
import com.palantir.conjure.parser.types.collect.SetType;
import com.palantir.conjure.parser.types.names.Namespace;
import com.palantir.conjure.parser.types.names.TypeName;
import com.palantir.conjure.parser.types.primitive.PrimitiveType;
import com.palantir.conjure.parser.types.reference.ReferenceType;
import java.util.Optional;

/** Parses the type strings of a definition file by recursive descent. */
final class TypeParser {
    private final String input;
    /**
     * Index of the next unread character. It only moves forward and never passes input.length().
     */
    private int pos;

    private TypeParser(String input) {
        this.input = input;
    }

    static ConjureType parse(String input) {
        TypeParser parser = new TypeParser(input);
        ConjureType type = parser.type();
        // type stops right after its last token, so trailing spaces are skipped here. Anything
        // else left over, as in "list<string>>", is malformed.
        parser.skipSpaces();
        if (parser.pos != input.length()) {
            throw parser.malformed();
        }
        return type;
    }

    private ConjureType type() {
        String name = identifier();
        // Built-in and container names are tested before primitives and references, so a bare
        // list, set, optional or map without '<' is malformed rather than a reference.
        switch (name) {
            case "any":
                return AnyType.of();
            case "binary":
                return BinaryType.of();
            case "datetime":
                return DateTimeType.of();
            case "list":
                return ListType.of(single());
            case "set":
                return SetType.of(single());
            case "optional":
                return OptionalType.of(single());
            case "map":
                // Example: "map<string, list<Foo>>" reads map, '<', the key string, ',', then
                // list<Foo> through single and the default branch, then '>'. Spaces are allowed
                // before each token because identifier and expect skip them first.
                expect('<');
                ConjureType keyType = type();
                expect(',');
                ConjureType valueType = type();
                expect('>');
                return MapType.of(keyType, valueType);
            default:
                // Primitives match only their lower-case spelling from toString, so "STRING" falls
                // through and becomes a reference named STRING.
                for (PrimitiveType primitive : PrimitiveType.values()) {
                    if (primitive.toString().equals(name)) {
                        return primitive;
                    }
                }
                // Only a dot directly after the name makes a namespace. "ns.Foo" gives namespace
                // ns and type Foo, while "ns . Foo" fails at the end of parse.
                if (pos < input.length() && input.charAt(pos) == '.') {
                    pos++;
                    return ReferenceType.of(Optional.of(Namespace.of(name)), TypeName.of(identifier()));
                }
                return ReferenceType.of(Optional.empty(), TypeName.of(name));
        }
    }

    private ConjureType single() {
        expect('<');
        ConjureType itemType = type();
        expect('>');
        return itemType;
    }

    private String identifier() {
        skipSpaces();
        int start = pos;
        // Names are Unicode letters, digits and underscores in any order, so a name may start with
        // a digit; a hyphen or any other sign ends it.
        while (pos < input.length() && (Character.isLetterOrDigit(input.charAt(pos)) || input.charAt(pos) == '_')) {
            pos++;
        }
        // An empty name, as at end of input or just before '<', is malformed.
        if (start == pos) {
            throw malformed();
        }
        return input.substring(start, pos);
    }

    private void expect(char expected) {
        skipSpaces();
        if (pos >= input.length() || input.charAt(pos) != expected) {
            throw malformed();
        }
        pos++;
    }

    private void skipSpaces() {
        // Only the space character is skipped; a tab or newline is left in place and makes the
        // string malformed.
        while (pos < input.length() && input.charAt(pos) == ' ') {
            pos++;
        }
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw malformed() and the
     * compiler sees the branch end.
     */
    private IllegalArgumentException malformed() {
        return new IllegalArgumentException("Malformed type string: '" + input + "'");
    }
}
