package com.palantir.conjure.python.poet;

import com.palantir.conjure.spec.Documentation;
import java.util.Optional;
import org.immutables.value.Value;

/** One attribute of a bean. */
@Value.Immutable
public interface PythonField {
    /** The attribute's Python name. */
    String attributeName();

    /** Its key in JSON. */
    String jsonIdentifier();

    /** Its runtime type, as the decoder takes it. */
    String pythonType();

    /** Its type annotation. */
    String myPyType();

    boolean isOptional();

    Optional<Documentation> docs();

    class Builder extends ImmutablePythonField.Builder {}
}
