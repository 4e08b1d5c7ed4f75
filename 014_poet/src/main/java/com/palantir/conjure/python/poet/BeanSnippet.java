/*
 * Writes the Python source of one bean: a class deriving from ConjureBeanType whose _fields
 * classmethod maps each attribute to its JSON key and runtime type, a __slots__ list, a
 * constructor, and one getter property per field. Fields appear in list order everywhere except
 * the constructor, which moves optional ones last. After the class, its __name__, __qualname__ and
 * __module__ are reassigned to the definition name and package.
 */
package com.palantir.conjure.python.poet;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.palantir.conjure.spec.Documentation;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.immutables.value.Value;

/** A bean: a class with one read-only attribute per field, read from and written to JSON by conjure_python_client. */
@Value.Immutable
public interface BeanSnippet extends PythonSnippet {
    /** What the emitted class needs. */
    ImmutableSet<PythonImport> DEFAULT_IMPORTS = ImmutableSet.of(
            PythonImport.of("builtins"),
            PythonImport.of("conjure_python_client",
                    NamedImport.of("ConjureBeanType"), NamedImport.of("ConjureFieldDefinition")),
            PythonImport.of("typing", NamedImport.of("Dict"), NamedImport.of("List"), NamedImport.of("Optional")));

    @Override
    @Value.Default
    default String idForSorting() {
        // Unless another id is set, beans sort by class name among a file's snippets.
        return className();
    }

    String className();

    String definitionName();

    PythonPackage definitionPackage();

    Optional<Documentation> docs();

    ImmutableList<PythonField> fields();

    @Override
    default void emit(PythonPoetWriter writer) {
        writer.writeIndentedLine("class " + className() + "(ConjureBeanType):");
        writer.increaseIndent();
        docs().ifPresent(writer::writeDocs);
        writer.writeLine();
        writer.writeIndentedLine("@builtins.classmethod");
        writer.writeIndentedLine("def _fields(cls) -> Dict[str, ConjureFieldDefinition]:");
        writer.increaseIndent();
        writer.writeIndentedLine("return {");
        writer.increaseIndent();
        // For a field foo_bar with JSON key fooBar and type str, this writes 'foo_bar':
        // ConjureFieldDefinition('fooBar', str), with the type written unquoted as a Python
        // expression.
        fields().forEach(field -> writer.writeIndentedLine(String.format("'%s': ConjureFieldDefinition('%s', %s),",
                field.attributeName(), field.jsonIdentifier(), field.pythonType())));
        writer.decreaseIndent();
        writer.writeIndentedLine("}");
        writer.decreaseIndent();
        writer.writeLine();
        // Slots name the underscore-prefixed backing attributes, e.g. ['_a', '_b'], and are []
        // when there are no fields.
        writer.writeIndentedLine("__slots__: List[str] = ["
                + fields().stream().map(field -> "'_" + field.attributeName() + "'").collect(Collectors.joining(", "))
                + "]");
        writer.writeLine();
        // required arguments come before those that default to None
        String arguments = Stream.concat(
                        fields().stream().filter(field -> !field.isOptional())
                                .map(field -> field.attributeName() + ": " + field.myPyType()),
                        fields().stream().filter(PythonField::isOptional)
                                .map(field -> field.attributeName() + ": " + field.myPyType() + " = None"))
                .map(argument -> ", " + argument)
                .collect(Collectors.joining());
        // With a required a: str and an optional b: Optional[int], this gives def __init__(self,
        // a: str, b: Optional[int] = None) -> None:, because Python rejects a required parameter
        // after a defaulted one.
        writer.writeIndentedLine("def __init__(self" + arguments + ") -> None:");
        writer.increaseIndent();
        // A body with no statements is invalid Python, so pass stands in when there are no fields
        // to assign.
        if (fields().isEmpty()) {
            writer.writeIndentedLine("pass");
        }
        fields().forEach(field ->
                writer.writeIndentedLine("self._" + field.attributeName() + " = " + field.attributeName()));
        writer.decreaseIndent();
        // Each property has only a getter, so the attributes are read-only through the class's
        // public API.
        for (PythonField field : fields()) {
            writer.writeLine();
            writer.writeIndentedLine("@builtins.property");
            writer.writeIndentedLine("def " + field.attributeName() + "(self) -> " + field.myPyType() + ":");
            writer.increaseIndent();
            field.docs().ifPresent(writer::writeDocs);
            writer.writeIndentedLine("return self._" + field.attributeName());
            writer.decreaseIndent();
        }
        // Returns to module level before the two blank lines that separate the class from the
        // statements after it.
        writer.decreaseIndent();
        writer.writeLine();
        writer.writeLine();
        // Makes the class report the Conjure definition name and package instead of its Python
        // class name and the module it is written in.
        writer.writeIndentedLine(className() + ".__name__ = \"" + definitionName() + "\"");
        writer.writeIndentedLine(className() + ".__qualname__ = \"" + definitionName() + "\"");
        writer.writeIndentedLine(className() + ".__module__ = \"" + definitionPackage().get() + "\"");
    }

    class Builder extends ImmutableBeanSnippet.Builder {}
}
