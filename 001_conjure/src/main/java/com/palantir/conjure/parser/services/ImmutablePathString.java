package com.palantir.conjure.parser.services;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.util.syntacticpath.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link PathString}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePathString.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutablePathString extends PathString {
  // The single path value is all that equality and hashing depend on.
  private final Path path;

  private ImmutablePathString(Path path) {
    this.path = path;
  }

  /**
   * @return The value of the {@code path} attribute
   */
  @Override
  @JsonProperty("path")
  public Path path() {
    return path;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PathString#path() path} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for path
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePathString withPath(Path value) {
    // The same reference returns this without running check again. Any other value, after the null
    // check, builds a new instance that must pass validation.
    if (this.path == value) return this;
    Path newValue = Objects.requireNonNull(value, "path");
    // A new instance that fails check is never returned, because validate throws first.
    return validate(new ImmutablePathString(newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePathString} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePathString
        && equalTo((ImmutablePathString) another);
  }

  private boolean equalTo(ImmutablePathString another) {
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
   * @deprecated Do not use this type directly, it exists only for deserialization
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends PathString {
    /**
     * The field stays null when the key is missing from the JSON, and build then reports path as
     * unset.
     */
    @Nullable Path path;

    @JsonProperty("path")
    public void setPath(Path path) {
      this.path = path;
    }

    /**
     * Its accessor always throws; only fromJson reads the field directly.
     */
    @Override
    public Path path() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated Do not use this constructor, it exists only for Jackson integration
   * @return The constructed instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutablePathString fromJson(Json json) {
    ImmutablePathString.Builder builder = ImmutablePathString.builder();
    if (json.path != null) {
      builder.path(json.path);
    }
    // The cast holds because build always returns a validated ImmutablePathString.
    return (ImmutablePathString) builder.build();
  }

  /**
   * Validates all invariants of this immutable instance and returns the same instance (or throws an exception).
   * @param instance The instance to be validated
   * @return The same {@code instance} if it passes validation
   */
  private static ImmutablePathString validate(ImmutablePathString instance) {
    // The builder and withPath pass every new instance through here, so no invalid instance
    // escapes them.
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link PathString} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PathString instance
   */
  public static PathString copyOf(PathString instance) {
    if (instance instanceof ImmutablePathString) {
      // Existing instances are returned as is without running check again.
      return (ImmutablePathString) instance;
    }
    return ImmutablePathString.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link PathString PathString}.
   * <pre>
   * ImmutablePathString.builder()
   *    .path(com.palantir.util.syntacticpath.Path) // required {@link PathString#path() path}
   *    .build();
   * </pre>
   * @return A new PathString builder
   */
  public static ImmutablePathString.Builder builder() {
    return new ImmutablePathString.Builder();
  }

  /**
   * Builds instances of type {@link PathString PathString}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * There is one required attribute, so the mask starts at 0x1 and build needs it cleared.
     */
    private static final long INIT_BIT_PATH = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Path path;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PathString} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(PathString instance) {
      Objects.requireNonNull(instance, "instance");
      path(instance.path());
      return this;
    }

    /**
     * Initializes the value for the {@link PathString#path() path} attribute.
     * @param path The value for path 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("path")
    public final Builder path(Path path) {
      this.path = Objects.requireNonNull(path, "path");
      initBits &= ~INIT_BIT_PATH;
      return this;
    }

    /**
     * Builds a new {@link PathString PathString}.
     * @return An immutable instance of PathString
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public PathString build() {
      // The missing-attribute check runs before check, so an unset path is reported as an
      // IllegalStateException.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Validation runs on the finished instance, so check sees the final path.
      return ImmutablePathString.validate(new ImmutablePathString(path));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
      return "Cannot build PathString, some of required attributes are not set " + attributes;
    }
  }
}
