// Stand-in for com.palantir.conjure.java.undertow.lib (conjure-undertow-lib): one HTTP endpoint of a service.
package com.palantir.conjure.java.undertow.lib;

import io.undertow.server.HttpHandler;
import io.undertow.util.HttpString;

public interface Endpoint {
    HttpString method();

    String template();

    String serviceName();

    String name();

    HttpHandler handler();
}
