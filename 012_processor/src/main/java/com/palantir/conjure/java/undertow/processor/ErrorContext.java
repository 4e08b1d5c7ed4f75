/*
 * Reports an error on a source element. Variable details go in log-safe arguments or a causing
 * exception, because the message must be a compile-time constant.
 */
package com.palantir.conjure.java.undertow.processor;

import com.google.errorprone.annotations.CompileTimeConstant;
import com.palantir.logsafe.Arg;

import javax.lang.model.element.Element;

public interface ErrorContext {
    void reportError(@CompileTimeConstant String message, Element element, Arg<?>... args);

    void reportError(@CompileTimeConstant String message, Element element, Throwable cause);
}
