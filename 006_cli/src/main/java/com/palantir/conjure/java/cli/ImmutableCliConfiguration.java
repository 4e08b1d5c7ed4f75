package com.palantir.conjure.java.cli;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.java.FeatureFlags;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CliConfiguration}.
 * <p>
 * Use the static factory method to create from an existing instance {@code ImmutableCliConfiguration.copyOf(CliConfiguration)}.
 */
@Generated(from = "CliConfiguration", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableCliConfiguration extends CliConfiguration {
  private final File input;
  private final File outputDirectory;
  private final boolean generateObjects;
  private final boolean generateJersey;
  private final boolean generateRetrofit;
  private final boolean generateUndertow;
  private final ImmutableSet<FeatureFlags> featureFlags;

  private ImmutableCliConfiguration(ImmutableCliConfiguration.Builder builder) {
    this.input = builder.input;
    this.outputDirectory = builder.outputDirectory;
    if (builder.generateObjectsIsSet()) {
      initShim.generateObjects(builder.generateObjects);
    }
    if (builder.generateJerseyIsSet()) {
      initShim.generateJersey(builder.generateJersey);
    }
    if (builder.generateRetrofitIsSet()) {
      initShim.generateRetrofit(builder.generateRetrofit);
    }
    if (builder.generateUndertowIsSet()) {
      initShim.generateUndertow(builder.generateUndertow);
    }
    if (builder.featureFlagsIsSet()) {
      initShim.featureFlags(Sets.immutableEnumSet(builder.featureFlags.build()));
    }
    this.generateObjects = initShim.generateObjects();
    this.generateJersey = initShim.generateJersey();
    this.generateRetrofit = initShim.generateRetrofit();
    this.generateUndertow = initShim.generateUndertow();
    this.featureFlags = initShim.featureFlags();
    this.initShim = null;
  }

  private ImmutableCliConfiguration(
      File input,
      File outputDirectory,
      boolean generateObjects,
      boolean generateJersey,
      boolean generateRetrofit,
      boolean generateUndertow,
      ImmutableSet<FeatureFlags> featureFlags) {
    this.input = input;
    this.outputDirectory = outputDirectory;
    this.generateObjects = generateObjects;
    this.generateJersey = generateJersey;
    this.generateRetrofit = generateRetrofit;
    this.generateUndertow = generateUndertow;
    this.featureFlags = featureFlags;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CliConfiguration", generator = "Immutables")
  private final class InitShim {
    private byte generateObjectsBuildStage = STAGE_UNINITIALIZED;
    private boolean generateObjects;

    boolean generateObjects() {
      if (generateObjectsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (generateObjectsBuildStage == STAGE_UNINITIALIZED) {
        generateObjectsBuildStage = STAGE_INITIALIZING;
        this.generateObjects = ImmutableCliConfiguration.super.generateObjects();
        generateObjectsBuildStage = STAGE_INITIALIZED;
      }
      return this.generateObjects;
    }

    void generateObjects(boolean generateObjects) {
      this.generateObjects = generateObjects;
      generateObjectsBuildStage = STAGE_INITIALIZED;
    }

    private byte generateJerseyBuildStage = STAGE_UNINITIALIZED;
    private boolean generateJersey;

    boolean generateJersey() {
      if (generateJerseyBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (generateJerseyBuildStage == STAGE_UNINITIALIZED) {
        generateJerseyBuildStage = STAGE_INITIALIZING;
        this.generateJersey = ImmutableCliConfiguration.super.generateJersey();
        generateJerseyBuildStage = STAGE_INITIALIZED;
      }
      return this.generateJersey;
    }

    void generateJersey(boolean generateJersey) {
      this.generateJersey = generateJersey;
      generateJerseyBuildStage = STAGE_INITIALIZED;
    }

    private byte generateRetrofitBuildStage = STAGE_UNINITIALIZED;
    private boolean generateRetrofit;

    boolean generateRetrofit() {
      if (generateRetrofitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (generateRetrofitBuildStage == STAGE_UNINITIALIZED) {
        generateRetrofitBuildStage = STAGE_INITIALIZING;
        this.generateRetrofit = ImmutableCliConfiguration.super.generateRetrofit();
        generateRetrofitBuildStage = STAGE_INITIALIZED;
      }
      return this.generateRetrofit;
    }

    void generateRetrofit(boolean generateRetrofit) {
      this.generateRetrofit = generateRetrofit;
      generateRetrofitBuildStage = STAGE_INITIALIZED;
    }

    private byte generateUndertowBuildStage = STAGE_UNINITIALIZED;
    private boolean generateUndertow;

    boolean generateUndertow() {
      if (generateUndertowBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (generateUndertowBuildStage == STAGE_UNINITIALIZED) {
        generateUndertowBuildStage = STAGE_INITIALIZING;
        this.generateUndertow = ImmutableCliConfiguration.super.generateUndertow();
        generateUndertowBuildStage = STAGE_INITIALIZED;
      }
      return this.generateUndertow;
    }

    void generateUndertow(boolean generateUndertow) {
      this.generateUndertow = generateUndertow;
      generateUndertowBuildStage = STAGE_INITIALIZED;
    }

    private byte featureFlagsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableSet<FeatureFlags> featureFlags;

    ImmutableSet<FeatureFlags> featureFlags() {
      if (featureFlagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (featureFlagsBuildStage == STAGE_UNINITIALIZED) {
        featureFlagsBuildStage = STAGE_INITIALIZING;
        this.featureFlags = Sets.immutableEnumSet(ImmutableCliConfiguration.super.featureFlags());
        featureFlagsBuildStage = STAGE_INITIALIZED;
      }
      return this.featureFlags;
    }

    void featureFlags(ImmutableSet<FeatureFlags> featureFlags) {
      this.featureFlags = featureFlags;
      featureFlagsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (generateObjectsBuildStage == STAGE_INITIALIZING) attributes.add("generateObjects");
      if (generateJerseyBuildStage == STAGE_INITIALIZING) attributes.add("generateJersey");
      if (generateRetrofitBuildStage == STAGE_INITIALIZING) attributes.add("generateRetrofit");
      if (generateUndertowBuildStage == STAGE_INITIALIZING) attributes.add("generateUndertow");
      if (featureFlagsBuildStage == STAGE_INITIALIZING) attributes.add("featureFlags");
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
   * @return The value of the {@code outputDirectory} attribute
   */
  @Override
  File outputDirectory() {
    return outputDirectory;
  }

  /**
   * @return The value of the {@code generateObjects} attribute
   */
  @Override
  boolean generateObjects() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateObjects()
        : this.generateObjects;
  }

  /**
   * @return The value of the {@code generateJersey} attribute
   */
  @Override
  boolean generateJersey() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateJersey()
        : this.generateJersey;
  }

  /**
   * @return The value of the {@code generateRetrofit} attribute
   */
  @Override
  boolean generateRetrofit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateRetrofit()
        : this.generateRetrofit;
  }

  /**
   * @return The value of the {@code generateUndertow} attribute
   */
  @Override
  boolean generateUndertow() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateUndertow()
        : this.generateUndertow;
  }

  /**
   * @return The value of the {@code featureFlags} attribute
   */
  @Override
  ImmutableSet<FeatureFlags> featureFlags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.featureFlags()
        : this.featureFlags;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#input() input} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for input
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withInput(File value) {
    if (this.input == value) return this;
    File newValue = Objects.requireNonNull(value, "input");
    return validate(new ImmutableCliConfiguration(
        newValue,
        this.outputDirectory,
        this.generateObjects,
        this.generateJersey,
        this.generateRetrofit,
        this.generateUndertow,
        this.featureFlags));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#outputDirectory() outputDirectory} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for outputDirectory
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withOutputDirectory(File value) {
    if (this.outputDirectory == value) return this;
    File newValue = Objects.requireNonNull(value, "outputDirectory");
    return validate(new ImmutableCliConfiguration(
        this.input,
        newValue,
        this.generateObjects,
        this.generateJersey,
        this.generateRetrofit,
        this.generateUndertow,
        this.featureFlags));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#generateObjects() generateObjects} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for generateObjects
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withGenerateObjects(boolean value) {
    if (this.generateObjects == value) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.outputDirectory,
        value,
        this.generateJersey,
        this.generateRetrofit,
        this.generateUndertow,
        this.featureFlags));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#generateJersey() generateJersey} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for generateJersey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withGenerateJersey(boolean value) {
    if (this.generateJersey == value) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.outputDirectory,
        this.generateObjects,
        value,
        this.generateRetrofit,
        this.generateUndertow,
        this.featureFlags));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#generateRetrofit() generateRetrofit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for generateRetrofit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withGenerateRetrofit(boolean value) {
    if (this.generateRetrofit == value) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.outputDirectory,
        this.generateObjects,
        this.generateJersey,
        value,
        this.generateUndertow,
        this.featureFlags));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#generateUndertow() generateUndertow} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for generateUndertow
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withGenerateUndertow(boolean value) {
    if (this.generateUndertow == value) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.outputDirectory,
        this.generateObjects,
        this.generateJersey,
        this.generateRetrofit,
        value,
        this.featureFlags));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CliConfiguration#featureFlags() featureFlags}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withFeatureFlags(FeatureFlags... elements) {
    ImmutableSet<FeatureFlags> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.outputDirectory,
        this.generateObjects,
        this.generateJersey,
        this.generateRetrofit,
        this.generateUndertow,
        newValue));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CliConfiguration#featureFlags() featureFlags}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of featureFlags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withFeatureFlags(Iterable<FeatureFlags> elements) {
    if (this.featureFlags == elements) return this;
    ImmutableSet<FeatureFlags> newValue = Sets.immutableEnumSet(elements);
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.outputDirectory,
        this.generateObjects,
        this.generateJersey,
        this.generateRetrofit,
        this.generateUndertow,
        newValue));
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
        && outputDirectory.equals(another.outputDirectory)
        && generateObjects == another.generateObjects
        && generateJersey == another.generateJersey
        && generateRetrofit == another.generateRetrofit
        && generateUndertow == another.generateUndertow
        && featureFlags.equals(another.featureFlags);
  }

  /**
   * Computes a hash code from attributes: {@code input}, {@code outputDirectory}, {@code generateObjects}, {@code generateJersey}, {@code generateRetrofit}, {@code generateUndertow}, {@code featureFlags}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + input.hashCode();
    h += (h << 5) + outputDirectory.hashCode();
    h += (h << 5) + Booleans.hashCode(generateObjects);
    h += (h << 5) + Booleans.hashCode(generateJersey);
    h += (h << 5) + Booleans.hashCode(generateRetrofit);
    h += (h << 5) + Booleans.hashCode(generateUndertow);
    h += (h << 5) + featureFlags.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CliConfiguration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("CliConfiguration")
        .omitNullValues()
        .add("input", input)
        .add("outputDirectory", outputDirectory)
        .add("generateObjects", generateObjects)
        .add("generateJersey", generateJersey)
        .add("generateRetrofit", generateRetrofit)
        .add("generateUndertow", generateUndertow)
        .add("featureFlags", featureFlags)
        .toString();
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
    private static final long INIT_BIT_OUTPUT_DIRECTORY = 0x2L;
    private static final long OPT_BIT_GENERATE_OBJECTS = 0x1L;
    private static final long OPT_BIT_GENERATE_JERSEY = 0x2L;
    private static final long OPT_BIT_GENERATE_RETROFIT = 0x4L;
    private static final long OPT_BIT_GENERATE_UNDERTOW = 0x8L;
    private static final long OPT_BIT_FEATURE_FLAGS = 0x10L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable File input;
    private @Nullable File outputDirectory;
    private boolean generateObjects;
    private boolean generateJersey;
    private boolean generateRetrofit;
    private boolean generateUndertow;
    private ImmutableSet.Builder<FeatureFlags> featureFlags = ImmutableSet.builder();

    /**
     * Creates a builder for {@link CliConfiguration CliConfiguration} instances.
     * <pre>
     * new CliConfiguration.Builder()
     *    .input(File) // required {@link CliConfiguration#input() input}
     *    .outputDirectory(File) // required {@link CliConfiguration#outputDirectory() outputDirectory}
     *    .generateObjects(boolean) // optional {@link CliConfiguration#generateObjects() generateObjects}
     *    .generateJersey(boolean) // optional {@link CliConfiguration#generateJersey() generateJersey}
     *    .generateRetrofit(boolean) // optional {@link CliConfiguration#generateRetrofit() generateRetrofit}
     *    .generateUndertow(boolean) // optional {@link CliConfiguration#generateUndertow() generateUndertow}
     *    .addFeatureFlags|addAllFeatureFlags(FeatureFlags) // {@link CliConfiguration#featureFlags() featureFlags} elements
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof CliConfiguration.Builder)) throw new UnsupportedOperationException("Use: new CliConfiguration.Builder()");
    }

    /** @return {@code this} builder for use in a chained invocation */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder from(CliConfiguration instance) {
      Objects.requireNonNull(instance, "instance");
      input(instance.input());
      outputDirectory(instance.outputDirectory());
      generateObjects(instance.generateObjects());
      generateJersey(instance.generateJersey());
      generateRetrofit(instance.generateRetrofit());
      generateUndertow(instance.generateUndertow());
      addAllFeatureFlags(instance.featureFlags());
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#input() input} attribute.
     * <p><em>Note:</em> This attribute is required and should be set explicitly.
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
     * Initializes the value for the {@link CliConfiguration#outputDirectory() outputDirectory} attribute.
     * <p><em>Note:</em> This attribute is required and should be set explicitly.
     * @param outputDirectory The value for outputDirectory 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder outputDirectory(File outputDirectory) {
      this.outputDirectory = Objects.requireNonNull(outputDirectory, "outputDirectory");
      initBits &= ~INIT_BIT_OUTPUT_DIRECTORY;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#generateObjects() generateObjects} attribute.
     * <p><em>Note:</em> If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateObjects() generateObjects}.
     * @param generateObjects The value for generateObjects 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder generateObjects(boolean generateObjects) {
      this.generateObjects = generateObjects;
      optBits |= OPT_BIT_GENERATE_OBJECTS;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#generateJersey() generateJersey} attribute.
     * <p><em>Note:</em> If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateJersey() generateJersey}.
     * @param generateJersey The value for generateJersey 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder generateJersey(boolean generateJersey) {
      this.generateJersey = generateJersey;
      optBits |= OPT_BIT_GENERATE_JERSEY;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#generateRetrofit() generateRetrofit} attribute.
     * <p><em>Note:</em> If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateRetrofit() generateRetrofit}.
     * @param generateRetrofit The value for generateRetrofit 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder generateRetrofit(boolean generateRetrofit) {
      this.generateRetrofit = generateRetrofit;
      optBits |= OPT_BIT_GENERATE_RETROFIT;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#generateUndertow() generateUndertow} attribute.
     * <p><em>Note:</em> If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateUndertow() generateUndertow}.
     * @param generateUndertow The value for generateUndertow 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder generateUndertow(boolean generateUndertow) {
      this.generateUndertow = generateUndertow;
      optBits |= OPT_BIT_GENERATE_UNDERTOW;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Adds one element to {@link CliConfiguration#featureFlags() featureFlags} set.
     * <em>Note:</em> If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#featureFlags() featureFlags}.
     * @param element A featureFlags element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder addFeatureFlags(FeatureFlags element) {
      this.featureFlags.add(element);
      optBits |= OPT_BIT_FEATURE_FLAGS;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Adds elements to {@link CliConfiguration#featureFlags() featureFlags} set.
     * <em>Note:</em> If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#featureFlags() featureFlags}.
     * @param elements An array of featureFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder addFeatureFlags(FeatureFlags... elements) {
      this.featureFlags.addAll(Arrays.asList(elements));
      optBits |= OPT_BIT_FEATURE_FLAGS;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link CliConfiguration#featureFlags() featureFlags} set.
     * <em>Note:</em> If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#featureFlags() featureFlags}.
     * @param elements An iterable of featureFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder featureFlags(Iterable<FeatureFlags> elements) {
      this.featureFlags = ImmutableSet.builder();
      return addAllFeatureFlags(elements);
    }

    /**
     * Adds elements to {@link CliConfiguration#featureFlags() featureFlags} set.
     * <em>Note:</em> If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#featureFlags() featureFlags}.
     * @param elements An iterable of featureFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder addAllFeatureFlags(Iterable<FeatureFlags> elements) {
      this.featureFlags.addAll(elements);
      optBits |= OPT_BIT_FEATURE_FLAGS;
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

    private boolean generateObjectsIsSet() {
      return (optBits & OPT_BIT_GENERATE_OBJECTS) != 0;
    }

    private boolean generateJerseyIsSet() {
      return (optBits & OPT_BIT_GENERATE_JERSEY) != 0;
    }

    private boolean generateRetrofitIsSet() {
      return (optBits & OPT_BIT_GENERATE_RETROFIT) != 0;
    }

    private boolean generateUndertowIsSet() {
      return (optBits & OPT_BIT_GENERATE_UNDERTOW) != 0;
    }

    private boolean featureFlagsIsSet() {
      return (optBits & OPT_BIT_FEATURE_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INPUT) != 0) attributes.add("input");
      if ((initBits & INIT_BIT_OUTPUT_DIRECTORY) != 0) attributes.add("outputDirectory");
      return "Cannot build CliConfiguration, some of required attributes are not set " + attributes;
    }
  }
}
