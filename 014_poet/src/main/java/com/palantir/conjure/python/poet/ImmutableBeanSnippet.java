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

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "BeanSnippet", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableBeanSnippet implements BeanSnippet {
  private final PythonPackage pythonPackage;
  private final ImmutableSet<PythonImport> imports;
  private final String idForSorting;
  private final String className;
  private final String definitionName;
  private final PythonPackage definitionPackage;
  private final @Nullable Documentation docs;
  private final ImmutableList<PythonField> fields;

  private ImmutableBeanSnippet(
      PythonPackage pythonPackage,
      ImmutableSet<PythonImport> imports,
      String idForSorting,
      String className,
      String definitionName,
      PythonPackage definitionPackage,
      @Nullable Documentation docs,
      ImmutableList<PythonField> fields) {
    this.pythonPackage = pythonPackage;
    this.imports = imports;
    this.idForSorting = idForSorting;
    this.className = className;
    this.definitionName = definitionName;
    this.definitionPackage = definitionPackage;
    this.docs = docs;
    this.fields = fields;
  }

  private ImmutableBeanSnippet(ImmutableBeanSnippet.Builder builder) {
    this.pythonPackage = builder.pythonPackage;
    this.imports = builder.imports.build();
    this.className = builder.className;
    this.definitionName = builder.definitionName;
    this.definitionPackage = builder.definitionPackage;
    this.docs = builder.docs;
    this.fields = builder.fields.build();
    this.idForSorting = builder.idForSorting != null
        ? builder.idForSorting
        : Objects.requireNonNull(BeanSnippet.super.idForSorting(), "idForSorting");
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

  @Override
  public PythonPackage definitionPackage() {
    return definitionPackage;
  }

  @Override
  public Optional<Documentation> docs() {
    return Optional.ofNullable(docs);
  }

  @Override
  public ImmutableList<PythonField> fields() {
    return fields;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BeanSnippet#pythonPackage() pythonPackage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pythonPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBeanSnippet withPythonPackage(PythonPackage value) {
    if (this.pythonPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "pythonPackage");
    return new ImmutableBeanSnippet(
        newValue,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.fields);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BeanSnippet#imports() imports}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBeanSnippet withImports(PythonImport... elements) {
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableBeanSnippet(
        this.pythonPackage,
        newValue,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.fields);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BeanSnippet#imports() imports}.
   * A tweaked equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of imports elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBeanSnippet withImports(Iterable<? extends PythonImport> elements) {
    if (this.imports == elements) return this;
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableBeanSnippet(
        this.pythonPackage,
        newValue,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.fields);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BeanSnippet#idForSorting() idForSorting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idForSorting
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBeanSnippet withIdForSorting(String value) {
    String newValue = Objects.requireNonNull(value, "idForSorting");
    if (this.idForSorting.equals(newValue)) return this;
    return new ImmutableBeanSnippet(
        this.pythonPackage,
        this.imports,
        newValue,
        this.className,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.fields);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BeanSnippet#className() className} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for className
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBeanSnippet withClassName(String value) {
    String newValue = Objects.requireNonNull(value, "className");
    if (this.className.equals(newValue)) return this;
    return new ImmutableBeanSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        newValue,
        this.definitionName,
        this.definitionPackage,
        this.docs,
        this.fields);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BeanSnippet#definitionName() definitionName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for definitionName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBeanSnippet withDefinitionName(String value) {
    String newValue = Objects.requireNonNull(value, "definitionName");
    if (this.definitionName.equals(newValue)) return this;
    return new ImmutableBeanSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        newValue,
        this.definitionPackage,
        this.docs,
        this.fields);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BeanSnippet#definitionPackage() definitionPackage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for definitionPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBeanSnippet withDefinitionPackage(PythonPackage value) {
    if (this.definitionPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "definitionPackage");
    return new ImmutableBeanSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        newValue,
        this.docs,
        this.fields);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link BeanSnippet#docs() docs} attribute.
   * @param value The value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBeanSnippet withDocs(Documentation value) {
    Documentation newValue = Objects.requireNonNull(value, "docs");
    if (this.docs == newValue) return this;
    return new ImmutableBeanSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        newValue,
        this.fields);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link BeanSnippet#docs() docs} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBeanSnippet withDocs(Optional<? extends Documentation> optional) {
    Documentation value = optional.orElse(null);
    if (this.docs == value) return this;
    return new ImmutableBeanSnippet(
        this.pythonPackage,
        this.imports,
        this.idForSorting,
        this.className,
        this.definitionName,
        this.definitionPackage,
        value,
        this.fields);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BeanSnippet#fields() fields}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBeanSnippet withFields(PythonField... elements) {
    ImmutableList<PythonField> newValue = ImmutableList.copyOf(elements);
    return new ImmutableBeanSnippet(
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
   * Copy the current immutable object with elements that replace the content of {@link BeanSnippet#fields() fields}.
   * A tweaked equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fields elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBeanSnippet withFields(Iterable<? extends PythonField> elements) {
    if (this.fields == elements) return this;
    ImmutableList<PythonField> newValue = ImmutableList.copyOf(elements);
    return new ImmutableBeanSnippet(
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
   * This instance is equal to all instances of {@code ImmutableBeanSnippet} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBeanSnippet
        && equalTo((ImmutableBeanSnippet) another);
  }

  private boolean equalTo(ImmutableBeanSnippet another) {
    return pythonPackage.equals(another.pythonPackage)
        && imports.equals(another.imports)
        && idForSorting.equals(another.idForSorting)
        && className.equals(another.className)
        && definitionName.equals(another.definitionName)
        && definitionPackage.equals(another.definitionPackage)
        && Objects.equals(docs, another.docs)
        && fields.equals(another.fields);
  }

  /**
   * Computes a hash code from attributes: {@code pythonPackage}, {@code imports}, {@code idForSorting}, {@code className}, {@code definitionName}, {@code definitionPackage}, {@code docs}, {@code fields}.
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
    h += (h << 5) + fields.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BeanSnippet} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("BeanSnippet")
        .omitNullValues()
        .add("pythonPackage", pythonPackage)
        .add("imports", imports)
        .add("idForSorting", idForSorting)
        .add("className", className)
        .add("definitionName", definitionName)
        .add("definitionPackage", definitionPackage)
        .add("docs", docs)
        .add("fields", fields)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link BeanSnippet} value.
   * If the instance is already an {@code ImmutableBeanSnippet}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BeanSnippet instance
   */
  public static ImmutableBeanSnippet copyOf(BeanSnippet instance) {
    if (instance instanceof ImmutableBeanSnippet) {
      return (ImmutableBeanSnippet) instance;
    }
    return new BeanSnippet.Builder().from(instance).build();
  }

  /**
   * Builds instances of type {@link ImmutableBeanSnippet ImmutableBeanSnippet}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BeanSnippet", generator = "Immutables")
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
    private ImmutableList.Builder<PythonField> fields = ImmutableList.builder();

    public Builder() {
      if (!(this instanceof BeanSnippet.Builder)) {
        throw new UnsupportedOperationException("Use: new BeanSnippet.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code PythonSnippet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder from(PythonSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (BeanSnippet.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code BeanSnippet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder from(BeanSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (BeanSnippet.Builder) this;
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
      if (object instanceof BeanSnippet) {
        BeanSnippet instance = (BeanSnippet) object;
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
        addAllFields(instance.fields());
      }
    }

    /**
     * Initializes the value for the {@link BeanSnippet#pythonPackage() pythonPackage} attribute.
     * @param pythonPackage The value for pythonPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder pythonPackage(PythonPackage pythonPackage) {
      this.pythonPackage = Objects.requireNonNull(pythonPackage, "pythonPackage");
      initBits &= ~INIT_BIT_PYTHON_PACKAGE;
      return (BeanSnippet.Builder) this;
    }

    /**
     * Adds one element to {@link BeanSnippet#imports() imports} set.
     * @param element A imports element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder addImports(PythonImport element) {
      this.imports.add(element);
      return (BeanSnippet.Builder) this;
    }

    /**
     * Adds elements to {@link BeanSnippet#imports() imports} set.
     * @param elements An array of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder addImports(PythonImport... elements) {
      this.imports.add(elements);
      return (BeanSnippet.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link BeanSnippet#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder imports(Iterable<? extends PythonImport> elements) {
      this.imports = ImmutableSet.builder();
      return addAllImports(elements);
    }

    /**
     * Adds elements to {@link BeanSnippet#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder addAllImports(Iterable<? extends PythonImport> elements) {
      this.imports.addAll(elements);
      return (BeanSnippet.Builder) this;
    }

    /**
     * Initializes the value for the {@link BeanSnippet#idForSorting() idForSorting} attribute.
     * <p><em>If not set, the default value is used.</em>
     * @param idForSorting The value for idForSorting 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder idForSorting(String idForSorting) {
      this.idForSorting = Objects.requireNonNull(idForSorting, "idForSorting");
      return (BeanSnippet.Builder) this;
    }

    /**
     * Initializes the value for the {@link BeanSnippet#className() className} attribute.
     * @param className The value for className 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder className(String className) {
      this.className = Objects.requireNonNull(className, "className");
      initBits &= ~INIT_BIT_CLASS_NAME;
      return (BeanSnippet.Builder) this;
    }

    /**
     * Initializes the value for the {@link BeanSnippet#definitionName() definitionName} attribute.
     * @param definitionName The value for definitionName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder definitionName(String definitionName) {
      this.definitionName = Objects.requireNonNull(definitionName, "definitionName");
      initBits &= ~INIT_BIT_DEFINITION_NAME;
      return (BeanSnippet.Builder) this;
    }

    /**
     * Initializes the value for the {@link BeanSnippet#definitionPackage() definitionPackage} attribute.
     * @param definitionPackage The value for definitionPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder definitionPackage(PythonPackage definitionPackage) {
      this.definitionPackage = Objects.requireNonNull(definitionPackage, "definitionPackage");
      initBits &= ~INIT_BIT_DEFINITION_PACKAGE;
      return (BeanSnippet.Builder) this;
    }

    /**
     * Initializes the optional value {@link BeanSnippet#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder docs(Documentation docs) {
      this.docs = Objects.requireNonNull(docs, "docs");
      return (BeanSnippet.Builder) this;
    }

    /**
     * Initializes the optional value {@link BeanSnippet#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder docs(Optional<? extends Documentation> docs) {
      this.docs = docs.orElse(null);
      return (BeanSnippet.Builder) this;
    }

    /**
     * Adds one element to {@link BeanSnippet#fields() fields} list.
     * @param element A fields element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder addFields(PythonField element) {
      this.fields.add(element);
      return (BeanSnippet.Builder) this;
    }

    /**
     * Adds elements to {@link BeanSnippet#fields() fields} list.
     * @param elements An array of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder addFields(PythonField... elements) {
      this.fields.add(elements);
      return (BeanSnippet.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link BeanSnippet#fields() fields} list.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder fields(Iterable<? extends PythonField> elements) {
      this.fields = ImmutableList.builder();
      return addAllFields(elements);
    }

    /**
     * Adds elements to {@link BeanSnippet#fields() fields} list.
     * @param elements An iterable of fields elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final BeanSnippet.Builder addAllFields(Iterable<? extends PythonField> elements) {
      this.fields.addAll(elements);
      return (BeanSnippet.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableBeanSnippet ImmutableBeanSnippet}.
     * @return An immutable instance of BeanSnippet
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBeanSnippet build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBeanSnippet(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PYTHON_PACKAGE) != 0) attributes.add("pythonPackage");
      if ((initBits & INIT_BIT_CLASS_NAME) != 0) attributes.add("className");
      if ((initBits & INIT_BIT_DEFINITION_NAME) != 0) attributes.add("definitionName");
      if ((initBits & INIT_BIT_DEFINITION_PACKAGE) != 0) attributes.add("definitionPackage");
      return "Cannot build BeanSnippet, some of required attributes are not set " + attributes;
    }
  }
}
