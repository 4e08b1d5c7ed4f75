/*
 * Immutable request to list tables: a required JDBC URL and an optional catalog filter. Values
 * come in through Builder, which Jackson also uses. catalog starts as Optional.empty() and its
 * setters reject null, so only jdbcUrl can be missing when the constructor validates. Equality
 * covers both fields, and the hash is cached after its first computation.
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
import java.util.Optional;

import javax.annotation.Nonnull;

@JsonDeserialize(builder = TablesRequest.Builder.class)
public final class TablesRequest {
    private final String jdbcUrl;
    private final Optional<String> catalog;
    private int memoizedHashCode;

    private TablesRequest(String jdbcUrl, Optional<String> catalog) {
        // Only a jdbcUrl that was never set can fail here, giving missingFields ["jdbcUrl"].
        validateFields(jdbcUrl, catalog);
        this.jdbcUrl = jdbcUrl;
        this.catalog = catalog;
    }

    @JsonProperty("jdbcUrl")
    public String getJdbcUrl() {
        return jdbcUrl;
    }

    @JsonProperty("catalog")
    public Optional<String> getCatalog() {
        return catalog;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof TablesRequest && equalTo((TablesRequest) other));
    }

    private boolean equalTo(TablesRequest other) {
        // Optional.equals treats two empties as equal and compares the contained strings
        // otherwise, so Optional.of("x") equals Optional.of("x").
        return jdbcUrl.equals(other.jdbcUrl)
                && catalog.equals(other.catalog);
    }

    @Override
    public int hashCode() {
        int result = memoizedHashCode;
        if (result == 0) {
            // Computed on first use from both fields and cached.
            result = Objects.hash(jdbcUrl, catalog);
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "TablesRequest{"
                + "jdbcUrl: " + jdbcUrl + ", "
                + "catalog: " + catalog + "}";
    }

    /**
     * The Optional is passed through unchanged; a null Optional fails the setter's checkNotNull
     * before build() is reached.
     */
    public static TablesRequest of(String jdbcUrl, Optional<String> catalog) {
        return builder()
                .jdbcUrl(jdbcUrl)
                .catalog(catalog)
                .build();
    }

    private static void validateFields(String jdbcUrl, Optional<String> catalog) {
        List<String> missingFields = null;
        missingFields = addFieldIfMissing(missingFields, jdbcUrl, "jdbcUrl");
        missingFields = addFieldIfMissing(missingFields, catalog, "catalog");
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
        /**
         * Defaults to empty, so omitting "catalog" means no catalog filter rather than a null.
         */
        private Optional<String> catalog = Optional.empty();

        boolean _buildInvoked;
    
        private Builder() {}
    
        public Builder from(TablesRequest other) {
            checkNotBuilt();
            jdbcUrl(other.getJdbcUrl());
            catalog(other.getCatalog());
            return this;
        }
    
        @JsonSetter("jdbcUrl")
        public Builder jdbcUrl(@Nonnull String jdbcUrl) {
            checkNotBuilt();
            this.jdbcUrl = Preconditions.checkNotNull(jdbcUrl, "jdbcUrl cannot be null");
            return this;
        }
    
        /**
         * Nulls.SKIP makes Jackson ignore an explicit JSON null for "catalog", so the empty
         * default is kept.
         */
        @JsonSetter(value = "catalog", nulls = Nulls.SKIP)
        public Builder catalog(@Nonnull Optional<String> catalog) {
            checkNotBuilt();
            this.catalog = Preconditions.checkNotNull(catalog, "catalog cannot be null");
            return this;
        }
    
        /**
         * Wraps a plain string, so catalog("main") stores Optional.of("main"); null is rejected
         * with the field's own message before wrapping.
         */
        public Builder catalog(@Nonnull String catalog) {
            checkNotBuilt();
            this.catalog = Optional.of(Preconditions.checkNotNull(catalog, "catalog cannot be null"));
            return this;
        }
    
        public TablesRequest build() {
            checkNotBuilt();
            // The flag is set before validation, so a failed build can't be retried on the same
            // builder.
            _buildInvoked = true;
            return new TablesRequest(jdbcUrl, catalog);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
