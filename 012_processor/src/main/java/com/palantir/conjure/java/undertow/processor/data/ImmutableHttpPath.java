package com.palantir.conjure.java.undertow.processor.data;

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
 * Represents the HTTP PATH.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "HttpPath", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableHttpPath implements HttpPath {
  private final String path;

  private ImmutableHttpPath(String path) {
    this.path = Objects.requireNonNull(path, "path");
  }

  private ImmutableHttpPath(ImmutableHttpPath original, String path) {
    this.path = path;
  }

  /**
   * The actual path e.g. /api/stuff.
   * @return The value of the {@code path} attribute
   */
  @Override
  public String path() {
    return path;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HttpPath#path() path} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for path
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHttpPath withPath(String value) {
    String newValue = Objects.requireNonNull(value, "path");
    if (this.path.equals(newValue)) return this;
    return new ImmutableHttpPath(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHttpPath} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHttpPath
        && equalTo(0, (ImmutableHttpPath) another);
  }

  private boolean equalTo(int synthetic, ImmutableHttpPath another) {
    return path.equals(another.path);
  }

  /**
   * Computes a hash code from attributes: {@code path}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + path.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HttpPath} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HttpPath")
        .omitNullValues()
        .add("path", path)
        .toString();
  }

  /**
   * Construct a new immutable {@code HttpPath} instance.
   * @param path The value for the {@code path} attribute
   * @return An immutable HttpPath instance
   */
  public static ImmutableHttpPath of(String path) {
    return new ImmutableHttpPath(path);
  }

  /**
   * Creates an immutable copy of a {@link HttpPath} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HttpPath instance
   */
  public static ImmutableHttpPath copyOf(HttpPath instance) {
    if (instance instanceof ImmutableHttpPath) {
      return (ImmutableHttpPath) instance;
    }
    return ImmutableHttpPath.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHttpPath ImmutableHttpPath}.
   * <pre>
   * ImmutableHttpPath.builder()
   *    .path(String) // required {@link HttpPath#path() path}
   *    .build();
   * </pre>
   * @return A new ImmutableHttpPath builder
   */
  public static ImmutableHttpPath.Builder builder() {
    return new ImmutableHttpPath.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHttpPath ImmutableHttpPath}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HttpPath", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_PATH = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String path;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HttpPath} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(HttpPath instance) {
      Objects.requireNonNull(instance, "instance");
      path(instance.path());
      return this;
    }

    /**
     * Initializes the value for the {@link HttpPath#path() path} attribute.
     * @param path The value for path 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder path(String path) {
      this.path = Objects.requireNonNull(path, "path");
      initBits &= ~INIT_BIT_PATH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHttpPath ImmutableHttpPath}.
     * @return An immutable instance of HttpPath
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableHttpPath build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHttpPath(null, path);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
      return "Cannot build HttpPath, some of required attributes are not set " + attributes;
    }
  }
}
