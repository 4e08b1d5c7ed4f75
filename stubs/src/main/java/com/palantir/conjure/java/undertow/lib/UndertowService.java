// Stand-in for com.palantir.conjure.java.undertow.lib (conjure-undertow-lib): a service as a list of endpoints.
package com.palantir.conjure.java.undertow.lib;

import java.util.List;

public interface UndertowService {
    List<Endpoint> endpoints(UndertowRuntime runtime);
}
