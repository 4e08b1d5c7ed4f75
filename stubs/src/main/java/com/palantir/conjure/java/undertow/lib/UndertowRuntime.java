// Stand-in for com.palantir.conjure.java.undertow.lib (conjure-undertow-lib and its runtime): what endpoints are
// built with. The host makes one and wraps each endpoint's handler with handler(endpoint).
package com.palantir.conjure.java.undertow.lib;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import io.undertow.server.HttpHandler;
import io.undertow.server.handlers.BlockingHandler;
import io.undertow.util.Headers;
import io.undertow.util.StatusCodes;
import java.nio.charset.StandardCharsets;

public final class UndertowRuntime {
    private final BodySerDe bodySerDe = new BodySerDe(new ObjectMapper().registerModule(new Jdk8Module()));

    public BodySerDe bodySerDe() {
        return bodySerDe;
    }

    /** The endpoint's handler, run where it may block, answering 400 to a request that it cannot read. */
    public HttpHandler handler(Endpoint endpoint) {
        return new BlockingHandler(exchange -> {
            try {
                endpoint.handler().handleRequest(exchange);
            } catch (IllegalArgumentException e) {
                exchange.setStatusCode(StatusCodes.BAD_REQUEST);
                exchange.getResponseHeaders().put(Headers.CONTENT_TYPE, "text/plain");
                exchange.getOutputStream().write(String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
            }
        });
    }
}
