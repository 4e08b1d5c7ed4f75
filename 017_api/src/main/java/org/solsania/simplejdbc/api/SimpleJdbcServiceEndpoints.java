/*
 * Adapts any SimpleJdbcService implementation to the Conjure Undertow runtime by exposing each of
 * its seven operations as one HTTP endpoint. The static factory wraps the delegate, and endpoints
 * builds one handler object per operation; each handler is also its own Endpoint descriptor. When
 * it is constructed, each handler gets typed codecs from the runtime's body serializer and
 * deserializer, so types are resolved once rather than on every request. Each request then follows
 * the same steps: decode the body into the request type, call the matching delegate method, and
 * write the result onto the exchange. Only ready is a GET with no body, and only download writes
 * binary content instead of a typed value.
 */
package org.solsania.simplejdbc.api;

import com.google.common.collect.ImmutableList;
import com.palantir.conjure.java.undertow.lib.BinaryResponseBody;
import com.palantir.conjure.java.undertow.lib.Deserializer;
import com.palantir.conjure.java.undertow.lib.Endpoint;
import com.palantir.conjure.java.undertow.lib.Serializer;
import com.palantir.conjure.java.undertow.lib.TypeMarker;
import com.palantir.conjure.java.undertow.lib.UndertowRuntime;
import com.palantir.conjure.java.undertow.lib.UndertowService;

import io.undertow.server.HttpHandler;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.HttpString;
import io.undertow.util.Methods;

import java.io.IOException;
import java.util.List;

public final class SimpleJdbcServiceEndpoints implements UndertowService {
    /**
     * Every endpoint built by endpoints receives this same instance, so all seven routes reach one
     * implementation.
     */
    private final SimpleJdbcService delegate;

    /**
     * The constructor is private, so callers must go through of, which returns the object typed
     * only as UndertowService.
     */
    private SimpleJdbcServiceEndpoints(SimpleJdbcService delegate) {
        this.delegate = delegate;
    }

    public static UndertowService of(SimpleJdbcService delegate) {
        return new SimpleJdbcServiceEndpoints(delegate);
    }

    @Override
    public List<Endpoint> endpoints(UndertowRuntime runtime) {
        // Each call builds new endpoint objects bound to the given runtime, so codecs come from
        // that runtime's bodySerDe; the returned list cannot be modified.
        return ImmutableList.of(
            new ReadyEndpoint(runtime, delegate),
            new MetadataEndpoint(runtime, delegate),
            new CatalogsEndpoint(runtime, delegate),
            new TablesEndpoint(runtime, delegate),
            new PreviewEndpoint(runtime, delegate),
            new StatsEndpoint(runtime, delegate),
            new DownloadEndpoint(runtime, delegate)
        );
    }

    /**
     * Serves GET /ready. It reads no request body, so it holds only a serializer for the boolean
     * answer.
     */
    private static final class ReadyEndpoint implements HttpHandler, Endpoint {
        private final UndertowRuntime runtime;
        private final SimpleJdbcService delegate;
        private final Serializer<Boolean> serializer;

        ReadyEndpoint(UndertowRuntime runtime, SimpleJdbcService delegate) {
            this.runtime = runtime;
            this.delegate = delegate;
            // The anonymous TypeMarker subclass keeps the generic type available at runtime so the
            // codec can choose an encoder. Building it in the constructor means this happens once
            // per endpoint, not once per request.
            this.serializer = runtime.bodySerDe().serializer(new TypeMarker<Boolean>() {});
        }

        @Override
        public void handleRequest(HttpServerExchange exchange) throws IOException {
            // The primitive result is boxed to Boolean for the serializer. If the delegate throws,
            // the exception leaves handleRequest before anything is written to the exchange.
            boolean result = delegate.ready();
            serializer.serialize(result, exchange);
        }

        @Override
        public HttpString method() {
            return Methods.GET;
        }

        @Override
        public String template() {
            // The runtime uses this template together with method() to route matching requests to
            // this handler.
            return "/ready";
        }

        @Override
        public String serviceName() {
            // Every endpoint reports the same service name; name() tells them apart and equals the
            // delegate method each one calls.
            return "SimpleJdbcService";
        }

        @Override
        public String name() {
            return "ready";
        }

        @Override
        public HttpHandler handler() {
            // The endpoint acts as its own HttpHandler, so handler() returns this object rather
            // than a separate one.
            return this;
        }
    }

    /**
     * Serves POST /metadata: it decodes the body into a MetadataRequest and encodes the
     * MetadataResponse back.
     */
    private static final class MetadataEndpoint implements HttpHandler, Endpoint {
        private final UndertowRuntime runtime;
        private final SimpleJdbcService delegate;
        private final Deserializer<MetadataRequest> deserializer;
        private final Serializer<MetadataResponse> serializer;

