package com.palantir.conjure.python.cli;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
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
@Generated(from = "BuildConfiguration", generator = "Immutables")
@Immutable
@CheckReturnValue
final class ImmutableBuildConfiguration extends BuildConfiguration {
  private final String generatorVersion;
  private final String minConjureClientVersion;

  private ImmutableBuildConfiguration(String generatorVersion, String minConjureClientVersion) {
    this.generatorVersion = generatorVersion;
    this.minConjureClientVersion = minConjureClientVersion;
  }

  /**
   * @return The value of the {@code generatorVersion} attribute
   */
  @JsonProperty("generatorVersion")
  @Override
  String generatorVersion() {
    return generatorVersion;
  }

  /**
   * @return The value of the {@code minConjureClientVersion} attribute
   */
  @JsonProperty("minConjureClientVersion")
  @Override
  String minConjureClientVersion() {
    return minConjureClientVersion;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BuildConfiguration#generatorVersion() generatorVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for generatorVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildConfiguration withGeneratorVersion(String value) {
    String newValue = Objects.requireNonNull(value, "generatorVersion");
    if (this.generatorVersion.equals(newValue)) return this;
    return new ImmutableBuildConfiguration(newValue, this.minConjureClientVersion);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BuildConfiguration#minConjureClientVersion() minConjureClientVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minConjureClientVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildConfiguration withMinConjureClientVersion(String value) {
    String newValue = Objects.requireNonNull(value, "minConjureClientVersion");
    if (this.minConjureClientVersion.equals(newValue)) return this;
    return new ImmutableBuildConfiguration(this.generatorVersion, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBuildConfiguration} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBuildConfiguration
        && equalTo((ImmutableBuildConfiguration) another);
  }

  private boolean equalTo(ImmutableBuildConfiguration another) {
    return generatorVersion.equals(another.generatorVersion)
        && minConjureClientVersion.equals(another.minConjureClientVersion);
  }

  /**
   * Computes a hash code from attributes: {@code generatorVersion}, {@code minConjureClientVersion}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + generatorVersion.hashCode();
    h += (h << 5) + minConjureClientVersion.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BuildConfiguration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BuildConfiguration{"
        + "generatorVersion=" + generatorVersion
        + ", minConjureClientVersion=" + minConjureClientVersion
        + "}";
  }

  /**
   * This json creator is intended for use with <a href="http://jackson.codehaus.org">Jackson</a> library. It ensures that an instance created with deserialization will be constructed with a builder eventually.
   * This solution is not tied at all with {@link Builder} implementation: it can be any other builder or no builder at all.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "BuildConfiguration", generator = "Immutables")
  static final class Json extends BuildConfiguration {
    @Nullable String generatorVersion;
    @Nullable String minConjureClientVersion;
    Json() {
    }
    @JsonProperty("generatorVersion")
    public void setGeneratorVersion(String generatorVersion) {
      this.generatorVersion = generatorVersion;
    }
    @JsonProperty("minConjureClientVersion")
    public void setMinConjureClientVersion(String minConjureClientVersion) {
      this.minConjureClientVersion = minConjureClientVersion;
    }
    @Override
    String generatorVersion() { throw new UnsupportedOperationException(); }
    @Override
    String minConjureClientVersion() { throw new UnsupportedOperationException(); }
  }

  /**
   * This json creator is intended for use with <a href="http://jackson.codehaus.org">Jackson</a> library. It instantiates item if {@link Json Json class} instance using an initializer provided by a builder.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableBuildConfiguration fromJson(Json json) {
    Builder builder = ImmutableBuildConfiguration.builder();
    if (json.generatorVersion != null) {
      builder.generatorVersion(json.generatorVersion);
    }
    if (json.minConjureClientVersion != null) {
      builder.minConjureClientVersion(json.minConjureClientVersion);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link BuildConfiguration} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BuildConfiguration instance
   */
  public static ImmutableBuildConfiguration copyOf(BuildConfiguration instance) {
    if (instance instanceof ImmutableBuildConfiguration) {
      return (ImmutableBuildConfiguration) instance;
    }
    return ImmutableBuildConfiguration.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBuildConfiguration ImmutableBuildConfiguration}.
   * <pre>
   * ImmutableBuildConfiguration.builder()
   *    .generatorVersion(String) // required {@link BuildConfiguration#generatorVersion() generatorVersion}
   *    .minConjureClientVersion(String) // required {@link BuildConfiguration#minConjureClientVersion() minConjureClientVersion}
   *    .build();
   * </pre>
   * @return A new ImmutableBuildConfiguration builder
   */
  public static ImmutableBuildConfiguration.Builder builder() {
    return new ImmutableBuildConfiguration.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBuildConfiguration ImmutableBuildConfiguration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BuildConfiguration", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_GENERATOR_VERSION = 0x1L;
    private static final long INIT_BIT_MIN_CONJURE_CLIENT_VERSION = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String generatorVersion;
    private @Nullable String minConjureClientVersion;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BuildConfiguration} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(BuildConfiguration instance) {
      Objects.requireNonNull(instance, "instance");
      generatorVersion(instance.generatorVersion());
      minConjureClientVersion(instance.minConjureClientVersion());
      return this;
    }

    /**
     * Initializes the value for the {@link BuildConfiguration#generatorVersion() generatorVersion} attribute.
     * @param generatorVersion The value for generatorVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("generatorVersion")
    @CanIgnoreReturnValue 
    public final Builder generatorVersion(String generatorVersion) {
      this.generatorVersion = Objects.requireNonNull(generatorVersion, "generatorVersion");
      initBits &= ~INIT_BIT_GENERATOR_VERSION;
      return this;
    }

    /**
     * Initializes the value for the {@link BuildConfiguration#minConjureClientVersion() minConjureClientVersion} attribute.
     * @param minConjureClientVersion The value for minConjureClientVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("minConjureClientVersion")
    @CanIgnoreReturnValue 
    public final Builder minConjureClientVersion(String minConjureClientVersion) {
      this.minConjureClientVersion = Objects.requireNonNull(minConjureClientVersion, "minConjureClientVersion");
      initBits &= ~INIT_BIT_MIN_CONJURE_CLIENT_VERSION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBuildConfiguration ImmutableBuildConfiguration}.
     * @return An immutable instance of BuildConfiguration
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBuildConfiguration build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBuildConfiguration(generatorVersion, minConjureClientVersion);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_GENERATOR_VERSION) != 0) attributes.add("generatorVersion");
      if ((initBits & INIT_BIT_MIN_CONJURE_CLIENT_VERSION) != 0) attributes.add("minConjureClientVersion");
      return "Cannot build BuildConfiguration, some of required attributes are not set " + attributes;
    }
  }
}
