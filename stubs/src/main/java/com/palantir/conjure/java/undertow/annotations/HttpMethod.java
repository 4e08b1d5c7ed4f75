// Stand-in for com.palantir.conjure.java.undertow.annotations (conjure-undertow-annotations):
// the HTTP methods that an endpoint may use.
package com.palantir.conjure.java.undertow.annotations;

public enum HttpMethod {
    GET,
    HEAD,
    POST,
    PUT,
    DELETE,
    PATCH,
    OPTIONS
}
