package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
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
 * Immutable implementation of {@link PythonLine}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new PythonLine.Builder()}.
 */
@Generated(from = "PythonLine", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutablePythonLine implements PythonLine {
  private final PythonPackage pythonPackage;
  private final ImmutableSet<PythonImport> imports;
  private final String text;

  private ImmutablePythonLine(
      PythonPackage pythonPackage,
      ImmutableSet<PythonImport> imports,
      String text) {
    this.pythonPackage = pythonPackage;
    this.imports = imports;
    this.text = text;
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
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  /**
   * Copy the current immutable object with a value for the {@link PythonLine#pythonPackage() pythonPackage}
   * attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for pythonPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonLine withPythonPackage(PythonPackage value) {
    if (this.pythonPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "pythonPackage");
    return new ImmutablePythonLine(newValue, this.imports, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonLine#imports() imports}.
   * This copy overwrites the existing value.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonLine withImports(PythonImport... elements) {
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePythonLine(this.pythonPackage, newValue, this.text);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonLine#imports() imports}.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param elements An iterable of imports elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonLine withImports(Iterable<? extends PythonImport> elements) {
    if (this.imports == elements) return this;
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePythonLine(this.pythonPackage, newValue, this.text);
  }

  /**
   * Copy the current immutable object with a value for the {@link PythonLine#text() text}
   * attribute.
   * An equals check is used to prevent copying if the value is the same.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonLine withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutablePythonLine(this.pythonPackage, this.imports, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePythonLine} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonLine
        && equalTo((ImmutablePythonLine) another);
  }

  private boolean equalTo(ImmutablePythonLine another) {
    return pythonPackage.equals(another.pythonPackage)
        && imports.equals(another.imports)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code pythonPackage}, {@code imports}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pythonPackage.hashCode();
    h += (h << 5) + imports.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PythonLine} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonLine")
        .omitNullValues()
        .add("pythonPackage", pythonPackage)
        .add("imports", imports)
        .add("text", text)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PythonLine} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PythonLine instance
   */
  public static ImmutablePythonLine copyOf(PythonLine instance) {
    if (instance instanceof ImmutablePythonLine) {
      return (ImmutablePythonLine) instance;
    }
    return new PythonLine.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutablePythonLine ImmutablePythonLine}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PythonLine", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_PYTHON_PACKAGE = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    private long initBits = 0x3L;

    private @Nullable PythonPackage pythonPackage;
    private ImmutableSet.Builder<PythonImport> imports = ImmutableSet.builder();
    private @Nullable String text;

    /**
     * Creates a builder for {@link ImmutablePythonLine ImmutablePythonLine}.
     * Only usable through the subclass:
     * <pre>
     * new PythonLine.Builder()
     *    .pythonPackage(com.palantir.conjure.python.poet.PythonPackage) // required {@link PythonLine#pythonPackage() pythonPackage}
     *    .addImports|addAllImports(com.palantir.conjure.python.poet.PythonImport) // {@link PythonLine#imports() imports} elements
     *    .text(String) // required {@link PythonLine#text() text}
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof PythonLine.Builder)) throw new UnsupportedOperationException("Use: new PythonLine.Builder()");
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
    public final PythonLine.Builder from(PythonSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (PythonLine.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PythonLine} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonLine.Builder from(PythonLine instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (PythonLine.Builder) this;
    }

    private void from(Object object) {
      if (object instanceof PythonSnippet) {
        PythonSnippet instance = (PythonSnippet) object;
        pythonPackage(instance.pythonPackage());
        addAllImports(instance.imports());
      }
      if (object instanceof PythonLine) {
        PythonLine instance = (PythonLine) object;
        text(instance.text());
      }
    }

    /**
     * Initializes the value for the {@link PythonLine#pythonPackage() pythonPackage} attribute.
     * @param pythonPackage The value for pythonPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonLine.Builder pythonPackage(PythonPackage pythonPackage) {
      this.pythonPackage = Objects.requireNonNull(pythonPackage, "pythonPackage");
      initBits &= ~INIT_BIT_PYTHON_PACKAGE;
      return (PythonLine.Builder) this;
    }

    /**
     * Adds one element to {@link PythonLine#imports() imports} set.
     * @param element A imports element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonLine.Builder addImports(PythonImport element) {
      imports.add(element);
      return (PythonLine.Builder) this;
    }

    /**
     * Adds elements to {@link PythonLine#imports() imports} set.
     * @param elements An array of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonLine.Builder addImports(PythonImport... elements) {
      imports.add(elements);
      return (PythonLine.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PythonLine#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonLine.Builder imports(Iterable<? extends PythonImport> elements) {
      imports = ImmutableSet.builder();
      return addAllImports(elements);
    }

    /**
     * Adds elements to {@link PythonLine#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonLine.Builder addAllImports(Iterable<? extends PythonImport> elements) {
      imports.addAll(elements);
      return (PythonLine.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonLine#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonLine.Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return (PythonLine.Builder) this;
    }

    /**
     * Builds a new {@link ImmutablePythonLine ImmutablePythonLine}.
     * @return An immutable instance of PythonLine
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonLine build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePythonLine(
          pythonPackage,
          imports.build(),
          text);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PYTHON_PACKAGE) != 0) attributes.add("pythonPackage");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build PythonLine, some of required attributes are not set " + attributes;
    }
  }
}
