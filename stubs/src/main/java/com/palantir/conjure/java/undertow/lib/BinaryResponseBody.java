// Stand-in for com.palantir.conjure.java.undertow.lib (conjure-undertow-lib): a binary body that writes itself.
package com.palantir.conjure.java.undertow.lib;

import java.io.IOException;
import java.io.OutputStream;

public interface BinaryResponseBody {
    void write(OutputStream responseBody) throws IOException;
}
