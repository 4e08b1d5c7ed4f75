/*
 * Tests the Python code generator end to end. Each test builds snippet, file or endpoint
 * definitions with their builders, renders them through a PythonPoetWriter into an in-memory UTF-8
 * string, and compares the text with the expected Python. Where the whole output is known, the
 * text is also compiled by python3's py_compile, so a syntax error fails the test even when the
 * text matched. The helpers share one package constant and a temporary directory, and endpoint()
 * and param() give a base definition that each endpoint test extends.
 */
package com.palantir.conjure.python.poet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.palantir.conjure.spec.AuthType;
import com.palantir.conjure.spec.Documentation;
import com.palantir.conjure.spec.HttpMethod;
import com.palantir.conjure.spec.HttpPath;
import com.palantir.conjure.spec.ParameterType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PythonPoetTest {
    /**
     * Serves as the snippet package and, for Color, also as the definition package, which is why
     * Color.__module__ comes out as "store" while Item, defined under store.items, gets
     * "store.items".
     */
    private static final PythonPackage PACKAGE = PythonPackage.of("store");

    /**
     * JUnit gives each test a fresh directory; assertCompiles writes module.py into it, so tests
     * cannot see each other's files.
     */
    @TempDir
    Path dir;

    /**
     * All emittables go through one writer in the given order, so they share its indent level,
     * which starts at zero.
     */
    private static String emit(Emittable... emittables) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream encodes UTF-8 and toString decodes with the same charset, so the returned
        // text matches what the writer printed.
        PythonPoetWriter writer = new PythonPoetWriter(new PrintStream(out, true, StandardCharsets.UTF_8));
        for (Emittable emittable : emittables) {
            writer.emit(emittable);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * Fails with the compiler's output as the message when python3 exits nonzero; python3 must be
     * found on the PATH.
     */
    private void assertCompiles(String python) throws Exception {
        Path file = Files.writeString(dir.resolve("module.py"), python);
        // Merging stderr into stdout lets one read capture the compiler's error text.
        Process process = new ProcessBuilder("python3", "-m", "py_compile", file.toString())
                .redirectErrorStream(true)
                .start();
        // Reading all output before waitFor drains the pipe, so a process that prints a lot cannot
        // stall on a full buffer.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
    }

    /**
     * isOptional follows the type text, so "Optional[int]" gives an optional parameter and "str" a
     * required one; the Python name equals the wire name.
     */
    private static PythonEndpointDefinition.PythonEndpointParam param(String name, String type, ParameterType where) {
        return new PythonEndpointDefinition.PythonEndpointParam.Builder()
                .paramName(name)
                .pythonParamName(name)
                .myPyType(type)
                .paramType(where)
                .isOptional(type.startsWith("Optional"))
                .isCollection(false)
                .build();
    }

    /**
     * Base definition: a POST to a path with one {shop} placeholder, JSON in and out, and a
     * non-optional result. The cast keeps the nested Builder type for callers that go on chaining.
     */
    private static PythonEndpointDefinition.Builder endpoint() {
        return (PythonEndpointDefinition.Builder) new PythonEndpointDefinition.Builder()
                .pythonMethodName("search")
                .httpMethod(HttpMethod.POST)
                .httpPath(HttpPath.of("/items/{shop}/search"))
                .isRequestBinary(false)
                .isResponseBinary(false)
                .isOptionalReturnType(false);
    }

    /**
     * Contents are added as __all__, Item, Color, yet the output reads Color, Item, __all__, so
     * the file orders snippets itself and merges their imports into sorted lines.
     */
    @Test
    void emitsAModuleWithBeanEnumAndAll() throws Exception {
        // The optional price is declared before the required name, to show which parts keep
        // declaration order and which do not.
        BeanSnippet item = new BeanSnippet.Builder()
                .pythonPackage(PACKAGE)
                .addAllImports(BeanSnippet.DEFAULT_IMPORTS)
                .className("Item")
                .definitionName("Item")
                .definitionPackage(PythonPackage.of("store.items"))
                .docs(Documentation.of("An item."))
                .addFields(new PythonField.Builder().attributeName("price").jsonIdentifier("priceCents")
                        .pythonType("OptionalTypeWrapper[int]").myPyType("Optional[int]").isOptional(true).build())
                .addFields(new PythonField.Builder().attributeName("name").jsonIdentifier("name")
                        .pythonType("str").myPyType("str").isOptional(false)
                        .docs(Documentation.of("Its name.")).build())
                .build();
        EnumSnippet color = new EnumSnippet.Builder()
                .pythonPackage(PACKAGE)
                .addAllImports(EnumSnippet.DEFAULT_IMPORTS)
                .className("Color")
                .definitionName("Color")
                .definitionPackage(PACKAGE)
                .addValues(ImmutablePythonEnumValue.builder().name("RED").docs(Documentation.of("Red.")).build())
                .build();
        // Item and Color are listed in __all__ by hand; the file does not derive that list from
        // the other snippets.
        PythonFile file = new PythonFile.Builder()
                .pythonPackage(PACKAGE)
                .fileName("__init__.py")
                .addContents(new AllSnippet.Builder().pythonPackage(PACKAGE).addContents("Color", "Item").build())
                .addContents(item, color)
                .build();
        String python = emit(file);
        // _fields and __slots__ keep declaration order (price, name), but __init__ puts name first
        // because a Python parameter with a default must follow those without one; the JSON key
        // priceCents is kept only inside ConjureFieldDefinition.
        assertEquals(String.join("\n",
                "import builtins",
                "from conjure_python_client import ConjureBeanType, ConjureEnumType, ConjureFieldDefinition",
                "from typing import Dict, List, Optional",
                "",
                "",
                "class Color(ConjureEnumType):",
                "",
                "    RED = 'RED'",
                "    \"\"\"Red.\"\"\"",
                "",
                "",
                "Color.__name__ = \"Color\"",
                "Color.__qualname__ = \"Color\"",
                "Color.__module__ = \"store\"",
                "",
                "",
                "class Item(ConjureBeanType):",
                "    \"\"\"An item.\"\"\"",
                "",
                "    @builtins.classmethod",
                "    def _fields(cls) -> Dict[str, ConjureFieldDefinition]:",
                "        return {",
                "            'price': ConjureFieldDefinition('priceCents', OptionalTypeWrapper[int]),",
                "            'name': ConjureFieldDefinition('name', str),",
                "        }",
                "",
                "    __slots__: List[str] = ['_price', '_name']",
                "",
                "    def __init__(self, name: str, price: Optional[int] = None) -> None:",
                "        self._price = price",
                "        self._name = name",
                "",
                "    @builtins.property",
                "    def price(self) -> Optional[int]:",
                "        return self._price",
                "",
                "    @builtins.property",
                "    def name(self) -> str:",
                "        \"\"\"Its name.\"\"\"",
                "        return self._name",
                "",
                "",
                "Item.__name__ = \"Item\"",
                "Item.__qualname__ = \"Item\"",
                "Item.__module__ = \"store.items\"",
                "",
                "",
                "__all__ = [",
                "    'Color',",
                "    'Item',",
                "]",
                ""), python);
        // Compiling confirms that the indentation and the two blank lines between top-level blocks
        // form valid Python.
        assertCompiles(python);
    }

    @Test
    void emitsSetupAndCondaRecipe() throws Exception {
        // Plain options are quoted (name='store-api'), the raw option is written as given
        // (packages=find_packages()), and each dependency is quoted inside install_requires.
        PythonSetup setup = new PythonSetup.Builder()
                .pythonPackage(PACKAGE)
                .putOptions("name", "store-api")
                .putOptions("version", "1.2.3")
                .putRawOptions("packages", "find_packages()")
                .addInstallDependencies("requests", "conjure-python-client>=2.8.0,<3")
                .build();
        // The import line comes from PythonSetup's default imports, with both names merged into
        // one from-import.
        String setupPy = emit(new PythonFile.Builder().pythonPackage(PACKAGE).fileName("setup.py").addContents(setup).build());
        assertEquals(String.join("\n",
                "from setuptools import find_packages, setup",
                "",
                "",
                "setup(",
                "    name='store-api',",
                "    version='1.2.3',",
                "    packages=find_packages(),",
                "    install_requires=[",
                "        'requests',",
                "        'conjure-python-client>=2.8.0,<3',",
                "    ],",
                ")",
                ""), setupPy);
        assertCompiles(setupPy);

        // The conda recipe is emitted on its own rather than inside a PythonFile, so no import
        // lines precede it.
        String metaYaml = emit(new PythonMetaYaml.Builder()
                .pythonPackage(PACKAGE)
                .condaPackageName("store-api")
                .packageVersion("1.2.3")
                .addInstallDependencies("requests", "conjure-python-client")
                .build());
        // Only the start and the end are checked; the run list puts python before the given
        // dependencies, in their given order.
        assertTrue(metaYaml.startsWith("package:\n    name: store-api\n    version: 1.2.3\n"), metaYaml);
        assertTrue(metaYaml.endsWith("    run:\n        - python\n        - requests\n        - conjure-python-client\n"),
                metaYaml);
    }

    @Test
    void emitsAnEndpointMethod() throws Exception {
        // Header auth adds an auth_header parameter; the four parameters cover body, query, header
        // and path placement.
        PythonEndpointDefinition search = endpoint()
                .auth(AuthType.header())
                .docs(Documentation.of("Finds items."))
                .addParams(param("query", "SearchRequest", ParameterType.body()))
                .addParams(param("limit", "Optional[int]", ParameterType.query("pageSize")))
                .addParams(param("trace", "str", ParameterType.header("X-Trace")))
                .addParams(param("shop", "str", ParameterType.path()))
                .pythonReturnType("List[Item]")
                .myPyReturnType("List[Item]")
                .build();
        String python = emit(search);
        // The signature takes auth_header first, then the required parameters in declared order,
        // then the optional limit with a None default. The query key is pageSize, not limit; the
        // header uses X-Trace; the path value is quoted with safe='' so a slash in it cannot add a
        // path segment.
        assertEquals(String.join("\n",
                "def search(self, auth_header: str, query: SearchRequest, trace: str, shop: str, "
                        + "limit: Optional[int] = None) -> List[Item]:",
                "    \"\"\"Finds items.\"\"\"",
                "    _headers: Dict[str, Any] = {",
                "        'Accept': 'application/json',",
                "        'Content-Type': 'application/json',",
                "        'Authorization': auth_header,",
                "        'X-Trace': trace,",
                "    }",
                "    _params: Dict[str, Any] = {",
                "        'pageSize': limit,",
                "    }",
                "    _path_params: Dict[str, Any] = {",
                "        'shop': quote(str(shop), safe=''),",
                "    }",
                "    _path = '/items/{shop}/search'.format(**_path_params)",
                "    _response: Response = self._request(",
                "        'POST',",
                "        self._uri + _path,",
                "        params=_params,",
                "        headers=_headers,",
                "        json=ConjureEncoder().default(query),",
                "    )",
                "    return ConjureDecoder().decode(_response.json(), List[Item])",
                ""), python);
        // The method is emitted at indent zero, so each non-empty line gets four spaces and the
        // method is wrapped in a class. For example, "    return" becomes "        return", while
        // the lookahead (?=.) leaves blank lines empty.
        assertCompiles("class StoreService:\n" + python.replaceAll("(?m)^(?=.)", "    "));
    }

    @Test
    void binaryAndOptionalResults() {
        // Binary in and out switches both headers to octet-stream, sends the body as data= with
        // stream=True instead of json=, and returns the raw stream.
        String binary = emit(endpoint().isRequestBinary(true).isResponseBinary(true)
                .addParams(param("data", "Any", ParameterType.body()))
                .pythonReturnType("BinaryStream").myPyReturnType("Any").build());
        assertTrue(binary.contains("'Accept': 'application/octet-stream',\n        'Content-Type': 'application/octet-stream',"),
                binary);
        assertTrue(binary.contains("stream=True,\n        data=data,\n"), binary);
        assertTrue(binary.endsWith("return _response.raw\n"), binary);
        // An optional result maps a 204 response to None and decodes any other response.
        String optional = emit(endpoint().isOptionalReturnType(true)
                .pythonReturnType("OptionalTypeWrapper[Item]").myPyReturnType("Optional[Item]").build());
        assertTrue(optional.endsWith(
                "return None if _response.status_code == 204 else ConjureDecoder().decode(_response.json(), "
                        + "OptionalTypeWrapper[Item])\n"), optional);
        // With neither return type set, the method ends in a bare return after the request.
        assertTrue(emit(endpoint().build()).endsWith("    )\n    return\n"));
    }

    @Test
    void incompleteDefinitionsAreRefused() {
        // The bean builder refuses to build without className and names the missing attribute in
        // its message.
        IllegalStateException bean = assertThrows(IllegalStateException.class, () -> new BeanSnippet.Builder()
                .pythonPackage(PACKAGE)
                .definitionName("Item")
                .definitionPackage(PACKAGE)
                .build());
        assertTrue(bean.getMessage().contains("className"), bean.getMessage());
        // pythonReturnType without myPyReturnType is refused; the two return types must be set
        // together.
        IllegalStateException endpoint = assertThrows(IllegalStateException.class,
                () -> endpoint().pythonReturnType("Item").build());
        assertTrue(endpoint.getMessage().contains("both present or both absent"), endpoint.getMessage());
    }
}
