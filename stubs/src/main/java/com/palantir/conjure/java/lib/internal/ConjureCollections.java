// Stand-in for com.palantir.conjure.java.lib.internal (conjure-lib): collection helpers of generated beans.
package com.palantir.conjure.java.lib.internal;

import java.util.Collection;

public final class ConjureCollections {
    private ConjureCollections() {}

    public static <T> void addAll(Collection<T> addTo, Iterable<? extends T> elementsToAdd) {
        for (T element : elementsToAdd) {
            addTo.add(element);
        }
    }
}
