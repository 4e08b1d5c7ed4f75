package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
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
 * Immutable implementation of {@link PythonMetaYaml}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new PythonMetaYaml.Builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "PythonMetaYaml", generator = "Immutables")
@Immutable
public final class ImmutablePythonMetaYaml implements PythonMetaYaml {
  private final PythonPackage pythonPackage;
  private final ImmutableSet<PythonImport> imports;
  private final String condaPackageName;
  private final String packageVersion;
  private final ImmutableList<String> installDependencies;

  private ImmutablePythonMetaYaml(
      PythonPackage pythonPackage,
      ImmutableSet<PythonImport> imports,
      String condaPackageName,
      String packageVersion,
      ImmutableList<String> installDependencies) {
    this.pythonPackage = pythonPackage;
    this.imports = imports;
    this.condaPackageName = condaPackageName;
    this.packageVersion = packageVersion;
    this.installDependencies = installDependencies;
  }

  /**
   * @return The value of the {@code pythonPackage} attribute
   */
  @Override
  public PythonPackage pythonPackage() {
    return pythonPackage;
  }

  /**
   * @return The value of the {@code imports} attribute
   */
  @Override
  public ImmutableSet<PythonImport> imports() {
    return imports;
  }

  /**
   * @return The value of the {@code condaPackageName} attribute
   */
  @Override
  public String condaPackageName() {
    return condaPackageName;
  }

  /**
   * @return The value of the {@code packageVersion} attribute
   */
  @Override
  public String packageVersion() {
    return packageVersion;
  }

