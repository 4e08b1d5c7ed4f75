package com.palantir.conjure.java.undertow.processor.data;

import java.util.Optional;
import org.immutables.value.Value;

/** Where an argument comes from: the body, or a named header, path or query parameter and its decoder. */
@Value.Immutable
public interface ParameterType {
    Source source();

    Optional<String> paramName();

    Optional<ParameterDecoderType> decoder();

    static ParameterType body() {
        return ImmutableParameterType.builder().source(Source.BODY).build();
    }

    static ParameterType of(Source source, String paramName, ParameterDecoderType decoder) {
        return ImmutableParameterType.builder()
                .source(source)
                .paramName(paramName)
                .decoder(decoder)
                .build();
    }

    enum Source {
        BODY,
        HEADER,
        PATH,
        QUERY
    }
}
