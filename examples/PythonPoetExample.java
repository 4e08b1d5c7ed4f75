/*
 * Assembles Python source with the poet classes and writes it to standard output. A bean with one
 * required and one optional field, an enum with two values, a plain line and an __all__ snippet
 * all share the package object store and are collected into one PythonFile. The writer emits that
 * file, then two bare lines and a class header, and then emits the endpoint one indent level
 * deeper so that it sits inside that class. The snippets and the endpoint are all built before any
 * output is written.
 */
import com.palantir.conjure.python.poet.AllSnippet;
import com.palantir.conjure.python.poet.BeanSnippet;
import com.palantir.conjure.python.poet.EnumSnippet;
import com.palantir.conjure.python.poet.ImmutablePythonEnumValue;
import com.palantir.conjure.python.poet.PythonEndpointDefinition;
import com.palantir.conjure.python.poet.PythonField;
import com.palantir.conjure.python.poet.PythonFile;
import com.palantir.conjure.python.poet.PythonLine;
import com.palantir.conjure.python.poet.PythonPackage;
import com.palantir.conjure.python.poet.PythonPoetWriter;
import com.palantir.conjure.spec.AuthType;
import com.palantir.conjure.spec.Documentation;
import com.palantir.conjure.spec.HttpMethod;
import com.palantir.conjure.spec.HttpPath;
import com.palantir.conjure.spec.ParameterType;

/** Builds a Python module with a bean, an enum, __all__ and a client with one endpoint, and prints it. */
public class PythonPoetExample {
    public static void main(String[] args) {
        PythonPackage pkg = PythonPackage.of("store");
        // Each field pairs a Python attribute name with its JSON key and gives both a runtime type
        // and a mypy type. Price is the optional field, so its runtime type is wrapped in
        // OptionalTypeWrapper and its mypy type is Optional[int].
        BeanSnippet item = new BeanSnippet.Builder()
                .pythonPackage(pkg)
                .addAllImports(BeanSnippet.DEFAULT_IMPORTS)
                .className("Item")
                .definitionName("Item")
                .definitionPackage(pkg)
                .docs(Documentation.of("An item for sale."))
                .addFields(new PythonField.Builder().attributeName("name").jsonIdentifier("name")
                        .pythonType("str").myPyType("str").isOptional(false).build())
                .addFields(new PythonField.Builder().attributeName("price").jsonIdentifier("price")
                        .pythonType("OptionalTypeWrapper[int]").myPyType("Optional[int]").isOptional(true)
                        .docs(Documentation.of("In cents.")).build())
                .build();
        // RED has no documentation and GREEN has one line of it, so the enum shows a value both
        // with and without docs.
        EnumSnippet color = new EnumSnippet.Builder()
                .pythonPackage(pkg)
                .addAllImports(EnumSnippet.DEFAULT_IMPORTS)
                .className("Color")
                .definitionName("Color")
                .definitionPackage(pkg)
                .addValues(ImmutablePythonEnumValue.builder().name("RED").build())
                .addValues(ImmutablePythonEnumValue.builder().name("GREEN").docs(Documentation.of("Go.")).build())
                .build();
        // The path placeholder itemId maps to the Python parameter item_id through paramName and
        // pythonParamName. The optional return is declared twice, once as a runtime type and once
        // as a mypy type.
        PythonEndpointDefinition getItem = new PythonEndpointDefinition.Builder()
                .pythonMethodName("get_item")
                .httpMethod(HttpMethod.GET)
                .httpPath(HttpPath.of("/items/{itemId}"))
                .auth(AuthType.header())
                .addParams(new PythonEndpointDefinition.PythonEndpointParam.Builder().paramName("itemId")
                        .pythonParamName("item_id").myPyType("str").paramType(ParameterType.path())
                        .isOptional(false).isCollection(false).build())
                .isRequestBinary(false)
                .isResponseBinary(false)
                .isOptionalReturnType(true)
                .pythonReturnType("OptionalTypeWrapper[Item]")
                .myPyReturnType("Optional[Item]")
                .build();
        // a line of the module that also brings in what the client method below needs
        PythonLine itemId = new PythonLine.Builder()
                .pythonPackage(pkg)
                .addAllImports(PythonEndpointDefinition.DEFAULT_IMPORTS)
                .text("ItemId = str")
                .build();
        // The AllSnippet names Item and Color, the two classes built above, while the ItemId line
        // is left out of it.
        PythonFile file = new PythonFile.Builder()
                .pythonPackage(pkg)
                .fileName("__init__.py")
                .addContents(item, color, itemId,
                        new AllSnippet.Builder().pythonPackage(pkg).addContents("Item", "Color").build())
                .build();
        PythonPoetWriter writer = new PythonPoetWriter(System.out);
        writer.emit(file);
        writer.writeLine();
        writer.writeLine();
        // The class header is written as a plain indented line, because the endpoint is emitted on
        // its own rather than as part of the file.
        writer.writeIndentedLine("class StoreService(Service):");
        // increaseIndent and decreaseIndent each return the writer, so the endpoint is emitted one
        // level deeper and the indent is restored within this one statement.
        writer.increaseIndent().emit(getItem).decreaseIndent();
    }
}
