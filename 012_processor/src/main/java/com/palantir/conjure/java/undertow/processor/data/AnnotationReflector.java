package com.palantir.conjure.java.undertow.processor.data;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;
import org.immutables.value.Value;

/** Reads one annotation as the compiler sees it: its type, its element methods, and its values with defaults. */
@Value.Immutable
public interface AnnotationReflector {
    @Value.Parameter
    AnnotationMirror annotationMirror();

    @Value.Derived
    default TypeElement annotationTypeElement() {
        return (TypeElement) annotationMirror().getAnnotationType().asElement();
    }

    /** The annotation's element methods by name, in declaration order. */
    @Value.Derived
    default Map<String, ExecutableElement> methods() {
        Map<String, ExecutableElement> methods = new LinkedHashMap<>();
        for (ExecutableElement method : ElementFilter.methodsIn(annotationTypeElement().getEnclosedElements())) {
            methods.put(method.getSimpleName().toString(), method);
        }
        return methods;
    }

    /** The annotation's values by element name: those it sets, and the declared defaults of those it leaves. */
    @Value.Derived
    default Map<String, Object> values() {
        Map<? extends ExecutableElement, ? extends AnnotationValue> set = annotationMirror().getElementValues();
        Map<String, Object> values = new LinkedHashMap<>();
        methods().forEach((name, method) -> {
            AnnotationValue value = set.containsKey(method) ? set.get(method) : method.getDefaultValue();
            if (value != null) {
                values.put(name, value.getValue());
            }
        });
        return values;
    }
}
