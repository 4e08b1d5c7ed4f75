package com.palantir.conjure.parser.services;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link AuthDefinition}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAuthDefinition.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableAuthDefinition implements AuthDefinition {
  private final AuthType type;
  private final String id;

  // Performs no checks. The builder and with-methods pass only non-null values.
  private ImmutableAuthDefinition(AuthType type, String id) {
    this.type = type;
    this.id = id;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  @JsonProperty("type")
  public AuthType type() {
    return type;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty("id")
  public String id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthDefinition#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthDefinition withType(AuthType value) {
    // A reference check. A null value never matches the non-null field, so it reaches the null
    // check and throws.
    if (this.type == value) return this;
    AuthType newValue = Objects.requireNonNull(value, "type");
    return new ImmutableAuthDefinition(newValue, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AuthDefinition#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAuthDefinition withId(String value) {
    // Uses equals, so equal strings return this. Null compares false and throws below.
    if (this.id.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "id");
    return new ImmutableAuthDefinition(this.type, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAuthDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAuthDefinition
        && equalTo((ImmutableAuthDefinition) another);
  }

  private boolean equalTo(ImmutableAuthDefinition another) {
    return type.equals(another.type)
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The result is h = (5381 * 33 + type.hashCode()) * 33 + id.hashCode(), with int overflow
    // wrapping.
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AuthDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AuthDefinition{"
        + "type=" + type
        + ", id=" + id
        + "}";
  }

  /**
   * @deprecated Do not use this type directly, it exists only for deserialization
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements AuthDefinition {
    /**
     * Fields stay null when their key is missing from the JSON. fromJson skips them, and build
     * then reports the missing attributes.
     */
    @Nullable AuthType type;
    @Nullable String id;

    @JsonProperty("type")
    public void setType(AuthType type) {
      this.type = type;
    }

    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }

    /**
     * Its accessors always throw; only fromJson reads the fields directly.
     */
    @Override
    public AuthType type() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated Do not use this constructor, it exists only for Jackson integration
   * @return The constructed instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableAuthDefinition fromJson(Json json) {
    ImmutableAuthDefinition.Builder builder = ImmutableAuthDefinition.builder();
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.id != null) {
      builder.id(json.id);
    }
    // The cast holds because build always constructs an ImmutableAuthDefinition.
    return (ImmutableAuthDefinition) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AuthDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AuthDefinition instance
   */
  public static AuthDefinition copyOf(AuthDefinition instance) {
    // Existing instances are returned without copying.
    if (instance instanceof ImmutableAuthDefinition) {
      return (ImmutableAuthDefinition) instance;
    }
    return ImmutableAuthDefinition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link AuthDefinition AuthDefinition}.
   * <pre>
   * ImmutableAuthDefinition.builder()
   *    .type(com.palantir.conjure.parser.services.AuthDefinition.AuthType) // required {@link AuthDefinition#type() type}
   *    .id(String) // required {@link AuthDefinition#id() id}
   *    .build();
   * </pre>
   * @return A new AuthDefinition builder
   */
  public static ImmutableAuthDefinition.Builder builder() {
    return new ImmutableAuthDefinition.Builder();
  }

  /**
   * Builds instances of type {@link AuthDefinition AuthDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with every bit set, 0x3 for both, and
     * each setter clears its own bit. A new required attribute needs its own bit and must be added
     * to the starting mask.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable AuthType type;
    private @Nullable String id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AuthDefinition} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AuthDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      type(instance.type());
      id(instance.id());
      return this;
    }

    /**
     * Initializes the value for the {@link AuthDefinition#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("type")
    public final Builder type(AuthType type) {
      this.type = Objects.requireNonNull(type, "type");
      // Setting the attribute again leaves the bit cleared and just replaces the value.
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link AuthDefinition#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link AuthDefinition AuthDefinition}.
     * @return An immutable instance of AuthDefinition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public AuthDefinition build() {
      // Any bit still set means a required attribute was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAuthDefinition(type, id);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only unset attributes are listed, in this order. For example, initBits 0x2 yields "[id]".
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build AuthDefinition, some of required attributes are not set " + attributes;
    }
  }
}
