package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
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

@Generated(from = "EnumSnippet.PythonEnumValue", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutablePythonEnumValue implements EnumSnippet.PythonEnumValue {
  private final String name;
  private final @Nullable Documentation docs;

  private ImmutablePythonEnumValue(String name, @Nullable Documentation docs) {
    this.name = name;
    this.docs = docs;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code docs} attribute
   */
  @Override
  public Optional<Documentation> docs() {
    return Optional.ofNullable(docs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnumSnippet.PythonEnumValue#name() name} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePythonEnumValue withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutablePythonEnumValue(newValue, this.docs);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link EnumSnippet.PythonEnumValue#docs() docs} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for docs
   * @return A modified copy or {@code this} object
   */
  public final ImmutablePythonEnumValue withDocs(Documentation value) {
    Documentation newValue = Objects.requireNonNull(value, "docs");
    if (this.docs == newValue) return this;
    return new ImmutablePythonEnumValue(this.name, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link EnumSnippet.PythonEnumValue#docs() docs} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for docs
   * @return A modified copy or {@code this} object
   */
  public final ImmutablePythonEnumValue withDocs(Optional<? extends Documentation> optional) {
    Documentation value = optional.orElse(null);
    if (this.docs == value) return this;
    return new ImmutablePythonEnumValue(this.name, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonEnumValue
        && equalTo((ImmutablePythonEnumValue) another);
  }

  private boolean equalTo(ImmutablePythonEnumValue another) {
    return name.equals(another.name)
        && Objects.equals(docs, another.docs);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code docs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + Objects.hashCode(docs);
    return h;
  }

  /**
   * Prints the immutable value {@code PythonEnumValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonEnumValue")
        .omitNullValues()
        .add("name", name)
        .add("docs", docs)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link EnumSnippet.PythonEnumValue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PythonEnumValue instance
   */
  public static ImmutablePythonEnumValue copyOf(EnumSnippet.PythonEnumValue instance) {
    if (instance instanceof ImmutablePythonEnumValue) {
      return (ImmutablePythonEnumValue) instance;
    }
    return ImmutablePythonEnumValue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePythonEnumValue ImmutablePythonEnumValue}.
   * <pre>
   * ImmutablePythonEnumValue.builder()
   *    .name(String) // required {@link EnumSnippet.PythonEnumValue#name() name}
   *    .docs(com.palantir.conjure.spec.Documentation) // optional {@link EnumSnippet.PythonEnumValue#docs() docs}
   *    .build();
   * </pre>
   * @return A new ImmutablePythonEnumValue builder
   */
  public static ImmutablePythonEnumValue.Builder builder() {
    return new ImmutablePythonEnumValue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePythonEnumValue ImmutablePythonEnumValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EnumSnippet.PythonEnumValue", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String name;
    private @Nullable Documentation docs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PythonEnumValue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(EnumSnippet.PythonEnumValue instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      Optional<Documentation> docsOptional = instance.docs();
      if (docsOptional.isPresent()) {
        docs(docsOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link EnumSnippet.PythonEnumValue#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the optional value {@link EnumSnippet.PythonEnumValue#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder docs(Documentation docs) {
      this.docs = Objects.requireNonNull(docs, "docs");
      return this;
    }

    /**
     * Initializes the optional value {@link EnumSnippet.PythonEnumValue#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder docs(Optional<? extends Documentation> docs) {
      this.docs = docs.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutablePythonEnumValue ImmutablePythonEnumValue}.
     * @return An immutable instance of PythonEnumValue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonEnumValue build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePythonEnumValue(name, docs);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      return "Cannot build PythonEnumValue, some of required attributes are not set " + attributes;
    }
  }
}
