/*
 * Compiles a Java source string held in memory with the system compiler in processing-only mode. A
 * PrintingProcessor attached to the compile task visits each annotation on each root element. It
 * wraps each one in an AnnotationReflector and prints the annotation type, its element method
 * names and its values. The source is the first command-line argument if given, otherwise SOURCE.
 */
import com.palantir.conjure.java.undertow.processor.data.AnnotationReflector;
import com.palantir.conjure.java.undertow.processor.data.ImmutableAnnotationReflector;
import java.net.URI;
import java.util.List;
import java.util.Set;
import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

/** Compiles a small annotated source with a tiny processor that prints each annotation as the reflector reads it. */
public class AnnotationReflectorExample {
    /**
     * Route has two defaulted elements; the usage sets value, overrides secure and leaves retries
     * at its default, so the printed values show both an overridden and an untouched default.
     */
    static final String SOURCE = "@interface Route { String value(); int retries() default 3; boolean secure() default true; }\n"
            + "@Route(value = \"/items\", secure = false) class Items {}\n";

    /**
     * "*" claims every annotation type, so process() runs for any source given.
     */
    @SupportedAnnotationTypes("*")
    public static final class PrintingProcessor extends AbstractProcessor {
        @Override
        public SourceVersion getSupportedSourceVersion() {
            return SourceVersion.latestSupported();
        }

        @Override
        public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
            // Only root elements are visited: annotations on nested members aren't printed, and
            // Route itself prints nothing because it carries no annotations.
            for (Element element : round.getRootElements()) {
                for (AnnotationMirror mirror : element.getAnnotationMirrors()) {
                    AnnotationReflector reflector = ImmutableAnnotationReflector.of(mirror);
                    System.out.println(element.getSimpleName() + " is annotated @" + reflector.annotationTypeElement());
                    System.out.println("  element methods: " + reflector.methods().keySet());
                    System.out.println("  values (defaults filled in): " + reflector.values());
                }
            }
            // Returning false leaves the annotations unclaimed, so other processors could still
            // see them.
            return false;
        }
    }

    public static void main(String[] args) {
        // A custom source passed as args[0] is still presented under the name Items.java.
        String source = args.length > 0 ? args[0] : SOURCE;
        JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Items.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return source;
            }
        };
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        // The null arguments select the default error writer, file manager and diagnostic
        // handling. "-proc:only" runs annotation processing without generating class files, and
        // call() returns true only if there were no errors.
        JavaCompiler.CompilationTask task = compiler.getTask(null, null, null, List.of("-proc:only"), null, List.of(file));
        task.setProcessors(List.of(new PrintingProcessor()));
        System.out.println("compiled: " + task.call());
    }
}
