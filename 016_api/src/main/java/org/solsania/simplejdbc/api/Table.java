/*
 * Immutable description of a database table by catalog, schema, name and type, all four required
 * strings. Values come in through Builder, either directly, via of() or through Jackson, and each
 * setter rejects null. build() marks the builder spent, and the constructor then reports every
 * field left unset. Equality covers all four fields, and the hash is cached after its first
 * computation.
 */
package org.solsania.simplejdbc.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.logsafe.Preconditions;
import com.palantir.logsafe.SafeArg;
import com.palantir.logsafe.exceptions.SafeIllegalArgumentException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

@JsonDeserialize(builder = Table.Builder.class)
public final class Table {
    private final String catalog;
    private final String schema;
    private final String name;
    private final String type;
    private int memoizedHashCode;

    private Table(String catalog, String schema, String name, String type) {
        // Builder fields start null and have no defaults, so any setter never called appears here.
        // A builder given only name and type fails with ["catalog", "schema"]; empty strings pass.
        validateFields(catalog, schema, name, type);
        this.catalog = catalog;
        this.schema = schema;
        this.name = name;
        this.type = type;
    }

    @JsonProperty("catalog")
    public String getCatalog() {
        return catalog;
    }

    @JsonProperty("schema")
    public String getSchema() {
        return schema;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof Table && equalTo((Table) other));
    }

    private boolean equalTo(Table other) {
        // All four must match, so two tables with the same name in different schemas are unequal.
        return catalog.equals(other.catalog)
                && schema.equals(other.schema)
                && name.equals(other.name)
                && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        int result = memoizedHashCode;
        if (result == 0) {
            // Hash over all four strings, computed once and stored; a value of 0 is recomputed
            // each time.
            result = Objects.hash(catalog, schema, name, type);
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "Table{"
                + "catalog: " + catalog + ", "
                + "schema: " + schema + ", "
                + "name: " + name + ", "
                + "type: " + type + "}";
    }

    /**
     * A null argument fails in that field's setter check before build() is reached. The error
     * names the first null field alone, not the collected missing-field list.
     */
    public static Table of(String catalog, String schema, String name, String type) {
        return builder()
                .catalog(catalog)
                .schema(schema)
                .name(name)
                .type(type)
                .build();
    }

    private static void validateFields(String catalog, String schema, String name, String type) {
        List<String> missingFields = null;
        missingFields = addFieldIfMissing(missingFields, catalog, "catalog");
        missingFields = addFieldIfMissing(missingFields, schema, "schema");
        missingFields = addFieldIfMissing(missingFields, name, "name");
        missingFields = addFieldIfMissing(missingFields, type, "type");
        if (missingFields != null) {
            throw new SafeIllegalArgumentException(
                    "Some required fields have not been set",
                    SafeArg.of("missingFields", missingFields));
        }
    }

    private static List<String> addFieldIfMissing(List<String> prev, Object fieldValue,
                                                  String fieldName) {
        List<String> missingFields = prev;
        if (fieldValue == null) {
            if (missingFields == null) {
                // The list is created lazily, with capacity 4 for the four fields.
                missingFields = new ArrayList<>(4);
            }
            missingFields.add(fieldName);
        }
        return missingFields;
    }

    public static Builder builder() {
        return new Builder();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        private String catalog;
        private String schema;
        private String name;
        private String type;

        boolean _buildInvoked;
    
        private Builder() {}
    
        /**
         * Copies the four fields through the null-checking setters; the source's fields are never
         * null, so this only fails if the builder is already spent.
         */
        public Builder from(Table other) {
            checkNotBuilt();
            catalog(other.getCatalog());
            schema(other.getSchema());
            name(other.getName());
            type(other.getType());
            return this;
        }
    
        @JsonSetter("catalog")
        public Builder catalog(@Nonnull String catalog) {
            checkNotBuilt();
            this.catalog = Preconditions.checkNotNull(catalog, "catalog cannot be null");
            return this;
        }
    
        @JsonSetter("schema")
        public Builder schema(@Nonnull String schema) {
            checkNotBuilt();
            this.schema = Preconditions.checkNotNull(schema, "schema cannot be null");
            return this;
        }
    
        @JsonSetter("name")
        public Builder name(@Nonnull String name) {
            checkNotBuilt();
            this.name = Preconditions.checkNotNull(name, "name cannot be null");
            return this;
        }
    
        @JsonSetter("type")
        public Builder type(@Nonnull String type) {
            checkNotBuilt();
            this.type = Preconditions.checkNotNull(type, "type cannot be null");
            return this;
        }
    
        public Table build() {
            checkNotBuilt();
            // The flag is set before the constructor validates, so a failed build still spends the
            // builder.
            _buildInvoked = true;
            return new Table(catalog, schema, name, type);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
