package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.spec.Documentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "PythonField", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutablePythonField implements PythonField {
  private final String attributeName;
  private final String jsonIdentifier;
  private final String pythonType;
  private final String myPyType;
  private final boolean isOptional;
  private final @Nullable Documentation docs;

  private ImmutablePythonField(
      String attributeName,
      String jsonIdentifier,
      String pythonType,
      String myPyType,
      boolean isOptional,
      @Nullable Documentation docs) {
    this.attributeName = attributeName;
    this.jsonIdentifier = jsonIdentifier;
    this.pythonType = pythonType;
    this.myPyType = myPyType;
    this.isOptional = isOptional;
    this.docs = docs;
  }

  @Override
  public String attributeName() {
    return attributeName;
  }

  @Override
  public String jsonIdentifier() {
    return jsonIdentifier;
  }

  @Override
  public String pythonType() {
    return pythonType;
  }

  @Override
  public String myPyType() {
    return myPyType;
  }

  @Override
  public boolean isOptional() {
    return isOptional;
  }

  @Override
  public Optional<Documentation> docs() {
    return Optional.ofNullable(docs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonField#attributeName() attributeName} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for attributeName
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonField withAttributeName(String value) {
    String newValue = Objects.requireNonNull(value, "attributeName");
    if (this.attributeName.equals(newValue)) return this;
    return new ImmutablePythonField(
        newValue,
        this.jsonIdentifier,
        this.pythonType,
        this.myPyType,
        this.isOptional,
        this.docs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonField#jsonIdentifier() jsonIdentifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for jsonIdentifier
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonField withJsonIdentifier(String value) {
    String newValue = Objects.requireNonNull(value, "jsonIdentifier");
    if (this.jsonIdentifier.equals(newValue)) return this;
    return new ImmutablePythonField(
        this.attributeName,
        newValue,
        this.pythonType,
        this.myPyType,
        this.isOptional,
        this.docs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonField#pythonType() pythonType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pythonType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonField withPythonType(String value) {
    String newValue = Objects.requireNonNull(value, "pythonType");
    if (this.pythonType.equals(newValue)) return this;
    return new ImmutablePythonField(
        this.attributeName,
        this.jsonIdentifier,
        newValue,
        this.myPyType,
        this.isOptional,
        this.docs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonField#myPyType() myPyType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for myPyType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonField withMyPyType(String value) {
    String newValue = Objects.requireNonNull(value, "myPyType");
    if (this.myPyType.equals(newValue)) return this;
    return new ImmutablePythonField(
        this.attributeName,
        this.jsonIdentifier,
        this.pythonType,
        newValue,
        this.isOptional,
        this.docs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonField#isOptional() isOptional} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isOptional
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonField withIsOptional(boolean value) {
    if (this.isOptional == value) return this;
    return new ImmutablePythonField(
        this.attributeName,
        this.jsonIdentifier,
        this.pythonType,
        this.myPyType,
        value,
        this.docs);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link PythonField#docs() docs} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for docs
   * @return A modified copy or {@code this} object
   */
  public final ImmutablePythonField withDocs(Documentation value) {
    Documentation newValue = Objects.requireNonNull(value, "docs");
    if (this.docs == newValue) return this;
    return new ImmutablePythonField(
        this.attributeName,
        this.jsonIdentifier,
        this.pythonType,
        this.myPyType,
        this.isOptional,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PythonField#docs() docs} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for docs
   * @return A modified copy or {@code this} object
   */
  public final ImmutablePythonField withDocs(Optional<? extends Documentation> optional) {
    Documentation value = optional.orElse(null);
    if (this.docs == value) return this;
    return new ImmutablePythonField(
        this.attributeName,
        this.jsonIdentifier,
        this.pythonType,
        this.myPyType,
        this.isOptional,
        value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonField
        && equalTo((ImmutablePythonField) another);
  }

  private boolean equalTo(ImmutablePythonField another) {
    return attributeName.equals(another.attributeName)
        && jsonIdentifier.equals(another.jsonIdentifier)
        && pythonType.equals(another.pythonType)
        && myPyType.equals(another.myPyType)
        && isOptional == another.isOptional
        && Objects.equals(docs, another.docs);
  }

  /**
   * Computes a hash code from attributes: {@code attributeName}, {@code jsonIdentifier}, {@code pythonType}, {@code myPyType}, {@code isOptional}, {@code docs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + attributeName.hashCode();
    h += (h << 5) + jsonIdentifier.hashCode();
    h += (h << 5) + pythonType.hashCode();
    h += (h << 5) + myPyType.hashCode();
    h += (h << 5) + Booleans.hashCode(isOptional);
    h += (h << 5) + Objects.hashCode(docs);
    return h;
  }

  /**
   * Prints the immutable value {@code PythonField} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonField")
        .omitNullValues()
        .add("attributeName", attributeName)
        .add("jsonIdentifier", jsonIdentifier)
        .add("pythonType", pythonType)
        .add("myPyType", myPyType)
        .add("isOptional", isOptional)
        .add("docs", docs)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PythonField} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PythonField instance
   */
  public static ImmutablePythonField copyOf(PythonField instance) {
    if (instance instanceof ImmutablePythonField) {
      return (ImmutablePythonField) instance;
    }
    return new PythonField.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutablePythonField ImmutablePythonField}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PythonField", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_ATTRIBUTE_NAME = 0x1L;
    private static final long INIT_BIT_JSON_IDENTIFIER = 0x2L;
    private static final long INIT_BIT_PYTHON_TYPE = 0x4L;
    private static final long INIT_BIT_MY_PY_TYPE = 0x8L;
    private static final long INIT_BIT_IS_OPTIONAL = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable String attributeName;
    private @Nullable String jsonIdentifier;
    private @Nullable String pythonType;
    private @Nullable String myPyType;
    private boolean isOptional;
    private @Nullable Documentation docs;

    /**
     * Creates a builder for {@code ImmutablePythonField} instances.
     * Only usable through the {@code PythonField.Builder} subclass.
     */
    public Builder() {
      if (!(this instanceof PythonField.Builder)) {
        throw new UnsupportedOperationException("Use: new PythonField.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code PythonField} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonField.Builder from(PythonField instance) {
      Objects.requireNonNull(instance, "instance");
      attributeName(instance.attributeName());
      jsonIdentifier(instance.jsonIdentifier());
      pythonType(instance.pythonType());
      myPyType(instance.myPyType());
      isOptional(instance.isOptional());
      Optional<Documentation> docsOptional = instance.docs();
      if (docsOptional.isPresent()) {
        docs(docsOptional);
      }
      return (PythonField.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonField#attributeName() attributeName} attribute.
     * @param attributeName The value for attributeName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonField.Builder attributeName(String attributeName) {
      this.attributeName = Objects.requireNonNull(attributeName, "attributeName");
      initBits &= ~INIT_BIT_ATTRIBUTE_NAME;
      return (PythonField.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonField#jsonIdentifier() jsonIdentifier} attribute.
     * @param jsonIdentifier The value for jsonIdentifier 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonField.Builder jsonIdentifier(String jsonIdentifier) {
      this.jsonIdentifier = Objects.requireNonNull(jsonIdentifier, "jsonIdentifier");
      initBits &= ~INIT_BIT_JSON_IDENTIFIER;
      return (PythonField.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonField#pythonType() pythonType} attribute.
     * @param pythonType The value for pythonType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonField.Builder pythonType(String pythonType) {
      this.pythonType = Objects.requireNonNull(pythonType, "pythonType");
      initBits &= ~INIT_BIT_PYTHON_TYPE;
      return (PythonField.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonField#myPyType() myPyType} attribute.
     * @param myPyType The value for myPyType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonField.Builder myPyType(String myPyType) {
      this.myPyType = Objects.requireNonNull(myPyType, "myPyType");
      initBits &= ~INIT_BIT_MY_PY_TYPE;
      return (PythonField.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonField#isOptional() isOptional} attribute.
     * @param isOptional The value for isOptional 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonField.Builder isOptional(boolean isOptional) {
      this.isOptional = isOptional;
      initBits &= ~INIT_BIT_IS_OPTIONAL;
      return (PythonField.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonField#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonField.Builder docs(Documentation docs) {
      this.docs = Objects.requireNonNull(docs, "docs");
      return (PythonField.Builder) this;
    }

    /**
     * Initializes the optional value {@link PythonField#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonField.Builder docs(Optional<? extends Documentation> docs) {
      this.docs = docs.orElse(null);
      return (PythonField.Builder) this;
    }

    /**
     * Builds a new {@link ImmutablePythonField ImmutablePythonField}.
     * @return An immutable instance of PythonField
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonField build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePythonField(
          attributeName,
          jsonIdentifier,
          pythonType,
          myPyType,
          isOptional,
          docs);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ATTRIBUTE_NAME) != 0) attributes.add("attributeName");
      if ((initBits & INIT_BIT_JSON_IDENTIFIER) != 0) attributes.add("jsonIdentifier");
      if ((initBits & INIT_BIT_PYTHON_TYPE) != 0) attributes.add("pythonType");
      if ((initBits & INIT_BIT_MY_PY_TYPE) != 0) attributes.add("myPyType");
      if ((initBits & INIT_BIT_IS_OPTIONAL) != 0) attributes.add("isOptional");
      return "Cannot build PythonField, some of required attributes are not set " + attributes;
    }
  }
}
