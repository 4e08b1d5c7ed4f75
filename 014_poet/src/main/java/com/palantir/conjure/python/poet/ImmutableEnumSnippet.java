package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.spec.Documentation;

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

@Generated(from = "EnumSnippet", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableEnumSnippet implements EnumSnippet {
  private final PythonPackage pythonPackage;
  private final ImmutableSet<PythonImport> imports;
  private final String idForSorting;
  private final String className;
  private final String definitionName;
  private final PythonPackage definitionPackage;
  private final @Nullable Documentation docs;
  private final ImmutableList<PythonEnumValue> values;

  private ImmutableEnumSnippet(ImmutableEnumSnippet.Builder builder) {
    this.pythonPackage = builder.pythonPackage;
    this.imports = builder.imports.build();
    this.className = builder.className;
    this.definitionName = builder.definitionName;
    this.definitionPackage = builder.definitionPackage;
    this.docs = builder.docs;
    this.values = builder.values.build();
    if (builder.idForSorting != null) {
      this.idForSorting = builder.idForSorting;
    } else {
      this.idForSorting = Objects.requireNonNull(EnumSnippet.super.idForSorting(), "idForSorting");
    }
  }

  private ImmutableEnumSnippet(
      PythonPackage pythonPackage,
      ImmutableSet<PythonImport> imports,
      String idForSorting,
      String className,
      String definitionName,
      PythonPackage definitionPackage,
      @Nullable Documentation docs,
      ImmutableList<PythonEnumValue> values) {
    this.pythonPackage = pythonPackage;
    this.imports = imports;
    this.idForSorting = idForSorting;
    this.className = className;
    this.definitionName = definitionName;
    this.definitionPackage = definitionPackage;
    this.docs = docs;
    this.values = values;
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
   * @return The value of the {@code idForSorting} attribute
   */
  @Override
  public String idForSorting() {
    return idForSorting;
  }

  /**
   * @return The value of the {@code className} attribute
   */
  @Override
  public String className() {
    return className;
  }

  /**
   * @return The value of the {@code definitionName} attribute
   */
  @Override
  public String definitionName() {
    return definitionName;
  }

  /**
   * @return The value of the {@code definitionPackage} attribute
   */
  @Override
  public PythonPackage definitionPackage() {
    return definitionPackage;
  }

  /**
   * @return The value of the {@code docs} attribute
   */
  @Override
  public Optional<Documentation> docs() {
    return Optional.ofNullable(docs);
  }

  /**
   * @return The value of the {@code values} attribute
   */
  @Override
  public ImmutableList<PythonEnumValue> values() {
    return values;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnumSnippet#pythonPackage() pythonPackage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pythonPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnumSnippet withPythonPackage(PythonPackage value) {
    if (this.pythonPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "pythonPackage");
    return new ImmutableEnumSnippet(
        newValue,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.values);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnumSnippet#imports() imports}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnumSnippet withImports(PythonImport... elements) {
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        newValue,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.values);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnumSnippet#imports() imports}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of imports elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnumSnippet withImports(Iterable<? extends PythonImport> elements) {
    if (this.imports == elements) return this;
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        newValue,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.values);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnumSnippet#idForSorting() idForSorting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idForSorting
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnumSnippet withIdForSorting(String value) {
    String newValue = Objects.requireNonNull(value, "idForSorting");
    if (this.idForSorting.equals(newValue)) return this;
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        this.imports,
        newValue,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.values);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnumSnippet#className() className} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for className
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnumSnippet withClassName(String value) {
    String newValue = Objects.requireNonNull(value, "className");
    if (this.className.equals(newValue)) return this;
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        newValue,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.values);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnumSnippet#definitionName() definitionName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for definitionName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnumSnippet withDefinitionName(String value) {
    String newValue = Objects.requireNonNull(value, "definitionName");
    if (this.definitionName.equals(newValue)) return this;
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        newValue,
        this.definitionPackage,
        this.docs,
        this.values);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnumSnippet#definitionPackage() definitionPackage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for definitionPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnumSnippet withDefinitionPackage(PythonPackage value) {
    if (this.definitionPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "definitionPackage");
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        newValue,
        this.docs,
        this.values);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnumSnippet#docs() docs} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for docs
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnumSnippet withDocs(Documentation value) {
    Documentation newValue = Objects.requireNonNull(value, "docs");
    if (this.docs == newValue) return this;
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        newValue,
        this.values);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link EnumSnippet#docs() docs} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnumSnippet withDocs(Optional<? extends Documentation> optional) {
    Documentation value = optional.orElse(null);
    if (this.docs == value) return this;
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        value,
        this.values);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnumSnippet#values() values}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnumSnippet withValues(PythonEnumValue... elements) {
    ImmutableList<PythonEnumValue> newValue = ImmutableList.copyOf(elements);
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnumSnippet#values() values}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of values elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnumSnippet withValues(Iterable<? extends PythonEnumValue> elements) {
    if (this.values == elements) return this;
    ImmutableList<PythonEnumValue> newValue = ImmutableList.copyOf(elements);
    return new ImmutableEnumSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEnumSnippet
        && equalTo((ImmutableEnumSnippet) another);
  }

  private boolean equalTo(ImmutableEnumSnippet another) {
    return pythonPackage.equals(another.pythonPackage)
        && imports.equals(another.imports)
        && idForSorting.equals(another.idForSorting)
        && className.equals(another.className)
        && definitionName.equals(another.definitionName)
        && definitionPackage.equals(another.definitionPackage)
        && Objects.equals(docs, another.docs)
        && values.equals(another.values);
  }

  /**
   * Computes a hash code from attributes: {@code pythonPackage}, {@code imports}, {@code idForSorting}, {@code className}, {@code definitionName}, {@code definitionPackage}, {@code docs}, {@code values}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pythonPackage.hashCode();
    h += (h << 5) + imports.hashCode();
    h += (h << 5) + idForSorting.hashCode();
    h += (h << 5) + className.hashCode();
    h += (h << 5) + definitionName.hashCode();
    h += (h << 5) + definitionPackage.hashCode();
    h += (h << 5) + Objects.hashCode(docs);
    h += (h << 5) + values.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EnumSnippet} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EnumSnippet")
        .omitNullValues()
        .add("pythonPackage", pythonPackage)
        .add("imports", imports)
        .add("idForSorting", idForSorting)
        .add("className", className)
        .add("definitionName", definitionName)
        .add("definitionPackage", definitionPackage)
        .add("docs", docs)
        .add("values", values)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link EnumSnippet} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EnumSnippet instance
   */
  public static ImmutableEnumSnippet copyOf(EnumSnippet instance) {
    if (instance instanceof ImmutableEnumSnippet) {
      return (ImmutableEnumSnippet) instance;
    }
    return new EnumSnippet.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableEnumSnippet ImmutableEnumSnippet}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EnumSnippet", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_PYTHON_PACKAGE = 0x1L;
    private static final long INIT_BIT_CLASS_NAME = 0x2L;
    private static final long INIT_BIT_DEFINITION_NAME = 0x4L;
    private static final long INIT_BIT_DEFINITION_PACKAGE = 0x8L;
    private long initBits = 0xfL;

    private @Nullable PythonPackage pythonPackage;
    private ImmutableSet.Builder<PythonImport> imports = ImmutableSet.builder();
    private @Nullable String idForSorting;
    private @Nullable String className;
    private @Nullable String definitionName;
    private @Nullable PythonPackage definitionPackage;
    private @Nullable Documentation docs;
    private ImmutableList.Builder<PythonEnumValue> values = ImmutableList.builder();

    /**
     * Creates a builder for {@link ImmutableEnumSnippet ImmutableEnumSnippet}.
     * <pre>
     * new EnumSnippet.Builder()
     *    .pythonPackage(com.palantir.conjure.python.poet.PythonPackage) // required {@link EnumSnippet#pythonPackage() pythonPackage}
     *    .addImports|addAllImports(com.palantir.conjure.python.poet.PythonImport) // {@link EnumSnippet#imports() imports} elements
     *    .idForSorting(String) // optional {@link EnumSnippet#idForSorting() idForSorting}
     *    .className(String) // required {@link EnumSnippet#className() className}
     *    .definitionName(String) // required {@link EnumSnippet#definitionName() definitionName}
     *    .definitionPackage(com.palantir.conjure.python.poet.PythonPackage) // required {@link EnumSnippet#definitionPackage() definitionPackage}
     *    .docs(com.palantir.conjure.spec.Documentation) // optional {@link EnumSnippet#docs() docs}
     *    .addValues|addAllValues(com.palantir.conjure.python.poet.EnumSnippet.PythonEnumValue) // {@link EnumSnippet#values() values} elements
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof EnumSnippet.Builder)) {
        throw new UnsupportedOperationException("Use: new EnumSnippet.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.palantir.conjure.python.poet.PythonSnippet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes (if they exist).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder from(PythonSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (EnumSnippet.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.palantir.conjure.python.poet.EnumSnippet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes (if they exist).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder from(EnumSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (EnumSnippet.Builder) this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof PythonSnippet) {
        PythonSnippet instance = (PythonSnippet) object;
        pythonPackage(instance.pythonPackage());
        addAllImports(instance.imports());
        if ((bits & 0x1L) == 0) {
          idForSorting(instance.idForSorting());
          bits |= 0x1L;
        }
      }
      if (object instanceof EnumSnippet) {
        EnumSnippet instance = (EnumSnippet) object;
        className(instance.className());
        if ((bits & 0x1L) == 0) {
          idForSorting(instance.idForSorting());
          bits |= 0x1L;
        }
        definitionName(instance.definitionName());
        definitionPackage(instance.definitionPackage());
        Optional<Documentation> docsOptional = instance.docs();
        if (docsOptional.isPresent()) {
          docs(docsOptional);
        }
        addAllValues(instance.values());
      }
    }

    /**
     * Initializes the value for the {@link EnumSnippet#pythonPackage() pythonPackage} attribute.
     * @param pythonPackage The value for pythonPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder pythonPackage(PythonPackage pythonPackage) {
      this.pythonPackage = Objects.requireNonNull(pythonPackage, "pythonPackage");
      initBits &= ~INIT_BIT_PYTHON_PACKAGE;
      return (EnumSnippet.Builder) this;
    }

    /**
     * Adds one element to {@link EnumSnippet#imports() imports} set.
     * @param element A imports element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder addImports(PythonImport element) {
      this.imports.add(element);
      return (EnumSnippet.Builder) this;
    }

    /**
     * Adds elements to {@link EnumSnippet#imports() imports} set.
     * @param elements An array of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder addImports(PythonImport... elements) {
      this.imports.add(elements);
      return (EnumSnippet.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link EnumSnippet#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder imports(Iterable<? extends PythonImport> elements) {
      this.imports = ImmutableSet.builder();
      return addAllImports(elements);
    }

    /**
     * Adds elements to {@link EnumSnippet#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder addAllImports(Iterable<? extends PythonImport> elements) {
      this.imports.addAll(elements);
      return (EnumSnippet.Builder) this;
    }

    /**
     * Initializes the value for the {@link EnumSnippet#idForSorting() idForSorting} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnumSnippet#idForSorting() idForSorting}.</em>
     * @param idForSorting The value for idForSorting 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder idForSorting(String idForSorting) {
      this.idForSorting = Objects.requireNonNull(idForSorting, "idForSorting");
      return (EnumSnippet.Builder) this;
    }

    /**
     * Initializes the value for the {@link EnumSnippet#className() className} attribute.
     * @param className The value for className 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder className(String className) {
      this.className = Objects.requireNonNull(className, "className");
      initBits &= ~INIT_BIT_CLASS_NAME;
      return (EnumSnippet.Builder) this;
    }

    /**
     * Initializes the value for the {@link EnumSnippet#definitionName() definitionName} attribute.
     * @param definitionName The value for definitionName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder definitionName(String definitionName) {
      this.definitionName = Objects.requireNonNull(definitionName, "definitionName");
      initBits &= ~INIT_BIT_DEFINITION_NAME;
      return (EnumSnippet.Builder) this;
    }

    /**
     * Initializes the value for the {@link EnumSnippet#definitionPackage() definitionPackage} attribute.
     * @param definitionPackage The value for definitionPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder definitionPackage(PythonPackage definitionPackage) {
      this.definitionPackage = Objects.requireNonNull(definitionPackage, "definitionPackage");
      initBits &= ~INIT_BIT_DEFINITION_PACKAGE;
      return (EnumSnippet.Builder) this;
    }

    /**
     * Initializes the optional value {@link EnumSnippet#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder docs(Documentation docs) {
      this.docs = Objects.requireNonNull(docs, "docs");
      return (EnumSnippet.Builder) this;
    }

    /**
     * Initializes the optional value {@link EnumSnippet#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder docs(Optional<? extends Documentation> docs) {
      this.docs = docs.orElse(null);
      return (EnumSnippet.Builder) this;
    }

    /**
     * Adds one element to {@link EnumSnippet#values() values} list.
     * @param element A values element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder addValues(PythonEnumValue element) {
      this.values.add(element);
      return (EnumSnippet.Builder) this;
    }

    /**
     * Adds elements to {@link EnumSnippet#values() values} list.
     * @param elements An array of values elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder addValues(PythonEnumValue... elements) {
      this.values.add(elements);
      return (EnumSnippet.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link EnumSnippet#values() values} list.
     * @param elements An iterable of values elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder values(Iterable<? extends PythonEnumValue> elements) {
      this.values = ImmutableList.builder();
      return addAllValues(elements);
    }

    /**
     * Adds elements to {@link EnumSnippet#values() values} list.
     * @param elements An iterable of values elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EnumSnippet.Builder addAllValues(Iterable<? extends PythonEnumValue> elements) {
      this.values.addAll(elements);
      return (EnumSnippet.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableEnumSnippet ImmutableEnumSnippet}.
     * @return An immutable instance of EnumSnippet
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEnumSnippet build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEnumSnippet(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PYTHON_PACKAGE) != 0) attributes.add("pythonPackage");
      if ((initBits & INIT_BIT_CLASS_NAME) != 0) attributes.add("className");
      if ((initBits & INIT_BIT_DEFINITION_NAME) != 0) attributes.add("definitionName");
      if ((initBits & INIT_BIT_DEFINITION_PACKAGE) != 0) attributes.add("definitionPackage");
      return "Cannot build EnumSnippet, some of required attributes are not set " + attributes;
    }
  }
}
