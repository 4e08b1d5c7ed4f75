/*
 * Tests that a whole YAML definition file deserializes through Jackson into the parser's model,
 * that builders fill empty defaults, that type strings parse into nested types, and that the
 * visitor dispatches on each object kind. It also tests that a missing kind key, malformed type
 * strings and bad paths are refused, with messages naming the bad input. Two tests read the shared
 * sample file with one shared mapper.
 */
package com.palantir.conjure.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.palantir.conjure.parser.services.AuthDefinition;
import com.palantir.conjure.parser.services.EndpointDefinition;
import com.palantir.conjure.parser.services.ParameterName;
import com.palantir.conjure.parser.services.PathString;
import com.palantir.conjure.parser.services.ServiceDefinition;
import com.palantir.conjure.parser.types.BaseObjectTypeDefinition;
import com.palantir.conjure.parser.types.ConjureType;
import com.palantir.conjure.parser.types.NamedTypesDefinition;
import com.palantir.conjure.parser.types.TypeDefinitionVisitor;
import com.palantir.conjure.parser.types.TypesDefinition;
import com.palantir.conjure.parser.types.builtin.AnyType;
import com.palantir.conjure.parser.types.collect.ListType;
import com.palantir.conjure.parser.types.collect.MapType;
import com.palantir.conjure.parser.types.collect.OptionalType;
import com.palantir.conjure.parser.types.complex.EnumTypeDefinition;
import com.palantir.conjure.parser.types.complex.ErrorTypeDefinition;
import com.palantir.conjure.parser.types.complex.FieldDefinition;
import com.palantir.conjure.parser.types.complex.ObjectTypeDefinition;
import com.palantir.conjure.parser.types.complex.UnionTypeDefinition;
import com.palantir.conjure.parser.types.names.FieldName;
import com.palantir.conjure.parser.types.names.Namespace;
import com.palantir.conjure.parser.types.names.TypeName;
import com.palantir.conjure.parser.types.primitive.PrimitiveType;
import com.palantir.conjure.parser.types.reference.AliasTypeDefinition;
import com.palantir.conjure.parser.types.reference.ReferenceType;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.jupiter.api.Test;

class ConjureSourceFileTest {
    /**
     * The JDK 8 module is registered so that Optional-typed attributes such as docs, auth and
     * returns can be filled from plain YAML values.
     */
    private static final ObjectMapper YAML = new ObjectMapper(new YAMLFactory()).registerModule(new Jdk8Module());

    /**
     * The sample covers each section once: an external import, a conjure-import namespace, one
     * object of each kind (object, alias, enum, union), an error, and a service whose default auth
     * is a cookie and whose two endpoints differ in whether they set auth.
     */
    private static final String FILE = String.join("\n",
            "types:",
            "  imports:",
            "    Instant:",
            "      external:",
            "        java: java.time.Instant",
            "  conjure-imports:",
            "    common: common.yml",
            "  definitions:",
            "    default-package: com.acme",
            "    objects:",
            "      Item:",
            "        fields:",
            "          id: ItemId",
            "          price:",
            "            type: optional<common.Money>",
            "            docs: In cents.",
            "      ItemId:",
            "        alias: rid",
            "      Color:",
            "        values: [RED, {value: GREEN, docs: Green.}]",
            "      Payment:",
            "        union:",
            "          card: string",
            "    errors:",
            "      NotFound:",
            "        namespace: Store",
            "        code: NOT_FOUND",
            "        safe-args:",
            "          itemId: ItemId",
            "services:",
            "  StoreService:",
            "    name: Store",
            "    package: com.acme",
            "    default-auth: cookie:SESSION",
            "    base-path: /store",
            "    endpoints:",
            "      getItem:",
            "        http: GET /items/{itemId}",
            "        args:",
            "          itemId: ItemId",
            "        returns: Item",
            "      search:",
            "        http: POST /items/search",
            "        auth: none",
            "        returns: list<Item>",
            "");

    /**
     * Looks up a definition by name and casts it to the expected kind. A wrong kind throws
     * ClassCastException, and a missing name yields null, which cast passes through.
     */
    private static <T> T object(ConjureSourceFile file, String name, Class<T> kind) {
        return kind.cast(file.types().definitions().objects().get(TypeName.of(name)));
    }

