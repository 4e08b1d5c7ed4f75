package com.palantir.conjure.parser.types.reference;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.parser.types.ExternalImportDefinition;
import com.palantir.conjure.parser.types.primitive.PrimitiveType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * External is required. BaseType is optional in the builder but never null afterwards, because the
 * interface default fills it.
 */
@SuppressWarnings({"all", "deprecation"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableExternalTypeDefinition implements ExternalTypeDefinition {
  private final ExternalImportDefinition external;
  private final PrimitiveType baseType;

  // Only build reaches this constructor. It receives the builder so it can tell an unset baseType
  // from a set one.
  private ImmutableExternalTypeDefinition(ImmutableExternalTypeDefinition.Builder builder) {
    this.external = builder.external;
    // An unset baseType takes the interface default. A null default throws NullPointerException.
    this.baseType = builder.baseType != null
        ? builder.baseType
        : Objects.requireNonNull(ExternalTypeDefinition.super.baseType(), "baseType");
  }

  // Used by the with-methods. Both arguments must already be non-null.
  private ImmutableExternalTypeDefinition(
      ExternalImportDefinition external,
      PrimitiveType baseType) {
    this.external = external;
    this.baseType = baseType;
  }

  /**
   * Import details for an external type.
   */
  @JsonProperty("external")
  @Override
  public ExternalImportDefinition external() {
    return external;
  }

  /**
   * Base type for an external type. This is optional; when not set, the default from
   * {@link ExternalTypeDefinition#baseType()} is used.
   */
  @JsonProperty("base-type")
  @Override
  public PrimitiveType baseType() {
    return baseType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExternalTypeDefinition#external() external} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for external
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExternalTypeDefinition withExternal(ExternalImportDefinition value) {
    // Checks reference identity only, so an equal but distinct value still yields a new copy.
    if (this.external == value) return this;
    ExternalImportDefinition newValue = Objects.requireNonNull(value, "external");
    return new ImmutableExternalTypeDefinition(newValue, this.baseType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExternalTypeDefinition#baseType() baseType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for baseType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExternalTypeDefinition withBaseType(PrimitiveType value) {
    // A null value fails the identity check, since baseType is never null, and then throws in
    // requireNonNull.
    if (this.baseType == value) return this;
    PrimitiveType newValue = Objects.requireNonNull(value, "baseType");
    return new ImmutableExternalTypeDefinition(this.external, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableExternalTypeDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExternalTypeDefinition
        && equalTo((ImmutableExternalTypeDefinition) another);
  }

  private boolean equalTo(ImmutableExternalTypeDefinition another) {
    // Both fields are non-null after construction, so equals is called directly.
    return external.equals(another.external)
        && baseType.equals(another.baseType);
  }

  /**
   * Computes a hash code from attributes: {@code external}, {@code baseType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same h = 33*h + fieldHash scheme starting at 5381, wrapping on int overflow.
    int h = 5381;
    h += (h << 5) + external.hashCode();
    h += (h << 5) + baseType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExternalTypeDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExternalTypeDefinition{"
        + "external=" + external
        + ", baseType=" + baseType
        + "}";
  }

  /**
   * Used to deserialize immutable objects with Jackson library, both Json and Smile.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ExternalTypeDefinition {
    /**
     * Stays null when its key is missing. fromJson skips null fields.
     */
    @Nullable
    ExternalImportDefinition external;
    @Nullable
    PrimitiveType baseType;

    Json() {
    }

    @JsonProperty("external")
    public void setExternal(ExternalImportDefinition external) {
      this.external = external;
    }

    /**
     * The input key "base-type" maps onto baseType.
     */
    @JsonProperty("base-type")
    public void setBaseType(PrimitiveType baseType) {
      this.baseType = baseType;
    }

    public ExternalImportDefinition external() { throw new UnsupportedOperationException(); }
    public PrimitiveType baseType() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor explicitly. This is for internal use
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableExternalTypeDefinition fromJson(Json json) {
    ImmutableExternalTypeDefinition.Builder builder = ImmutableExternalTypeDefinition.builder();
    // A missing "external" leaves its bit set, so build throws IllegalStateException.
    if (json.external != null) {
      builder.external(json.external);
    }
    // A missing "base-type" leaves the builder field null, so the constructor applies the
    // interface default.
    if (json.baseType != null) {
      builder.baseType(json.baseType);
    }
    return (ImmutableExternalTypeDefinition) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ExternalTypeDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExternalTypeDefinition instance
   */
  public static ExternalTypeDefinition copyOf(ExternalTypeDefinition instance) {
    if (instance instanceof ImmutableExternalTypeDefinition) {
      return (ImmutableExternalTypeDefinition) instance;
    }
    return ImmutableExternalTypeDefinition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ExternalTypeDefinition ExternalTypeDefinition}.
   * <pre>
   * ImmutableExternalTypeDefinition.builder()
   *    .external(com.palantir.conjure.parser.types.ExternalImportDefinition) // required {@link ExternalTypeDefinition#external() external}
   *    .baseType(com.palantir.conjure.parser.types.primitive.PrimitiveType) // optional {@link ExternalTypeDefinition#baseType() baseType}
   *    .build();
   * </pre>
   * @return A new ExternalTypeDefinition builder
   */
  public static ImmutableExternalTypeDefinition.Builder builder() {
    return new ImmutableExternalTypeDefinition.Builder();
  }

  /**
   * Builds instances of type {@link ExternalTypeDefinition ExternalTypeDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * Only external is required, so a single bit tracks it.
     */
    private static final long INIT_BIT_EXTERNAL = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ExternalImportDefinition external;
    private @Nullable PrimitiveType baseType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExternalTypeDefinition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ExternalTypeDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      external(instance.external());
      // Copies the instance's resolved baseType, so a copy always has it set explicitly.
      baseType(instance.baseType());
      return this;
    }

    /**
     * Initializes the value for the {@link ExternalTypeDefinition#external() external} attribute.
     * @param external The value for external 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("external")
    @CanIgnoreReturnValue 
    public final Builder external(ExternalImportDefinition external) {
      this.external = Objects.requireNonNull(external, "external");
      initBits &= ~INIT_BIT_EXTERNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link ExternalTypeDefinition#baseType() baseType} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ExternalTypeDefinition#baseType() baseType}.</em>
     * @param baseType The value for baseType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("base-type")
    @CanIgnoreReturnValue 
    public final Builder baseType(PrimitiveType baseType) {
      // Rejects null. To get the default, leave baseType unset.
      this.baseType = Objects.requireNonNull(baseType, "baseType");
      return this;
    }

    /**
     * Builds a new {@link ExternalTypeDefinition ExternalTypeDefinition}.
     * @return An immutable instance of ExternalTypeDefinition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ExternalTypeDefinition build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableExternalTypeDefinition(this);
    }

    /**
     * The message only ever lists "external", the one required attribute.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_EXTERNAL) != 0) attributes.add("external");
      return "Cannot build ExternalTypeDefinition, some of required attributes are not set " + attributes;
    }
  }
}
