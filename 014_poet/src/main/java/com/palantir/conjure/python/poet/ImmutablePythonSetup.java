package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "PythonSetup", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutablePythonSetup implements PythonSetup {
  private final PythonPackage pythonPackage;
  private final String idForSorting;
  private final ImmutableSet<PythonImport> imports;
  private final ImmutableMap<String, String> options;
  private final ImmutableMap<String, String> rawOptions;
  private final ImmutableList<String> installDependencies;

  private ImmutablePythonSetup(ImmutablePythonSetup.Builder builder) {
    this.pythonPackage = builder.pythonPackage;
    this.options = builder.options.build();
    this.rawOptions = builder.rawOptions.build();
    this.installDependencies = builder.installDependencies.build();
    if (builder.idForSorting != null) {
      initShim.idForSorting(builder.idForSorting);
    }
    if (builder.importsIsSet()) {
      initShim.imports(builder.imports.build());
    }
    this.idForSorting = initShim.idForSorting();
    this.imports = initShim.imports();
    this.initShim = null;
  }

  private ImmutablePythonSetup(
      PythonPackage pythonPackage,
      String idForSorting,
      ImmutableSet<PythonImport> imports,
      ImmutableMap<String, String> options,
      ImmutableMap<String, String> rawOptions,
      ImmutableList<String> installDependencies) {
    this.pythonPackage = pythonPackage;
    this.idForSorting = idForSorting;
    this.imports = imports;
    this.options = options;
    this.rawOptions = rawOptions;
    this.installDependencies = installDependencies;
    this.initShim = null;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePythonSetup} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonSetup
        && equalTo((ImmutablePythonSetup) another);
  }

  private boolean equalTo(ImmutablePythonSetup another) {
    return pythonPackage.equals(another.pythonPackage)
        && idForSorting.equals(another.idForSorting)
        && imports.equals(another.imports)
        && options.equals(another.options)
        && rawOptions.equals(another.rawOptions)
        && installDependencies.equals(another.installDependencies);
  }

  /**
   * Computes a hash code from attributes: {@code pythonPackage}, {@code idForSorting}, {@code imports}, {@code options}, {@code rawOptions}, {@code installDependencies}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pythonPackage.hashCode();
    h += (h << 5) + idForSorting.hashCode();
    h += (h << 5) + imports.hashCode();
    h += (h << 5) + options.hashCode();
    h += (h << 5) + rawOptions.hashCode();
    h += (h << 5) + installDependencies.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PythonSetup} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonSetup")
        .omitNullValues()
        .add("pythonPackage", pythonPackage)
        .add("idForSorting", idForSorting)
        .add("imports", imports)
        .add("options", options)
        .add("rawOptions", rawOptions)
        .add("installDependencies", installDependencies)
        .toString();
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  // Resolves defaulted attributes lazily during construction and detects initializer cycles.
  @Generated(from = "PythonSetup", generator = "Immutables")
  private final class InitShim {
    private byte idForSortingBuildStage = STAGE_UNINITIALIZED;
    private String idForSorting;

    String idForSorting() {
      if (idForSortingBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (idForSortingBuildStage == STAGE_UNINITIALIZED) {
        idForSortingBuildStage = STAGE_INITIALIZING;
        this.idForSorting = Objects.requireNonNull(idForSortingInitialize(), "idForSorting");
        idForSortingBuildStage = STAGE_INITIALIZED;
      }
      return this.idForSorting;
    }

    void idForSorting(String idForSorting) {
      this.idForSorting = idForSorting;
      idForSortingBuildStage = STAGE_INITIALIZED;
    }

    private byte importsBuildStage = STAGE_UNINITIALIZED;
    private ImmutableSet<PythonImport> imports;

    ImmutableSet<PythonImport> imports() {
      if (importsBuildStage == STAGE_INITIALIZING)
        throw new IllegalStateException(formatInitCycleMessage());
      if (importsBuildStage == STAGE_UNINITIALIZED) {
        importsBuildStage = STAGE_INITIALIZING;
        this.imports = ImmutableSet.copyOf(importsInitialize());
        importsBuildStage = STAGE_INITIALIZED;
      }
      return this.imports;
    }

    void imports(ImmutableSet<PythonImport> imports) {
      this.imports = imports;
      importsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (idForSortingBuildStage == STAGE_INITIALIZING) attributes.add("idForSorting");
      if (importsBuildStage == STAGE_INITIALIZING) attributes.add("imports");
      return "Cannot build PythonSetup, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  private String idForSortingInitialize() {
    return PythonSetup.super.idForSorting();
  }

  private Set<PythonImport> importsInitialize() {
    return PythonSetup.super.imports();
  }

  /**
   * The python package that this code-snippet will be placed in.
   */
  @Override
  public PythonPackage pythonPackage() {
    return pythonPackage;
  }

  /**
   * Used to decide how to order chunks of code.
   */
  @Override
  public String idForSorting() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.idForSorting()
        : this.idForSorting;
  }

  /**
   * Any imports required by the implementation of this snippet.
   */
  @Override
  public ImmutableSet<PythonImport> imports() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.imports()
        : this.imports;
  }

  /**
   * Options that should be passed to {@code setup.py} in the call to {@code setup()}.
   */
  @Override
  public ImmutableMap<String, String> options() {
    return options;
  }

  /**
   * Raw options that should be passed to {@code setup.py} in the call to {@code setup()}. Note that these options will
   * be used without changes, so any strings should have their quotation characters included.
   */
  @Override
  public ImmutableMap<String, String> rawOptions() {
    return rawOptions;
  }

  /**
   * Python packages that should be installed as a part of installing this generated artifact.
   */
  @Override
  public ImmutableList<String> installDependencies() {
    return installDependencies;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonSetup#pythonPackage() pythonPackage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pythonPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonSetup withPythonPackage(PythonPackage value) {
    if (this.pythonPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "pythonPackage");
    return new ImmutablePythonSetup(newValue, this.idForSorting, this.imports, this.options, this.rawOptions, this.installDependencies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonSetup#idForSorting() idForSorting} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idForSorting
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonSetup withIdForSorting(String value) {
    String newValue = Objects.requireNonNull(value, "idForSorting");
    if (this.idForSorting.equals(newValue)) return this;
    return new ImmutablePythonSetup(this.pythonPackage, newValue, this.imports, this.options, this.rawOptions, this.installDependencies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonSetup#imports() imports}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonSetup withImports(PythonImport... elements) {
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePythonSetup(this.pythonPackage, this.idForSorting, newValue, this.options, this.rawOptions, this.installDependencies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonSetup#imports() imports}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of imports elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonSetup withImports(Iterable<? extends PythonImport> elements) {
    if (this.imports == elements) return this;
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePythonSetup(this.pythonPackage, this.idForSorting, newValue, this.options, this.rawOptions, this.installDependencies);
  }

  /**
   * Copy the current immutable object by replacing the {@link PythonSetup#options() options} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the options map
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonSetup withOptions(Map<String, ? extends String> entries) {
    if (this.options == entries) return this;
    ImmutableMap<String, String> newValue = ImmutableMap.copyOf(entries);
    return new ImmutablePythonSetup(this.pythonPackage, this.idForSorting, this.imports, newValue, this.rawOptions, this.installDependencies);
  }

  /**
   * Copy the current immutable object by replacing the {@link PythonSetup#rawOptions() rawOptions} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the raw options map
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonSetup withRawOptions(Map<String, ? extends String> entries) {
    if (this.rawOptions == entries) return this;
    ImmutableMap<String, String> newValue = ImmutableMap.copyOf(entries);
    return new ImmutablePythonSetup(this.pythonPackage, this.idForSorting, this.imports, this.options, newValue, this.installDependencies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonSetup#installDependencies() installDependencies}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonSetup withInstallDependencies(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePythonSetup(this.pythonPackage, this.idForSorting, this.imports, this.options, this.rawOptions, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonSetup#installDependencies() installDependencies}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of installDependencies elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonSetup withInstallDependencies(Iterable<String> elements) {
    if (this.installDependencies == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePythonSetup(this.pythonPackage, this.idForSorting, this.imports, this.options, this.rawOptions, newValue);
  }

  /**
   * Creates an immutable copy of a {@link PythonSetup} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PythonSetup instance
   */
  public static ImmutablePythonSetup copyOf(PythonSetup instance) {
    if (instance instanceof ImmutablePythonSetup) {
      return (ImmutablePythonSetup) instance;
    }
    return new PythonSetup.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutablePythonSetup ImmutablePythonSetup}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PythonSetup", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_PYTHON_PACKAGE = 0x1L;
    private static final long OPT_BIT_IMPORTS = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private @Nullable PythonPackage pythonPackage;
    private @Nullable String idForSorting;
    private ImmutableSet.Builder<PythonImport> imports = ImmutableSet.builder();
    private ImmutableMap.Builder<String, String> options = ImmutableMap.builder();
    private ImmutableMap.Builder<String, String> rawOptions = ImmutableMap.builder();
    private ImmutableList.Builder<String> installDependencies = ImmutableList.builder();

    /**
     * Creates a builder for {@link ImmutablePythonSetup ImmutablePythonSetup} instances.
     * Only instances of {@code PythonSetup.Builder} may be created.
     * <pre>
     * new PythonSetup.Builder()
     *    .from(setupInstance) // Take an instance of PythonSetup
     *    .from(snippetInstance) // Take an instance of PythonSnippet
     *    .pythonPackage(com.palantir.conjure.python.poet.PythonPackage) // required PythonSetup.pythonPackage
     *    .idForSorting(String) // optional PythonSetup.idForSorting
     *    .addImports|addAllImports(com.palantir.conjure.python.poet.PythonImport) // PythonSetup.imports elements
     *    .putOptions|putAllOptions(String =&gt; String) // {@link PythonSetup#options() options} mappings
     *    .putRawOptions|putAllRawOptions(String =&gt; String) // {@link PythonSetup#rawOptions() rawOptions} mappings
     *    .addInstallDependencies|addAllInstallDependencies(String) // PythonSetup.installDependencies elements
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof PythonSetup.Builder)) {
        throw new UnsupportedOperationException("Use: new PythonSetup.Builder()");
      }
    }

    /** @see PythonSetup.Builder#from(PythonSetup) */
    @CanIgnoreReturnValue
    public final PythonSetup.Builder from(PythonSetup instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (PythonSetup.Builder) this;
    }

    /** @see PythonSetup.Builder#from(PythonSnippet) */
    @CanIgnoreReturnValue
    public final PythonSetup.Builder from(PythonSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (PythonSetup.Builder) this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof PythonSetup) {
        PythonSetup instance = (PythonSetup) object;
        putAllOptions(instance.options());
        addAllInstallDependencies(instance.installDependencies());
        if ((bits & 0x1L) == 0) {
          idForSorting(instance.idForSorting());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllImports(instance.imports());
          bits |= 0x2L;
        }
        putAllRawOptions(instance.rawOptions());
      }
      if (object instanceof PythonSnippet) {
        PythonSnippet instance = (PythonSnippet) object;
        pythonPackage(instance.pythonPackage());
        if ((bits & 0x1L) == 0) {
          idForSorting(instance.idForSorting());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllImports(instance.imports());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PythonSetup#pythonPackage() pythonPackage} attribute.
     * @param pythonPackage The value for pythonPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder pythonPackage(PythonPackage pythonPackage) {
      this.pythonPackage = Objects.requireNonNull(pythonPackage, "pythonPackage");
      initBits &= ~INIT_BIT_PYTHON_PACKAGE;
      return (PythonSetup.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonSetup#idForSorting() idForSorting} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PythonSetup#idForSorting() idForSorting}.</em>
     * @param idForSorting The value for idForSorting 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder idForSorting(String idForSorting) {
      this.idForSorting = Objects.requireNonNull(idForSorting, "idForSorting");
      return (PythonSetup.Builder) this;
    }

    /**
     * Adds one element to {@link PythonSetup#imports() imports} set.
     * @param element A imports element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder addImports(PythonImport element) {
      this.imports.add(element);
      optBits |= OPT_BIT_IMPORTS;
      return (PythonSetup.Builder) this;
    }

    /**
     * Adds elements to {@link PythonSetup#imports() imports} set.
     * @param elements An array of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder addImports(PythonImport... elements) {
      this.imports.add(elements);
      optBits |= OPT_BIT_IMPORTS;
      return (PythonSetup.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PythonSetup#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder imports(Iterable<? extends PythonImport> elements) {
      this.imports = ImmutableSet.builder();
      return addAllImports(elements);
    }

    /**
     * Adds elements to {@link PythonSetup#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder addAllImports(Iterable<? extends PythonImport> elements) {
      this.imports.addAll(elements);
      optBits |= OPT_BIT_IMPORTS;
      return (PythonSetup.Builder) this;
    }


    /**
     * Put one entry to the {@link PythonSetup#options() options} map.
     * @param key The key in the options map
     * @param value The associated value in the options map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder putOptions(String key, String value) {
      this.options.put(key, value);
      return (PythonSetup.Builder) this;
    }

    /**
     * Put one entry to the {@link PythonSetup#options() options} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder putOptions(Map.Entry<String, ? extends String> entry) {
      this.options.put(entry);
      return (PythonSetup.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link PythonSetup#options() options} map. Nulls are not permitted
     * @param entries The entries that will be used to populate the options map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder options(Map<String, ? extends String> entries) {
      this.options = ImmutableMap.builder();
      return putAllOptions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link PythonSetup#options() options} map. Nulls are not permitted
     * @param entries The entries that will be added to the options map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder putAllOptions(Map<String, ? extends String> entries) {
      this.options.putAll(entries);
      return (PythonSetup.Builder) this;
    }

    /**
     * Put one entry to the {@link PythonSetup#rawOptions() rawOptions} map.
     * @param key The key in the rawOptions map
     * @param value The associated value in the rawOptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder putRawOptions(String key, String value) {
      this.rawOptions.put(key, value);
      return (PythonSetup.Builder) this;
    }

    /**
     * Put one entry to the {@link PythonSetup#rawOptions() rawOptions} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder putRawOptions(Map.Entry<String, ? extends String> entry) {
      this.rawOptions.put(entry);
      return (PythonSetup.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link PythonSetup#rawOptions() rawOptions} map. Nulls are not permitted
     * @param entries The entries that will be used to populate the rawOptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder rawOptions(Map<String, ? extends String> entries) {
      this.rawOptions = ImmutableMap.builder();
      return putAllRawOptions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link PythonSetup#rawOptions() rawOptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the rawOptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder putAllRawOptions(Map<String, ? extends String> entries) {
      this.rawOptions.putAll(entries);
      return (PythonSetup.Builder) this;
    }

    /**
     * Adds one element to {@link PythonSetup#installDependencies() installDependencies} list.
     * @param element A installDependencies element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder addInstallDependencies(String element) {
      this.installDependencies.add(element);
      return (PythonSetup.Builder) this;
    }

    /**
     * Adds elements to {@link PythonSetup#installDependencies() installDependencies} list.
     * @param elements An array of installDependencies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder addInstallDependencies(String... elements) {
      this.installDependencies.add(elements);
      return (PythonSetup.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PythonSetup#installDependencies() installDependencies} list.
     * @param elements An iterable of installDependencies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder installDependencies(Iterable<String> elements) {
      this.installDependencies = ImmutableList.builder();
      return addAllInstallDependencies(elements);
    }

    /**
     * Adds elements to {@link PythonSetup#installDependencies() installDependencies} list.
     * @param elements An iterable of installDependencies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final PythonSetup.Builder addAllInstallDependencies(Iterable<String> elements) {
      this.installDependencies.addAll(elements);
      return (PythonSetup.Builder) this;
    }


    /**
     * Builds a new {@link ImmutablePythonSetup ImmutablePythonSetup}.
     * @return An immutable instance of PythonSetup
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonSetup build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePythonSetup(this);
    }

    private boolean importsIsSet() {
      return (optBits & OPT_BIT_IMPORTS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PYTHON_PACKAGE) != 0) attributes.add("pythonPackage");
      return "Cannot build PythonSetup, some of required attributes are not set " + attributes;
    }
  }
}
