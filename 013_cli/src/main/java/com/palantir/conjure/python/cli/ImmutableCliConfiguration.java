package com.palantir.conjure.python.cli;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.File;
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

@Generated(from = "CliConfiguration", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
final class ImmutableCliConfiguration extends CliConfiguration {
  private final File input;
  private final File output;
  private final @Nullable String packageName;
  private final @Nullable String packageVersion;
  private final @Nullable String packageDescription;
  private final @Nullable String packageUrl;
  private final @Nullable String packageAuthor;
  private final boolean generateRawSource;
  private final boolean shouldWriteCondaRecipe;

  private ImmutableCliConfiguration(ImmutableCliConfiguration.Builder builder) {
    this.input = builder.input;
    this.output = builder.output;
    this.packageName = builder.packageName;
    this.packageVersion = builder.packageVersion;
    this.packageDescription = builder.packageDescription;
    this.packageUrl = builder.packageUrl;
    this.packageAuthor = builder.packageAuthor;
    if (builder.generateRawSourceIsSet()) {
      initShim.generateRawSource(builder.generateRawSource);
    }
    if (builder.shouldWriteCondaRecipeIsSet()) {
      initShim.shouldWriteCondaRecipe(builder.shouldWriteCondaRecipe);
    }
    this.generateRawSource = initShim.generateRawSource();
    this.shouldWriteCondaRecipe = initShim.shouldWriteCondaRecipe();
    this.initShim = null;
  }

  private ImmutableCliConfiguration(
      File input,
      File output,
      @Nullable String packageName,
      @Nullable String packageVersion,
      @Nullable String packageDescription,
      @Nullable String packageUrl,
      @Nullable String packageAuthor,
      boolean generateRawSource,
      boolean shouldWriteCondaRecipe) {
    this.input = input;
    this.output = output;
    this.packageName = packageName;
    this.packageVersion = packageVersion;
    this.packageDescription = packageDescription;
    this.packageUrl = packageUrl;
    this.packageAuthor = packageAuthor;
    this.generateRawSource = generateRawSource;
    this.shouldWriteCondaRecipe = shouldWriteCondaRecipe;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CliConfiguration", generator = "Immutables")
  private final class InitShim {
    private byte generateRawSourceBuildStage = STAGE_UNINITIALIZED;
    private boolean generateRawSource;

    boolean generateRawSource() {
      if (generateRawSourceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (generateRawSourceBuildStage == STAGE_UNINITIALIZED) {
        generateRawSourceBuildStage = STAGE_INITIALIZING;
        this.generateRawSource = ImmutableCliConfiguration.super.generateRawSource();
        generateRawSourceBuildStage = STAGE_INITIALIZED;
      }
      return this.generateRawSource;
    }

    void generateRawSource(boolean generateRawSource) {
      this.generateRawSource = generateRawSource;
      generateRawSourceBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldWriteCondaRecipeBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldWriteCondaRecipe;

    boolean shouldWriteCondaRecipe() {
      if (shouldWriteCondaRecipeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldWriteCondaRecipeBuildStage == STAGE_UNINITIALIZED) {
        shouldWriteCondaRecipeBuildStage = STAGE_INITIALIZING;
        this.shouldWriteCondaRecipe = ImmutableCliConfiguration.super.shouldWriteCondaRecipe();
        shouldWriteCondaRecipeBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldWriteCondaRecipe;
    }

    void shouldWriteCondaRecipe(boolean shouldWriteCondaRecipe) {
      this.shouldWriteCondaRecipe = shouldWriteCondaRecipe;
      shouldWriteCondaRecipeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (generateRawSourceBuildStage == STAGE_INITIALIZING) attributes.add("generateRawSource");
      if (shouldWriteCondaRecipeBuildStage == STAGE_INITIALIZING) attributes.add("shouldWriteCondaRecipe");
      return "Cannot build CliConfiguration, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code input} attribute
   */
  @Override
  File input() {
    return input;
  }

  /**
   * @return The value of the {@code output} attribute
   */
  @Override
  File output() {
    return output;
  }

  /**
   * @return The value of the {@code packageName} attribute
   */
  @Override
  Optional<String> packageName() {
    return Optional.ofNullable(packageName);
  }

  /**
   * @return The value of the {@code packageVersion} attribute
   */
  @Override
  Optional<String> packageVersion() {
    return Optional.ofNullable(packageVersion);
  }

  /**
   * @return The value of the {@code packageDescription} attribute
   */
  @Override
  Optional<String> packageDescription() {
    return Optional.ofNullable(packageDescription);
  }

  /**
   * @return The value of the {@code packageUrl} attribute
   */
  @Override
  Optional<String> packageUrl() {
    return Optional.ofNullable(packageUrl);
  }

  /**
   * @return The value of the {@code packageAuthor} attribute
   */
  @Override
  Optional<String> packageAuthor() {
    return Optional.ofNullable(packageAuthor);
  }

  /**
   * @return The value of the {@code generateRawSource} attribute
   */
  @Override
  boolean generateRawSource() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateRawSource()
        : this.generateRawSource;
  }

  /**
   * @return The value of the {@code shouldWriteCondaRecipe} attribute
   */
  @Override
  boolean shouldWriteCondaRecipe() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldWriteCondaRecipe()
        : this.shouldWriteCondaRecipe;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#input() input} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for input
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withInput(File value) {
    if (this.input == value) return this;
    File newValue = Objects.requireNonNull(value, "input");
    return validate(new ImmutableCliConfiguration(
        newValue,
        this.output,
        this.packageName,
        this.packageVersion,
        this.packageDescription,
        this.packageUrl,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#output() output} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for output
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withOutput(File value) {
    if (this.output == value) return this;
    File newValue = Objects.requireNonNull(value, "output");
    return validate(new ImmutableCliConfiguration(
        this.input,
        newValue,
        this.packageName,
        this.packageVersion,
        this.packageDescription,
        this.packageUrl,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CliConfiguration#packageName() packageName} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for packageName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageName(String value) {
    String newValue = Objects.requireNonNull(value, "packageName");
    if (Objects.equals(this.packageName, newValue)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        newValue,
        this.packageVersion,
        this.packageDescription,
        this.packageUrl,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CliConfiguration#packageName() packageName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for packageName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.packageName, value)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        value,
        this.packageVersion,
        this.packageDescription,
        this.packageUrl,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CliConfiguration#packageVersion() packageVersion} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for packageVersion
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageVersion(String value) {
    String newValue = Objects.requireNonNull(value, "packageVersion");
    if (Objects.equals(this.packageVersion, newValue)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        newValue,
        this.packageDescription,
        this.packageUrl,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CliConfiguration#packageVersion() packageVersion} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for packageVersion
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageVersion(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.packageVersion, value)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        value,
        this.packageDescription,
        this.packageUrl,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CliConfiguration#packageDescription() packageDescription} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for packageDescription
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageDescription(String value) {
    String newValue = Objects.requireNonNull(value, "packageDescription");
    if (Objects.equals(this.packageDescription, newValue)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        this.packageVersion,
        newValue,
        this.packageUrl,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CliConfiguration#packageDescription() packageDescription} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for packageDescription
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageDescription(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.packageDescription, value)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        this.packageVersion,
        value,
        this.packageUrl,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CliConfiguration#packageUrl() packageUrl} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for packageUrl
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageUrl(String value) {
    String newValue = Objects.requireNonNull(value, "packageUrl");
    if (Objects.equals(this.packageUrl, newValue)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        this.packageVersion,
        this.packageDescription,
        newValue,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CliConfiguration#packageUrl() packageUrl} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for packageUrl
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageUrl(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.packageUrl, value)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        this.packageVersion,
        this.packageDescription,
        value,
        this.packageAuthor,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CliConfiguration#packageAuthor() packageAuthor} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for packageAuthor
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageAuthor(String value) {
    String newValue = Objects.requireNonNull(value, "packageAuthor");
    if (Objects.equals(this.packageAuthor, newValue)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        this.packageVersion,
        this.packageDescription,
        this.packageUrl,
        newValue,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link CliConfiguration#packageAuthor() packageAuthor} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for packageAuthor
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withPackageAuthor(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.packageAuthor, value)) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        this.packageVersion,
        this.packageDescription,
        this.packageUrl,
        value,
        this.generateRawSource,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#generateRawSource() generateRawSource} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for generateRawSource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withGenerateRawSource(boolean value) {
    if (this.generateRawSource == value) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        this.packageVersion,
        this.packageDescription,
        this.packageUrl,
        this.packageAuthor,
        value,
        this.shouldWriteCondaRecipe));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#shouldWriteCondaRecipe() shouldWriteCondaRecipe} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldWriteCondaRecipe
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withShouldWriteCondaRecipe(boolean value) {
    if (this.shouldWriteCondaRecipe == value) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.output,
        this.packageName,
        this.packageVersion,
        this.packageDescription,
        this.packageUrl,
        this.packageAuthor,
        this.generateRawSource,
        value));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCliConfiguration} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCliConfiguration
        && equalTo((ImmutableCliConfiguration) another);
  }

  private boolean equalTo(ImmutableCliConfiguration another) {
    return input.equals(another.input)
        && output.equals(another.output)
        && Objects.equals(packageName, another.packageName)
        && Objects.equals(packageVersion, another.packageVersion)
        && Objects.equals(packageDescription, another.packageDescription)
        && Objects.equals(packageUrl, another.packageUrl)
        && Objects.equals(packageAuthor, another.packageAuthor)
        && generateRawSource == another.generateRawSource
        && shouldWriteCondaRecipe == another.shouldWriteCondaRecipe;
  }

  /**
   * Computes a hash code from attributes: {@code input}, {@code output}, {@code packageName}, {@code packageVersion}, {@code packageDescription}, {@code packageUrl}, {@code packageAuthor}, {@code generateRawSource}, {@code shouldWriteCondaRecipe}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + input.hashCode();
    h += (h << 5) + output.hashCode();
    h += (h << 5) + Objects.hashCode(packageName);
    h += (h << 5) + Objects.hashCode(packageVersion);
    h += (h << 5) + Objects.hashCode(packageDescription);
    h += (h << 5) + Objects.hashCode(packageUrl);
    h += (h << 5) + Objects.hashCode(packageAuthor);
    h += (h << 5) + Boolean.hashCode(generateRawSource);
    h += (h << 5) + Boolean.hashCode(shouldWriteCondaRecipe);
    return h;
  }

  /**
   * Prints the immutable value {@code CliConfiguration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CliConfiguration{");
    builder.append("input=").append(input);
    builder.append(", ");
    builder.append("output=").append(output);
    if (packageName != null) {
      builder.append(", ");
      builder.append("packageName=").append(packageName);
    }
    if (packageVersion != null) {
      builder.append(", ");
      builder.append("packageVersion=").append(packageVersion);
    }
    if (packageDescription != null) {
      builder.append(", ");
      builder.append("packageDescription=").append(packageDescription);
    }
    if (packageUrl != null) {
      builder.append(", ");
      builder.append("packageUrl=").append(packageUrl);
    }
    if (packageAuthor != null) {
      builder.append(", ");
      builder.append("packageAuthor=").append(packageAuthor);
    }
    builder.append(", ");
    builder.append("generateRawSource=").append(generateRawSource);
    builder.append(", ");
    builder.append("shouldWriteCondaRecipe=").append(shouldWriteCondaRecipe);
    return builder.append("}").toString();
  }

  private static ImmutableCliConfiguration validate(ImmutableCliConfiguration instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link CliConfiguration} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CliConfiguration instance
   */
  public static ImmutableCliConfiguration copyOf(CliConfiguration instance) {
    if (instance instanceof ImmutableCliConfiguration) {
      return (ImmutableCliConfiguration) instance;
    }
    return new CliConfiguration.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link CliConfiguration CliConfiguration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CliConfiguration", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_INPUT = 0x1L;
    private static final long INIT_BIT_OUTPUT = 0x2L;
    private static final long OPT_BIT_GENERATE_RAW_SOURCE = 0x1L;
    private static final long OPT_BIT_SHOULD_WRITE_CONDA_RECIPE = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable File input;
    private @Nullable File output;
    private @Nullable String packageName;
    private @Nullable String packageVersion;
    private @Nullable String packageDescription;
    private @Nullable String packageUrl;
    private @Nullable String packageAuthor;
    private boolean generateRawSource;
    private boolean shouldWriteCondaRecipe;

    public Builder() {
      if (!(this instanceof CliConfiguration.Builder)) {
        throw new UnsupportedOperationException("Use: new CliConfiguration.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code CliConfiguration} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder from(CliConfiguration instance) {
      Objects.requireNonNull(instance, "instance");
      input(instance.input());
      output(instance.output());
      Optional<String> packageNameOptional = instance.packageName();
      if (packageNameOptional.isPresent()) {
        packageName(packageNameOptional);
      }
      Optional<String> packageVersionOptional = instance.packageVersion();
      if (packageVersionOptional.isPresent()) {
        packageVersion(packageVersionOptional);
      }
      Optional<String> packageDescriptionOptional = instance.packageDescription();
      if (packageDescriptionOptional.isPresent()) {
        packageDescription(packageDescriptionOptional);
      }
      Optional<String> packageUrlOptional = instance.packageUrl();
      if (packageUrlOptional.isPresent()) {
        packageUrl(packageUrlOptional);
      }
      Optional<String> packageAuthorOptional = instance.packageAuthor();
      if (packageAuthorOptional.isPresent()) {
        packageAuthor(packageAuthorOptional);
      }
      generateRawSource(instance.generateRawSource());
      shouldWriteCondaRecipe(instance.shouldWriteCondaRecipe());
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#input() input} attribute.
     * @param input The value for input 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder input(File input) {
      this.input = Objects.requireNonNull(input, "input");
      initBits &= ~INIT_BIT_INPUT;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#output() output} attribute.
     * @param output The value for output 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder output(File output) {
      this.output = Objects.requireNonNull(output, "output");
      initBits &= ~INIT_BIT_OUTPUT;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageName() packageName} to packageName.
     * @param packageName The value for packageName
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageName(String packageName) {
      this.packageName = Objects.requireNonNull(packageName, "packageName");
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageName() packageName} to packageName.
     * @param packageName The value for packageName
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageName(Optional<String> packageName) {
      this.packageName = packageName.orElse(null);
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageVersion() packageVersion} to packageVersion.
     * @param packageVersion The value for packageVersion
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageVersion(String packageVersion) {
      this.packageVersion = Objects.requireNonNull(packageVersion, "packageVersion");
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageVersion() packageVersion} to packageVersion.
     * @param packageVersion The value for packageVersion
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageVersion(Optional<String> packageVersion) {
      this.packageVersion = packageVersion.orElse(null);
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageDescription() packageDescription} to packageDescription.
     * @param packageDescription The value for packageDescription
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageDescription(String packageDescription) {
      this.packageDescription = Objects.requireNonNull(packageDescription, "packageDescription");
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageDescription() packageDescription} to packageDescription.
     * @param packageDescription The value for packageDescription
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageDescription(Optional<String> packageDescription) {
      this.packageDescription = packageDescription.orElse(null);
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageUrl() packageUrl} to packageUrl.
     * @param packageUrl The value for packageUrl
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageUrl(String packageUrl) {
      this.packageUrl = Objects.requireNonNull(packageUrl, "packageUrl");
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageUrl() packageUrl} to packageUrl.
     * @param packageUrl The value for packageUrl
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageUrl(Optional<String> packageUrl) {
      this.packageUrl = packageUrl.orElse(null);
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageAuthor() packageAuthor} to packageAuthor.
     * @param packageAuthor The value for packageAuthor
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageAuthor(String packageAuthor) {
      this.packageAuthor = Objects.requireNonNull(packageAuthor, "packageAuthor");
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the optional value {@link CliConfiguration#packageAuthor() packageAuthor} to packageAuthor.
     * @param packageAuthor The value for packageAuthor
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder packageAuthor(Optional<String> packageAuthor) {
      this.packageAuthor = packageAuthor.orElse(null);
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#generateRawSource() generateRawSource} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateRawSource() generateRawSource}.</em>
     * @param generateRawSource The value for generateRawSource 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder generateRawSource(boolean generateRawSource) {
      this.generateRawSource = generateRawSource;
      optBits |= OPT_BIT_GENERATE_RAW_SOURCE;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#shouldWriteCondaRecipe() shouldWriteCondaRecipe} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#shouldWriteCondaRecipe() shouldWriteCondaRecipe}.</em>
     * @param shouldWriteCondaRecipe The value for shouldWriteCondaRecipe 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder shouldWriteCondaRecipe(boolean shouldWriteCondaRecipe) {
      this.shouldWriteCondaRecipe = shouldWriteCondaRecipe;
      optBits |= OPT_BIT_SHOULD_WRITE_CONDA_RECIPE;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableCliConfiguration ImmutableCliConfiguration}.
     * @return An immutable instance of CliConfiguration
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCliConfiguration build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return ImmutableCliConfiguration.validate(new ImmutableCliConfiguration(this));
    }

    private boolean generateRawSourceIsSet() {
      return (optBits & OPT_BIT_GENERATE_RAW_SOURCE) != 0;
    }

    private boolean shouldWriteCondaRecipeIsSet() {
      return (optBits & OPT_BIT_SHOULD_WRITE_CONDA_RECIPE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INPUT) != 0) attributes.add("input");
      if ((initBits & INIT_BIT_OUTPUT) != 0) attributes.add("output");
      return "Cannot build CliConfiguration, some of required attributes are not set " + attributes;
    }
  }
}
