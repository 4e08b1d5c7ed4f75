package com.palantir.conjure.java.cli;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.java.Options;

import java.io.File;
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
 * Immutable implementation of {@link CliConfiguration}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new CliConfiguration.Builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "CliConfiguration", generator = "Immutables")
@Immutable
@CheckReturnValue
@SuppressWarnings({"all", "EqualsAndHashCode"})
public final class ImmutableCliConfiguration implements CliConfiguration {
  private final File input;
  private final File outputDirectory;
  private final boolean generateObjects;
  private final boolean generateJersey;
  private final boolean generateRetrofit;
  private final boolean generateUndertow;
  private final boolean generateDialogue;
  private final Options options;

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
    if (builder.generateDialogueIsSet()) {
      initShim.generateDialogue(builder.generateDialogue);
    }
    if (builder.options != null) {
      initShim.options(builder.options);
    }
    this.generateObjects = initShim.generateObjects();
    this.generateJersey = initShim.generateJersey();
    this.generateRetrofit = initShim.generateRetrofit();
    this.generateUndertow = initShim.generateUndertow();
    this.generateDialogue = initShim.generateDialogue();
    this.options = initShim.options();
    this.initShim = null;
  }

  private ImmutableCliConfiguration(
      File input,
      File outputDirectory,
      boolean generateObjects,
      boolean generateJersey,
      boolean generateRetrofit,
      boolean generateUndertow,
      boolean generateDialogue,
      Options options) {
    this.input = input;
    this.outputDirectory = outputDirectory;
    this.generateObjects = generateObjects;
    this.generateJersey = generateJersey;
    this.generateRetrofit = generateRetrofit;
    this.generateUndertow = generateUndertow;
    this.generateDialogue = generateDialogue;
    this.options = options;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "CliConfiguration", generator = "Immutables")
  private final class InitShim {
    private byte generateObjectsBuildStage = STAGE_UNINITIALIZED;
    private boolean generateObjects;

    boolean generateObjects() {
      if (generateObjectsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (generateObjectsBuildStage == STAGE_UNINITIALIZED) {
        generateObjectsBuildStage = STAGE_INITIALIZING;
        this.generateObjects = ImmutableCliConfiguration.this.generateObjectsInitialize();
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
        this.generateJersey = ImmutableCliConfiguration.this.generateJerseyInitialize();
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
        this.generateRetrofit = ImmutableCliConfiguration.this.generateRetrofitInitialize();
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
        this.generateUndertow = ImmutableCliConfiguration.this.generateUndertowInitialize();
        generateUndertowBuildStage = STAGE_INITIALIZED;
      }
      return this.generateUndertow;
    }

    void generateUndertow(boolean generateUndertow) {
      this.generateUndertow = generateUndertow;
      generateUndertowBuildStage = STAGE_INITIALIZED;
    }

    private byte generateDialogueBuildStage = STAGE_UNINITIALIZED;
    private boolean generateDialogue;

    boolean generateDialogue() {
      if (generateDialogueBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (generateDialogueBuildStage == STAGE_UNINITIALIZED) {
        generateDialogueBuildStage = STAGE_INITIALIZING;
        this.generateDialogue = ImmutableCliConfiguration.this.generateDialogueInitialize();
        generateDialogueBuildStage = STAGE_INITIALIZED;
      }
      return this.generateDialogue;
    }

    void generateDialogue(boolean generateDialogue) {
      this.generateDialogue = generateDialogue;
      generateDialogueBuildStage = STAGE_INITIALIZED;
    }

    private byte optionsBuildStage = STAGE_UNINITIALIZED;
    private Options options;

    Options options() {
      if (optionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (optionsBuildStage == STAGE_UNINITIALIZED) {
        optionsBuildStage = STAGE_INITIALIZING;
        this.options = Objects.requireNonNull(ImmutableCliConfiguration.this.optionsInitialize(), "options");
        optionsBuildStage = STAGE_INITIALIZED;
      }
      return this.options;
    }

    void options(Options options) {
      this.options = options;
      optionsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (generateObjectsBuildStage == STAGE_INITIALIZING) attributes.add("generateObjects");
      if (generateJerseyBuildStage == STAGE_INITIALIZING) attributes.add("generateJersey");
      if (generateRetrofitBuildStage == STAGE_INITIALIZING) attributes.add("generateRetrofit");
      if (generateUndertowBuildStage == STAGE_INITIALIZING) attributes.add("generateUndertow");
      if (generateDialogueBuildStage == STAGE_INITIALIZING) attributes.add("generateDialogue");
      if (optionsBuildStage == STAGE_INITIALIZING) attributes.add("options");
      return "Cannot build CliConfiguration, attribute initializers form cycle " + attributes;
    }
  }

  private boolean generateObjectsInitialize() {
    return CliConfiguration.super.generateObjects();
  }

  private boolean generateJerseyInitialize() {
    return CliConfiguration.super.generateJersey();
  }

  private boolean generateRetrofitInitialize() {
    return CliConfiguration.super.generateRetrofit();
  }

  private boolean generateUndertowInitialize() {
    return CliConfiguration.super.generateUndertow();
  }

  private boolean generateDialogueInitialize() {
    return CliConfiguration.super.generateDialogue();
  }

  private Options optionsInitialize() {
    return CliConfiguration.super.options();
  }

  private transient volatile InitShim initShim = new InitShim();

  /**
   * @return The value of the {@code input} attribute
   */
  @Override
  public File input() {
    return input;
  }

  /**
   * @return The value of the {@code outputDirectory} attribute
   */
  @Override
  public File outputDirectory() {
    return outputDirectory;
  }

  /**
   * @return The computed-at-construction value of the {@code generateObjects} attribute
   */
  @Override
  public boolean generateObjects() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateObjects()
        : this.generateObjects;
  }

  /**
   * @return The computed-at-construction value of the {@code generateJersey} attribute
   */
  @Override
  public boolean generateJersey() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateJersey()
        : this.generateJersey;
  }

  /**
   * @return The computed-at-construction value of the {@code generateRetrofit} attribute
   */
  @Override
  public boolean generateRetrofit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateRetrofit()
        : this.generateRetrofit;
  }

  /**
   * @return The computed-at-construction value of the {@code generateUndertow} attribute
   */
  @Override
  public boolean generateUndertow() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateUndertow()
        : this.generateUndertow;
  }

  /**
   * @return The computed-at-construction value of the {@code generateDialogue} attribute
   */
  @Override
  public boolean generateDialogue() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.generateDialogue()
        : this.generateDialogue;
  }

  /**
   * @return The value of the {@code options} attribute
   */
  @Override
  public Options options() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.options()
        : this.options;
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
        this.generateDialogue,
        this.options));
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
        this.generateDialogue,
        this.options));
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
        this.generateDialogue,
        this.options));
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
        this.generateDialogue,
        this.options));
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
        this.generateDialogue,
        this.options));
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
        this.generateDialogue,
        this.options));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#generateDialogue() generateDialogue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for generateDialogue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withGenerateDialogue(boolean value) {
    if (this.generateDialogue == value) return this;
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.outputDirectory,
        this.generateObjects,
        this.generateJersey,
        this.generateRetrofit,
        this.generateUndertow,
        value,
        this.options));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CliConfiguration#options() options} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for options
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCliConfiguration withOptions(Options value) {
    if (this.options == value) return this;
    Options newValue = Objects.requireNonNull(value, "options");
    return validate(new ImmutableCliConfiguration(
        this.input,
        this.outputDirectory,
        this.generateObjects,
        this.generateJersey,
        this.generateRetrofit,
        this.generateUndertow,
        this.generateDialogue,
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
        && generateDialogue == another.generateDialogue
        && options.equals(another.options);
  }

  /**
   * Computes a hash code from attributes: {@code input}, {@code outputDirectory}, {@code generateObjects}, {@code generateJersey}, {@code generateRetrofit}, {@code generateUndertow}, {@code generateDialogue}, {@code options}.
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
    h += (h << 5) + Booleans.hashCode(generateDialogue);
    h += (h << 5) + options.hashCode();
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
        .add("generateDialogue", generateDialogue)
        .add("options", options)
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
  @Generated(from = "CliConfiguration", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_INPUT = 0x1L;
    private static final long INIT_BIT_OUTPUT_DIRECTORY = 0x2L;
    private static final long OPT_BIT_GENERATE_OBJECTS = 0x1L;
    private static final long OPT_BIT_GENERATE_JERSEY = 0x2L;
    private static final long OPT_BIT_GENERATE_RETROFIT = 0x4L;
    private static final long OPT_BIT_GENERATE_UNDERTOW = 0x8L;
    private static final long OPT_BIT_GENERATE_DIALOGUE = 0x10L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable File input;
    private @Nullable File outputDirectory;
    private boolean generateObjects;
    private boolean generateJersey;
    private boolean generateRetrofit;
    private boolean generateUndertow;
    private boolean generateDialogue;
    private @Nullable Options options;

    /**
     * Only the {@code CliConfiguration.Builder} subclass may be instantiated.
     */
    public Builder() {
      if (!(this instanceof CliConfiguration.Builder)) {
        throw new UnsupportedOperationException("Use: new CliConfiguration.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code CliConfiguration} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final CliConfiguration.Builder from(CliConfiguration instance) {
      Objects.requireNonNull(instance, "instance");
      input(instance.input());
      outputDirectory(instance.outputDirectory());
      generateObjects(instance.generateObjects());
      generateJersey(instance.generateJersey());
      generateRetrofit(instance.generateRetrofit());
      generateUndertow(instance.generateUndertow());
      generateDialogue(instance.generateDialogue());
      options(instance.options());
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
     * Initializes the value for the {@link CliConfiguration#generateUndertow() generateUndertow} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateUndertow() generateUndertow}.</em>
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
     * Initializes the value for the {@link CliConfiguration#generateDialogue() generateDialogue} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#generateDialogue() generateDialogue}.</em>
     * @param generateDialogue The value for generateDialogue 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final CliConfiguration.Builder generateDialogue(boolean generateDialogue) {
      this.generateDialogue = generateDialogue;
      optBits |= OPT_BIT_GENERATE_DIALOGUE;
      return (CliConfiguration.Builder) this;
    }

    /**
     * Initializes the value for the {@link CliConfiguration#options() options} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CliConfiguration#options() options}.</em>
     * @param options The value for options 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final CliConfiguration.Builder options(Options options) {
      this.options = Objects.requireNonNull(options, "options");
      return (CliConfiguration.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableCliConfiguration ImmutableCliConfiguration}.
     * @return An immutable instance of CliConfiguration
     * @throws IllegalStateException if any required attributes are missing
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

    private boolean generateDialogueIsSet() {
      return (optBits & OPT_BIT_GENERATE_DIALOGUE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INPUT) != 0) attributes.add("input");
      if ((initBits & INIT_BIT_OUTPUT_DIRECTORY) != 0) attributes.add("outputDirectory");
      return "Cannot build CliConfiguration, some of required attributes are not set " + attributes;
    }
  }
}
