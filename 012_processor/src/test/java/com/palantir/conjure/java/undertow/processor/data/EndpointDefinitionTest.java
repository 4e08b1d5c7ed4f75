/*
 * Builds endpoint descriptions from the annotation processor's value types and checks what they
 * report. It also runs a real annotation-processing round to see how the annotation reader behaves
 * there. The first test assembles a POST endpoint with a body argument and an optional int query
 * argument read through a named decoder. The second shows a missing path refused at build time.
 * The third compiles a tiny source held in memory, lets a capturing processor store a reader for
 * the class's annotation, and inspects that reader after the compile call returns.
 */
package com.palantir.conjure.java.undertow.processor.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.palantir.conjure.java.undertow.annotations.HttpMethod;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import org.junit.jupiter.api.Test;

class EndpointDefinitionTest {

    /**
     * Wraps the argument builder so each test line gives name, Java type and source in one call.
     */
    private static ArgumentDefinition argument(String name, ArgumentType type, ParameterType paramType) {
        return ImmutableArgumentDefinition.builder()
                .argName(ImmutableArgumentName.of(name))
                .argType(type)
                .paramType(paramType)
                .build();
    }

    @Test
    void describesAnEndpoint() {
        // A PARAM decoder turns one query value into an int, through the method decode on a field
        // named limitDecoder.
        ParameterDecoderType decoder = ImmutableParameterDecoderType.builder()
                .type(ParameterDecoderType.DecoderType.PARAM)
                .decoderJavaType(TypeName.INT)
                .decoderFieldName("limitDecoder")
                .decoderMethodName("decode")
                .build();
        // Describes an optional int that is read through isPresent and getAsInt, with plain int as
        // the value type.
        ArgumentType optionalInt = ImmutableOptionalType.builder()
                .isPresentMethodName("isPresent")
                .valueGetMethodName("getAsInt")
                .underlyingType(ImmutablePlainType.of(TypeName.INT))
                .build();
        EndpointDefinition endpoint = ImmutableEndpointDefinition.builder()
                .endpointName(ImmutableEndpointName.of("search"))
                .serviceName(ImmutableServiceName.of("ItemService"))
                .httpMethod(HttpMethod.POST)
                .httpPath(HttpPath.of("/items/search"))
                .addArguments(argument("query", ImmutablePlainType.of(ClassName.get(String.class)), ParameterType.body()))
                .addArguments(argument("limit", optionalInt, ParameterType.of(ParameterType.Source.QUERY, "limit", decoder)))
                .returns(ImmutableReturnType.of(ClassName.get(List.class)))
                .build();
        assertEquals("/items/search", endpoint.httpPath().path());
        // Arguments keep the order they were added, so index 1 is the limit argument with its
        // query name.
        assertEquals(Optional.of("limit"), endpoint.arguments().get(1).paramType().paramName());
        // Two separately built body sources compare equal, because equality is by value: source
        // BODY with no name and no decoder.
        assertEquals(ParameterType.body(), endpoint.arguments().get(0).paramType());
        // Deprecation was never set and is expected to be false.
        assertFalse(endpoint.deprecated());
        // A List return is not void, while TypeName.VOID is.
        assertFalse(endpoint.returns().isVoid());
        assertTrue(ImmutableReturnType.of(TypeName.VOID).isVoid());
    }

    @Test
    void endpointWithoutPathIsRefused() {
        // The path is required, so the build throws IllegalStateException, and its message names
        // the missing attribute in brackets.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> ImmutableEndpointDefinition.builder()
                .endpointName(ImmutableEndpointName.of("ping"))
                .serviceName(ImmutableServiceName.of("ItemService"))
                .httpMethod(HttpMethod.GET)
                .returns(ImmutableReturnType.of(TypeName.VOID))
                .build());
        assertTrue(error.getMessage().contains("[httpPath]"), error.getMessage());
    }

    /**
     * Accepting every annotation type makes the processor run for any round, and it searches root
     * elements by name.
     */
    @SupportedAnnotationTypes("*")
    static final class ReflectingProcessor extends AbstractProcessor {
        /**
         * Set during the round and read by the test after the compile call returns.
         */
        private AnnotationReflector reflector;

        @Override
        public SourceVersion getSupportedSourceVersion() {
            return SourceVersion.latestSupported();
        }

        @Override
        public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
            for (Element element : round.getRootElements()) {
                // Both Route and Items are root elements, so the class is picked by name. Its only
                // annotation is @Route, which is why index 0 is taken.
                if (element.getSimpleName().contentEquals("Items")) {
                    reflector = ImmutableAnnotationReflector.of(element.getAnnotationMirrors().get(0));
                }
            }
            // Returning false leaves the annotations unclaimed.
            return false;
        }
    }

    @Test
    void readsAnAnnotationDuringCompilation() {
        // Route sets value and leaves retries to its declared default of 3, so the reader must
        // combine set and default values.
        String source = "@interface Route { String value(); int retries() default 3; }\n"
                + "@Route(\"/items\") class Items {}\n";
        // Serves the source from memory; the string URI gives the compiler a file name matching
        // the class.
        JavaFileObject file = new SimpleJavaFileObject(
                URI.create("string:///Items.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return source;
            }
        };
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        // The -proc:only flag runs annotation processing without compiling classes. The null
        // arguments choose the default output, file manager and diagnostics.
        JavaCompiler.CompilationTask task = compiler.getTask(null, null, null, List.of("-proc:only"), null, List.of(file));
        ReflectingProcessor processor = new ReflectingProcessor();
        // The given processor is the one that runs in this task.
        task.setProcessors(List.of(processor));
        // call() returns true when processing ends without errors, and only then is the reader
        // set.
        assertTrue(task.call());

        AnnotationReflector reflector = processor.reflector;
        assertEquals("Route", reflector.annotationTypeElement().getSimpleName().toString());
        // Element methods come back in declaration order: value, then retries.
        assertEquals(List.of("value", "retries"), List.copyOf(reflector.methods().keySet()));
        // value comes from the annotation as the string /items; retries comes from the default as
        // the integer 3.
        assertEquals(Map.of("value", "/items", "retries", 3), reflector.values());
    }
}
