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
 * Use the builder to create immutable instances:
 * {@code new CliConfiguration.Builder()}.
 */
@Generated(from = "CliConfiguration", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableCliConfiguration extends CliConfiguration {
  private final File target;
  private final File outputDirectory;
  private final boolean generateObjects;
  private final boolean generateJersey;
  private final boolean generateRetrofit;
  private final ImmutableSet<FeatureFlags> featureFlags;

  private ImmutableCliConfiguration(ImmutableCliConfiguration.Builder builder) {
    this.target = builder.target;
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
    if (builder.featureFlagsIsSet()) {
      initShim.featureFlags(Sets.immutableEnumSet(builder.featureFlags.build()));
    }
    this.generateObjects = initShim.generateObjects();
    this.generateJersey = initShim.generateJersey();
    this.generateRetrofit = initShim.generateRetrofit();
    this.featureFlags = initShim.featureFlags();
    this.initShim = null;
  }

  private ImmutableCliConfiguration(
      File target,
      File outputDirectory,
      boolean generateObjects,
      boolean generateJersey,
      boolean generateRetrofit,
      ImmutableSet<FeatureFlags> featureFlags) {
    this.target = target;
    this.outputDirectory = outputDirectory;
    this.generateObjects = generateObjects;
    this.generateJersey = generateJersey;
    this.generateRetrofit = generateRetrofit;
    this.featureFlags = featureFlags;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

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
      if (featureFlagsBuildStage == STAGE_INITIALIZING) attributes.add("featureFlags");
      return "Cannot build CliConfiguration, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return the value of the {@code target} attribute
   */
  @Override
  File target() {
    return target;
  }

  /**
   * @return the value of the {@code outputDirectory} attribute
   */
  @Override
  File outputDirectory() {
    return outputDirectory;
  }

  /**
   * @return the value of the {@code generateObjects} attribute
   */
  @Override
  boolean generateObjects() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateObjects()
        : this.generateObjects;
  }

  /**
   * @return the value of the {@code generateJersey} attribute
   */
  @Override
  boolean generateJersey() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateJersey()
        : this.generateJersey;
  }

  /**
   * @return the value of the {@code generateRetrofit} attribute
   */
  @Override
  boolean generateRetrofit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateRetrofit()
        : this.generateRetrofit;
  }

  /**
   * @return the value of the {@code featureFlags} attribute
   */
  @Override
  ImmutableSet<FeatureFlags> featureFlags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.featureFlags()
        : this.featureFlags;
  }

  /**
   * A copy of this ImmutableCliConfiguration where the value of target has been replaced by the provided value.
   * This instance is immutable and unaffected by this operation.
   * @param value The value for ImmutableCliConfiguration.target
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withTarget(File value) {
    if (this.target == value) return this;
    File newValue = Objects.requireNonNull(value, "target");
    return validate(new ImmutableCliConfiguration(newValue, this.outputDirectory, this.generateObjects, this.generateJersey, this.generateRetrofit, this.featureFlags));
  }

  /**
   * A copy of this ImmutableCliConfiguration where the value of outputDirectory has been replaced by the provided value.
   * This instance is immutable and unaffected by this operation.
   * @param value The value for ImmutableCliConfiguration.outputDirectory
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withOutputDirectory(File value) {
    if (this.outputDirectory == value) return this;
    File newValue = Objects.requireNonNull(value, "outputDirectory");
    return validate(new ImmutableCliConfiguration(this.target, newValue, this.generateObjects, this.generateJersey, this.generateRetrofit, this.featureFlags));
  }

  /**
   * A copy of this ImmutableCliConfiguration where the value of generateObjects has been replaced by the provided value.
   * This instance is immutable and unaffected by this operation.
   * @param value The value for ImmutableCliConfiguration.generateObjects
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withGenerateObjects(boolean value) {
    if (this.generateObjects == value) return this;
    return validate(new ImmutableCliConfiguration(this.target, this.outputDirectory, value, this.generateJersey, this.generateRetrofit, this.featureFlags));
  }

  /**
   * A copy of this ImmutableCliConfiguration where the value of generateJersey has been replaced by the provided value.
   * This instance is immutable and unaffected by this operation.
   * @param value The value for ImmutableCliConfiguration.generateJersey
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withGenerateJersey(boolean value) {
    if (this.generateJersey == value) return this;
    return validate(new ImmutableCliConfiguration(this.target, this.outputDirectory, this.generateObjects, value, this.generateRetrofit, this.featureFlags));
  }

  /**
   * A copy of this ImmutableCliConfiguration where the value of generateRetrofit has been replaced by the provided value.
   * This instance is immutable and unaffected by this operation.
   * @param value The value for ImmutableCliConfiguration.generateRetrofit
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withGenerateRetrofit(boolean value) {
    if (this.generateRetrofit == value) return this;
    return validate(new ImmutableCliConfiguration(this.target, this.outputDirectory, this.generateObjects, this.generateJersey, value, this.featureFlags));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CliConfiguration#featureFlags() featureFlags}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withFeatureFlags(FeatureFlags... elements) {
    ImmutableSet<FeatureFlags> newValue = Sets.immutableEnumSet(Arrays.asList(elements));
    return validate(new ImmutableCliConfiguration(this.target, this.outputDirectory, this.generateObjects, this.generateJersey, this.generateRetrofit, newValue));
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CliConfiguration#featureFlags() featureFlags}.
   * A shallow reference equality check is used on elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of featureFlags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCliConfiguration withFeatureFlags(Iterable<FeatureFlags> elements) {
    if (this.featureFlags == elements) return this;
    ImmutableSet<FeatureFlags> newValue = Sets.immutableEnumSet(elements);
    return validate(new ImmutableCliConfiguration(this.target, this.outputDirectory, this.generateObjects, this.generateJersey, this.generateRetrofit, newValue));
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
    return target.equals(another.target)
        && outputDirectory.equals(another.outputDirectory)
        && generateObjects == another.generateObjects
        && generateJersey == another.generateJersey
        && generateRetrofit == another.generateRetrofit
        && featureFlags.equals(another.featureFlags);
  }

  /**
   * Computes a hash code from attributes: {@code target}, {@code outputDirectory}, {@code generateObjects}, {@code generateJersey}, {@code generateRetrofit}, {@code featureFlags}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + target.hashCode();
    h += (h << 5) + outputDirectory.hashCode();
    h += (h << 5) + Booleans.hashCode(generateObjects);
    h += (h << 5) + Booleans.hashCode(generateJersey);
    h += (h << 5) + Booleans.hashCode(generateRetrofit);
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
        .add("target", target)
        .add("outputDirectory", outputDirectory)
        .add("generateObjects", generateObjects)
        .add("generateJersey", generateJersey)
        .add("generateRetrofit", generateRetrofit)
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
   * Builds instances of type {@link ImmutableCliConfiguration ImmutableCliConfiguration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_TARGET = 0x1L;
    private static final long INIT_BIT_OUTPUT_DIRECTORY = 0x2L;
    private static final long OPT_BIT_GENERATE_OBJECTS = 0x1L;
    private static final long OPT_BIT_GENERATE_JERSEY = 0x2L;
    private static final long OPT_BIT_GENERATE_RETROFIT = 0x4L;
    private static final long OPT_BIT_FEATURE_FLAGS = 0x8L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable File target;
    private @Nullable File outputDirectory;
    private boolean generateObjects;
    private boolean generateJersey;
    private boolean generateRetrofit;
    private ImmutableSet.Builder<FeatureFlags> featureFlags = ImmutableSet.builder();

    public Builder() {
      if (!(this instanceof CliConfiguration.Builder)) {
        throw new UnsupportedOperationException("Use: new CliConfiguration.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder from(CliConfiguration instance) {
      Objects.requireNonNull(instance, "instance");
      target(instance.target());
      outputDirectory(instance.outputDirectory());
      generateObjects(instance.generateObjects());
      generateJersey(instance.generateJersey());
      generateRetrofit(instance.generateRetrofit());
      addAllFeatureFlags(instance.featureFlags());
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#target() target} attribute.
     * @param target The value for target 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder target(File target) {
      this.target = Objects.requireNonNull(target, "target");
      initBits &= ~INIT_BIT_TARGET;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#outputDirectory() outputDirectory} attribute.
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
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateObjects() generateObjects}.</em>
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
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateJersey() generateJersey}.</em>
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
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateRetrofit() generateRetrofit}.</em>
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
     * Adds one element to {@link CliConfiguration#featureFlags() featureFlags} set.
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
     * @param elements An array of featureFlags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final CliConfiguration.Builder addFeatureFlags(FeatureFlags... elements) {
      featureFlags.addAll(Arrays.asList(elements));
      optBits |= OPT_BIT_FEATURE_FLAGS;
      return (CliConfiguration.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link CliConfiguration#featureFlags() featureFlags} set.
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

    private boolean featureFlagsIsSet() {
      return (optBits & OPT_BIT_FEATURE_FLAGS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TARGET) != 0) attributes.add("target");
      if ((initBits & INIT_BIT_OUTPUT_DIRECTORY) != 0) attributes.add("outputDirectory");
      return "Cannot build CliConfiguration, some of required attributes are not set " + attributes;
    }
  }
}
