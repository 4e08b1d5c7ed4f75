package com.palantir.conjure.python.poet;

import com.palantir.conjure.spec.Documentation;
import java.io.PrintStream;

/** Writes Python source to a {@link PrintStream}, indenting by four spaces a level. */
public final class PythonPoetWriter {
    private static final String INDENT = "    ";

    private final PrintStream printStream;
    private int indent;

    public PythonPoetWriter(PrintStream printStream) {
        this.printStream = printStream;
    }

    public PythonPoetWriter increaseIndent() {
        indent++;
        return this;
    }

    public PythonPoetWriter decreaseIndent() {
        indent--;
        return this;
    }

    /** Writes the line at the current indent; an empty line is written without indent. */
    public PythonPoetWriter writeIndentedLine(String line) {
        printStream.println(line.isEmpty() ? "" : INDENT.repeat(indent) + line);
        return this;
    }

    public PythonPoetWriter writeLine() {
        return writeIndentedLine("");
    }

    /** Writes the documentation as a docstring, one line of source per line of text. */
    public PythonPoetWriter writeDocs(Documentation docs) {
        String[] lines = docs.get().strip().split("\n", -1);
        if (lines.length == 1) {
            return writeIndentedLine("\"\"\"" + lines[0] + "\"\"\"");
        }
        writeIndentedLine("\"\"\"" + lines[0]);
        for (int i = 1; i < lines.length; i++) {
            writeIndentedLine(lines[i].strip());
        }
        return writeIndentedLine("\"\"\"");
    }

    public PythonPoetWriter emit(Emittable emittable) {
        emittable.emit(this);
        return this;
    }
}
