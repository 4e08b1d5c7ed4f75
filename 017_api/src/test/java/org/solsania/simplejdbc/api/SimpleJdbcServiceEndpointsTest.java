/*
 * Serves the generated SimpleJdbcService endpoints on an Undertow server at a free local port and
 * calls each route with the JDK HTTP client. This checks routing, JSON encoding in both directions
 * and the mapping of bad input to 400. EchoService builds every answer from the request it
 * receives, so a matching response shows the body arrived intact. The server starts once before
 * all tests and stops after them, and base holds its URL for the helpers.
 */
package org.solsania.simplejdbc.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.palantir.conjure.java.undertow.lib.BinaryResponseBody;
import com.palantir.conjure.java.undertow.lib.Endpoint;
import com.palantir.conjure.java.undertow.lib.UndertowRuntime;
import io.undertow.Handlers;
import io.undertow.Undertow;
import io.undertow.server.RoutingHandler;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SimpleJdbcServiceEndpointsTest {
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new Jdk8Module());
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static Undertow server;
    private static String base;

    /** Answers each call from what the request carries, so that a test can see the request arrived whole. */
    private static final class EchoService implements SimpleJdbcService {
        @Override
        public boolean ready() {
            return true;
        }

        @Override
        public MetadataResponse metadata(MetadataRequest request) {
            return MetadataResponse.of("db for " + request.getJdbcUrl(), "1.0");
        }

        @Override
        public List<String> catalogs(CatalogsRequest request) {
            return List.of(request.getJdbcUrl(), "OTHER");
        }

        @Override
        public List<Table> tables(TablesRequest request) {
            return List.of(Table.of(request.getCatalog().orElse("ALL"), "PUBLIC", "ITEMS", "TABLE"));
        }

        @Override
        public PreviewResponse preview(PreviewRequest request) {
            // A missing limit comes back as -1, so a test can tell an absent limit from a given
            // one.
            return PreviewResponse.of(
                    List.of("QUERY", "LIMIT"), List.of(List.of(request.getQuery(), request.getLimit().orElse(-1))));
        }

        @Override
        public StatsResponse stats(StatsRequest request) {
            // The row count is the query's length; "select 1" has 8 characters, which the stats
            // test expects.
            return StatsResponse.of(request.getQuery().length(), 2);
        }

        @Override
        public BinaryResponseBody download(DownloadRequest request) {
            // The body writes its bytes straight to the response stream when the response is sent.
            return out -> out.write(("csv of " + request.getQuery()).getBytes(StandardCharsets.UTF_8));
        }
    }

    @BeforeAll
    static void start() {
        UndertowRuntime runtime = new UndertowRuntime();
        RoutingHandler routing = Handlers.routing();
        // Each generated endpoint is registered under its own HTTP method and path template, with
        // the runtime's handler doing the decoding and encoding.
        for (Endpoint endpoint : SimpleJdbcServiceEndpoints.of(new EchoService()).endpoints(runtime)) {
            routing.add(endpoint.method(), endpoint.template(), runtime.handler(endpoint));
        }
        // Port 0 lets the system pick a free port; the next lines read back the port it chose.
        server = Undertow.builder().addHttpListener(0, "localhost").setHandler(routing).build();
        server.start();
        base = "http://localhost:" + ((InetSocketAddress) server.getListenerInfo().get(0).getAddress()).getPort();
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    private static HttpResponse<String> post(String path, String body) throws Exception {
        return CLIENT.send(HttpRequest.newBuilder(URI.create(base + path))
                        .header("Content-Type", "application/json")
                        .POST(HttpRequest.BodyPublishers.ofString(body))
                        .build(),
                HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Checks status 200 and the JSON content type before decoding, with the body as the failure
     * message so server errors show up in the report.
     */
    private static <T> T read(HttpResponse<String> response, Class<T> type) throws Exception {
        assertEquals(200, response.statusCode(), response.body());
        assertEquals("application/json", response.headers().firstValue("Content-Type").orElseThrow());
        return MAPPER.readValue(response.body(), type);
    }

    @Test
    void ready() throws Exception {
        // The request builder defaults to GET, and the body decodes to a plain boolean.
        HttpResponse<String> response = CLIENT.send(
                HttpRequest.newBuilder(URI.create(base + "/ready")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(true, read(response, Boolean.class));
    }

    @Test
    void metadata() throws Exception {
        assertEquals(MetadataResponse.of("db for jdbc:h2:mem:a", "1.0"),
                read(post("/metadata", "{\"jdbcUrl\": \"jdbc:h2:mem:a\"}"), MetadataResponse.class));
    }

    @Test
    void catalogs() throws Exception {
        // A raw List is enough here because the elements are plain strings.
        assertEquals(List.of("jdbc:h2:mem:a", "OTHER"),
                read(post("/catalogs", "{\"jdbcUrl\": \"jdbc:h2:mem:a\"}"), List.class));
    }

    @Test
    void tables() throws Exception {
        // The reply is read as an array, since a Class object cannot express List<Table>, and
        // wrapped in a list for comparison.
        assertEquals(List.of(Table.of("SALES", "PUBLIC", "ITEMS", "TABLE")),
                List.of(read(post("/tables", "{\"jdbcUrl\": \"u\", \"catalog\": \"SALES\"}"), Table[].class)));
    }

    @Test
    void preview() throws Exception {
        assertEquals(PreviewResponse.of(List.of("QUERY", "LIMIT"), List.of(List.of("select 1", 5))),
                read(post("/preview", "{\"jdbcUrl\": \"u\", \"query\": \"select 1\", \"limit\": 5}"),
                        PreviewResponse.class));
    }

    @Test
    void stats() throws Exception {
        assertEquals(StatsResponse.of(8, 2),
                read(post("/stats", "{\"jdbcUrl\": \"u\", \"query\": \"select 1\"}"), StatsResponse.class));
    }

    @Test
    void download() throws Exception {
        HttpResponse<String> response = post("/download", "{\"jdbcUrl\": \"u\", \"query\": \"select 1\"}");
        assertEquals(200, response.statusCode());
        // A binary result is sent as octet-stream and its bytes are passed through unchanged.
        assertEquals("application/octet-stream", response.headers().firstValue("Content-Type").orElseThrow());
        assertEquals("csv of select 1", response.body());
    }

    @Test
    void bodyWithoutJdbcUrlIsABadRequest() throws Exception {
        // An empty object decodes but fails validation, and the 400 body names jdbcUrl; text that
        // is not JSON at all is also answered with 400.
        HttpResponse<String> response = post("/metadata", "{}");
        assertEquals(400, response.statusCode());
        assertTrue(response.body().contains("missingFields=[jdbcUrl]"), response.body());
        assertEquals(400, post("/stats", "not json").statusCode());
    }
}