        MetadataEndpoint(UndertowRuntime runtime, SimpleJdbcService delegate) {
            this.runtime = runtime;
            this.delegate = delegate;
            // The deserializer and serializer are both resolved here, once, and reused by every
            // request this endpoint handles.
            this.deserializer = runtime.bodySerDe().deserializer(new TypeMarker<MetadataRequest>() {});
            this.serializer = runtime.bodySerDe().serializer(new TypeMarker<MetadataResponse>() {});
        }

        @Override
        public void handleRequest(HttpServerExchange exchange) throws IOException {
            // The body is decoded before the delegate runs, so a body that fails to decode stops
            // the request without calling metadata.
            MetadataRequest metadataRequest = deserializer.deserialize(exchange);
            MetadataResponse result = delegate.metadata(metadataRequest);
            // Serialization comes last, so the response body is written only after the delegate
            // has returned normally.
            serializer.serialize(result, exchange);
        }

        @Override
        public HttpString method() {
            return Methods.POST;
        }

        @Override
        public String template() {
            return "/metadata";
        }

        @Override
        public String serviceName() {
            return "SimpleJdbcService";
        }

        @Override
        public String name() {
            return "metadata";
        }

        @Override
        public HttpHandler handler() {
            return this;
        }
    }

    /**
     * Serves POST /catalogs. The result is a plain list of strings, so its serializer is built for
     * List<String> rather than for a response type.
     */
    private static final class CatalogsEndpoint implements HttpHandler, Endpoint {
        private final UndertowRuntime runtime;
        private final SimpleJdbcService delegate;
        private final Deserializer<CatalogsRequest> deserializer;
        private final Serializer<List<String>> serializer;

        CatalogsEndpoint(UndertowRuntime runtime, SimpleJdbcService delegate) {
            this.runtime = runtime;
            this.delegate = delegate;
            this.deserializer = runtime.bodySerDe().deserializer(new TypeMarker<CatalogsRequest>() {});
            // The TypeMarker records the list's element type, which a raw List class could not
            // carry.
            this.serializer = runtime.bodySerDe().serializer(new TypeMarker<List<String>>() {});
        }

        @Override
        public void handleRequest(HttpServerExchange exchange) throws IOException {
            CatalogsRequest catalogsRequest = deserializer.deserialize(exchange);
            // Whatever list the delegate returns, including an empty one, is passed unchanged to
            // the serializer.
            List<String> result = delegate.catalogs(catalogsRequest);
            serializer.serialize(result, exchange);
        }

        @Override
        public HttpString method() {
            return Methods.POST;
        }

        @Override
        public String template() {
            return "/catalogs";
        }

        @Override
        public String serviceName() {
            return "SimpleJdbcService";
        }

        @Override
        public String name() {
            return "catalogs";
        }

        @Override
        public HttpHandler handler() {
            return this;
        }
    }

    /**
     * Serves POST /tables with the same decode, call, encode steps; the result is a list of Table
     * values.
     */
    private static final class TablesEndpoint implements HttpHandler, Endpoint {
        private final UndertowRuntime runtime;
        private final SimpleJdbcService delegate;
        private final Deserializer<TablesRequest> deserializer;
        private final Serializer<List<Table>> serializer;

        TablesEndpoint(UndertowRuntime runtime, SimpleJdbcService delegate) {
            this.runtime = runtime;
            this.delegate = delegate;
            this.deserializer = runtime.bodySerDe().deserializer(new TypeMarker<TablesRequest>() {});
            // The serializer is typed as List<Table> so each element is encoded with Table's own
            // serialization.
            this.serializer = runtime.bodySerDe().serializer(new TypeMarker<List<Table>>() {});
        }

        @Override
        public void handleRequest(HttpServerExchange exchange) throws IOException {
            TablesRequest tablesRequest = deserializer.deserialize(exchange);
            // The delegate's result goes straight to the serializer, with no filtering or paging
            // in this layer.
            List<Table> result = delegate.tables(tablesRequest);
            serializer.serialize(result, exchange);
        }

        @Override
        public HttpString method() {
            return Methods.POST;
        }

        @Override
        public String template() {
            return "/tables";
        }

        @Override
        public String serviceName() {
            return "SimpleJdbcService";
        }

        @Override
        public String name() {
            return "tables";
        }

        @Override
        public HttpHandler handler() {
            return this;
        }
    }

