/*
 * Immutable preview result: an ordered list of column names plus rows, where each row is a list of
 * Object cells. Builder, which Jackson also uses, gathers values into its own ArrayLists. Its list
 * setters either replace the whole list or append to it. build() passes those same lists to the
 * constructor, which wraps them read-only. Equality compares list contents, and the hash is cached
 * after its first computation.
 */
package org.solsania.simplejdbc.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.palantir.conjure.java.lib.internal.ConjureCollections;
import com.palantir.logsafe.Preconditions;
import com.palantir.logsafe.SafeArg;
import com.palantir.logsafe.exceptions.SafeIllegalArgumentException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

@JsonDeserialize(builder = PreviewResponse.Builder.class)
public final class PreviewResponse {
    private final List<String> columnNames;
    private final List<List<Object>> rows;
    private int memoizedHashCode;

    private PreviewResponse(List<String> columnNames, List<List<Object>> rows) {
        // The builder starts both lists empty and its setters reject null, so through Builder this
        // check never fails; empty lists count as present.
        validateFields(columnNames, rows);
        // unmodifiableList gives a read-only view over the builder's own lists; the builder can't
        // change them afterwards because every mutator fails once build() has run. Only the outer
        // rows list is wrapped; each inner row list is stored as it was added.
        this.columnNames = Collections.unmodifiableList(columnNames);
        this.rows = Collections.unmodifiableList(rows);
    }

    @JsonProperty("columnNames")
    public List<String> getColumnNames() {
        return columnNames;
    }

    @JsonProperty("rows")
    public List<List<Object>> getRows() {
        return rows;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof PreviewResponse && equalTo((PreviewResponse) other));
    }

    private boolean equalTo(PreviewResponse other) {
        // List.equals compares element by element in order, so the same columns in a different
        // order make two responses unequal.
        return columnNames.equals(other.columnNames)
                && rows.equals(other.rows);
    }

    @Override
    public int hashCode() {
        int result = memoizedHashCode;
        // Computed once from both lists and cached; a result of 0 is recomputed on each call.
        if (result == 0) {
            result = Objects.hash(columnNames, rows);
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "PreviewResponse{"
                + "columnNames: " + columnNames + ", "
                + "rows: " + rows + "}";
    }

    public static PreviewResponse of(List<String> columnNames, List<List<Object>> rows) {
        return builder()
                .columnNames(columnNames)
                .rows(rows)
                .build();
    }

    private static void validateFields(List<String> columnNames, List<List<Object>> rows) {
        List<String> missingFields = null;
        missingFields = addFieldIfMissing(missingFields, columnNames, "columnNames");
        missingFields = addFieldIfMissing(missingFields, rows, "rows");
        if (missingFields != null) {
            throw new SafeIllegalArgumentException(
                    "Some required fields have not been set",
                    SafeArg.of("missingFields", missingFields));
        }
    }

    /**
     * Builds the missing-name list lazily, with capacity 2 for the two fields; a null return means
     * both lists were present.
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Builder {
        /**
         * Both lists start empty, so a builder with nothing set builds a response with no columns
         * and no rows.
         */
        private List<String> columnNames = new ArrayList<>();
        private List<List<Object>> rows = new ArrayList<>();

        boolean _buildInvoked;
    
        private Builder() {}
    
        /**
         * columnNames and rows here clear before adding, so anything set earlier on this builder
         * is replaced by the other response's lists.
         */
        public Builder from(PreviewResponse other) {
            checkNotBuilt();
            columnNames(other.getColumnNames());
            rows(other.getRows());
            return this;
        }
    
        /**
         * Replaces rather than appends: columnNames(["a"]) followed by columnNames(["b", "c"])
         * leaves ["b", "c"]. Nulls.SKIP keeps the empty list when JSON sends null.
         */
        @JsonSetter(value = "columnNames", nulls = Nulls.SKIP)
        public Builder columnNames(@Nonnull Iterable<String> columnNames) {
            checkNotBuilt();
            this.columnNames.clear();
            ConjureCollections.addAll(this.columnNames, Preconditions.checkNotNull(columnNames, "columnNames cannot be null"));
            return this;
        }
    
        /**
         * Appends to what is already there: columnNames(["a"]) followed by
         * addAllColumnNames(["b"]) leaves ["a", "b"].
         */
        public Builder addAllColumnNames(@Nonnull Iterable<String> columnNames) {
            checkNotBuilt();
            ConjureCollections.addAll(this.columnNames, Preconditions.checkNotNull(columnNames, "columnNames cannot be null"));
            return this;
        }
    
        /**
         * Despite the plural parameter name, this overload appends a single name, and it does no
         * null check.
         */
        public Builder columnNames(String columnNames) {
            checkNotBuilt();
            this.columnNames.add(columnNames);
            return this;
        }
    
        @JsonSetter(value = "rows", nulls = Nulls.SKIP)
        public Builder rows(@Nonnull Iterable<List<Object>> rows) {
            checkNotBuilt();
            this.rows.clear();
            ConjureCollections.addAll(this.rows, Preconditions.checkNotNull(rows, "rows cannot be null"));
            return this;
        }
    
        public Builder addAllRows(@Nonnull Iterable<List<Object>> rows) {
            checkNotBuilt();
            ConjureCollections.addAll(this.rows, Preconditions.checkNotNull(rows, "rows cannot be null"));
            return this;
        }
    
        /**
         * Appends the given list as one more row, not as several rows.
         */
        public Builder rows(List<Object> rows) {
            checkNotBuilt();
            this.rows.add(rows);
            return this;
        }
    
        public PreviewResponse build() {
            checkNotBuilt();
            // Marks the builder spent before construction, so the lists handed to the constructor
            // can no longer be changed through this builder.
            _buildInvoked = true;
            return new PreviewResponse(columnNames, rows);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
