/*
 * Immutable JSON request that pairs a JDBC URL with a query string, both required. Callers and
 * Jackson fill a builder that can be used once and whose setters reject null; build hands both
 * values to the constructor, which collects every field still unset and throws one
 * SafeIllegalArgumentException naming them. The hash code is computed on first use and kept.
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

@JsonDeserialize(builder = DownloadRequest.Builder.class)
public final class DownloadRequest {
    private final String jdbcUrl;
    private final String query;
    /**
     * Zero means not computed yet; a hash that really is zero is just recomputed on each call and
     * gives the same value.
     */
    private int memoizedHashCode;

    private DownloadRequest(String jdbcUrl, String query) {
        // Both fields are checked before assignment; if neither setter ran, the error names
        // [jdbcUrl, query].
        validateFields(jdbcUrl, query);
        this.jdbcUrl = jdbcUrl;
        this.query = query;
    }

    @JsonProperty("jdbcUrl")
    public String getJdbcUrl() {
        return jdbcUrl;
    }

    @JsonProperty("query")
    public String getQuery() {
        return query;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof DownloadRequest && equalTo((DownloadRequest) other));
    }

    private boolean equalTo(DownloadRequest other) {
        // Both fields are non-null after construction, so these calls cannot throw.
        return jdbcUrl.equals(other.jdbcUrl)
                && query.equals(other.query);
    }

    @Override
    public int hashCode() {
        // The cache is read once into a local; concurrent first calls may each compute the hash,
        // but they store the same value.
        int result = memoizedHashCode;
        if (result == 0) {
            result = Objects.hash(jdbcUrl, query);
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "DownloadRequest{"
                + "jdbcUrl: " + jdbcUrl + ", "
                + "query: " + query + "}";
    }

    public static DownloadRequest of(String jdbcUrl, String query) {
        return builder()
                .jdbcUrl(jdbcUrl)
                .query(query)
                .build();
    }

    private static void validateFields(String jdbcUrl, String query) {
        List<String> missingFields = null;
        missingFields = addFieldIfMissing(missingFields, jdbcUrl, "jdbcUrl");
        // The order of these checks sets the order of the names in the error.
        missingFields = addFieldIfMissing(missingFields, query, "query");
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
                // A capacity of two fits the case where both fields are missing.
                missingFields = new ArrayList<>(2);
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
         * True once build has run; from, both setters and build then fail their state check.
         */
        boolean _buildInvoked;
    
        private Builder() {}
    
        /**
         * Copies through the setters, so the copy passes the same null checks and fails if this
         * builder was already built.
         */
        public Builder from(DownloadRequest other) {
            checkNotBuilt();
            jdbcUrl(other.getJdbcUrl());
            query(other.getQuery());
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
    
        public DownloadRequest build() {
            checkNotBuilt();
            // Marking the builder built before constructing means a failed validation still leaves
            // it unusable.
            _buildInvoked = true;
            return new DownloadRequest(jdbcUrl, query);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
