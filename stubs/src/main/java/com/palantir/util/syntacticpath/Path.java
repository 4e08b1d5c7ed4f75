// Stand-in for com.palantir.util.syntacticpath (syntactic-paths): a '/'-separated path, split into its segments.
package com.palantir.util.syntacticpath;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class Path {
    private final List<String> segments;
    private final boolean isAbsolute;
    private final boolean isFolder;

    public Path(String path) {
        this.isAbsolute = path.startsWith("/");
        this.isFolder = path.endsWith("/");
        this.segments = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).collect(Collectors.toUnmodifiableList());
    }

    public List<String> getSegments() {
        return segments;
    }

    public boolean isAbsolute() {
        return isAbsolute;
    }

    /** Whether the path ends in '/'. */
    public boolean isFolder() {
        return isFolder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path
                && segments.equals(((Path) other).segments)
                && isAbsolute == ((Path) other).isAbsolute
                && isFolder == ((Path) other).isFolder;
    }

    @Override
    public int hashCode() {
        return Objects.hash(segments, isAbsolute, isFolder);
    }

    @Override
    public String toString() {
        String joined = String.join("/", segments);
        return (isAbsolute ? "/" : "") + joined + (isFolder && !segments.isEmpty() ? "/" : "");
    }
}
