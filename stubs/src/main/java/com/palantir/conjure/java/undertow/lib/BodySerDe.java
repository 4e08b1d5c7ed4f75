// Stand-in for com.palantir.conjure.java.undertow.lib (conjure-undertow-lib): reads request bodies as JSON and
// writes JSON or binary response bodies, with Jackson.
package com.palantir.conjure.java.undertow.lib;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.palantir.logsafe.exceptions.SafeIllegalArgumentException;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.Headers;
import java.io.IOException;

public final class BodySerDe {
    private final ObjectMapper mapper;

    BodySerDe(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public <T> Serializer<T> serializer(TypeMarker<T> type) {
        JavaType javaType = mapper.constructType(type.getType());
        return (value, exchange) -> {
            exchange.getResponseHeaders().put(Headers.CONTENT_TYPE, "application/json");
            mapper.writerFor(javaType).writeValue(exchange.getOutputStream(), value);
        };
    }

    /** Reads the body into the type; a body that cannot be read is an {@link IllegalArgumentException}. */
    public <T> Deserializer<T> deserializer(TypeMarker<T> type) {
        JavaType javaType = mapper.constructType(type.getType());
        return exchange -> {
            try {
                return mapper.readValue(exchange.getInputStream(), javaType);
            } catch (JsonProcessingException e) {
                throw new SafeIllegalArgumentException("Unable to read the request body: " + e.getOriginalMessage());
            }
        };
    }

    public void serialize(BinaryResponseBody value, HttpServerExchange exchange) throws IOException {
        exchange.getResponseHeaders().put(Headers.CONTENT_TYPE, "application/octet-stream");
        value.write(exchange.getOutputStream());
    }
}
