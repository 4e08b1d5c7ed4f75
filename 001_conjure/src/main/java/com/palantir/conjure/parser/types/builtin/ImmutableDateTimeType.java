package com.palantir.conjure.parser.types.builtin;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Value type with no attributes. Every instance equals every other, hashes to the same fixed
 * constant and prints as "DateTimeType{}", so it never matters which instance a caller holds.
 */
@ParametersAreNonnullByDefault
@SuppressWarnings({"all", "initialization.fields.uninitialized"})
@CheckReturnValue
@Immutable
final class ImmutableDateTimeType implements DateTimeType {

  // The builder is accepted so that construction always goes through build(). There is nothing to
  // copy from it.
  private ImmutableDateTimeType(Builder builder) {
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDateTimeType} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDateTimeType
        && equalTo((ImmutableDateTimeType) another);
  }

  // There are no attributes to compare, so any two instances are equal and this always returns
  // true.
  @SuppressWarnings("EqualsWithItself")
  private boolean equalTo(ImmutableDateTimeType another) {
    return true;
  }

  /**
   * Returns a constant hash code value.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The value is fixed because equals treats all instances alike; a per-instance hash would
    // break hash-based collections.
    return -786157975;
  }

  /**
   * Prints the immutable value {@code DateTimeType}.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DateTimeType{}";
  }

  /**
   * Used by json deserializer.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements DateTimeType {
  }

  /**
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableDateTimeType fromJson(Json json) {
    // The JSON holder carries no fields, so its content is ignored and a fresh empty instance is
    // built.
    Builder builder = ImmutableDateTimeType.builder();
    // The cast always holds because build() only ever returns an ImmutableDateTimeType.
    return (ImmutableDateTimeType) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DateTimeType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DateTimeType instance
   */
  public static DateTimeType copyOf(DateTimeType instance) {
    if (instance instanceof ImmutableDateTimeType) {
      return (ImmutableDateTimeType) instance;
    }
    // A foreign implementation is not read beyond the null check in from().
    return ImmutableDateTimeType.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDateTimeType ImmutableDateTimeType}.
   * @return A new ImmutableDateTimeType builder
   */
  public static ImmutableDateTimeType.Builder builder() {
    return new ImmutableDateTimeType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDateTimeType ImmutableDateTimeType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DateTimeType} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(DateTimeType instance) {
      // Null is still rejected even though nothing is copied, so copyOf(null) fails with a
      // NullPointerException naming "instance".
      Objects.requireNonNull(instance, "instance");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDateTimeType ImmutableDateTimeType}.
     * @return An immutable instance of DateTimeType
     */
    public DateTimeType build() {
      return new ImmutableDateTimeType(this);
    }
  }
}
