/*
 * Immutable request to preview a query's results: a JDBC URL, the query text and an optional row
 * limit. Instances are made only through Builder, either directly, via of(), or by Jackson, which
 * @JsonDeserialize points at the same builder. Each builder setter rejects a null argument.
 * build() marks the builder as spent and then calls the private constructor, which rejects any
 * field still null and names every missing one at once. Equality covers all three fields, and the
 * hash is computed on first use and then cached.
 */
package org.solsania.simplejdbc.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.logsafe.Preconditions;
import com.palantir.logsafe.SafeArg;
import com.palantir.logsafe.exceptions.SafeIllegalArgumentException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.OptionalInt;

import javax.annotation.Nonnull;

@JsonDeserialize(builder = PreviewRequest.Builder.class)
public final class PreviewRequest {
    private final String jdbcUrl;
    private final String query;
    private final OptionalInt limit;
    /**
     * Zero means "not computed yet", so an instance whose real hash is 0 recomputes it on each
     * call; the fields are final, so the result never changes.
     */
    private int memoizedHashCode;

    private PreviewRequest(String jdbcUrl, String query, OptionalInt limit) {
        // Validation runs before any assignment, so no instance with a null field ever exists;
        // through Builder only jdbcUrl and query can be null here, since limit starts as
        // OptionalInt.empty().
        validateFields(jdbcUrl, query, limit);
        this.jdbcUrl = jdbcUrl;
        this.query = query;
        this.limit = limit;
    }

    @JsonProperty("jdbcUrl")
    public String getJdbcUrl() {
        return jdbcUrl;
    }

    @JsonProperty("query")
    public String getQuery() {
        return query;
    }

    @JsonProperty("limit")
    public OptionalInt getLimit() {
        return limit;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof PreviewRequest && equalTo((PreviewRequest) other));
    }

    private boolean equalTo(PreviewRequest other) {
        // The constructor has ruled out nulls, so each field can be dereferenced without a null
        // check.
        return jdbcUrl.equals(other.jdbcUrl)
                && query.equals(other.query)
                && limit.equals(other.limit);
    }

    @Override
    public int hashCode() {
        int result = memoizedHashCode;
        // The first call finds 0, computes Objects.hash over the three fields and stores it; later
        // calls return the stored value.
        if (result == 0) {
            result = Objects.hash(jdbcUrl, query, limit);
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "PreviewRequest{"
                + "jdbcUrl: " + jdbcUrl + ", "
                + "query: " + query + ", "
                + "limit: " + limit + "}";
    }

    public static PreviewRequest of(String jdbcUrl, String query, OptionalInt limit) {
        return builder()
                .jdbcUrl(jdbcUrl)
                .query(query)
                .limit(limit)
                .build();
    }

    /**
     * Every null field is collected before throwing. For example, a builder given only a query
     * fails with missingFields ["jdbcUrl"], and an empty builder fails with ["jdbcUrl", "query"].
     */
    private static void validateFields(String jdbcUrl, String query, OptionalInt limit) {
        List<String> missingFields = null;
        missingFields = addFieldIfMissing(missingFields, jdbcUrl, "jdbcUrl");
        missingFields = addFieldIfMissing(missingFields, query, "query");
        missingFields = addFieldIfMissing(missingFields, limit, "limit");
        if (missingFields != null) {
            throw new SafeIllegalArgumentException(
                    "Some required fields have not been set",
                    SafeArg.of("missingFields", missingFields));
        }
    }

    /**
     * The list is created only when the first missing field is found, so a null return means
     * nothing is missing; the capacity of 3 matches the field count.
     */
    private static List<String> addFieldIfMissing(List<String> prev, Object fieldValue,
                                                  String fieldName) {
        List<String> missingFields = prev;
        if (fieldValue == null) {
            if (missingFields == null) {
                missingFields = new ArrayList<>(3);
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
        private String jdbcUrl;
        private String query;
        /**
         * Defaults to empty, so omitting "limit" in JSON or never calling limit() yields no limit
         * rather than a null.
         */
        private OptionalInt limit = OptionalInt.empty();

        /**
         * Once build() sets this, every setter and a second build() fail checkNotBuilt, so each
         * builder yields at most one instance.
         */
        boolean _buildInvoked;
    
        private Builder() {}
    
        /**
         * Copies through the public setters, so the null checks and the spent-builder guard apply
         * to the copy as well.
         */
        public Builder from(PreviewRequest other) {
            checkNotBuilt();
            jdbcUrl(other.getJdbcUrl());
            query(other.getQuery());
            limit(other.getLimit());
            return this;
        }
    
        @JsonSetter("jdbcUrl")
        public Builder jdbcUrl(@Nonnull String jdbcUrl) {
            checkNotBuilt();
            this.jdbcUrl = Preconditions.checkNotNull(jdbcUrl, "jdbcUrl cannot be null");
            return this;
        }
    
        @JsonSetter("query")
        public Builder query(@Nonnull String query) {
            checkNotBuilt();
            this.query = Preconditions.checkNotNull(query, "query cannot be null");
            return this;
        }
    
        /**
         * Nulls.SKIP makes Jackson ignore an explicit JSON null for "limit", so the empty default
         * stays instead of tripping checkNotNull.
         */
        @JsonSetter(value = "limit", nulls = Nulls.SKIP)
        public Builder limit(@Nonnull OptionalInt limit) {
            checkNotBuilt();
            this.limit = Preconditions.checkNotNull(limit, "limit cannot be null");
            return this;
        }
    
        /**
         * Wraps a plain int, so limit(100) stores OptionalInt.of(100); no range check is made, so
         * zero and negative values are accepted.
         */
        public Builder limit(int limit) {
            checkNotBuilt();
            this.limit = OptionalInt.of(limit);
            return this;
        }
    
        public PreviewRequest build() {
            checkNotBuilt();
            // The flag is set before construction, so the builder is spent even if validation in
            // the constructor throws.
            _buildInvoked = true;
            return new PreviewRequest(jdbcUrl, query, limit);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
