/*
 * Immutable pair of counts: a long row count and an int column count. Primitives can't be null, so
 * the builder records whether each setter was called in a flag of its own. build() then rejects
 * any count never set, instead of the constructor null check the other value types use. Equality
 * compares both numbers, and the hash is cached after its first computation.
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

@JsonDeserialize(builder = StatsResponse.Builder.class)
public final class StatsResponse {
    private final long rowCount;
    private final int columnCount;
    private int memoizedHashCode;

    /**
     * Nothing is checked here; build() has already made sure both counts were set.
     */
    private StatsResponse(long rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @JsonProperty("rowCount")
    public long getRowCount() {
        return rowCount;
    }

    @JsonProperty("columnCount")
    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof StatsResponse && equalTo((StatsResponse) other));
    }

    private boolean equalTo(StatsResponse other) {
        return rowCount == other.rowCount
                && columnCount == other.columnCount;
    }

    @Override
    public int hashCode() {
        int result = memoizedHashCode;
        if (result == 0) {
            // Objects.hash boxes both values. For (0, 0) it gives 31 * (31 * 1 + 0) + 0 = 961,
            // which is non-zero, so even all-zero stats get cached.
            result = Objects.hash(rowCount, columnCount);
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "StatsResponse{"
                + "rowCount: " + rowCount + ", "
                + "columnCount: " + columnCount + "}";
    }

    public static StatsResponse of(long rowCount, int columnCount) {
        return builder()
                .rowCount(rowCount)
                .columnCount(columnCount)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        private long rowCount;
        private int columnCount;

        boolean _buildInvoked;
        /**
         * Without these flags an unset count would look the same as an explicit 0; rowCount(0)
         * sets the flag, so zero is a valid count.
         */
        private boolean _rowCountInitialized = false;
        private boolean _columnCountInitialized = false;
    
        private Builder() {}
    
        public Builder from(StatsResponse other) {
            checkNotBuilt();
            rowCount(other.getRowCount());
            columnCount(other.getColumnCount());
            return this;
        }
    
        @JsonSetter("rowCount")
        public Builder rowCount(long rowCount) {
            checkNotBuilt();
            this.rowCount = rowCount;
            _rowCountInitialized = true;
            return this;
        }
    
        @JsonSetter("columnCount")
        public Builder columnCount(int columnCount) {
            checkNotBuilt();
            this.columnCount = columnCount;
            _columnCountInitialized = true;
            return this;
        }
    
        /**
         * Names each count never set. For example, a builder that only called rowCount fails with
         * missingFields ["columnCount"].
         */
        private void validatePrimitiveFieldsHaveBeenInitialized() {
            List<String> missingFields = null;
            missingFields = addFieldIfMissing(missingFields, _rowCountInitialized, "rowCount");
            missingFields = addFieldIfMissing(missingFields, _columnCountInitialized, "columnCount");
            if (missingFields != null) {
                throw new SafeIllegalArgumentException(
                        "Some required fields have not been set",
                        SafeArg.of("missingFields", missingFields));
            }
        }

        /**
         * Takes the initialized flag rather than the value, because a primitive field has no null
         * to test.
         */
        private static List<String> addFieldIfMissing(List<String> prev, boolean initialized, String fieldName) {
            List<String> missingFields = prev;
            if (!initialized) {
                if (missingFields == null) {
                    missingFields = new ArrayList<>(2);
                }
                missingFields.add(fieldName);
            }
            return missingFields;
        }

        public StatsResponse build() {
            checkNotBuilt();
            // The builder is marked spent before validation, so a build() that fails for a missing
            // count can't be retried; a second call fails the state check instead.
            _buildInvoked = true;
            validatePrimitiveFieldsHaveBeenInitialized();
            return new StatsResponse(rowCount, columnCount);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
