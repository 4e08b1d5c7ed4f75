/*
 * Immutable JSON request that carries one required JDBC URL. Callers and Jackson fill a builder
 * that can be used once and whose setter rejects null; the constructor then checks again that the
 * URL was set and throws a SafeIllegalArgumentException listing the missing field names. Unknown
 * JSON properties are ignored on input.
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

@JsonDeserialize(builder = CatalogsRequest.Builder.class)
public final class CatalogsRequest {
    private final String jdbcUrl;

    private CatalogsRequest(String jdbcUrl) {
        // Catches a builder that was built without calling jdbcUrl, which the setter's null check
        // cannot prevent.
        validateFields(jdbcUrl);
        this.jdbcUrl = jdbcUrl;
    }

    @JsonProperty("jdbcUrl")
    public String getJdbcUrl() {
        return jdbcUrl;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof CatalogsRequest && equalTo((CatalogsRequest) other));
    }

    private boolean equalTo(CatalogsRequest other) {
        // jdbcUrl is non-null after construction, so calling equals on it cannot throw.
        return jdbcUrl.equals(other.jdbcUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(jdbcUrl);
    }

    @Override
    public String toString() {
        return "CatalogsRequest{"
                + "jdbcUrl: " + jdbcUrl + "}";
    }

    /**
     * Goes through the builder, so a null URL fails in the setter's null check before the
     * constructor runs.
     */
    public static CatalogsRequest of(String jdbcUrl) {
        return builder()
                .jdbcUrl(jdbcUrl)
                .build();
    }

    private static void validateFields(String jdbcUrl) {
        // The list stays null until a field is found missing, so nothing is allocated when every
        // field is present.
        List<String> missingFields = null;
        missingFields = addFieldIfMissing(missingFields, jdbcUrl, "jdbcUrl");
        if (missingFields != null) {
            throw new SafeIllegalArgumentException(
                    "Some required fields have not been set",
                    SafeArg.of("missingFields", missingFields));
        }
    }

    private static List<String> addFieldIfMissing(List<String> prev, Object fieldValue,
                                                  String fieldName) {
        List<String> missingFields = prev;
        // Only null counts as missing; an empty URL string passes.
        if (fieldValue == null) {
            if (missingFields == null) {
                missingFields = new ArrayList<>(1);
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
         * Set by build; from, jdbcUrl and build all check it, so after the first build every later
         * call fails the state check.
         */
        boolean _buildInvoked;
    
        private Builder() {}
    
        public Builder from(CatalogsRequest other) {
            checkNotBuilt();
            jdbcUrl(other.getJdbcUrl());
            return this;
        }
    
        @JsonSetter("jdbcUrl")
        public Builder jdbcUrl(@Nonnull String jdbcUrl) {
            checkNotBuilt();
            this.jdbcUrl = Preconditions.checkNotNull(jdbcUrl, "jdbcUrl cannot be null");
            return this;
        }
    
        public CatalogsRequest build() {
            checkNotBuilt();
            // The flag is set before constructing, so even a build whose validation throws leaves
            // the builder unusable.
            _buildInvoked = true;
            return new CatalogsRequest(jdbcUrl);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
