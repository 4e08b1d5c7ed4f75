package com.palantir.conjure.java.okhttp;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@CheckReturnValue
@Generated(
        from = "HostMetricsRegistry.ServiceHostAndPort",
        generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
final class ImmutableServiceHostAndPort implements HostMetricsRegistry.ServiceHostAndPort {
    private final String serviceName;
    private final String hostname;
    private final int port;

    private ImmutableServiceHostAndPort(String serviceName, String hostname, int port) {
        this.serviceName = Objects.requireNonNull(serviceName, "serviceName");
        this.hostname = Objects.requireNonNull(hostname, "hostname");
        this.port = port;
    }

    private ImmutableServiceHostAndPort(
            ImmutableServiceHostAndPort original,
            String serviceName,
            String hostname,
            int port) {
        this.serviceName = serviceName;
        this.hostname = hostname;
        this.port = port;
    }

    /**
     * @return The value of the {@code serviceName} attribute
     */
    @Override
    public String serviceName() {
        return serviceName;
    }

    /**
     * @return The value of the {@code hostname} attribute
     */
    @Override
    public String hostname() {
        return hostname;
    }

    /**
     * @return The value of the {@code port} attribute
     */
    @Override
    public int port() {
        return port;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HostMetricsRegistry.ServiceHostAndPort#serviceName() serviceName} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for serviceName
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableServiceHostAndPort withServiceName(String value) {
        String newValue = Objects.requireNonNull(value, "serviceName");
        if (this.serviceName.equals(newValue)) return this;
        return new ImmutableServiceHostAndPort(this, newValue, this.hostname, this.port);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HostMetricsRegistry.ServiceHostAndPort#hostname() hostname} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for hostname
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableServiceHostAndPort withHostname(String value) {
        String newValue = Objects.requireNonNull(value, "hostname");
        if (this.hostname.equals(newValue)) return this;
        return new ImmutableServiceHostAndPort(this, this.serviceName, newValue, this.port);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link HostMetricsRegistry.ServiceHostAndPort#port() port} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for port
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableServiceHostAndPort withPort(int value) {
        if (this.port == value) return this;
        return new ImmutableServiceHostAndPort(this, this.serviceName, this.hostname, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableServiceHostAndPort} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableServiceHostAndPort
                && equalTo((ImmutableServiceHostAndPort) another);
    }

    private boolean equalTo(ImmutableServiceHostAndPort another) {
        return serviceName.equals(another.serviceName)
                && hostname.equals(another.hostname)
                && port == another.port;
    }

    /**
     * Computes a hash code from attributes: {@code serviceName}, {@code hostname}, {@code port}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + serviceName.hashCode();
        h += (h << 5) + hostname.hashCode();
        h += (h << 5) + port;
        return h;
    }

    /**
     * Prints the immutable value {@code ServiceHostAndPort} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ServiceHostAndPort{"
                + "serviceName=" + serviceName
                + ", hostname=" + hostname
                + ", port=" + port
                + "}";
    }

    /**
     * Construct a new immutable {@code ServiceHostAndPort} instance.
     * @param serviceName The value for the {@code serviceName} attribute
     * @param hostname The value for the {@code hostname} attribute
     * @param port The value for the {@code port} attribute
     * @return An immutable ServiceHostAndPort instance
     */
    public static HostMetricsRegistry.ServiceHostAndPort of(String serviceName, String hostname, int port) {
        return new ImmutableServiceHostAndPort(serviceName, hostname, port);
    }

    /**
     * Creates an immutable copy of a {@link HostMetricsRegistry.ServiceHostAndPort} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ServiceHostAndPort instance
     */
    public static HostMetricsRegistry.ServiceHostAndPort copyOf(HostMetricsRegistry.ServiceHostAndPort instance) {
        if (instance instanceof ImmutableServiceHostAndPort) {
            return (ImmutableServiceHostAndPort) instance;
        }
        return ImmutableServiceHostAndPort.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableServiceHostAndPort ServiceHostAndPort}.
     * <pre>
     * ImmutableServiceHostAndPort.builder()
     *    .serviceName(String) // required {@link HostMetricsRegistry.ServiceHostAndPort#serviceName() serviceName}
     *    .hostname(String) // required {@link HostMetricsRegistry.ServiceHostAndPort#hostname() hostname}
     *    .port(int) // required {@link HostMetricsRegistry.ServiceHostAndPort#port() port}
     *    .build();
     * </pre>
     * @return A new ServiceHostAndPort builder
     */
    public static ImmutableServiceHostAndPort.Builder builder() {
        return new ImmutableServiceHostAndPort.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableServiceHostAndPort ServiceHostAndPort}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "HostMetricsRegistry.ServiceHostAndPort",
            generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_SERVICE_NAME = 0x1L;
        private static final long INIT_BIT_HOSTNAME = 0x2L;
        private static final long INIT_BIT_PORT = 0x4L;
        private long initBits = 0x7L;

        private @Nullable String serviceName;
        private @Nullable String hostname;
        private int port;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ServiceHostAndPort} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(HostMetricsRegistry.ServiceHostAndPort instance) {
            Objects.requireNonNull(instance, "instance");
            serviceName(instance.serviceName());
            hostname(instance.hostname());
            port(instance.port());
            return this;
        }

        /**
         * Initializes the value for the {@link HostMetricsRegistry.ServiceHostAndPort#serviceName() serviceName} attribute.
         * @param serviceName The value for serviceName 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder serviceName(String serviceName) {
            this.serviceName = Objects.requireNonNull(serviceName, "serviceName");
            initBits &= ~INIT_BIT_SERVICE_NAME;
            return this;
        }

        /**
         * Initializes the value for the {@link HostMetricsRegistry.ServiceHostAndPort#hostname() hostname} attribute.
         * @param hostname The value for hostname 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder hostname(String hostname) {
            this.hostname = Objects.requireNonNull(hostname, "hostname");
            initBits &= ~INIT_BIT_HOSTNAME;
            return this;
        }

        /**
         * Initializes the value for the {@link HostMetricsRegistry.ServiceHostAndPort#port() port} attribute.
         * @param port The value for port 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder port(int port) {
            this.port = port;
            initBits &= ~INIT_BIT_PORT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableServiceHostAndPort ServiceHostAndPort}.
         * @return An immutable instance of ServiceHostAndPort
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public HostMetricsRegistry.ServiceHostAndPort build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableServiceHostAndPort(null, serviceName, hostname, port);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SERVICE_NAME) != 0) attributes.add("serviceName");
            if ((initBits & INIT_BIT_HOSTNAME) != 0) attributes.add("hostname");
            if ((initBits & INIT_BIT_PORT) != 0) attributes.add("port");
            return "Cannot build ServiceHostAndPort, some of required attributes are not set " + attributes;
        }
    }
}
