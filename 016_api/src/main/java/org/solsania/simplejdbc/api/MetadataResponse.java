/*
 * Holds a product name and version string as an immutable value that Jackson deserializes through
 * its Builder. Each setter rejects null, and the constructor names every field that was never set
 * in a single exception. Equality compares both strings, and the hash is computed once and then
 * stored in the instance. A builder serves one build call; after that every method on it throws.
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

@JsonDeserialize(builder = MetadataResponse.Builder.class)
public final class MetadataResponse {
    private final String productName;
    private final String productVersion;
    /**
     * Zero means the hash has not been computed yet, so an instance whose real hash is zero
     * recomputes it on every call.
     */
    private int memoizedHashCode;

    /**
     * A field still null here was never set on the builder. For example, setting only productName
     * gives missingFields ["productVersion"], and setting neither gives ["productName",
     * "productVersion"].
     */
    private MetadataResponse(String productName, String productVersion) {
        validateFields(productName, productVersion);
        this.productName = productName;
        this.productVersion = productVersion;
    }

    @JsonProperty("productName")
    public String getProductName() {
        return productName;
    }

    @JsonProperty("productVersion")
    public String getProductVersion() {
        return productVersion;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof MetadataResponse && equalTo((MetadataResponse) other));
    }

    private boolean equalTo(MetadataResponse other) {
        // Both fields are non-null by construction, so these equals calls cannot throw.
        return productName.equals(other.productName)
                && productVersion.equals(other.productVersion);
    }

    @Override
    public int hashCode() {
        // The first call hashes both strings and stores the result; later calls return the stored
        // value.
        int result = memoizedHashCode;
        if (result == 0) {
            result = Objects.hash(productName, productVersion);
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "MetadataResponse{"
                + "productName: " + productName + ", "
                + "productVersion: " + productVersion + "}";
    }

    /**
     * A null argument fails in the matching setter's null check, not in validateFields.
     */
    public static MetadataResponse of(String productName, String productVersion) {
        return builder()
                .productName(productName)
                .productVersion(productVersion)
                .build();
    }

    private static void validateFields(String productName, String productVersion) {
        List<String> missingFields = null;
        missingFields = addFieldIfMissing(missingFields, productName, "productName");
        missingFields = addFieldIfMissing(missingFields, productVersion, "productVersion");
        if (missingFields != null) {
            throw new SafeIllegalArgumentException(
                    "Some required fields have not been set",
                    SafeArg.of("missingFields", missingFields));
        }
    }

    /**
     * Allocates the list only for the first missing field, with room for the two fields that can
     * be missing; a null return means both are present.
     */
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

    /**
     * Unknown JSON properties are ignored during deserialization instead of causing a failure.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        private String productName;
        private String productVersion;

        /**
         * Set by build(); from then on checkNotBuilt makes every setter, from() and build() throw.
         */
        boolean _buildInvoked;
    
        private Builder() {}
    
        /**
         * Copies through the public setters, so the same null and built-state checks apply to the
         * copied values.
         */
        public Builder from(MetadataResponse other) {
            checkNotBuilt();
            productName(other.getProductName());
            productVersion(other.getProductVersion());
            return this;
        }
    
        @JsonSetter("productName")
        public Builder productName(@Nonnull String productName) {
            checkNotBuilt();
            this.productName = Preconditions.checkNotNull(productName, "productName cannot be null");
            return this;
        }
    
        @JsonSetter("productVersion")
        public Builder productVersion(@Nonnull String productVersion) {
            checkNotBuilt();
            this.productVersion = Preconditions.checkNotNull(productVersion, "productVersion cannot be null");
            return this;
        }
    
        /**
         * The flag is set before the constructor validates, so a build that throws on a missing
         * field still leaves this builder unusable.
         */
        public MetadataResponse build() {
            checkNotBuilt();
            _buildInvoked = true;
            return new MetadataResponse(productName, productVersion);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
