package com.palantir.conjure.parser.types.reference;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.conjure.parser.ConjureSourceFile;

import org.immutables.value.Value;

/** Details for files that are imported into a main conjure definition. */
@Value.Immutable
@ConjureImmutablesStyle
public interface ConjureImports {
    /** Path to conjure import file. */
    String file();

    /** Parsed {@link ConjureSourceFile} for the imported file. */
    ConjureSourceFile conjure();

    /**
     * As the Jackson creator, a bare string in the input becomes an import whose conjure is an
     * empty source file, kept until the import is resolved.
     */
    @JsonCreator
    static ConjureImports fromFile(String file) {
        return ImmutableConjureImports.builder()
                .file(file)
                .conjure(ConjureSourceFile.builder().build()) // Place holder for unresolved imports
                .build();
    }

    /**
     * Pairs the import path with its parsed definition. Both must be non-null, or build throws.
     */
    static ConjureImports withResolvedImports(String file, ConjureSourceFile conjureDefinition) {
        return ImmutableConjureImports.builder()
                .file(file) // Path to import file
                .conjure(conjureDefinition) // Parsed import file
                .build();
    }
}