    /**
     * Serves POST /preview, decoding a PreviewRequest and encoding the PreviewResponse the
     * delegate returns.
     */
    private static final class PreviewEndpoint implements HttpHandler, Endpoint {
        private final UndertowRuntime runtime;
        private final SimpleJdbcService delegate;
        private final Deserializer<PreviewRequest> deserializer;
        private final Serializer<PreviewResponse> serializer;

        PreviewEndpoint(UndertowRuntime runtime, SimpleJdbcService delegate) {
            this.runtime = runtime;
            this.delegate = delegate;
            this.deserializer = runtime.bodySerDe().deserializer(new TypeMarker<PreviewRequest>() {});
            this.serializer = runtime.bodySerDe().serializer(new TypeMarker<PreviewResponse>() {});
        }

        @Override
        public void handleRequest(HttpServerExchange exchange) throws IOException {
            PreviewRequest previewRequest = deserializer.deserialize(exchange);
            // This layer neither limits nor reshapes the preview result; whatever the delegate
            // builds is serialized as it is.
            PreviewResponse result = delegate.preview(previewRequest);
            serializer.serialize(result, exchange);
        }

        @Override
        public HttpString method() {
            return Methods.POST;
        }

        @Override
        public String template() {
            return "/preview";
        }

        @Override
        public String serviceName() {
            return "SimpleJdbcService";
        }

        @Override
        public String name() {
            return "preview";
        }

        @Override
        public HttpHandler handler() {
            return this;
        }
    }

    /**
     * Serves POST /stats, decoding a StatsRequest and encoding the StatsResponse the delegate
     * returns.
     */
    private static final class StatsEndpoint implements HttpHandler, Endpoint {
        private final UndertowRuntime runtime;
        private final SimpleJdbcService delegate;
        private final Deserializer<StatsRequest> deserializer;
        private final Serializer<StatsResponse> serializer;

        StatsEndpoint(UndertowRuntime runtime, SimpleJdbcService delegate) {
            this.runtime = runtime;
            this.delegate = delegate;
            this.deserializer = runtime.bodySerDe().deserializer(new TypeMarker<StatsRequest>() {});
            this.serializer = runtime.bodySerDe().serializer(new TypeMarker<StatsResponse>() {});
        }

        @Override
        public void handleRequest(HttpServerExchange exchange) throws IOException {
            StatsRequest statsRequest = deserializer.deserialize(exchange);
            // Any exception from stats propagates out of handleRequest as an IOException or
            // unchecked exception, and the runtime handles it.
            StatsResponse result = delegate.stats(statsRequest);
            serializer.serialize(result, exchange);
        }

        @Override
        public HttpString method() {
            return Methods.POST;
        }

        @Override
        public String template() {
            return "/stats";
        }

        @Override
        public String serviceName() {
            return "SimpleJdbcService";
        }

        @Override
        public String name() {
            return "stats";
        }

        @Override
        public HttpHandler handler() {
            return this;
        }
    }

    /**
     * Serves POST /download. Unlike the other endpoints it keeps no serializer field, because its
     * result is a BinaryResponseBody rather than a value the typed codec encodes.
     */
    private static final class DownloadEndpoint implements HttpHandler, Endpoint {
        private final UndertowRuntime runtime;
        private final SimpleJdbcService delegate;
        private final Deserializer<DownloadRequest> deserializer;

        DownloadEndpoint(UndertowRuntime runtime, SimpleJdbcService delegate) {
            this.runtime = runtime;
            this.delegate = delegate;
            // Only the request side needs a typed codec here; the response side is handled per
            // call in handleRequest.
            this.deserializer = runtime.bodySerDe().deserializer(new TypeMarker<DownloadRequest>() {});
        }

        @Override
        public void handleRequest(HttpServerExchange exchange) throws IOException {
            DownloadRequest downloadRequest = deserializer.deserialize(exchange);
            // The delegate returns a body object; its content is produced when it is written, not
            // at this call.
            BinaryResponseBody result = delegate.download(downloadRequest);
            // This handler alone uses runtime while serving a request: bodySerDe().serialize
            // accepts the binary body directly and writes its bytes to the exchange instead of
            // encoding a typed value.
            runtime.bodySerDe().serialize(result, exchange);
        }

        @Override
        public HttpString method() {
            return Methods.POST;
        }

        @Override
        public String template() {
            // As with the other POST routes, the parameters travel in the request body rather than
            // in the path or query string.
            return "/download";
        }

        @Override
        public String serviceName() {
            return "SimpleJdbcService";
        }

        @Override
        public String name() {
            return "download";
        }

        @Override
        public HttpHandler handler() {
            return this;
        }
    }
}
