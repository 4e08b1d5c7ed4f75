package com.palantir.conjure.python.poet;

import java.util.Optional;
import org.immutables.value.Value;

/** A name imported from a module, optionally under an alias. */
@Value.Immutable
public interface NamedImport extends Emittable {
    @Value.Parameter
    String name();

    @Value.Parameter
    Optional<String> alias();

    static NamedImport of(String name) {
        return ImmutableNamedImport.of(name, Optional.empty());
    }

    static NamedImport of(String name, String alias) {
        return ImmutableNamedImport.of(name, Optional.of(alias));
    }

    /** The name as an import statement lists it: {@code a}, or {@code b as c}. */
    default String asImported() {
        return alias().map(alias -> name() + " as " + alias).orElse(name());
    }

    @Override
    default void emit(PythonPoetWriter writer) {
        writer.writeIndentedLine(asImported());
    }
}
