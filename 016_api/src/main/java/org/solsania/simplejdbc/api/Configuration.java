/*
 * Holds an immutable host, port and list of JdbcDriver values that Jackson reads from and writes
 * to JSON. Every instance is made through the nested Builder. Its setters collect the values,
 * build() first checks that a port was given, and then the private constructor rejects a null host
 * or drivers list. A builder serves one build only: once build() has been entered, every setter
 * and build() itself throw. Equality compares all three fields, and the hash is computed lazily
 * and then stored in the instance.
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

@JsonDeserialize(builder = Configuration.Builder.class)
public final class Configuration {
    private final String host;
    private final int port;
    private final List<JdbcDriver> drivers;
    /**
     * Zero means the hash has not been computed yet, so a configuration whose real hash is zero
     * recomputes it on every call.
     */
    private int memoizedHashCode;

    /**
     * Only host and drivers can be checked for null here; port is a primitive, so the builder
     * checks before this point that it was set.
     */
    private Configuration(String host, int port, List<JdbcDriver> drivers) {
        validateFields(host, drivers);
        this.host = host;
        this.port = port;
        // Wraps the builder's list in a read-only view, so callers of getDrivers cannot add or
        // remove drivers through it.
        this.drivers = Collections.unmodifiableList(drivers);
    }

    @JsonProperty("host")
    public String getHost() {
        return host;
    }

    @JsonProperty("port")
    public int getPort() {
        return port;
    }

    @JsonProperty("drivers")
    public List<JdbcDriver> getDrivers() {
        return drivers;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof Configuration && equalTo((Configuration) other));
    }

    private boolean equalTo(Configuration other) {
        // host is never null here because the constructor rejects null, so calling equals on it
        // cannot throw; drivers are compared as lists, so their order matters.
        return host.equals(other.host)
                && port == other.port
                && drivers.equals(other.drivers);
    }

    @Override
    public int hashCode() {
        // The first call computes the hash of host, port and drivers and stores it; later calls
        // return the stored value.
        int result = memoizedHashCode;
        if (result == 0) {
            result = Objects.hash(host, port, drivers);
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "Configuration{"
                + "host: " + host + ", "
                + "port: " + port + ", "
                + "drivers: " + drivers + "}";
    }

    /**
     * A null host or drivers argument fails in the setter's own null check, not in validateFields.
     */
    public static Configuration of(String host, int port, List<JdbcDriver> drivers) {
        return builder()
                .host(host)
                .port(port)
                .drivers(drivers)
                .build();
    }

    /**
     * Gathers every missing name before throwing, so one exception reports them all; e.g. a null
     * host with a non-null list gives missingFields ["host"].
     */
    private static void validateFields(String host, List<JdbcDriver> drivers) {
        List<String> missingFields = null;
        missingFields = addFieldIfMissing(missingFields, host, "host");
        missingFields = addFieldIfMissing(missingFields, drivers, "drivers");
        if (missingFields != null) {
            throw new SafeIllegalArgumentException(
                    "Some required fields have not been set",
                    SafeArg.of("missingFields", missingFields));
        }
    }

    /**
     * Returns prev unchanged when the value is present and allocates the list only for the first
     * missing field, so a null result means nothing is missing.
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
        private String host;
        private int port;
        /**
         * Starts empty, so a configuration built without any drivers call gets an empty list and
         * passes the constructor's drivers check.
         */
        private List<JdbcDriver> drivers = new ArrayList<>();

        /**
         * Set by build(); from then on checkNotBuilt makes every setter and build() throw.
         */
        boolean _buildInvoked;
        /**
         * An int field has no null to mark it as unset, so this flag records it instead; a port of
         * 0 that was set explicitly still counts as set.
         */
        private boolean _portInitialized = false;
    
        private Builder() {}
    
        /**
         * Copies through the public setters, so the same null and built-state checks apply, and
         * the drivers list is replaced rather than appended to.
         */
        public Builder from(Configuration other) {
            checkNotBuilt();
            host(other.getHost());
            port(other.getPort());
            drivers(other.getDrivers());
            return this;
        }
    
        @JsonSetter("host")
        public Builder host(@Nonnull String host) {
            checkNotBuilt();
            this.host = Preconditions.checkNotNull(host, "host cannot be null");
            return this;
        }
    
        @JsonSetter("port")
        public Builder port(int port) {
            checkNotBuilt();
            this.port = port;
            _portInitialized = true;
            return this;
        }
    
        /**
         * With Nulls.SKIP, a JSON null for drivers leaves the current list as it is instead of
         * calling this method with null.
         */
        @JsonSetter(value = "drivers", nulls = Nulls.SKIP)
        public Builder drivers(@Nonnull Iterable<JdbcDriver> drivers) {
            checkNotBuilt();
            // Replaces the list: any drivers added before this call are discarded.
            this.drivers.clear();
            ConjureCollections.addAll(this.drivers, Preconditions.checkNotNull(drivers, "drivers cannot be null"));
            return this;
        }
    
        /**
         * Appends to the drivers already held, unlike drivers(Iterable), which replaces them.
         */
        public Builder addAllDrivers(@Nonnull Iterable<JdbcDriver> drivers) {
            checkNotBuilt();
            ConjureCollections.addAll(this.drivers, Preconditions.checkNotNull(drivers, "drivers cannot be null"));
            return this;
        }
    
        /**
         * Adds one driver to the end of the list; this overload makes no null check on its
         * argument.
         */
        public Builder drivers(JdbcDriver drivers) {
            checkNotBuilt();
            this.drivers.add(drivers);
            return this;
        }

        private void validatePrimitiveFieldsHaveBeenInitialized() {
            List<String> missingFields = null;
            missingFields = addFieldIfMissing(missingFields, _portInitialized, "port");
            if (missingFields != null) {
                throw new SafeIllegalArgumentException(
                        "Some required fields have not been set",
                        SafeArg.of("missingFields", missingFields));
            }
        }

        private static List<String> addFieldIfMissing(List<String> prev, boolean initialized, String fieldName) {
            List<String> missingFields = prev;
            if (!initialized) {
                if (missingFields == null) {
                    missingFields = new ArrayList<>(1);
                }
                missingFields.add(fieldName);
            }
            return missingFields;
        }

        /**
         * The flag is set before validation, so a build that throws still leaves the builder
         * unusable. For example, build() with only host set throws listing ["port"], and a second
         * build() then fails the state check. If host and port are both missing, only "port" is
         * reported, because this check throws before the constructor runs.
         */
        public Configuration build() {
            checkNotBuilt();
            _buildInvoked = true;
            validatePrimitiveFieldsHaveBeenInitialized();
            return new Configuration(host, port, drivers);
        }
    
        private void checkNotBuilt() {
            Preconditions.checkState(!_buildInvoked, "Build has already been called");
        }
    }
}
