// Stand-in for com.palantir.conjure.java.undertow.lib (conjure-undertow-lib): reads the request body as a value.
package com.palantir.conjure.java.undertow.lib;

import io.undertow.server.HttpServerExchange;
import java.io.IOException;

public interface Deserializer<T> {
    T deserialize(HttpServerExchange exchange) throws IOException;
}
