package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.spec.ParameterType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "PythonEndpointDefinition.PythonEndpointParam", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutablePythonEndpointParam implements PythonEndpointDefinition.PythonEndpointParam {
  private final String paramName;
  private final String pythonParamName;
  private final String myPyType;
  private final ParameterType paramType;
  private final boolean isOptional;
  private final boolean isCollection;

  private ImmutablePythonEndpointParam(
      String paramName,
      String pythonParamName,
      String myPyType,
      ParameterType paramType,
      boolean isOptional,
      boolean isCollection) {
    this.paramName = paramName;
    this.pythonParamName = pythonParamName;
    this.myPyType = myPyType;
    this.paramType = paramType;
    this.isOptional = isOptional;
    this.isCollection = isCollection;
  }

  @Override
  public String paramName() {
    return paramName;
  }

  @Override
  public String pythonParamName() {
    return pythonParamName;
  }

  @Override
  public String myPyType() {
    return myPyType;
  }

  @Override
  public ParameterType paramType() {
    return paramType;
  }

  @Override
  public boolean isOptional() {
    return isOptional;
  }

  @Override
  public boolean isCollection() {
    return isCollection;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition.PythonEndpointParam#paramName() paramName} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paramName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonEndpointParam withParamName(String value) {
    String newValue = Objects.requireNonNull(value, "paramName");
    if (this.paramName.equals(newValue)) return this;
    return new ImmutablePythonEndpointParam(
        newValue,
        this.pythonParamName,
        this.myPyType,
        this.paramType,
        this.isOptional,
        this.isCollection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition.PythonEndpointParam#pythonParamName() pythonParamName} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pythonParamName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonEndpointParam withPythonParamName(String value) {
    String newValue = Objects.requireNonNull(value, "pythonParamName");
    if (this.pythonParamName.equals(newValue)) return this;
    return new ImmutablePythonEndpointParam(
        this.paramName,
        newValue,
        this.myPyType,
        this.paramType,
        this.isOptional,
        this.isCollection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition.PythonEndpointParam#myPyType() myPyType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for myPyType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonEndpointParam withMyPyType(String value) {
    String newValue = Objects.requireNonNull(value, "myPyType");
    if (this.myPyType.equals(newValue)) return this;
    return new ImmutablePythonEndpointParam(
        this.paramName,
        this.pythonParamName,
        newValue,
        this.paramType,
        this.isOptional,
        this.isCollection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition.PythonEndpointParam#paramType() paramType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for paramType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonEndpointParam withParamType(ParameterType value) {
    if (this.paramType == value) return this;
    ParameterType newValue = Objects.requireNonNull(value, "paramType");
    return new ImmutablePythonEndpointParam(
        this.paramName,
        this.pythonParamName,
        this.myPyType,
        newValue,
        this.isOptional,
        this.isCollection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition.PythonEndpointParam#isOptional() isOptional} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isOptional
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonEndpointParam withIsOptional(boolean value) {
    if (this.isOptional == value) return this;
    return new ImmutablePythonEndpointParam(
        this.paramName,
        this.pythonParamName,
        this.myPyType,
        this.paramType,
        value,
        this.isCollection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonEndpointDefinition.PythonEndpointParam#isCollection() isCollection} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isCollection
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonEndpointParam withIsCollection(boolean value) {
    if (this.isCollection == value) return this;
    return new ImmutablePythonEndpointParam(
        this.paramName,
        this.pythonParamName,
        this.myPyType,
        this.paramType,
        this.isOptional,
        value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonEndpointParam
        && equalTo((ImmutablePythonEndpointParam) another);
  }

  private boolean equalTo(ImmutablePythonEndpointParam another) {
    return paramName.equals(another.paramName)
        && pythonParamName.equals(another.pythonParamName)
        && myPyType.equals(another.myPyType)
        && paramType.equals(another.paramType)
        && isOptional == another.isOptional
        && isCollection == another.isCollection;
  }

  /**
   * Computes a hash code from attributes: {@code paramName}, {@code pythonParamName}, {@code myPyType}, {@code paramType}, {@code isOptional}, {@code isCollection}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + paramName.hashCode();
    h += (h << 5) + pythonParamName.hashCode();
    h += (h << 5) + myPyType.hashCode();
    h += (h << 5) + paramType.hashCode();
    h += (h << 5) + Booleans.hashCode(isOptional);
    h += (h << 5) + Booleans.hashCode(isCollection);
    return h;
  }

  /**
   * Prints the immutable value {@code PythonEndpointParam} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonEndpointParam")
        .omitNullValues()
        .add("paramName", paramName)
        .add("pythonParamName", pythonParamName)
        .add("myPyType", myPyType)
        .add("paramType", paramType)
        .add("isOptional", isOptional)
        .add("isCollection", isCollection)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PythonEndpointDefinition.PythonEndpointParam} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PythonEndpointParam instance
   */
  public static ImmutablePythonEndpointParam copyOf(PythonEndpointDefinition.PythonEndpointParam instance) {
    if (instance instanceof ImmutablePythonEndpointParam) {
      return (ImmutablePythonEndpointParam) instance;
    }
    return new PythonEndpointDefinition.PythonEndpointParam.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutablePythonEndpointParam ImmutablePythonEndpointParam}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PythonEndpointDefinition.PythonEndpointParam", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_PARAM_NAME = 0x1L;
    private static final long INIT_BIT_PYTHON_PARAM_NAME = 0x2L;
    private static final long INIT_BIT_MY_PY_TYPE = 0x4L;
    private static final long INIT_BIT_PARAM_TYPE = 0x8L;
    private static final long INIT_BIT_IS_OPTIONAL = 0x10L;
    private static final long INIT_BIT_IS_COLLECTION = 0x20L;
    private long initBits = 0x3fL;

    private @Nullable String paramName;
    private @Nullable String pythonParamName;
    private @Nullable String myPyType;
    private @Nullable ParameterType paramType;
    private boolean isOptional;
    private boolean isCollection;

    /**
     * Creates a builder for {@code ImmutablePythonEndpointParam} instances.
     * Only usable through the {@code PythonEndpointDefinition.PythonEndpointParam.Builder} subclass.
     */
    public Builder() {
      if (!(this instanceof PythonEndpointDefinition.PythonEndpointParam.Builder)) {
        throw new UnsupportedOperationException("Use: new PythonEndpointDefinition.PythonEndpointParam.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code PythonEndpointParam} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.PythonEndpointParam.Builder from(PythonEndpointDefinition.PythonEndpointParam instance) {
      Objects.requireNonNull(instance, "instance");
      paramName(instance.paramName());
      pythonParamName(instance.pythonParamName());
      myPyType(instance.myPyType());
      paramType(instance.paramType());
      isOptional(instance.isOptional());
      isCollection(instance.isCollection());
      return (PythonEndpointDefinition.PythonEndpointParam.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition.PythonEndpointParam#paramName() paramName} attribute.
     * @param paramName The value for paramName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.PythonEndpointParam.Builder paramName(String paramName) {
      this.paramName = Objects.requireNonNull(paramName, "paramName");
      initBits &= ~INIT_BIT_PARAM_NAME;
      return (PythonEndpointDefinition.PythonEndpointParam.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition.PythonEndpointParam#pythonParamName() pythonParamName} attribute.
     * @param pythonParamName The value for pythonParamName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.PythonEndpointParam.Builder pythonParamName(String pythonParamName) {
      this.pythonParamName = Objects.requireNonNull(pythonParamName, "pythonParamName");
      initBits &= ~INIT_BIT_PYTHON_PARAM_NAME;
      return (PythonEndpointDefinition.PythonEndpointParam.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition.PythonEndpointParam#myPyType() myPyType} attribute.
     * @param myPyType The value for myPyType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.PythonEndpointParam.Builder myPyType(String myPyType) {
      this.myPyType = Objects.requireNonNull(myPyType, "myPyType");
      initBits &= ~INIT_BIT_MY_PY_TYPE;
      return (PythonEndpointDefinition.PythonEndpointParam.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition.PythonEndpointParam#paramType() paramType} attribute.
     * @param paramType The value for paramType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.PythonEndpointParam.Builder paramType(ParameterType paramType) {
      this.paramType = Objects.requireNonNull(paramType, "paramType");
      initBits &= ~INIT_BIT_PARAM_TYPE;
      return (PythonEndpointDefinition.PythonEndpointParam.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition.PythonEndpointParam#isOptional() isOptional} attribute.
     * @param isOptional The value for isOptional 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.PythonEndpointParam.Builder isOptional(boolean isOptional) {
      this.isOptional = isOptional;
      initBits &= ~INIT_BIT_IS_OPTIONAL;
      return (PythonEndpointDefinition.PythonEndpointParam.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonEndpointDefinition.PythonEndpointParam#isCollection() isCollection} attribute.
     * @param isCollection The value for isCollection 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonEndpointDefinition.PythonEndpointParam.Builder isCollection(boolean isCollection) {
      this.isCollection = isCollection;
      initBits &= ~INIT_BIT_IS_COLLECTION;
      return (PythonEndpointDefinition.PythonEndpointParam.Builder) this;
    }

    /**
     * Builds a new {@link ImmutablePythonEndpointParam ImmutablePythonEndpointParam}.
     * @return An immutable instance of PythonEndpointParam
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonEndpointParam build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePythonEndpointParam(
          paramName,
          pythonParamName,
          myPyType,
          paramType,
          isOptional,
          isCollection);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PARAM_NAME) != 0) attributes.add("paramName");
      if ((initBits & INIT_BIT_PYTHON_PARAM_NAME) != 0) attributes.add("pythonParamName");
      if ((initBits & INIT_BIT_MY_PY_TYPE) != 0) attributes.add("myPyType");
      if ((initBits & INIT_BIT_PARAM_TYPE) != 0) attributes.add("paramType");
      if ((initBits & INIT_BIT_IS_OPTIONAL) != 0) attributes.add("isOptional");
      if ((initBits & INIT_BIT_IS_COLLECTION) != 0) attributes.add("isCollection");
      return "Cannot build PythonEndpointParam, some of required attributes are not set " + attributes;
    }
  }
}
