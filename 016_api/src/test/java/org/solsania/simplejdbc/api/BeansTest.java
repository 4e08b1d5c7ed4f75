/*
 * Exercises the request and response beans through a Jackson mapper with the JDK 8 module
 * registered, which lets Optional and OptionalInt fields be read and written. It covers reading a
 * nested configuration, absent optionals, a JSON round trip of a response whose rows mix numbers
 * and strings, and the message that names the missing required fields.
 */
package org.solsania.simplejdbc.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import org.junit.jupiter.api.Test;

class BeansTest {
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new Jdk8Module());

    @Test
    void configurationReadsFromJson() throws Exception {
        Configuration config = MAPPER.readValue(
                "{\"host\": \"localhost\", \"port\": 8080, \"drivers\": "
                        + "[{\"className\": \"org.h2.Driver\", \"jarPath\": \"lib/h2.jar\"}]}",
                Configuration.class);
        assertEquals(Configuration.of("localhost", 8080, List.of(JdbcDriver.of("org.h2.Driver", "lib/h2.jar"))), config);
    }

    @Test
    void configurationWithoutPortIsRefused() {
        // The bean constructor's exception surfaces from Jackson as ValueInstantiationException,
        // and its message still carries the missingFields argument.
        ValueInstantiationException error = assertThrows(ValueInstantiationException.class,
                () -> MAPPER.readValue("{\"host\": \"localhost\"}", Configuration.class));
        assertTrue(error.getMessage().contains("Some required fields have not been set: {missingFields=[port]}"),
                error.getMessage());
    }

    @Test
    void optionalsAndListsRoundTrip() throws Exception {
        // limit is absent from the JSON, so the bean reports OptionalInt.empty() rather than
        // failing.
        PreviewRequest request = MAPPER.readValue("{\"jdbcUrl\": \"jdbc:h2:mem:a\", \"query\": \"select 1\"}",
                PreviewRequest.class);
        assertEquals(OptionalInt.empty(), request.getLimit());
        assertEquals(Optional.of("C"),
                MAPPER.readValue("{\"jdbcUrl\": \"u\", \"catalog\": \"C\"}", TablesRequest.class).getCatalog());
        // Each row mixes an integer and a string, so the round trip also checks that both element
        // types decode back to equal values.
        PreviewResponse response = PreviewResponse.of(List.of("ID", "NAME"), List.of(List.of(1, "a"), List.of(2, "b")));
        assertEquals(response, MAPPER.readValue(MAPPER.writeValueAsString(response), PreviewResponse.class));
    }

    @Test
    void missingRequiredFieldsAreNamed() {
        IllegalArgumentException stats =
                assertThrows(IllegalArgumentException.class, () -> StatsResponse.builder().rowCount(3).build());
        assertTrue(stats.getMessage().endsWith("{missingFields=[columnCount]}"), stats.getMessage());
        IllegalArgumentException table =
                assertThrows(IllegalArgumentException.class, () -> Table.builder().name("T").build());
        // With only name set, the three other required fields are listed together in one message,
        // in the order the bean checks them.
        assertTrue(table.getMessage().endsWith("{missingFields=[catalog, schema, type]}"), table.getMessage());
    }
}
