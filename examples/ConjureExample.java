/*
 * Parses a Conjure YAML file into a ConjureSourceFile with Jackson and prints it section by
 * section: imports, Conjure imports, type definitions, errors, then each service followed by its
 * endpoints. Type definitions go through a visitor that turns each of the four definition kinds
 * into a one-line label, so the printing loop needs no casts. The input path is the first argument
 * when one is given.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.palantir.conjure.parser.ConjureSourceFile;
import com.palantir.conjure.parser.types.TypeDefinitionVisitor;
import com.palantir.conjure.parser.types.complex.EnumTypeDefinition;
import com.palantir.conjure.parser.types.complex.ObjectTypeDefinition;
import com.palantir.conjure.parser.types.complex.UnionTypeDefinition;
import com.palantir.conjure.parser.types.reference.AliasTypeDefinition;
import java.io.File;

/** Reads a Conjure definition file (default: examples/example.conjure.yml) and prints what it holds. */
public class ConjureExample {
    public static void main(String[] args) throws Exception {
        File input = new File(args.length > 0 ? args[0] : "examples/example.conjure.yml");
        // The YAML factory makes this mapper read YAML rather than JSON, and Jdk8Module adds
        // Jackson support for java.util.Optional and the other JDK 8 types.
        ObjectMapper mapper = new ObjectMapper(new YAMLFactory()).registerModule(new Jdk8Module());
        ConjureSourceFile file = mapper.readValue(input, ConjureSourceFile.class);

        // def.visit(describe) calls whichever visit method matches the definition's kind, and that
        // method returns the label printed after the type name.
        TypeDefinitionVisitor<String> describe = new TypeDefinitionVisitor<>() {
            @Override
            public String visit(AliasTypeDefinition aliasType) {
                return "alias of " + aliasType.alias();
            }

            @Override
            public String visit(EnumTypeDefinition enumType) {
                return "enum " + enumType.values();
            }

            @Override
            public String visit(ObjectTypeDefinition objectType) {
                return "object " + objectType.fields();
            }

            @Override
            public String visit(UnionTypeDefinition unionType) {
                return "union " + unionType.union();
            }
        };
        file.types().imports().forEach((name, def) -> System.out.println("import " + name + ": " + def));
        // For a Conjure import, only the file it points at is printed, not the whole import
        // definition.
        file.types().conjureImports().forEach((ns, def) -> System.out.println("conjure-import " + ns + ": " + def.file()));
        file.types().definitions().objects().forEach((name, def) ->
                System.out.println("type " + name + ": " + def.visit(describe)));
        // Errors are printed with their own toString rather than through the visitor.
        file.types().definitions().errors().forEach((name, def) -> System.out.println("error " + name + ": " + def));
        file.services().forEach((name, service) -> {
            System.out.println("service " + name + " at " + service.basePath() + " auth " + service.defaultAuth());
            // Each endpoint is printed under its service, indented by two spaces.
            service.endpoints().forEach((endpoint, def) -> System.out.println("  " + endpoint + ": " + def));
        });
    }
}
