package com.palantir.conjure.java.undertow.processor.data;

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

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "ArgumentType.OptionalType", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableOptionalType implements ArgumentType.OptionalType {
  private final String isPresentMethodName;
  private final String valueGetMethodName;
  private final ArgumentType underlyingType;

  private ImmutableOptionalType(
      String isPresentMethodName,
      String valueGetMethodName,
      ArgumentType underlyingType) {
    this.isPresentMethodName = isPresentMethodName;
    this.valueGetMethodName = valueGetMethodName;
    this.underlyingType = underlyingType;
  }

  /**
   * @return The value of the {@code isPresentMethodName} attribute
   */
  @Override
  public String isPresentMethodName() {
    return isPresentMethodName;
  }

  /**
   * @return The value of the {@code valueGetMethodName} attribute
   */
  @Override
  public String valueGetMethodName() {
    return valueGetMethodName;
  }

  /**
   * @return The value of the {@code underlyingType} attribute
   */
  @Override
  public ArgumentType underlyingType() {
    return underlyingType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArgumentType.OptionalType#isPresentMethodName() isPresentMethodName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPresentMethodName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptionalType withIsPresentMethodName(String value) {
    String newValue = Objects.requireNonNull(value, "isPresentMethodName");
    if (this.isPresentMethodName.equals(newValue)) return this;
    return new ImmutableOptionalType(newValue, this.valueGetMethodName, this.underlyingType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArgumentType.OptionalType#valueGetMethodName() valueGetMethodName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueGetMethodName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptionalType withValueGetMethodName(String value) {
    String newValue = Objects.requireNonNull(value, "valueGetMethodName");
    if (this.valueGetMethodName.equals(newValue)) return this;
    return new ImmutableOptionalType(this.isPresentMethodName, newValue, this.underlyingType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArgumentType.OptionalType#underlyingType() underlyingType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for underlyingType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOptionalType withUnderlyingType(ArgumentType value) {
    if (this.underlyingType == value) return this;
    ArgumentType newValue = Objects.requireNonNull(value, "underlyingType");
    return new ImmutableOptionalType(this.isPresentMethodName, this.valueGetMethodName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOptionalType} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOptionalType
        && equalTo(0, (ImmutableOptionalType) another);
  }

  private boolean equalTo(int synthetic, ImmutableOptionalType another) {
    return isPresentMethodName.equals(another.isPresentMethodName)
        && valueGetMethodName.equals(another.valueGetMethodName)
        && underlyingType.equals(another.underlyingType);
  }

  /**
   * Computes a hash code from attributes: {@code isPresentMethodName}, {@code valueGetMethodName}, {@code underlyingType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + isPresentMethodName.hashCode();
    h += (h << 5) + valueGetMethodName.hashCode();
    h += (h << 5) + underlyingType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OptionalType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("OptionalType");
    builder.append("{");
    builder.append("isPresentMethodName=").append(this.isPresentMethodName);
    builder.append(", ");
    builder.append("valueGetMethodName=").append(this.valueGetMethodName);
    builder.append(", ");
    builder.append("underlyingType=").append(this.underlyingType);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ArgumentType.OptionalType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OptionalType instance
   */
  public static ArgumentType.OptionalType copyOf(ArgumentType.OptionalType instance) {
    if (instance instanceof ImmutableOptionalType) {
      return (ImmutableOptionalType) instance;
    }
    return ImmutableOptionalType.builder()
        .isPresentMethodName(instance.isPresentMethodName())
        .valueGetMethodName(instance.valueGetMethodName())
        .underlyingType(instance.underlyingType())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOptionalType ImmutableOptionalType}.
   * <pre>
   * ImmutableOptionalType.builder()
   *    .isPresentMethodName(String) // required {@link ArgumentType.OptionalType#isPresentMethodName() isPresentMethodName}
   *    .valueGetMethodName(String) // required {@link ArgumentType.OptionalType#valueGetMethodName() valueGetMethodName}
   *    .underlyingType(ArgumentType) // required {@link ArgumentType.OptionalType#underlyingType() underlyingType}
   *    .build();
   * </pre>
   * @return A new ImmutableOptionalType builder
   */
  public static ImmutableOptionalType.IsPresentMethodNameBuildStage builder() {
    return new ImmutableOptionalType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOptionalType ImmutableOptionalType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArgumentType.OptionalType", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder implements IsPresentMethodNameBuildStage, ValueGetMethodNameBuildStage, UnderlyingTypeBuildStage, BuildFinal {
    private static final long INIT_BIT_IS_PRESENT_METHOD_NAME = 0x1L;
    private static final long INIT_BIT_VALUE_GET_METHOD_NAME = 0x2L;
    private static final long INIT_BIT_UNDERLYING_TYPE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String isPresentMethodName;
    private @Nullable String valueGetMethodName;
    private @Nullable ArgumentType underlyingType;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link ArgumentType.OptionalType#isPresentMethodName() isPresentMethodName} attribute.
     * @param isPresentMethodName The value for isPresentMethodName 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    @CanIgnoreReturnValue 
    public final Builder isPresentMethodName(String isPresentMethodName) {
      checkNotIsSet(isPresentMethodNameIsSet(), "isPresentMethodName");
      this.isPresentMethodName = Objects.requireNonNull(isPresentMethodName, "isPresentMethodName");
      initBits &= ~INIT_BIT_IS_PRESENT_METHOD_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link ArgumentType.OptionalType#valueGetMethodName() valueGetMethodName} attribute.
     * @param valueGetMethodName The value for valueGetMethodName 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    @CanIgnoreReturnValue 
    public final Builder valueGetMethodName(String valueGetMethodName) {
      checkNotIsSet(valueGetMethodNameIsSet(), "valueGetMethodName");
      this.valueGetMethodName = Objects.requireNonNull(valueGetMethodName, "valueGetMethodName");
      initBits &= ~INIT_BIT_VALUE_GET_METHOD_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link ArgumentType.OptionalType#underlyingType() underlyingType} attribute.
     * @param underlyingType The value for underlyingType 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    @CanIgnoreReturnValue 
    public final Builder underlyingType(ArgumentType underlyingType) {
      checkNotIsSet(underlyingTypeIsSet(), "underlyingType");
      this.underlyingType = Objects.requireNonNull(underlyingType, "underlyingType");
      initBits &= ~INIT_BIT_UNDERLYING_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOptionalType ImmutableOptionalType}.
     * @return An immutable instance of OptionalType
     * @throws IllegalStateException if any required attributes are missing
     */
    @Override
    public ArgumentType.OptionalType build() {
      checkRequiredAttributes();
      return new ImmutableOptionalType(isPresentMethodName, valueGetMethodName, underlyingType);
    }

    private boolean isPresentMethodNameIsSet() {
      return (initBits & INIT_BIT_IS_PRESENT_METHOD_NAME) == 0;
    }

    private boolean valueGetMethodNameIsSet() {
      return (initBits & INIT_BIT_VALUE_GET_METHOD_NAME) == 0;
    }

    private boolean underlyingTypeIsSet() {
      return (initBits & INIT_BIT_UNDERLYING_TYPE) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of OptionalType is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!isPresentMethodNameIsSet()) attributes.add("isPresentMethodName");
      if (!valueGetMethodNameIsSet()) attributes.add("valueGetMethodName");
      if (!underlyingTypeIsSet()) attributes.add("underlyingType");
      return "Cannot build OptionalType, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "ArgumentType.OptionalType", generator = "Immutables")
  public interface IsPresentMethodNameBuildStage {

    ValueGetMethodNameBuildStage isPresentMethodName(String isPresentMethodName);
  }

  @Generated(from = "ArgumentType.OptionalType", generator = "Immutables")
  public interface ValueGetMethodNameBuildStage {

    UnderlyingTypeBuildStage valueGetMethodName(String valueGetMethodName);
  }

  @Generated(from = "ArgumentType.OptionalType", generator = "Immutables")
  public interface UnderlyingTypeBuildStage {

    BuildFinal underlyingType(ArgumentType underlyingType);
  }

  @Generated(from = "ArgumentType.OptionalType", generator = "Immutables")
  public interface BuildFinal {

    ArgumentType.OptionalType build();
  }
}