  /**
   * @return The value of the {@code installDependencies} attribute
   */
  @Override
  public ImmutableList<String> installDependencies() {
    return installDependencies;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonMetaYaml#pythonPackage()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pythonPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonMetaYaml withPythonPackage(PythonPackage value) {
    if (this.pythonPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "pythonPackage");
    return new ImmutablePythonMetaYaml(newValue, this.imports, this.condaPackageName, this.packageVersion, this.installDependencies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonMetaYaml#imports()}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonMetaYaml withImports(PythonImport... elements) {
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePythonMetaYaml(this.pythonPackage, newValue, this.condaPackageName, this.packageVersion, this.installDependencies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonMetaYaml#imports()}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of imports elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonMetaYaml withImports(Iterable<? extends PythonImport> elements) {
    if (this.imports == elements) return this;
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePythonMetaYaml(this.pythonPackage, newValue, this.condaPackageName, this.packageVersion, this.installDependencies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonMetaYaml#condaPackageName()} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for condaPackageName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonMetaYaml withCondaPackageName(String value) {
    String newValue = Objects.requireNonNull(value, "condaPackageName");
    if (this.condaPackageName.equals(newValue)) return this;
    return new ImmutablePythonMetaYaml(this.pythonPackage, this.imports, newValue, this.packageVersion, this.installDependencies);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PythonMetaYaml#packageVersion()} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for packageVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonMetaYaml withPackageVersion(String value) {
    String newValue = Objects.requireNonNull(value, "packageVersion");
    if (this.packageVersion.equals(newValue)) return this;
    return new ImmutablePythonMetaYaml(this.pythonPackage, this.imports, this.condaPackageName, newValue, this.installDependencies);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonMetaYaml#installDependencies()}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonMetaYaml withInstallDependencies(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePythonMetaYaml(this.pythonPackage, this.imports, this.condaPackageName, this.packageVersion, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonMetaYaml#installDependencies()}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of installDependencies elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonMetaYaml withInstallDependencies(Iterable<String> elements) {
    if (this.installDependencies == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePythonMetaYaml(this.pythonPackage, this.imports, this.condaPackageName, this.packageVersion, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePythonMetaYaml} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonMetaYaml
        && equalTo((ImmutablePythonMetaYaml) another);
  }

  private boolean equalTo(ImmutablePythonMetaYaml another) {
    return pythonPackage.equals(another.pythonPackage)
        && imports.equals(another.imports)
        && condaPackageName.equals(another.condaPackageName)
        && packageVersion.equals(another.packageVersion)
        && installDependencies.equals(another.installDependencies);
  }

  /**
   * Computes a hash code from attributes: {@code pythonPackage}, {@code imports}, {@code condaPackageName}, {@code packageVersion}, {@code installDependencies}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pythonPackage.hashCode();
    h += (h << 5) + imports.hashCode();
    h += (h << 5) + condaPackageName.hashCode();
    h += (h << 5) + packageVersion.hashCode();
    h += (h << 5) + installDependencies.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PythonMetaYaml} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonMetaYaml")
        .omitNullValues()
        .add("pythonPackage", pythonPackage)
        .add("imports", imports)
        .add("condaPackageName", condaPackageName)
        .add("packageVersion", packageVersion)
        .add("installDependencies", installDependencies)
        .toString();
  }

  /**
   * Copy the current immutable object with the same attribute values as {@code instance}. If {@code instance} is already
   * immutable, it will be returned with no new instance being created.
   * @return A modified copy of {@code instance} object
   */
  public static ImmutablePythonMetaYaml copyOf(PythonMetaYaml instance) {
    if (instance instanceof ImmutablePythonMetaYaml) {
      return (ImmutablePythonMetaYaml) instance;
    }
    return new PythonMetaYaml.Builder().from(instance).build();
  }

  /**
   * Builds instances of type {@link ImmutablePythonMetaYaml ImmutablePythonMetaYaml}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PythonMetaYaml", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_PYTHON_PACKAGE = 0x1L;
    private static final long INIT_BIT_CONDA_PACKAGE_NAME = 0x2L;
    private static final long INIT_BIT_PACKAGE_VERSION = 0x4L;
    private long initBits = 0x7L;

    private @Nullable PythonPackage pythonPackage;
    private ImmutableSet.Builder<PythonImport> imports = ImmutableSet.builder();
    private @Nullable String condaPackageName;
    private @Nullable String packageVersion;
    private ImmutableList.Builder<String> installDependencies = ImmutableList.builder();

    /**
     * Creates a builder for {@link ImmutablePythonMetaYaml ImmutablePythonMetaYaml} instances.
     * Only usable through the subclass {@code PythonMetaYaml.Builder}.
     * <pre>
     * new PythonMetaYaml.Builder()
     *    .pythonPackage(com.palantir.conjure.python.poet.PythonPackage) // required {@link PythonMetaYaml#pythonPackage() pythonPackage}
     *    .addImports|addAllImports(com.palantir.conjure.python.poet.PythonImport) // {@link PythonMetaYaml#imports() imports} elements
     *    .condaPackageName(String) // required {@link PythonMetaYaml#condaPackageName() condaPackageName}
     *    .packageVersion(String) // required {@link PythonMetaYaml#packageVersion() packageVersion}
     *    .addInstallDependencies|addAllInstallDependencies(String) // {@link PythonMetaYaml#installDependencies() installDependencies} elements
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof PythonMetaYaml.Builder)) throw new UnsupportedOperationException("Use: new PythonMetaYaml.Builder()");
    }

    /** @see ImmutablePythonMetaYaml#copyOf(PythonMetaYaml) */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder from(PythonMetaYaml instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (PythonMetaYaml.Builder) this;
    }

    /** Fills this builder with the attribute values of the given {@code PythonSnippet}. */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder from(PythonSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (PythonMetaYaml.Builder) this;
    }

    private void from(Object object) {
      if (object instanceof PythonMetaYaml) {
        PythonMetaYaml instance = (PythonMetaYaml) object;
        condaPackageName(instance.condaPackageName());
        addAllInstallDependencies(instance.installDependencies());
        packageVersion(instance.packageVersion());
      }
      if (object instanceof PythonSnippet) {
        PythonSnippet instance = (PythonSnippet) object;
        pythonPackage(instance.pythonPackage());
        addAllImports(instance.imports());
      }
    }

    /**
     * Initializes the value for the {@link PythonMetaYaml#pythonPackage() pythonPackage} attribute.
     * @param pythonPackage The value for pythonPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder pythonPackage(PythonPackage pythonPackage) {
      this.pythonPackage = Objects.requireNonNull(pythonPackage, "pythonPackage");
      initBits &= ~INIT_BIT_PYTHON_PACKAGE;
      return (PythonMetaYaml.Builder) this;
    }

    /**
     * Adds one element to {@link PythonMetaYaml#imports() imports} set.
     * @param element A imports element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder addImports(PythonImport element) {
      this.imports.add(element);
      return (PythonMetaYaml.Builder) this;
    }

    /**
     * Adds elements to {@link PythonMetaYaml#imports() imports} set.
     * @param elements An array of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder addImports(PythonImport... elements) {
      this.imports.add(elements);
      return (PythonMetaYaml.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PythonMetaYaml#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder imports(Iterable<? extends PythonImport> elements) {
      this.imports = ImmutableSet.builder();
      return addAllImports(elements);
    }

    /**
     * Adds elements to {@link PythonMetaYaml#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder addAllImports(Iterable<? extends PythonImport> elements) {
      this.imports.addAll(elements);
      return (PythonMetaYaml.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonMetaYaml#condaPackageName() condaPackageName} attribute.
     * @param condaPackageName The value for condaPackageName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder condaPackageName(String condaPackageName) {
      this.condaPackageName = Objects.requireNonNull(condaPackageName, "condaPackageName");
      initBits &= ~INIT_BIT_CONDA_PACKAGE_NAME;
      return (PythonMetaYaml.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonMetaYaml#packageVersion() packageVersion} attribute.
     * @param packageVersion The value for packageVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder packageVersion(String packageVersion) {
      this.packageVersion = Objects.requireNonNull(packageVersion, "packageVersion");
      initBits &= ~INIT_BIT_PACKAGE_VERSION;
      return (PythonMetaYaml.Builder) this;
    }

    /**
     * Adds one element to {@link PythonMetaYaml#installDependencies() installDependencies} list.
     * @param element A installDependencies element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder addInstallDependencies(String element) {
      this.installDependencies.add(element);
      return (PythonMetaYaml.Builder) this;
    }

    /**
     * Adds elements to {@link PythonMetaYaml#installDependencies() installDependencies} list.
     * @param elements An array of installDependencies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder addInstallDependencies(String... elements) {
      this.installDependencies.add(elements);
      return (PythonMetaYaml.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PythonMetaYaml#installDependencies() installDependencies} list.
     * @param elements An iterable of installDependencies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder installDependencies(Iterable<String> elements) {
      this.installDependencies = ImmutableList.builder();
      return addAllInstallDependencies(elements);
    }

    /**
     * Adds elements to {@link PythonMetaYaml#installDependencies() installDependencies} list.
     * @param elements An iterable of installDependencies elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonMetaYaml.Builder addAllInstallDependencies(Iterable<String> elements) {
      this.installDependencies.addAll(elements);
      return (PythonMetaYaml.Builder) this;
    }

    /**
     * Builds a new {@link ImmutablePythonMetaYaml ImmutablePythonMetaYaml}.
     * @return An immutable instance of PythonMetaYaml
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonMetaYaml build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePythonMetaYaml(
          pythonPackage,
          imports.build(),
          condaPackageName,
          packageVersion,
          installDependencies.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PYTHON_PACKAGE) != 0) attributes.add("pythonPackage");
      if ((initBits & INIT_BIT_CONDA_PACKAGE_NAME) != 0) attributes.add("condaPackageName");
      if ((initBits & INIT_BIT_PACKAGE_VERSION) != 0) attributes.add("packageVersion");
      return "Cannot build PythonMetaYaml, some of required attributes are not set " + attributes;
    }
  }
}
