/*
 * Reads a JSON Configuration with Jackson and creates each listed JDBC driver from its own jar. It
 * then routes every endpoint built around a JdbcService on an Undertow server. Each request opens
 * a new connection for its jdbcUrl, runs one piece of JDBC work and closes the connection, turning
 * any SQLException into IllegalArgumentException. The configured drivers are tried in order before
 * falling back to DriverManager.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.palantir.conjure.java.undertow.lib.BinaryResponseBody;
import com.palantir.conjure.java.undertow.lib.Endpoint;
import com.palantir.conjure.java.undertow.lib.UndertowRuntime;
import io.undertow.Handlers;
import io.undertow.Undertow;
import io.undertow.server.RoutingHandler;
import java.io.File;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;
import org.solsania.simplejdbc.api.CatalogsRequest;
import org.solsania.simplejdbc.api.Configuration;
import org.solsania.simplejdbc.api.DownloadRequest;
import org.solsania.simplejdbc.api.JdbcDriver;
import org.solsania.simplejdbc.api.MetadataRequest;
import org.solsania.simplejdbc.api.MetadataResponse;
import org.solsania.simplejdbc.api.PreviewRequest;
import org.solsania.simplejdbc.api.PreviewResponse;
import org.solsania.simplejdbc.api.SimpleJdbcService;
import org.solsania.simplejdbc.api.SimpleJdbcServiceEndpoints;
import org.solsania.simplejdbc.api.StatsRequest;
import org.solsania.simplejdbc.api.StatsResponse;
import org.solsania.simplejdbc.api.Table;
import org.solsania.simplejdbc.api.TablesRequest;

/**
 * The host of the simple JDBC service: reads its Configuration (the JSON file given as argument), loads the JDBC
 * drivers it lists, and serves every endpoint on a real Undertow server at the configured host and port.
 */
public class SimpleJdbcServer {
    public static void main(String[] args) throws Exception {
        // Jdk8Module lets Jackson bind Optional and other JDK 8 types; args[0] must name the
        // configuration file.
        Configuration config = new ObjectMapper().registerModule(new Jdk8Module())
                .readValue(new File(args[0]), Configuration.class);
        List<Driver> drivers = new ArrayList<>();
        for (JdbcDriver driver : config.getDrivers()) {
            // Each driver gets its own URLClassLoader over its jar, whose parent is the system
            // class loader by default.
            ClassLoader loader = new URLClassLoader(new URL[] {new File(driver.getJarPath()).toURI().toURL()});
            // Class.forName with initialize set to true runs the driver's static initializer, and
            // the instance made here is what connect() asks first.
            drivers.add((Driver) Class.forName(driver.getClassName(), true, loader).getDeclaredConstructor().newInstance());
        }
        UndertowRuntime runtime = new UndertowRuntime();
        RoutingHandler routing = Handlers.routing();
        // endpoints(runtime) returns the service's endpoints, and each is routed by its HTTP
        // method and path template through the wrapper from runtime.handler.
        for (Endpoint endpoint : SimpleJdbcServiceEndpoints.of(new JdbcService(drivers)).endpoints(runtime)) {
            routing.add(endpoint.method(), endpoint.template(), runtime.handler(endpoint));
            System.out.println(endpoint.method() + " " + endpoint.template());
        }
        Undertow.builder().addHttpListener(config.getPort(), config.getHost()).setHandler(routing).build().start();
        System.out.println("Serving on http://" + config.getHost() + ":" + config.getPort());
    }

    /** Answers each call from the database that the request's jdbcUrl names, through plain java.sql. */
    static final class JdbcService implements SimpleJdbcService {
        /** What makes a CSV cell need quotes: a comma, a quote or a line break. */
        private static final Pattern NEEDS_QUOTES = Pattern.compile("[,\"\r\n]");

        private final List<Driver> drivers;

        JdbcService(List<Driver> drivers) {
            this.drivers = drivers;
        }

        /**
         * Uses the first configured driver whose acceptsURL matches, passing empty Properties so
         * any credentials must be in the URL. If none matches, DriverManager is asked, which
         * throws SQLException when no registered driver fits.
         */
        private Connection connect(String jdbcUrl) throws SQLException {
            for (Driver driver : drivers) {
                if (driver.acceptsURL(jdbcUrl)) {
                    return driver.connect(jdbcUrl, new Properties());
                }
            }
            return DriverManager.getConnection(jdbcUrl);
        }

        /**
         * Work on an open connection that may throw SQLException, which
         * java.util.function.Function cannot declare.
         */
        private interface Query<T> {
            T run(Connection connection) throws SQLException;
        }

