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
 * Immutable pair of non-null key and value types, read from the "key-type" and "value-type" JSON
 * keys. Equality and hash depend on both, in that order.
 */
@ParametersAreNonnullByDefault
@SuppressWarnings({"all", "initialization.fields.uninitialized"})
@CheckReturnValue
@Immutable
final class ImmutableMapType implements MapType {
  private final ConjureType keyType;
  private final ConjureType valueType;

  // Callers are only the builder and the with-methods, which null-check first, so neither field is
  // ever null after construction.
  private ImmutableMapType(ConjureType keyType, ConjureType valueType) {
    this.keyType = keyType;
    this.valueType = valueType;
  }

  /**
   * @return The value of the {@code keyType} attribute
   */
  @JsonProperty("key-type")
  @Override
  public ConjureType keyType() {
    return keyType;
  }

  /**
   * @return The value of the {@code valueType} attribute
   */
  @JsonProperty("value-type")
  @Override
  public ConjureType valueType() {
    return valueType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MapType#keyType() keyType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for keyType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMapType withKeyType(ConjureType value) {
    // The reference check comes before the null check. The same object returns this, an equal but
    // distinct one yields a copy that keeps valueType, and null throws a NullPointerException.
    if (this.keyType == value) return this;
    ConjureType newValue = Objects.requireNonNull(value, "keyType");
    return new ImmutableMapType(newValue, this.valueType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MapType#valueType() valueType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMapType withValueType(ConjureType value) {
    // Same rule as withKeyType; keyType is carried over unchanged.
    if (this.valueType == value) return this;
    ConjureType newValue = Objects.requireNonNull(value, "valueType");
    return new ImmutableMapType(this.keyType, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMapType} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMapType
        && equalTo((ImmutableMapType) another);
  }

  private boolean equalTo(ImmutableMapType another) {
    // No null guards are needed because the constructor never receives null.
    return keyType.equals(another.keyType)
        && valueType.equals(another.valueType);
  }

  /**
   * Computes a hash code from attributes: {@code keyType}, {@code valueType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // First h = 5381 * 33 + keyHash = 177573 + keyHash, then h * 33 + valueHash. With both hashes
    // 0 the result is 5859909. Only the key hash is multiplied, so swapping key and value types
    // generally changes the hash. Overflow wraps.
    int h = 5381;
    h += (h << 5) + keyType.hashCode();
    h += (h << 5) + valueType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MapType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MapType{"
        + "keyType=" + keyType
        + ", valueType=" + valueType
        + "}";
  }

  /**
   * Used by json deserializer.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements MapType {
    /**
     * Each field stays null when its key is absent or given as JSON null; fromJson relies on that
     * to report the missing attribute.
     */
    @Nullable ConjureType keyType;
    @Nullable ConjureType valueType;
    @JsonProperty("key-type")
    public void setKeyType(ConjureType keyType) {
      this.keyType = keyType;
    }
    @JsonProperty("value-type")
    public void setValueType(ConjureType valueType) {
      this.valueType = valueType;
    }
    /**
     * The holder only collects setter values for Jackson. Reading it always throws, so it must not
     * be passed to copyOf or Builder.from.
     */
    @Override
    public ConjureType keyType() { throw new UnsupportedOperationException(); }
    @Override
    public ConjureType valueType() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableMapType fromJson(Json json) {
    Builder builder = ImmutableMapType.builder();
    // Each attribute is checked on its own. A missing key leaves its bit set, so build() names
    // exactly the absent attributes in an IllegalStateException instead of throwing a
    // NullPointerException.
    if (json.keyType != null) {
      builder.keyType(json.keyType);
    }
    if (json.valueType != null) {
      builder.valueType(json.valueType);
    }
    // The cast holds because build() only returns ImmutableMapType.
    return (ImmutableMapType) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MapType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MapType instance
   */
  public static MapType copyOf(MapType instance) {
    if (instance instanceof ImmutableMapType) {
      return (ImmutableMapType) instance;
    }
    return ImmutableMapType.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMapType ImmutableMapType}.
   * <pre>
   * ImmutableMapType.builder()
   *    .keyType(com.palantir.conjure.parser.types.ConjureType) // required {@link MapType#keyType() keyType}
   *    .valueType(com.palantir.conjure.parser.types.ConjureType) // required {@link MapType#valueType() valueType}
   *    .build();
   * </pre>
   * @return A new ImmutableMapType builder
   */
  public static ImmutableMapType.Builder builder() {
    return new ImmutableMapType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMapType ImmutableMapType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * Each required attribute owns one bit. A set bit means it is not yet given, and build()
     * succeeds only once every bit is cleared.
     */
    private static final long INIT_BIT_KEY_TYPE = 0x1L;
    private static final long INIT_BIT_VALUE_TYPE = 0x2L;
    /**
     * Starts at 0x3, with both attributes missing. Setting only keyType leaves 0x2, and build()
     * then reports [valueType].
     */
    private long initBits = 0x3L;

    private @Nullable ConjureType keyType;
    private @Nullable ConjureType valueType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MapType} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(MapType instance) {
      Objects.requireNonNull(instance, "instance");
      // Going through the setters means a null from the source fails here and each bit is cleared.
      keyType(instance.keyType());
      valueType(instance.valueType());
      return this;
    }

    /**
     * Initializes the value for the {@link MapType#keyType() keyType} attribute.
     * @param keyType The value for keyType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("key-type")
    @CanIgnoreReturnValue 
    public final Builder keyType(ConjureType keyType) {
      // Null is rejected at set time, so a built instance never holds a null key type. Calling
      // this again replaces the earlier value.
      this.keyType = Objects.requireNonNull(keyType, "keyType");
      initBits &= ~INIT_BIT_KEY_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link MapType#valueType() valueType} attribute.
     * @param valueType The value for valueType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("value-type")
    @CanIgnoreReturnValue 
    public final Builder valueType(ConjureType valueType) {
      // Null is rejected at set time, so a built instance never holds a null value type. Calling
      // this again replaces the earlier value.
      this.valueType = Objects.requireNonNull(valueType, "valueType");
      initBits &= ~INIT_BIT_VALUE_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMapType ImmutableMapType}.
     * @return An immutable instance of MapType
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MapType build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMapType(keyType, valueType);
    }

    /**
     * Names every attribute whose bit is still set, in key-then-value order. An untouched builder
     * yields "[keyType, valueType]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY_TYPE) != 0) attributes.add("keyType");
      if ((initBits & INIT_BIT_VALUE_TYPE) != 0) attributes.add("valueType");
      return "Cannot build MapType, some of required attributes are not set " + attributes;
    }
  }
}
