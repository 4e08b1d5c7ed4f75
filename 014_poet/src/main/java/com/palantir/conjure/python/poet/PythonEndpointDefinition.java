/*
 * Describes one client method and writes it as Python source through the poet writer. emit builds
 * the method signature, then three dicts of headers, query parameters and path parameters. It
 * fills the path template and calls self._request, then returns the raw stream, a decoded value or
 * nothing. Optional arguments are listed after required ones, and auth_header comes right after
 * self when auth is header based. The flags isRequestBinary and isResponseBinary choose the
 * content types and how the body and response are handled. The build check keeps the decode type
 * and the annotation type paired.
 */
package com.palantir.conjure.python.poet;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.palantir.conjure.spec.AuthType;
import com.palantir.conjure.spec.Documentation;
import com.palantir.conjure.spec.HttpMethod;
import com.palantir.conjure.spec.HttpPath;
import com.palantir.conjure.spec.ParameterType;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.immutables.value.Value;

/** A client method that calls one endpoint through conjure_python_client and decodes its result. */
@Value.Immutable
public interface PythonEndpointDefinition extends Emittable {
    /** What the emitted method needs, for the snippet that holds it. */
    ImmutableSet<PythonImport> DEFAULT_IMPORTS = ImmutableSet.of(
            PythonImport.of("conjure_python_client", NamedImport.of("ConjureDecoder"), NamedImport.of("ConjureEncoder")),
            PythonImport.of("requests.adapters", NamedImport.of("Response")),
            PythonImport.of("typing", NamedImport.of("Any"), NamedImport.of("Dict"), NamedImport.of("Optional")),
            PythonImport.of("urllib.parse", NamedImport.of("quote")));

    /**
     * Used as the emitted def name.
     */
    String pythonMethodName();

    HttpMethod httpMethod();

    HttpPath httpPath();

    Optional<AuthType> auth();

    Optional<Documentation> docs();

    ImmutableList<PythonEndpointParam> params();

    /**
     * Chooses octet-stream and data= for the body when true, and JSON with ConjureEncoder
     * otherwise.
     */
    boolean isRequestBinary();

    /**
     * When true, the request is streamed and the method returns _response.raw without decoding.
     */
    boolean isResponseBinary();

    /**
     * When true, a 204 response returns None instead of being decoded.
     */
    boolean isOptionalReturnType();

    /** The type that the response is decoded into; none for an endpoint that returns nothing. */
    Optional<String> pythonReturnType();

    /** The method's return type annotation. */
    Optional<String> myPyReturnType();

    @Value.Check
    default void check() {
        // emit uses myPyReturnType for the annotation and pythonReturnType to decode, so one
        // without the other would produce a signature that disagrees with the body.
        Preconditions.checkState(pythonReturnType().isPresent() == myPyReturnType().isPresent(),
                "pythonReturnType and myPyReturnType must be both present or both absent");
    }