        /**
         * The connection closes whether the work returns or throws. An SQLException from
         * connecting, the work or closing is rethrown with the same message and the original as
         * cause, and the returned value must not need the connection, which is closed by then.
         */
        private <T> T query(String jdbcUrl, Query<T> query) {
            try (Connection connection = connect(jdbcUrl)) {
                return query.run(connection);
            } catch (SQLException e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }

        @Override
        public boolean ready() {
            // Reports ready without touching any database.
            return true;
        }

        @Override
        public MetadataResponse metadata(MetadataRequest request) {
            return query(request.getJdbcUrl(), c -> MetadataResponse.of(
                    c.getMetaData().getDatabaseProductName(), c.getMetaData().getDatabaseProductVersion()));
        }

        @Override
        public List<String> catalogs(CatalogsRequest request) {
            return query(request.getJdbcUrl(), c -> {
                List<String> catalogs = new ArrayList<>();
                // TABLE_CAT may be SQL NULL for drivers without catalogs, and then null is added
                // to the list.
                try (ResultSet rs = c.getMetaData().getCatalogs()) {
                    while (rs.next()) {
                        catalogs.add(rs.getString("TABLE_CAT"));
                    }
                }
                return catalogs;
            });
        }

        @Override
        public List<Table> tables(TablesRequest request) {
            return query(request.getJdbcUrl(), c -> {
                List<Table> tables = new ArrayList<>();
                DatabaseMetaData meta = c.getMetaData();
                // An empty catalog becomes null, which JDBC reads as no catalog filter; schema and
                // type filters are null too, and '%' matches every table name.
                try (ResultSet rs = meta.getTables(request.getCatalog().orElse(null), null, "%", null)) {
                    while (rs.next()) {
                        // String.valueOf turns a null catalog or schema into the text "null"
                        // rather than null; name and type are passed as read.
                        tables.add(Table.of(String.valueOf(rs.getString("TABLE_CAT")),
                                String.valueOf(rs.getString("TABLE_SCHEM")),
                                rs.getString("TABLE_NAME"), rs.getString("TABLE_TYPE")));
                    }
                }
                return tables;
            });
        }

        @Override
        public PreviewResponse preview(PreviewRequest request) {
            return query(request.getJdbcUrl(), c -> {
                try (Statement statement = c.createStatement()) {
                    // With no limit at most 100 rows come back, and the driver drops the rest
                    // silently; a limit of 0 means no limit in JDBC.
                    statement.setMaxRows(request.getLimit().orElse(100));
                    try (ResultSet rs = statement.executeQuery(request.getQuery())) {
                        // JDBC columns count from 1, so both loops run from 1 to columns; labels
                        // reflect AS aliases.
                        int columns = rs.getMetaData().getColumnCount();
                        List<String> names = new ArrayList<>();
                        for (int i = 1; i <= columns; i++) {
                            names.add(rs.getMetaData().getColumnLabel(i));
                        }
                        List<List<Object>> rows = new ArrayList<>();
                        while (rs.next()) {
                            List<Object> row = new ArrayList<>();
                            for (int i = 1; i <= columns; i++) {
                                // Each value is read as text, so numbers and dates arrive as
                                // strings and SQL NULL as null.
                                row.add(rs.getString(i));
                            }
                            rows.add(row);
                        }
                        return PreviewResponse.of(names, rows);
                    }
                }
            });
        }

        @Override
        public StatsResponse stats(StatsRequest request) {
            return query(request.getJdbcUrl(), c -> {
                try (Statement statement = c.createStatement();
                        ResultSet rs = statement.executeQuery(request.getQuery())) {
                    // Counts rows by walking the whole result; the column count is then read while
                    // the ResultSet is still open.
                    long rows = 0;
                    while (rs.next()) {
                        rows++;
                    }
                    return StatsResponse.of(rows, rs.getMetaData().getColumnCount());
                }
            });
        }

        @Override
        public BinaryResponseBody download(DownloadRequest request) {
            // The query runs only when write is called with the response stream, not when download
            // returns. The connection is therefore opened and closed inside write, and an
            // SQLException surfaces from write as IllegalArgumentException.
            return out -> query(request.getJdbcUrl(), c -> {
                try (Statement statement = c.createStatement();
                        ResultSet rs = statement.executeQuery(request.getQuery())) {
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
                    int columns = rs.getMetaData().getColumnCount();
                    List<String> cells = new ArrayList<>();
                    for (int i = 1; i <= columns; i++) {
                        cells.add(csvCell(rs.getMetaData().getColumnLabel(i)));
                    }
                    // Header of column labels first, then one line per row; println ends each line
                    // with the platform line separator.
                    writer.println(String.join(",", cells));
                    while (rs.next()) {
                        // The same list is reused for every row, so it is cleared first.
                        cells.clear();
                        for (int i = 1; i <= columns; i++) {
                            cells.add(csvCell(rs.getString(i)));
                        }
                        writer.println(String.join(",", cells));
                    }
                    // Without this flush the buffered CSV may never reach the stream; the writer
                    // is not closed, which leaves the stream open.
                    writer.flush();
                    // write returns nothing, so the work yields null and that value is discarded.
                    return null;
                }
            });
        }

        /** A CSV cell: empty for null, quoted with inner quotes doubled when it holds a comma, quote or line break. */
        private static String csvCell(String value) {
            // Example: null gives an empty cell, just as "" does, so the two cannot be told apart
            // in the CSV.
            if (value == null) {
                return "";
            }
            // Example: a"b,c becomes "a""b,c" in quotes, while abc stays abc.
            return NEEDS_QUOTES.matcher(value).find() ? '"' + value.replace("\"", "\"\"") + '"' : value;
        }
    }
}
