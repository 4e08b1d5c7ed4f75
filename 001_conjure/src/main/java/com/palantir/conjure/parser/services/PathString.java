/*
 * Wraps a parsed syntactic path as an immutable value, built from a plain string either by Jackson
 * or by of. Bad paths are rejected when the value is built, through the Immutables check hook, so
 * any instance that exists has passed check. toString gives back the path's own text.
 */
package com.palantir.conjure.parser.services;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.palantir.conjure.defs.ConjureImmutablesStyle;
import com.palantir.util.syntacticpath.Path;
import java.util.HashSet;
import java.util.Set;
import org.immutables.value.Value;

/** An HTTP path such as {@code /items/{id}}: absolute, not ending in '/', each {@code {param}} named once. */
@Value.Immutable
@ConjureImmutablesStyle
public abstract class PathString {

    public abstract Path path();

    @JsonCreator
    public static PathString of(String path) {
        return ImmutablePathString.builder().path(new Path(path)).build();
    }

    @Value.Check
    void check() {
        if (!path().isAbsolute()) {
            throw new IllegalArgumentException("Path must be absolute: '" + path() + "'");
        }
        // A folder path with no segments is exempt, so only a trailing '/' after at least one
        // segment fails.
        if (path().isFolder() && !path().getSegments().isEmpty()) {
            throw new IllegalArgumentException("Path must not end with '/': '" + path() + "'");
        }
        Set<String> params = new HashSet<>();
        for (String segment : path().getSegments()) {
            // Set.add returns false on a repeat, so /a/{id}/b/{id} fails at the second {id}. Only
            // segments wrapped wholly in braces count as parameters.
            if (segment.startsWith("{") && segment.endsWith("}") && !params.add(segment)) {
                throw new IllegalArgumentException("Path parameter " + segment + " appears more than once: '"
                        + path() + "'");
            }
        }
    }

    @Override
    public final String toString() {
        return path().toString();
    }
}
