package com.palantir.conjure.java.config.ssl;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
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

@Generated(from = "PemX509Certificate", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
final class ImmutablePemX509Certificate extends PemX509Certificate {
  private final String pemCertificate;

  private ImmutablePemX509Certificate(String pemCertificate) {
    this.pemCertificate = pemCertificate;
  }

  /**
   * @return The value of the {@code pemCertificate} attribute
   */
  @JsonProperty("pemCertificate")
  @Override
  public String pemCertificate() {
    return pemCertificate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PemX509Certificate#pemCertificate() pemCertificate} attribute.
   * A value strict equality check (equals) is used to determine whether to return this,
   * a value or a newly created instance.
   * @param value A new value for pemCertificate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePemX509Certificate withPemCertificate(String value) {
    String newValue = Objects.requireNonNull(value, "pemCertificate");
    if (this.pemCertificate.equals(newValue)) return this;
    return new ImmutablePemX509Certificate(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePemX509Certificate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePemX509Certificate
        && equalTo(0, (ImmutablePemX509Certificate) another);
  }

  private boolean equalTo(int synthetic, ImmutablePemX509Certificate another) {
    return pemCertificate.equals(another.pemCertificate);
  }

  /**
   * Computes a hash code from attributes: {@code pemCertificate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pemCertificate.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PemX509Certificate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PemX509Certificate{pemCertificate=" + pemCertificate + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "PemX509Certificate", generator = "Immutables")
  static final class Json extends PemX509Certificate {
    @Nullable String pemCertificate;

    @JsonProperty("pemCertificate")
    public void setPemCertificate(String pemCertificate) {
      this.pemCertificate = pemCertificate;
    }

    @Override
    public String pemCertificate() { throw new UnsupportedOperationException(); } // Should not be called
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePemX509Certificate fromJson(Json json) {
    Builder builder = ImmutablePemX509Certificate.builder();
    if (json.pemCertificate != null) {
      builder.pemCertificate(json.pemCertificate);
    }
    return (ImmutablePemX509Certificate) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PemX509Certificate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PemX509Certificate instance
   */
  public static PemX509Certificate copyOf(PemX509Certificate instance) {
    if (instance instanceof ImmutablePemX509Certificate) {
      return (ImmutablePemX509Certificate) instance;
    }
    return ImmutablePemX509Certificate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePemX509Certificate ImmutablePemX509Certificate}.
   * @return A new ImmutablePemX509Certificate builder
   */
  public static ImmutablePemX509Certificate.Builder builder() {
    return new ImmutablePemX509Certificate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePemX509Certificate ImmutablePemX509Certificate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PemX509Certificate", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PEM_CERTIFICATE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String pemCertificate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PemX509Certificate} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(PemX509Certificate instance) {
      Objects.requireNonNull(instance, "instance");
      pemCertificate(instance.pemCertificate());
      return this;
    }

    /**
     * Initializes the value for the {@link PemX509Certificate#pemCertificate() pemCertificate} attribute.
     * @param pemCertificate The value for pemCertificate 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder pemCertificate(String pemCertificate) {
      this.pemCertificate = Objects.requireNonNull(pemCertificate, "pemCertificate");
      initBits &= ~INIT_BIT_PEM_CERTIFICATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePemX509Certificate ImmutablePemX509Certificate}.
     * @return An immutable instance of PemX509Certificate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public PemX509Certificate build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePemX509Certificate(
          pemCertificate);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PEM_CERTIFICATE) != 0) attributes.add("pemCertificate");
      return "Cannot build PemX509Certificate, some of required attributes are not set " + attributes;
    }
  }
}
