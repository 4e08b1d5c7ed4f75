// Stand-in for com.palantir.conjure.visitor (conjure): the type visitor that contextual validators are handed.
// The parts only name it, so it declares nothing.
package com.palantir.conjure.visitor;

public interface DealiasingTypeVisitor {}
