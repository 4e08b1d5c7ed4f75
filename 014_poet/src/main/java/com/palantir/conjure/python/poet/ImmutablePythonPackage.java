package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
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
 * Immutable implementation of {@link PythonPackage}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePythonPackage.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutablePythonPackage.of()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "PythonPackage", generator = "Immutables")
@Immutable
public final class ImmutablePythonPackage implements PythonPackage {
  private final String get;

  private ImmutablePythonPackage(String get) {
    this.get = Objects.requireNonNull(get, "get");
  }

  private ImmutablePythonPackage(ImmutablePythonPackage original, String get) {
    this.get = get;
  }

  /**
   * @return The value of the {@code get} attribute
   */
  @Override
  public String get() {
    return get;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonPackage#get() get} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for get
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonPackage withGet(String value) {
    String newValue = Objects.requireNonNull(value, "get");
    if (this.get.equals(newValue)) return this;
    return new ImmutablePythonPackage(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePythonPackage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonPackage
        && equalTo((ImmutablePythonPackage) another);
  }

  private boolean equalTo(ImmutablePythonPackage another) {
    return get.equals(another.get);
  }

  /**
   * Computes a hash code from attributes: {@code get}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + get.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PythonPackage} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonPackage")
        .omitNullValues()
        .add("get", get)
        .toString();
  }

  /**
   * Construct a new immutable {@code PythonPackage} instance.
   * @param get The value for the {@code get} attribute
   * @return An immutable PythonPackage instance
   */
  public static ImmutablePythonPackage of(String get) {
    return new ImmutablePythonPackage(get);
  }

  /**
   * Creates an immutable copy of a {@link PythonPackage} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PythonPackage instance
   */
  public static ImmutablePythonPackage copyOf(PythonPackage instance) {
    if (instance instanceof ImmutablePythonPackage) {
      return (ImmutablePythonPackage) instance;
    }
    return ImmutablePythonPackage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePythonPackage ImmutablePythonPackage}.
   * <pre>
   * ImmutablePythonPackage.builder()
   *    .get(String) // required {@link PythonPackage#get() get}
   *    .build();
   * </pre>
   * @return A new ImmutablePythonPackage builder
   */
  public static ImmutablePythonPackage.Builder builder() {
    return new ImmutablePythonPackage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePythonPackage ImmutablePythonPackage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PythonPackage", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_GET = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String get;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PythonPackage} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(PythonPackage instance) {
      Objects.requireNonNull(instance, "instance");
      get(instance.get());
      return this;
    }

    /**
     * Initializes the value for the {@link PythonPackage#get() get} attribute.
     * @param get The value for get 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder get(String get) {
      this.get = Objects.requireNonNull(get, "get");
      initBits &= ~INIT_BIT_GET;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePythonPackage ImmutablePythonPackage}.
     * @return An immutable instance of PythonPackage
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonPackage build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePythonPackage(null, get);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GET) != 0) attributes.add("get");
      return "Cannot build PythonPackage, some of required attributes are not set " + attributes;
    }
  }
}
