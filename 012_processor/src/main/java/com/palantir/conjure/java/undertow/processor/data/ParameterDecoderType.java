package com.palantir.conjure.java.undertow.processor.data;

import com.squareup.javapoet.TypeName;
import org.immutables.value.Value;

/** The decoder that turns a header, path or query parameter's text into its Java value. */
@Value.Immutable
@Value.Style(stagedBuilder = true)
public interface ParameterDecoderType {
    DecoderType type();

    TypeName decoderJavaType();

    String decoderFieldName();

    String decoderMethodName();

    enum DecoderType {
        /** Decodes one value. */
        PARAM,
        /** Decodes every value given, as a list. */
        LIST,
        /** Decodes the whole multimap of values. */
        MULTIMAP
    }
}