    @Override
    default void emit(PythonPoetWriter writer) {
        // No auth, or auth that is not header based, gives false: no auth_header argument and no
        // Authorization header.
        boolean headerAuth = auth().map(AuthType::isHeader).orElse(false);
        // Only the first body parameter is used, for both the Content-Type header and the request
        // body.
        Optional<PythonEndpointParam> body = params().stream()
                .filter(param -> param.paramType().kind() == ParameterType.Kind.BODY)
                .findFirst();
        List<String> arguments = new ArrayList<>();
        arguments.add("self");
        if (headerAuth) {
            arguments.add("auth_header: str");
        }
        // required arguments come before those that default to None
        params().stream().filter(param -> !param.isOptional())
                .forEach(param -> arguments.add(param.pythonParamName() + ": " + param.myPyType()));
        // Python rejects a parameter without a default that follows one with a default. For
        // example, the result is (self, auth_header: str, item_id: str, limit: Optional[int] =
        // None).
        params().stream().filter(PythonEndpointParam::isOptional)
                .forEach(param -> arguments.add(param.pythonParamName() + ": " + param.myPyType() + " = None"));
        // With no return type, the annotation becomes -> None.
        writer.writeIndentedLine("def " + pythonMethodName() + "(" + String.join(", ", arguments) + ") -> "
                + myPyReturnType().orElse("None") + ":");
        writer.increaseIndent();
        docs().ifPresent(writer::writeDocs);

        writer.writeIndentedLine("_headers: Dict[str, Any] = {");
        writer.increaseIndent();
        // Accept is always written, while Content-Type is written only when a body parameter
        // exists.
        writer.writeIndentedLine("'Accept': '" + (isResponseBinary() ? "application/octet-stream" : "application/json")
                + "',");
        body.ifPresent(param -> writer.writeIndentedLine("'Content-Type': '"
                + (isRequestBinary() ? "application/octet-stream" : "application/json") + "',"));
        if (headerAuth) {
            writer.writeIndentedLine("'Authorization': auth_header,");
        }
        // Header parameters are keyed by their wire id, after the fixed headers.
        writeEntries(writer, ParameterType.Kind.HEADER);
        writer.decreaseIndent();
        writer.writeIndentedLine("}");
        writer.writeIndentedLine("_params: Dict[str, Any] = {");
        // increaseIndent returns the writer, so the entries are indented one level and the indent
        // is dropped again before the closing brace.
        writeEntries(writer.increaseIndent(), ParameterType.Kind.QUERY);
        writer.decreaseIndent().writeIndentedLine("}");
        writer.writeIndentedLine("_path_params: Dict[str, Any] = {");
        writeEntries(writer.increaseIndent(), ParameterType.Kind.PATH);
        writer.decreaseIndent().writeIndentedLine("}");

        // The path template is filled by str.format from _path_params. For example, a template of
        // /items/{itemId} and an item_id of a/b gives /items/a%2Fb, so path keys must match the
        // placeholders.
        writer.writeIndentedLine("_path = '" + httpPath().get() + "'.format(**_path_params)");
        writer.writeIndentedLine("_response: Response = self._request(");
        writer.increaseIndent();
        writer.writeIndentedLine("'" + httpMethod() + "',");
        writer.writeIndentedLine("self._uri + _path,");
        writer.writeIndentedLine("params=_params,");
        writer.writeIndentedLine("headers=_headers,");
        // Streaming keeps the binary body unread until the caller reads _response.raw.
        if (isResponseBinary()) {
            writer.writeIndentedLine("stream=True,");
        }
        // A binary body goes out unchanged as data=. Any other body is first made JSON-ready by
        // ConjureEncoder().default and sent as json=.
        body.ifPresent(param -> writer.writeIndentedLine(isRequestBinary()
                ? "data=" + param.pythonParamName() + ","
                : "json=ConjureEncoder().default(" + param.pythonParamName() + "),"));
        writer.decreaseIndent();
        writer.writeIndentedLine(")");
        // The binary case is checked first, so a binary response is never decoded even when a
        // return type is set.
        if (isResponseBinary()) {
            writer.writeIndentedLine("return _response.raw");
        } else if (pythonReturnType().isPresent()) {
            String decoded = "ConjureDecoder().decode(_response.json(), " + pythonReturnType().get() + ")";
            // The 204 check comes first, so json() is not called on a response with no content.
            writer.writeIndentedLine("return "
                    + (isOptionalReturnType() ? "None if _response.status_code == 204 else " + decoded : decoded));
        } else {
            writer.writeIndentedLine("return");
        }
        writer.decreaseIndent();
    }

    /**
     * Writes one dict entry per parameter of the given kind. Path entries are keyed by paramName,
     * to match the template placeholders, and their values are stringified and quoted with no safe
     * characters so a slash becomes %2F. Header and query entries are keyed by paramId and pass
     * the argument as is.
     */
    private void writeEntries(PythonPoetWriter writer, ParameterType.Kind kind) {
        params().stream().filter(param -> param.paramType().kind() == kind).forEach(param ->
                writer.writeIndentedLine("'"
                        + (kind == ParameterType.Kind.PATH ? param.paramName() : param.paramType().paramId())
                        + "': " + (kind == ParameterType.Kind.PATH
                                ? "quote(str(" + param.pythonParamName() + "), safe='')" : param.pythonParamName())
                        + ","));
    }

    /**
     * Lets callers write new PythonEndpointDefinition.Builder() instead of naming the generated
     * class.
     */
    class Builder extends ImmutablePythonEndpointDefinition.Builder {}

    /** One argument of the method, and where the request carries it. */
    @Value.Immutable
    interface PythonEndpointParam {
        /** The name that the endpoint's path or definition gives the argument. */
        String paramName();

        /**
         * The argument name written in the signature and used as the value in the dict entries.
         */
        String pythonParamName();

        /**
         * The type annotation written after the argument name in the signature.
         */
        String myPyType();

        ParameterType paramType();

        /**
         * True puts the argument after the required ones with a default of None.
         */
        boolean isOptional();

        boolean isCollection();

        class Builder extends ImmutablePythonEndpointParam.Builder {}
    }
}
