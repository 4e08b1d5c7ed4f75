package com.palantir.conjure.parser.services;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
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
 * Immutable implementation of {@link ParameterName}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableParameterName.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableParameterName extends ParameterName {
  // The single name value is all that equality, hashing and JSON form depend on.
  private final String name;

  private ImmutableParameterName(String name) {
    this.name = name;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonValue
  @JsonProperty("name")
  @Override
  public String name() {
    // Because of @JsonValue, the value is written as a bare JSON string rather than an object.
    // fromJson reads it back from a bare string.
    return name;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ParameterName#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableParameterName withName(String value) {
    // Equal strings return this. Null compares false and then throws below.
    if (this.name.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "name");
    return new ImmutableParameterName(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableParameterName} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableParameterName
        && equalTo((ImmutableParameterName) another);
  }

  private boolean equalTo(ImmutableParameterName another) {
    return name.equals(another.name);
  }

  /**
   * Computes a hash code from attributes: {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The result is 5381 * 33 + name.hashCode() = 177573 + name.hashCode(), with int overflow
    // wrapping.
    int h = 5381;
    h += (h << 5) + name.hashCode();
    return h;
  }

  /**
   * @deprecated Do not use this constructor, it exists only for Jackson integration
   * @return The constructed instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableParameterName fromJson(String jsonValue) {
    // The whole JSON value is the name. A null jsonValue fails in name() with a
    // NullPointerException.
    ImmutableParameterName.Builder builder = ImmutableParameterName.builder();
    builder.name(jsonValue);
    return (ImmutableParameterName) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ParameterName} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ParameterName instance
   */
  public static ParameterName copyOf(ParameterName instance) {
    // Existing instances are returned without copying.
    if (instance instanceof ImmutableParameterName) {
      return (ImmutableParameterName) instance;
    }
    return ImmutableParameterName.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ParameterName ParameterName}.
   * <pre>
   * ImmutableParameterName.builder()
   *    .name(String) // required {@link ParameterName#name() name}
   *    .build();
   * </pre>
   * @return A new ParameterName builder
   */
  public static ImmutableParameterName.Builder builder() {
    return new ImmutableParameterName.Builder();
  }

  /**
   * Builds instances of type {@link ParameterName ParameterName}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * There is one required attribute, so the mask starts at 0x1 and build needs it cleared.
     */
    private static final long INIT_BIT_NAME = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ParameterName} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ParameterName instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      return this;
    }

    /**
     * Initializes the value for the {@link ParameterName#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("name")
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Builds a new {@link ParameterName ParameterName}.
     * @return An immutable instance of ParameterName
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ParameterName build() {
      // Fails with the list of unset attributes if name was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableParameterName(name);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build ParameterName, some of required attributes are not set " + attributes;
    }
  }
}
