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

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@Generated(from = "AllSnippet", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableAllSnippet implements AllSnippet {
  private final PythonPackage pythonPackage;
  private final ImmutableSet<PythonImport> imports;
  private final ImmutableList<String> contents;

  private ImmutableAllSnippet(
      PythonPackage pythonPackage,
      ImmutableSet<PythonImport> imports,
      ImmutableList<String> contents) {
    this.pythonPackage = pythonPackage;
    this.imports = imports;
    this.contents = contents;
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
   * @return The value of the {@code contents} attribute
   */
  @Override
  public ImmutableList<String> contents() {
    return contents;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AllSnippet#pythonPackage() pythonPackage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pythonPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAllSnippet withPythonPackage(PythonPackage value) {
    if (this.pythonPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "pythonPackage");
    return new ImmutableAllSnippet(newValue, this.imports, this.contents);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AllSnippet#imports() imports}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAllSnippet withImports(PythonImport... elements) {
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableAllSnippet(this.pythonPackage, newValue, this.contents);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AllSnippet#imports() imports}.
   * A tweaked equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of imports elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAllSnippet withImports(Iterable<? extends PythonImport> elements) {
    if (this.imports == elements) return this;
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableAllSnippet(this.pythonPackage, newValue, this.contents);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AllSnippet#contents() contents}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAllSnippet withContents(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableAllSnippet(this.pythonPackage, this.imports, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AllSnippet#contents() contents}.
   * A tweaked equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of contents elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAllSnippet withContents(Iterable<String> elements) {
    if (this.contents == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableAllSnippet(this.pythonPackage, this.imports, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAllSnippet} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAllSnippet
        && equalTo((ImmutableAllSnippet) another);
  }

  private boolean equalTo(ImmutableAllSnippet another) {
    return pythonPackage.equals(another.pythonPackage)
        && imports.equals(another.imports)
        && contents.equals(another.contents);
  }

  /**
   * Computes a hash code from attributes: {@code pythonPackage}, {@code imports}, {@code contents}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pythonPackage.hashCode();
    h += (h << 5) + imports.hashCode();
    h += (h << 5) + contents.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AllSnippet} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AllSnippet")
        .omitNullValues()
        .add("pythonPackage", pythonPackage)
        .add("imports", imports)
        .add("contents", contents)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AllSnippet} value.
   * If the instance is already an {@code ImmutableAllSnippet}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AllSnippet instance
   */
  public static ImmutableAllSnippet copyOf(AllSnippet instance) {
    if (instance instanceof ImmutableAllSnippet) {
      return (ImmutableAllSnippet) instance;
    }
    return new AllSnippet.Builder().from(instance).build();
  }

  /**
   * Builds instances of type {@link ImmutableAllSnippet ImmutableAllSnippet}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AllSnippet", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_PYTHON_PACKAGE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable PythonPackage pythonPackage;
    private ImmutableSet.Builder<PythonImport> imports = ImmutableSet.builder();
    private ImmutableList.Builder<String> contents = ImmutableList.builder();

    public Builder() {
      if (!(this instanceof AllSnippet.Builder)) {
        throw new UnsupportedOperationException("Use: new AllSnippet.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code AllSnippet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder from(AllSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (AllSnippet.Builder) this;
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
    public final AllSnippet.Builder from(PythonSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (AllSnippet.Builder) this;
    }

    private void from(Object object) {
      if (object instanceof AllSnippet) {
        AllSnippet instance = (AllSnippet) object;
        addAllContents(instance.contents());
      }
      if (object instanceof PythonSnippet) {
        PythonSnippet instance = (PythonSnippet) object;
        pythonPackage(instance.pythonPackage());
        addAllImports(instance.imports());
      }
    }

    /**
     * Initializes the value for the {@link AllSnippet#pythonPackage() pythonPackage} attribute.
     * @param pythonPackage The value for pythonPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder pythonPackage(PythonPackage pythonPackage) {
      this.pythonPackage = Objects.requireNonNull(pythonPackage, "pythonPackage");
      initBits &= ~INIT_BIT_PYTHON_PACKAGE;
      return (AllSnippet.Builder) this;
    }

    /**
     * Adds one element to {@link AllSnippet#imports() imports} set.
     * @param element A imports element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder addImports(PythonImport element) {
      this.imports.add(element);
      return (AllSnippet.Builder) this;
    }

    /**
     * Adds elements to {@link AllSnippet#imports() imports} set.
     * @param elements An array of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder addImports(PythonImport... elements) {
      this.imports.add(elements);
      return (AllSnippet.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link AllSnippet#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder imports(Iterable<? extends PythonImport> elements) {
      this.imports = ImmutableSet.builder();
      return addAllImports(elements);
    }

    /**
     * Adds elements to {@link AllSnippet#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder addAllImports(Iterable<? extends PythonImport> elements) {
      this.imports.addAll(elements);
      return (AllSnippet.Builder) this;
    }

    /**
     * Adds one element to {@link AllSnippet#contents() contents} list.
     * @param element A contents element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder addContents(String element) {
      this.contents.add(element);
      return (AllSnippet.Builder) this;
    }

    /**
     * Adds elements to {@link AllSnippet#contents() contents} list.
     * @param elements An array of contents elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder addContents(String... elements) {
      this.contents.add(elements);
      return (AllSnippet.Builder) this;
    }

    /**
     * Sets or replaces all elements for {@link AllSnippet#contents() contents} list.
     * @param elements An iterable of contents elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder contents(Iterable<String> elements) {
      this.contents = ImmutableList.builder();
      return addAllContents(elements);
    }

    /**
     * Adds elements to {@link AllSnippet#contents() contents} list.
     * @param elements An iterable of contents elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final AllSnippet.Builder addAllContents(Iterable<String> elements) {
      this.contents.addAll(elements);
      return (AllSnippet.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableAllSnippet ImmutableAllSnippet}.
     * @return An immutable instance of AllSnippet
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAllSnippet build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAllSnippet(
          pythonPackage,
          imports.build(),
          contents.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PYTHON_PACKAGE) != 0) attributes.add("pythonPackage");
      return "Cannot build AllSnippet, some of required attributes are not set " + attributes;
    }
  }
}
