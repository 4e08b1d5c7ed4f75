// Stand-in for com.palantir.conjure.spec (conjure's IR types): the HTTP method of an endpoint.
package com.palantir.conjure.spec;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
