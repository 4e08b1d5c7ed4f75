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

@Generated(from = "EmptySnippet", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutableEmptySnippet implements EmptySnippet {
  private final PythonPackage pythonPackage;
  private final ImmutableSet<PythonImport> imports;
  private final String idForSorting;

  private ImmutableEmptySnippet(ImmutableEmptySnippet.Builder builder) {
    this.pythonPackage = builder.pythonPackage;
    this.imports = builder.imports.build();
    if (builder.idForSorting != null) {
      this.idForSorting = builder.idForSorting;
    } else {
      this.idForSorting = Objects.requireNonNull(EmptySnippet.super.idForSorting(), "idForSorting");
    }
  }

  private ImmutableEmptySnippet(
      PythonPackage pythonPackage,
      ImmutableSet<PythonImport> imports,
      String idForSorting) {
    this.pythonPackage = pythonPackage;
    this.imports = imports;
    this.idForSorting = idForSorting;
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
   * Copy the current immutable object by setting a value for the {@link EmptySnippet#pythonPackage() pythonPackage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pythonPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEmptySnippet withPythonPackage(PythonPackage value) {
    if (this.pythonPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "pythonPackage");
    return new ImmutableEmptySnippet(newValue, this.imports, this.idForSorting);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EmptySnippet#imports() imports}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEmptySnippet withImports(PythonImport... elements) {
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableEmptySnippet(this.pythonPackage, newValue, this.idForSorting);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EmptySnippet#imports() imports}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of imports elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEmptySnippet withImports(Iterable<? extends PythonImport> elements) {
    if (this.imports == elements) return this;
    ImmutableSet<PythonImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutableEmptySnippet(this.pythonPackage, newValue, this.idForSorting);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EmptySnippet#idForSorting() idForSorting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idForSorting
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEmptySnippet withIdForSorting(String value) {
    String newValue = Objects.requireNonNull(value, "idForSorting");
    if (this.idForSorting.equals(newValue)) return this;
    return new ImmutableEmptySnippet(this.pythonPackage, this.imports, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEmptySnippet
        && equalTo((ImmutableEmptySnippet) another);
  }

  private boolean equalTo(ImmutableEmptySnippet another) {
    return pythonPackage.equals(another.pythonPackage)
        && imports.equals(another.imports)
        && idForSorting.equals(another.idForSorting);
  }

  /**
   * Computes a hash code from attributes: {@code pythonPackage}, {@code imports}, {@code idForSorting}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pythonPackage.hashCode();
    h += (h << 5) + imports.hashCode();
    h += (h << 5) + idForSorting.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EmptySnippet} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EmptySnippet")
        .omitNullValues()
        .add("pythonPackage", pythonPackage)
        .add("imports", imports)
        .add("idForSorting", idForSorting)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link EmptySnippet} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EmptySnippet instance
   */
  public static ImmutableEmptySnippet copyOf(EmptySnippet instance) {
    if (instance instanceof ImmutableEmptySnippet) {
      return (ImmutableEmptySnippet) instance;
    }
    return new EmptySnippet.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableEmptySnippet ImmutableEmptySnippet}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EmptySnippet", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_PYTHON_PACKAGE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable PythonPackage pythonPackage;
    private ImmutableSet.Builder<PythonImport> imports = ImmutableSet.builder();
    private @Nullable String idForSorting;

    /**
     * Creates a builder for {@link ImmutableEmptySnippet ImmutableEmptySnippet}.
     * <pre>
     * new EmptySnippet.Builder()
     *    .pythonPackage(com.palantir.conjure.python.poet.PythonPackage) // required {@link EmptySnippet#pythonPackage() pythonPackage}
     *    .addImports|addAllImports(com.palantir.conjure.python.poet.PythonImport) // {@link EmptySnippet#imports() imports} elements
     *    .idForSorting(String) // optional {@link EmptySnippet#idForSorting() idForSorting}
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof EmptySnippet.Builder)) {
        throw new UnsupportedOperationException("Use: new EmptySnippet.Builder()");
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
    public final EmptySnippet.Builder from(PythonSnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (EmptySnippet.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.palantir.conjure.python.poet.EmptySnippet} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added to the collection attributes (if they exist).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EmptySnippet.Builder from(EmptySnippet instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (EmptySnippet.Builder) this;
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
      if (object instanceof EmptySnippet) {
        EmptySnippet instance = (EmptySnippet) object;
        if ((bits & 0x1L) == 0) {
          idForSorting(instance.idForSorting());
          bits |= 0x1L;
        }
      }
    }

    /**
     * Initializes the value for the {@link EmptySnippet#pythonPackage() pythonPackage} attribute.
     * @param pythonPackage The value for pythonPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EmptySnippet.Builder pythonPackage(PythonPackage pythonPackage) {
      this.pythonPackage = Objects.requireNonNull(pythonPackage, "pythonPackage");
      initBits &= ~INIT_BIT_PYTHON_PACKAGE;
      return (EmptySnippet.Builder) this;
    }

    /**
     * Adds one element to {@link EmptySnippet#imports() imports} set.
     * @param element A imports element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EmptySnippet.Builder addImports(PythonImport element) {
      this.imports.add(element);
      return (EmptySnippet.Builder) this;
    }

    /**
     * Adds elements to {@link EmptySnippet#imports() imports} set.
     * @param elements An array of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EmptySnippet.Builder addImports(PythonImport... elements) {
      this.imports.add(elements);
      return (EmptySnippet.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link EmptySnippet#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EmptySnippet.Builder imports(Iterable<? extends PythonImport> elements) {
      this.imports = ImmutableSet.builder();
      return addAllImports(elements);
    }

    /**
     * Adds elements to {@link EmptySnippet#imports() imports} set.
     * @param elements An iterable of imports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EmptySnippet.Builder addAllImports(Iterable<? extends PythonImport> elements) {
      this.imports.addAll(elements);
      return (EmptySnippet.Builder) this;
    }

    /**
     * Initializes the value for the {@link EmptySnippet#idForSorting() idForSorting} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EmptySnippet#idForSorting() idForSorting}.</em>
     * @param idForSorting The value for idForSorting 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final EmptySnippet.Builder idForSorting(String idForSorting) {
      this.idForSorting = Objects.requireNonNull(idForSorting, "idForSorting");
      return (EmptySnippet.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableEmptySnippet ImmutableEmptySnippet}.
     * @return An immutable instance of EmptySnippet
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEmptySnippet build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEmptySnippet(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PYTHON_PACKAGE) != 0) attributes.add("pythonPackage");
      return "Cannot build EmptySnippet, some of required attributes are not set " + attributes;
    }
  }
}