    @Test
    void readsAWholeFile() throws Exception {
        ConjureSourceFile file = YAML.readValue(FILE, ConjureSourceFile.class);

        assertEquals("java.time.Instant",
                file.types().imports().get(TypeName.of("Instant")).external().java());
        // The sample gives the import no base-type, so this is the declared default STRING.
        assertEquals(PrimitiveType.STRING, file.types().imports().get(TypeName.of("Instant")).baseType());
        assertEquals("common.yml", file.types().conjureImports().get(Namespace.of("common")).file());
        assertEquals("com.acme", file.types().definitions().defaultConjurePackage().get().name());

        ObjectTypeDefinition item = object(file, "Item", ObjectTypeDefinition.class);
        // A bare name with no dot becomes a reference with an empty namespace.
        assertEquals(ReferenceType.of(Optional.empty(), TypeName.of("ItemId")),
                item.fields().get(FieldName.of("id")).type());
        FieldDefinition price = item.fields().get(FieldName.of("price"));
        // optional<common.Money> parses outside in: an optional wrapping a reference whose
        // namespace is common and whose type is Money.
        assertEquals(OptionalType.of(ReferenceType.of(Optional.of(Namespace.of("common")), TypeName.of("Money"))),
                price.type());
        assertEquals(Optional.of("In cents."), price.docs());
        // The alias value rid parses to the primitive RID, not to a reference.
        assertEquals(PrimitiveType.RID, object(file, "ItemId", AliasTypeDefinition.class).alias());
        // Each enum value is flattened to value or value:docs. This lets one list check both the
        // plain form RED and the map form {value: GREEN, docs: Green.}.
        List<String> colors = object(file, "Color", EnumTypeDefinition.class).values().stream()
                .map(v -> v.value() + v.docs().map(d -> ":" + d).orElse(""))
                .toList();
        assertEquals(List.of("RED", "GREEN:Green."), colors);
        // A union member written as a bare type string still becomes a field definition, here with
        // type STRING.
        assertEquals(PrimitiveType.STRING,
                object(file, "Payment", UnionTypeDefinition.class).union().get(FieldName.of("card")).type());

        ErrorTypeDefinition error = file.types().definitions().errors().get(TypeName.of("NotFound"));
        assertEquals("Store", error.namespace().name());
        assertEquals("NOT_FOUND", error.code());
        assertTrue(error.safeArgs().containsKey(FieldName.of("itemId")));

        ServiceDefinition service = file.services().get(TypeName.of("StoreService"));
        assertEquals("Store", service.name());
        // cookie:SESSION splits into type COOKIE and id SESSION, the text after the prefix.
        assertEquals(AuthDefinition.AuthType.COOKIE, service.defaultAuth().type());
        assertEquals("SESSION", service.defaultAuth().id());
        assertEquals(PathString.of("/store"), service.basePath());
        EndpointDefinition getItem = service.endpoints().get("getItem");
        assertEquals("GET /items/{itemId}", getItem.http());
        assertTrue(getItem.args().containsKey(ParameterName.of("itemId")));
        // getItem sets no auth, so its own auth is empty; the parsed endpoint does not take on the
        // service's default.
        assertEquals(Optional.empty(), getItem.auth());
        assertEquals(AuthDefinition.AuthType.NONE, service.endpoints().get("search").auth().get().type());
        // returns: list<Item> becomes a list wrapping a same-file reference to Item.
        assertEquals(Optional.of(ListType.of(ReferenceType.of(Optional.empty(), TypeName.of("Item")))),
                service.endpoints().get("search").returns());
    }

    @Test
    void buildersFillDefaults() {
        // A builder with nothing set still yields empty imports, objects, package and services, so
        // none of these attributes is required.
        ConjureSourceFile empty = ConjureSourceFile.builder().build();
        assertTrue(empty.types().imports().isEmpty());
        assertTrue(empty.types().definitions().objects().isEmpty());
        assertFalse(empty.types().definitions().defaultConjurePackage().isPresent());
        assertTrue(empty.services().isEmpty());

        // conjurePackage is never set here, and it comes back empty.
        AliasTypeDefinition id = new AliasTypeDefinition.Builder().alias(PrimitiveType.RID).docs("An id.").build();
        ConjureSourceFile file = ConjureSourceFile.builder()
                .types(new TypesDefinition.Builder()
                        .definitions(new NamedTypesDefinition.Builder().putObjects(TypeName.of("ItemId"), id).build())
                        .build())
                .build();
        assertEquals(id, object(file, "ItemId", AliasTypeDefinition.class));
        assertEquals(Optional.empty(), id.conjurePackage());
        assertTrue(file.types().conjureImports().isEmpty());
    }

