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

/**
 * Immutable implementation of {@link ArgumentDefinition}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableArgumentDefinition.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ArgumentDefinition", generator = "Immutables")
@Immutable
public final class ImmutableArgumentDefinition implements ArgumentDefinition {
  private final ArgumentName argName;
  private final ArgumentType argType;
  private final ParameterType paramType;

  private ImmutableArgumentDefinition(
      ArgumentName argName,
      ArgumentType argType,
      ParameterType paramType) {
    this.argName = argName;
    this.argType = argType;
    this.paramType = paramType;
  }

  /**
   * @return The value of the {@code argName} attribute
   */
  @Override
  public ArgumentName argName() {
    return argName;
  }

  /**
   * @return The value of the {@code argType} attribute
   */
  @Override
  public ArgumentType argType() {
    return argType;
  }

  /**
   * @return The value of the {@code paramType} attribute
   */
  @Override
  public ParameterType paramType() {
    return paramType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArgumentDefinition#argName() argName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for argName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArgumentDefinition withArgName(ArgumentName value) {
    if (this.argName == value) return this;
    ArgumentName newValue = Objects.requireNonNull(value, "argName");
    return new ImmutableArgumentDefinition(newValue, this.argType, this.paramType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArgumentDefinition#argType() argType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for argType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArgumentDefinition withArgType(ArgumentType value) {
    if (this.argType == value) return this;
    ArgumentType newValue = Objects.requireNonNull(value, "argType");
    return new ImmutableArgumentDefinition(this.argName, newValue, this.paramType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArgumentDefinition#paramType() paramType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paramType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArgumentDefinition withParamType(ParameterType value) {
    if (this.paramType == value) return this;
    ParameterType newValue = Objects.requireNonNull(value, "paramType");
    return new ImmutableArgumentDefinition(this.argName, this.argType, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableArgumentDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableArgumentDefinition
        && equalTo(0, (ImmutableArgumentDefinition) another);
  }

  private boolean equalTo(int synthetic, ImmutableArgumentDefinition another) {
    return argName.equals(another.argName)
        && argType.equals(another.argType)
        && paramType.equals(another.paramType);
  }

  /**
   * Computes a hash code from attributes: {@code argName}, {@code argType}, {@code paramType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + argName.hashCode();
    h += (h << 5) + argType.hashCode();
    h += (h << 5) + paramType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ArgumentDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ArgumentDefinition{"
        + "argName=" + argName
        + ", argType=" + argType
        + ", paramType=" + paramType
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ArgumentDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ArgumentDefinition instance
   */
  public static ArgumentDefinition copyOf(ArgumentDefinition instance) {
    if (instance instanceof ImmutableArgumentDefinition) {
      return (ImmutableArgumentDefinition) instance;
    }
    return ImmutableArgumentDefinition.builder()
        .argName(instance.argName())
        .argType(instance.argType())
        .paramType(instance.paramType())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableArgumentDefinition ImmutableArgumentDefinition}.
   * <p>
   * Builder requires the following attributes to be set:
   * <br> {@link ArgumentDefinition#argName() argName}
   * <br> {@link ArgumentDefinition#argType() argType}
   * <br> {@link ArgumentDefinition#paramType() paramType}
   * <p>
   * Usage example:
   * <pre>
   * ImmutableArgumentDefinition.builder()
   *    .argName(ArgumentName) // required {@link ArgumentDefinition#argName() argName}
   *    .argType(ArgumentType) // required {@link ArgumentDefinition#argType() argType}
   *    .paramType(ParameterType) // required {@link ArgumentDefinition#paramType() paramType}
   *    .build();
   * </pre>
   * @return A new ImmutableArgumentDefinition builder
   */
  public static ImmutableArgumentDefinition.ArgNameBuildStage builder() {
    return new ImmutableArgumentDefinition.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableArgumentDefinition ImmutableArgumentDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArgumentDefinition", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder implements ImmutableArgumentDefinition.ArgNameBuildStage, ImmutableArgumentDefinition.ArgTypeBuildStage, ImmutableArgumentDefinition.ParamTypeBuildStage, ImmutableArgumentDefinition.BuildFinal {
    private static final long INIT_BIT_ARG_NAME = 0x1L;
    private static final long INIT_BIT_ARG_TYPE = 0x2L;
    private static final long INIT_BIT_PARAM_TYPE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable ArgumentName argName;
    private @Nullable ArgumentType argType;
    private @Nullable ParameterType paramType;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link ArgumentDefinition#argName() argName} attribute.
     * @param argName The value for argName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @Override
    public final Builder argName(ArgumentName argName) {
      checkNotIsSet(argNameIsSet(), "argName");
      this.argName = Objects.requireNonNull(argName, "argName");
      initBits &= ~INIT_BIT_ARG_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link ArgumentDefinition#argType() argType} attribute.
     * @param argType The value for argType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @Override
    public final Builder argType(ArgumentType argType) {
      checkNotIsSet(argTypeIsSet(), "argType");
      this.argType = Objects.requireNonNull(argType, "argType");
      initBits &= ~INIT_BIT_ARG_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ArgumentDefinition#paramType() paramType} attribute.
     * @param paramType The value for paramType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @Override
    public final Builder paramType(ParameterType paramType) {
      checkNotIsSet(paramTypeIsSet(), "paramType");
      this.paramType = Objects.requireNonNull(paramType, "paramType");
      initBits &= ~INIT_BIT_PARAM_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableArgumentDefinition ImmutableArgumentDefinition}.
     * @return An immutable instance of ArgumentDefinition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    @Override
    public ArgumentDefinition build() {
      checkRequiredAttributes();
      return new ImmutableArgumentDefinition(argName, argType, paramType);
    }

    private boolean argNameIsSet() {
      return (initBits & INIT_BIT_ARG_NAME) == 0;
    }

    private boolean argTypeIsSet() {
      return (initBits & INIT_BIT_ARG_TYPE) == 0;
    }

    private boolean paramTypeIsSet() {
      return (initBits & INIT_BIT_PARAM_TYPE) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of ArgumentDefinition is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!argNameIsSet()) attributes.add("argName");
      if (!argTypeIsSet()) attributes.add("argType");
      if (!paramTypeIsSet()) attributes.add("paramType");
      return "Cannot build ArgumentDefinition, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Builds instances of type {@link ImmutableArgumentDefinition ImmutableArgumentDefinition}.
   */
  @Generated(from = "ArgumentDefinition", generator = "Immutables")
  public interface ArgNameBuildStage {
    /**
     * Initializes the value for the {@link ArgumentDefinition#argName() argName} attribute.
     * @param argName The value for argName 
     * @return {@code this} builder for use in a chained invocation
     */
    ArgTypeBuildStage argName(ArgumentName argName);
  }

  /**
   * Builds instances of type {@link ImmutableArgumentDefinition ImmutableArgumentDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArgumentDefinition", generator = "Immutables")
  public interface ArgTypeBuildStage {
    /**
     * Initializes the value for the {@link ArgumentDefinition#argType() argType} attribute.
     * @param argType The value for argType 
     * @return {@code this} builder for use in a chained invocation
     */
    ParamTypeBuildStage argType(ArgumentType argType);
  }

  /**
   * Builds instances of type {@link ImmutableArgumentDefinition ImmutableArgumentDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArgumentDefinition", generator = "Immutables")
  public interface ParamTypeBuildStage {
    /**
     * Initializes the value for the {@link ArgumentDefinition#paramType() paramType} attribute.
     * @param paramType The value for paramType 
     * @return {@code this} builder for use in a chained invocation
     */
    BuildFinal paramType(ParameterType paramType);
  }

  /**
   * Builds instances of type {@link ImmutableArgumentDefinition ImmutableArgumentDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArgumentDefinition", generator = "Immutables")
  public interface BuildFinal {
    /**
     * Builds a new {@link ImmutableArgumentDefinition ImmutableArgumentDefinition}.
     * @return An immutable instance of ArgumentDefinition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    ArgumentDefinition build();
  }
}
