package com.palantir.conjure.java.config.ssl;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.immutables.value.Generated;

@Generated(from = "TrustContext", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableTrustContext extends TrustContext {
  private final SSLSocketFactory sslSocketFactory;
  private final X509TrustManager x509TrustManager;

  private ImmutableTrustContext(SSLSocketFactory sslSocketFactory, X509TrustManager x509TrustManager) {
    this.sslSocketFactory = Objects.requireNonNull(sslSocketFactory, "sslSocketFactory");
    this.x509TrustManager = Objects.requireNonNull(x509TrustManager, "x509TrustManager");
  }

  private ImmutableTrustContext(ImmutableTrustContext original, SSLSocketFactory sslSocketFactory, X509TrustManager x509TrustManager) {
    this.sslSocketFactory = sslSocketFactory;
    this.x509TrustManager = x509TrustManager;
  }

  /**
   * @return The value of the {@code sslSocketFactory} attribute
   */
  @Override
  public SSLSocketFactory sslSocketFactory() {
    return sslSocketFactory;
  }

  /**
   * @return The value of the {@code x509TrustManager} attribute
   */
  @Override
  public X509TrustManager x509TrustManager() {
    return x509TrustManager;
  }

  /**
   * Copy the current immutable object with an assigned attribute. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sslSocketFactory
   * @return A modified copy or {@code this}
   */
  public final ImmutableTrustContext withSslSocketFactory(SSLSocketFactory value) {
    if (this.sslSocketFactory == value) return this;
    SSLSocketFactory newValue = Objects.requireNonNull(value, "sslSocketFactory");
    return new ImmutableTrustContext(this, newValue, this.x509TrustManager);
  }

  /**
   * Copy the current immutable object with an assigned attribute. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for x509TrustManager
   * @return A modified copy or {@code this}
   */
  public final ImmutableTrustContext withX509TrustManager(X509TrustManager value) {
    if (this.x509TrustManager == value) return this;
    X509TrustManager newValue = Objects.requireNonNull(value, "x509TrustManager");
    return new ImmutableTrustContext(this, this.sslSocketFactory, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTrustContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTrustContext
        && equalTo(0, (ImmutableTrustContext) another);
  }

  private boolean equalTo(int synthetic, ImmutableTrustContext another) {
    return sslSocketFactory.equals(another.sslSocketFactory)
        && x509TrustManager.equals(another.x509TrustManager);
  }

  /**
   * Computes a hash code from attributes: {@code sslSocketFactory}, {@code x509TrustManager}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + sslSocketFactory.hashCode();
    h += (h << 5) + x509TrustManager.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TrustContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TrustContext")
        .omitNullValues()
        .add("sslSocketFactory", sslSocketFactory)
        .add("x509TrustManager", x509TrustManager)
        .toString();
  }

  /**
   * Construct a new immutable {@code TrustContext} instance.
   * @param sslSocketFactory The value for the {@code sslSocketFactory} attribute
   * @param x509TrustManager The value for the {@code x509TrustManager} attribute
   * @return An immutable TrustContext instance
   */
  public static ImmutableTrustContext of(SSLSocketFactory sslSocketFactory, X509TrustManager x509TrustManager) {
    return new ImmutableTrustContext(sslSocketFactory, x509TrustManager);
  }

  /**
   * Creates an immutable copy of a {@link TrustContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TrustContext instance
   */
  public static ImmutableTrustContext copyOf(TrustContext instance) {
    if (instance instanceof ImmutableTrustContext) {
      return (ImmutableTrustContext) instance;
    }
    return ImmutableTrustContext.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTrustContext ImmutableTrustContext}.
   * @return A new ImmutableTrustContext builder
   */
  public static ImmutableTrustContext.Builder builder() {
    return new ImmutableTrustContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTrustContext ImmutableTrustContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TrustContext", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_SSL_SOCKET_FACTORY = 0x1L;
    private static final long INIT_BIT_X509_TRUST_MANAGER = 0x2L;
    private long initBits = 0x3L;

    private @Nullable SSLSocketFactory sslSocketFactory;
    private @Nullable X509TrustManager x509TrustManager;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TrustContext} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(TrustContext instance) {
      Objects.requireNonNull(instance, "instance");
      sslSocketFactory(instance.sslSocketFactory());
      x509TrustManager(instance.x509TrustManager());
      return this;
    }

    /**
     * Initializes the value for the {@link TrustContext#sslSocketFactory() sslSocketFactory} attribute.
     * @param sslSocketFactory The value for sslSocketFactory 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder sslSocketFactory(SSLSocketFactory sslSocketFactory) {
      this.sslSocketFactory = Objects.requireNonNull(sslSocketFactory, "sslSocketFactory");
      initBits &= ~INIT_BIT_SSL_SOCKET_FACTORY;
      return this;
    }

    /**
     * Initializes the value for the {@link TrustContext#x509TrustManager() x509TrustManager} attribute.
     * @param x509TrustManager The value for x509TrustManager 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder x509TrustManager(X509TrustManager x509TrustManager) {
      this.x509TrustManager = Objects.requireNonNull(x509TrustManager, "x509TrustManager");
      initBits &= ~INIT_BIT_X509_TRUST_MANAGER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTrustContext ImmutableTrustContext}.
     * @return An immutable instance of TrustContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTrustContext build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTrustContext(null, sslSocketFactory, x509TrustManager);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SSL_SOCKET_FACTORY) != 0) attributes.add("sslSocketFactory");
      if ((initBits & INIT_BIT_X509_TRUST_MANAGER) != 0) attributes.add("x509TrustManager");
      return "Cannot build TrustContext, some of required attributes are not set " + attributes;
    }
  }
}
