/*
 * Immutable JSON value naming a JDBC driver by its class name and the path of its jar, both
 * required. Instances come from a builder used once: its setters reject null, and build passes
 * both values to the constructor, which collects every unset field and throws a
 * SafeIllegalArgumentException listing them. equals compares both strings, and hashCode is cached
 * after its first call.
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

@JsonDeserialize(builder = JdbcDriver.Builder.class)
public final class JdbcDriver {
    private final String className;
    private final String jarPath;
    /**
     * Cached hash; zero marks it as empty, so a hash that truly is zero is simply recomputed each
     * time.
     */
    private int memoizedHashCode;

    private JdbcDriver(String className, String jarPath) {
        // With only className set, this throws and reports missingFields as [jarPath].
        validateFields(className, jarPath);
        this.className = className;
        this.jarPath = jarPath;
    }

    @JsonProperty("className")
    public String getClassName() {
        return className;
    }

    @JsonProperty("jarPath")
    public String getJarPath() {
        return jarPath;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof JdbcDriver && equalTo((JdbcDriver) other));
    }

    private boolean equalTo(JdbcDriver other) {
        // Both fields are non-null after construction, so the comparison cannot throw.
        return className.equals(other.className)
                && jarPath.equals(other.jarPath);
    }

    @Override
    public int hashCode() {
        int result = memoizedHashCode;
        if (result == 0) {
            // Objects.hash combines the fields in order, so two drivers with their class name and
            // jar path swapped generally hash differently.
            result = Objects.hash(className, jarPath);
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "JdbcDriver{"
                + "className: " + className + ", "
                + "jarPath: " + jarPath + "}";
    }

    public static JdbcDriver of(String className, String jarPath) {
        return builder()
                .className(className)
                .jarPath(jarPath)
                .build();
    }

    private static void validateFields(String className, String jarPath) {
        List<String> missingFields = null;
        missingFields = addFieldIfMissing(missingFields, className, "className");
        missingFields = addFieldIfMissing(missingFields, jarPath, "jarPath");
        // A null list means every required field was present.
        if (missingFields != null) {
            throw new SafeIllegalArgumentException(
                    "Some required fields have not been set",
                    SafeArg.of("missingFields", missingFields));
        }
    }

    private static List<String> addFieldIfMissing(List<String> prev, Object fieldValue,
                                                  String fieldName) {
        List<String> missingFields = prev;
        // Only null counts as missing; empty strings pass.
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
        private String className;
        private String jarPath;

        /**
         * Becomes true in build; afterwards from, className, jarPath and build all fail the state
         * check.
         */
        boolean _buildInvoked;
    
        private Builder() {}
    
        /**
         * Copies through the setters, so the copied values pass the same null checks and the
         * builder must not have been built yet.
         */
        public Builder from(JdbcDriver other) {
            checkNotBuilt();
            className(other.getClassName());
            jarPath(other.getJarPath());
            return this;
        }
    
        @JsonSetter("className")
        public Builder className(@Nonnull String className) {
            checkNotBuilt();
            this.className = Preconditions.checkNotNull(className, "className cannot be null");
            return this;
        }
    
        @JsonSetter("jarPath")
        public Builder jarPath(@Nonnull String jarPath) {
            checkNotBuilt();
            this.jarPath = Preconditions.checkNotNull(jarPath, "jarPath cannot be null");
            return this;
        }
    
        public JdbcDriver build() {
            checkNotBuilt();
            // The flag is set before the constructor runs, so a build that fails validation still
            // leaves this builder unusable.
            _buildInvoked = true;
            return new JdbcDriver(className, jarPath);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
