// Stand-in for com.palantir.conjure.spec (conjure's IR types): where an endpoint's argument is sent,
// with the header or query parameter's name where it has one.
package com.palantir.conjure.spec;

import java.util.Objects;

public final class ParameterType {
    public enum Kind {
        BODY,
        HEADER,
        PATH,
        QUERY
    }

    private final Kind kind;
    private final String paramId;

    private ParameterType(Kind kind, String paramId) {
        this.kind = kind;
        this.paramId = paramId;
    }

    public static ParameterType body() {
        return new ParameterType(Kind.BODY, "");
    }

    public static ParameterType header(String headerName) {
        return new ParameterType(Kind.HEADER, Objects.requireNonNull(headerName, "headerName"));
    }

    public static ParameterType path() {
        return new ParameterType(Kind.PATH, "");
    }

    public static ParameterType query(String paramId) {
        return new ParameterType(Kind.QUERY, Objects.requireNonNull(paramId, "paramId"));
    }

    public Kind kind() {
        return kind;
    }

    /** The header's or query parameter's name; empty for the body and path. */
    public String paramId() {
        return paramId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterType
                && kind == ((ParameterType) other).kind
                && paramId.equals(((ParameterType) other).paramId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, paramId);
    }

    @Override
    public String toString() {
        return paramId.isEmpty() ? kind.toString() : kind + ":" + paramId;
    }
}
