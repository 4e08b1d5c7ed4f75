package com.palantir.conjure.parser.types.reference;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.parser.ConjureSourceFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable pair of import path and parsed source file. Both are required and never null.
 */
@SuppressWarnings({"all", "deprecation"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableConjureImports implements ConjureImports {
  private final String file;
  private final ConjureSourceFile conjure;

  private ImmutableConjureImports(String file, ConjureSourceFile conjure) {
    this.file = file;
    this.conjure = conjure;
  }

  /**
   * Path to conjure import file.
   */
  @JsonProperty("file")
  @Override
  public String file() {
    return file;
  }

  /**
   * Parsed {@link ConjureSourceFile} for the imported file.
   */
  @JsonProperty("conjure")
  @Override
  public ConjureSourceFile conjure() {
    return conjure;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConjureImports#file() file} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for file
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConjureImports withFile(String value) {
    // file.equals(null) is false, so null reaches requireNonNull and throws. An equal path returns
    // this.
    if (this.file.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "file");
    return new ImmutableConjureImports(newValue, this.conjure);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConjureImports#conjure() conjure} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for conjure
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConjureImports withConjure(ConjureSourceFile value) {
    // Checks reference identity only, so an equal but distinct source file still yields a new
    // copy.
    if (this.conjure == value) return this;
    ConjureSourceFile newValue = Objects.requireNonNull(value, "conjure");
    return new ImmutableConjureImports(this.file, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConjureImports} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConjureImports
        && equalTo((ImmutableConjureImports) another);
  }

  private boolean equalTo(ImmutableConjureImports another) {
    // Neither field can be null here, so equals is called directly.
    return file.equals(another.file)
        && conjure.equals(another.conjure);
  }

  /**
   * Computes a hash code from attributes: {@code file}, {@code conjure}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same h = 33*h + fieldHash scheme starting at 5381. A file hash of 0 gives 177573
    // before conjure is added.
    int h = 5381;
    h += (h << 5) + file.hashCode();
    h += (h << 5) + conjure.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConjureImports} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ConjureImports{"
        + "file=" + file
        + ", conjure=" + conjure
        + "}";
  }

  /**
   * Used to deserialize immutable objects with Jackson library, both Json and Smile.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ConjureImports {
    /**
     * Stays null when "file" or "conjure" is missing from the input.
     */
    @Nullable
    String file;
    @Nullable
    ConjureSourceFile conjure;

    Json() {
    }

    @JsonProperty("file")
    public void setFile(String file) {
      this.file = file;
    }

    @JsonProperty("conjure")
    public void setConjure(ConjureSourceFile conjure) {
      this.conjure = conjure;
    }

    public String file() { throw new UnsupportedOperationException(); }
    public ConjureSourceFile conjure() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor explicitly. This is for internal use
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableConjureImports fromJson(Json json) {
    // Missing keys leave their bits set, so build throws IllegalStateException naming them.
    Builder builder = ImmutableConjureImports.builder();
    if (json.file != null) {
      builder.file(json.file);
    }
    if (json.conjure != null) {
      builder.conjure(json.conjure);
    }
    return (ImmutableConjureImports) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ConjureImports} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConjureImports instance
   */
  public static ConjureImports copyOf(ConjureImports instance) {
    // An instance that is already immutable is returned itself.
    if (instance instanceof ImmutableConjureImports) {
      return (ImmutableConjureImports) instance;
    }
    return ImmutableConjureImports.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ConjureImports ConjureImports}.
   * <pre>
   * ImmutableConjureImports.builder()
   *    .file(String) // required {@link ConjureImports#file() file}
   *    .conjure(com.palantir.conjure.parser.ConjureSourceFile) // required {@link ConjureImports#conjure() conjure}
   *    .build();
   * </pre>
   * @return A new ConjureImports builder
   */
  public static ImmutableConjureImports.Builder builder() {
    return new ImmutableConjureImports.Builder();
  }

  /**
   * Builds instances of type {@link ConjureImports ConjureImports}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * Two required bits, with 0x3 meaning both are unset. Setting file leaves 0x2, and then
     * setting conjure leaves 0.
     */
    private static final long INIT_BIT_FILE = 0x1L;
    private static final long INIT_BIT_CONJURE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String file;
    private @Nullable ConjureSourceFile conjure;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConjureImports} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ConjureImports instance) {
      // Both attributes replace whatever the builder holds. A null from either accessor throws
      // NullPointerException.
      Objects.requireNonNull(instance, "instance");
      file(instance.file());
      conjure(instance.conjure());
      return this;
    }

    /**
     * Initializes the value for the {@link ConjureImports#file() file} attribute.
     * @param file The value for file 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("file")
    @CanIgnoreReturnValue 
    public final Builder file(String file) {
      this.file = Objects.requireNonNull(file, "file");
      initBits &= ~INIT_BIT_FILE;
      return this;
    }

    /**
     * Initializes the value for the {@link ConjureImports#conjure() conjure} attribute.
     * @param conjure The value for conjure 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("conjure")
    @CanIgnoreReturnValue 
    public final Builder conjure(ConjureSourceFile conjure) {
      this.conjure = Objects.requireNonNull(conjure, "conjure");
      initBits &= ~INIT_BIT_CONJURE;
      return this;
    }

    /**
     * Builds a new {@link ConjureImports ConjureImports}.
     * @return An immutable instance of ConjureImports
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ConjureImports build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableConjureImports(file, conjure);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // For example, when only file was set the message ends with "[conjure]".
      if ((initBits & INIT_BIT_FILE) != 0) attributes.add("file");
      if ((initBits & INIT_BIT_CONJURE) != 0) attributes.add("conjure");
      return "Cannot build ConjureImports, some of required attributes are not set " + attributes;
    }
  }
}
