package com.palantir.conjure.parser.types.collect;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.parser.types.ConjureType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable holder for one non-null item type, read from the "item-type" JSON key. Equality and
 * hash depend only on that item type.
 */
@ParametersAreNonnullByDefault
@SuppressWarnings({"all", "initialization.fields.uninitialized"})
@CheckReturnValue
@Immutable
final class ImmutableListType implements ListType {
  private final ConjureType itemType;

  // Callers are only the builder and withItemType, which both null-check first, so itemType is
  // never null after construction.
  private ImmutableListType(ConjureType itemType) {
    this.itemType = itemType;
  }

  /**
   * @return The value of the {@code itemType} attribute
   */
  @JsonProperty("item-type")
  @Override
  public ConjureType itemType() {
    return itemType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListType#itemType() itemType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for itemType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListType withItemType(ConjureType value) {
    // The reference check comes before the null check. Passing the current object returns this
    // unchanged, an equal but distinct object still yields a new instance, and null throws a
    // NullPointerException.
    if (this.itemType == value) return this;
    ConjureType newValue = Objects.requireNonNull(value, "itemType");
    return new ImmutableListType(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableListType} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableListType
        && equalTo((ImmutableListType) another);
  }

  private boolean equalTo(ImmutableListType another) {
    // No null guard is needed because the constructor never receives null.
    return itemType.equals(another.itemType);
  }

  /**
   * Computes a hash code from attributes: {@code itemType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This works out to h * 33 + itemType.hashCode() starting from 5381. Since 5381 << 5 = 172192,
    // the result is 177573 plus the item hash, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + itemType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ListType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ListType{"
        + "itemType=" + itemType
        + "}";
  }

  /**
   * Used by json deserializer.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ListType {
    /**
     * Stays null when "item-type" is absent or given as JSON null; fromJson relies on that to
     * report the missing attribute.
     */
    @Nullable ConjureType itemType;
    @JsonProperty("item-type")
    public void setItemType(ConjureType itemType) {
      this.itemType = itemType;
    }
    /**
     * The holder only collects setter values for Jackson. Reading it always throws, so it must not
     * be passed to copyOf or Builder.from.
     */
    @Override
    public ConjureType itemType() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableListType fromJson(Json json) {
    Builder builder = ImmutableListType.builder();
    // Skipping null leaves the init bit set, so build() fails with an IllegalStateException naming
    // itemType rather than a NullPointerException.
    if (json.itemType != null) {
      builder.itemType(json.itemType);
    }
    // The cast holds because build() only returns ImmutableListType.
    return (ImmutableListType) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ListType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ListType instance
   */
  public static ListType copyOf(ListType instance) {
    if (instance instanceof ImmutableListType) {
      return (ImmutableListType) instance;
    }
    return ImmutableListType.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableListType ImmutableListType}.
   * <pre>
   * ImmutableListType.builder()
   *    .itemType(com.palantir.conjure.parser.types.ConjureType) // required {@link ListType#itemType() itemType}
   *    .build();
   * </pre>
   * @return A new ImmutableListType builder
   */
  public static ImmutableListType.Builder builder() {
    return new ImmutableListType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableListType ImmutableListType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * A set bit in initBits marks a required attribute not yet given. build() succeeds only once
     * every bit is cleared.
     */
    private static final long INIT_BIT_ITEM_TYPE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ConjureType itemType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ListType} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ListType instance) {
      Objects.requireNonNull(instance, "instance");
      // Going through the setter means a null from the source fails here and a non-null value
      // clears the init bit.
      itemType(instance.itemType());
      return this;
    }

    /**
     * Initializes the value for the {@link ListType#itemType() itemType} attribute.
     * @param itemType The value for itemType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("item-type")
    @CanIgnoreReturnValue 
    public final Builder itemType(ConjureType itemType) {
      // Null is rejected at set time, so a built instance never holds null. Calling this again
      // replaces the earlier value.
      this.itemType = Objects.requireNonNull(itemType, "itemType");
      initBits &= ~INIT_BIT_ITEM_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableListType ImmutableListType}.
     * @return An immutable instance of ListType
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ListType build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableListType(itemType);
    }

    /**
     * Lists each attribute whose bit is still set. For example, an untouched builder yields "...
     * not set [itemType]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ITEM_TYPE) != 0) attributes.add("itemType");
      return "Cannot build ListType, some of required attributes are not set " + attributes;
    }
  }
}