    @Test
    void parsesNestedTypeStrings() {
        // The string has three wrappers nested inside a map and a space after the comma, and it
        // parses into the matching nested values.
        assertEquals(MapType.of(PrimitiveType.STRING, ListType.of(OptionalType.of(AnyType.of()))),
                ConjureType.fromString("map<string, list<optional<any>>>"));
        // A dotted name splits at the dot into namespace ns and type Foo.
        assertEquals(ReferenceType.of(Optional.of(Namespace.of("ns")), TypeName.of("Foo")),
                ConjureType.fromString("ns.Foo"));
    }

    @Test
    void visitorDispatchesEachKind() throws Exception {
        ConjureSourceFile file = YAML.readValue(FILE, ConjureSourceFile.class);
        // Each overload returns its kind's name, so one assertion checks every dispatch at once.
        TypeDefinitionVisitor<String> kind = new TypeDefinitionVisitor<>() {
            @Override
            public String visit(AliasTypeDefinition aliasType) {
                return "alias";
            }

            @Override
            public String visit(EnumTypeDefinition enumType) {
                return "enum";
            }

            @Override
            public String visit(ObjectTypeDefinition objectType) {
                return "object";
            }

            @Override
            public String visit(UnionTypeDefinition unionType) {
                return "union";
            }
        };
        Map<TypeName, BaseObjectTypeDefinition> objects = file.types().definitions().objects();
        // The expected order is the file's order (Item, ItemId, Color, Payment), so this holds
        // only if objects() iterates in insertion order.
        assertEquals(List.of("object", "alias", "enum", "union"),
                objects.values().stream().map(o -> o.visit(kind)).toList());
    }

    @Test
    void objectWithoutKindKeyIsRefused() {
        // A map holding only docs has none of the four kind keys, so reading it as the base type
        // fails with a message that lists them.
        MismatchedInputException error = assertThrows(MismatchedInputException.class,
                () -> YAML.readValue("docs: nothing\n", BaseObjectTypeDefinition.class));
        assertTrue(error.getMessage().contains("'fields', 'values', 'union' or 'alias'"), error.getMessage());
    }

    @Test
    void malformedTypeStringIsRefused() {
        IllegalArgumentException error =
                assertThrows(IllegalArgumentException.class, () -> ConjureType.fromString("list<string"));
        // An unclosed bracket gives this exact message, quoting the whole input.
        assertEquals("Malformed type string: 'list<string'", error.getMessage());
        // A map with only one type argument is refused too.
        assertThrows(IllegalArgumentException.class, () -> ConjureType.fromString("map<string>"));
        // Inside a file, the same failure surfaces as a JsonMappingException whose message still
        // quotes the bad string set<>.
        JsonMappingException fromFile = assertThrows(JsonMappingException.class,
                () -> YAML.readValue("fields:\n  a: set<>\n", BaseObjectTypeDefinition.class));
        assertTrue(fromFile.getMessage().contains("'set<>'"), fromFile.getMessage());
    }

    @Test
    void pathRules() {
        assertEquals("/items/{id}", PathString.of("/items/{id}").toString());
        // The root path / is accepted even though it ends with a slash.
        assertEquals("/", PathString.of("/").toString());
        // A path without a leading slash is refused.
        assertThrows(IllegalArgumentException.class, () -> PathString.of("items"));
        IllegalArgumentException trailing = assertThrows(IllegalArgumentException.class, () -> PathString.of("/items/"));
        assertEquals("Path must not end with '/': '/items/'", trailing.getMessage());
        // A path parameter named twice is refused, and the message names it.
        IllegalArgumentException repeated =
                assertThrows(IllegalArgumentException.class, () -> PathString.of("/a/{id}/b/{id}"));
        assertTrue(repeated.getMessage().contains("{id} appears more than once"), repeated.getMessage());
    }
}
