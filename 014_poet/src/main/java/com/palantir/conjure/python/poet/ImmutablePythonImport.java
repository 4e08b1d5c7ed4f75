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
 * Immutable implementation of {@link PythonImport}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new PythonImport.Builder()}.
 */
@Generated(from = "PythonImport", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutablePythonImport implements PythonImport {
  private final String moduleSpecifier;
  private final ImmutableSet<NamedImport> namedImports;

  private ImmutablePythonImport(
      String moduleSpecifier,
      ImmutableSet<NamedImport> namedImports) {
    this.moduleSpecifier = moduleSpecifier;
    this.namedImports = namedImports;
  }

  /**
   * @return The value of the {@code moduleSpecifier} attribute
   */
  @Override
  public String moduleSpecifier() {
    return moduleSpecifier;
  }

  /**
   * @return The value of the {@code namedImports} attribute
   */
  @Override
  public ImmutableSet<NamedImport> namedImports() {
    return namedImports;
  }

  /**
   * Copy the current immutable object with a value for the {@link PythonImport#moduleSpecifier() moduleSpecifier}
   * attribute.
   * An equals check is used to prevent copying if the value is the same.
   * @param value A new value for moduleSpecifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonImport withModuleSpecifier(String value) {
    String newValue = Objects.requireNonNull(value, "moduleSpecifier");
    if (this.moduleSpecifier.equals(newValue)) return this;
    return new ImmutablePythonImport(newValue, this.namedImports);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonImport#namedImports() namedImports}.
   * This copy overwrites the existing value.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonImport withNamedImports(NamedImport... elements) {
    ImmutableSet<NamedImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePythonImport(this.moduleSpecifier, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonImport#namedImports() namedImports}.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param elements An iterable of namedImports elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonImport withNamedImports(Iterable<? extends NamedImport> elements) {
    if (this.namedImports == elements) return this;
    ImmutableSet<NamedImport> newValue = ImmutableSet.copyOf(elements);
    return new ImmutablePythonImport(this.moduleSpecifier, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePythonImport} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonImport
        && equalTo((ImmutablePythonImport) another);
  }

  private boolean equalTo(ImmutablePythonImport another) {
    return moduleSpecifier.equals(another.moduleSpecifier)
        && namedImports.equals(another.namedImports);
  }

  /**
   * Computes a hash code from attributes: {@code moduleSpecifier}, {@code namedImports}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + moduleSpecifier.hashCode();
    h += (h << 5) + namedImports.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PythonImport} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonImport")
        .omitNullValues()
        .add("moduleSpecifier", moduleSpecifier)
        .add("namedImports", namedImports)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PythonImport} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PythonImport instance
   */
  public static ImmutablePythonImport copyOf(PythonImport instance) {
    if (instance instanceof ImmutablePythonImport) {
      return (ImmutablePythonImport) instance;
    }
    return new PythonImport.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutablePythonImport ImmutablePythonImport}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PythonImport", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_MODULE_SPECIFIER = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String moduleSpecifier;
    private ImmutableSet.Builder<NamedImport> namedImports = ImmutableSet.builder();

    /**
     * Creates a builder for {@link ImmutablePythonImport ImmutablePythonImport}.
     * Only usable through the subclass:
     * <pre>
     * new PythonImport.Builder()
     *    .moduleSpecifier(String) // required {@link PythonImport#moduleSpecifier() moduleSpecifier}
     *    .addNamedImports|addAllNamedImports(com.palantir.conjure.python.poet.NamedImport) // {@link PythonImport#namedImports() namedImports} elements
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof PythonImport.Builder)) throw new UnsupportedOperationException("Use: new PythonImport.Builder()");
    }

    /**
     * Fill a builder with attribute values from the provided {@code PythonImport} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonImport.Builder from(PythonImport instance) {
      Objects.requireNonNull(instance, "instance");
      moduleSpecifier(instance.moduleSpecifier());
      addAllNamedImports(instance.namedImports());
      return (PythonImport.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonImport#moduleSpecifier() moduleSpecifier} attribute.
     * @param moduleSpecifier The value for moduleSpecifier 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonImport.Builder moduleSpecifier(String moduleSpecifier) {
      this.moduleSpecifier = Objects.requireNonNull(moduleSpecifier, "moduleSpecifier");
      initBits &= ~INIT_BIT_MODULE_SPECIFIER;
      return (PythonImport.Builder) this;
    }

    /**
     * Adds one element to {@link PythonImport#namedImports() namedImports} set.
     * @param element A namedImports element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonImport.Builder addNamedImports(NamedImport element) {
      namedImports.add(element);
      return (PythonImport.Builder) this;
    }

    /**
     * Adds elements to {@link PythonImport#namedImports() namedImports} set.
     * @param elements An array of namedImports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonImport.Builder addNamedImports(NamedImport... elements) {
      namedImports.add(elements);
      return (PythonImport.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PythonImport#namedImports() namedImports} set.
     * @param elements An iterable of namedImports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonImport.Builder namedImports(Iterable<? extends NamedImport> elements) {
      namedImports = ImmutableSet.builder();
      return addAllNamedImports(elements);
    }

    /**
     * Adds elements to {@link PythonImport#namedImports() namedImports} set.
     * @param elements An iterable of namedImports elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonImport.Builder addAllNamedImports(Iterable<? extends NamedImport> elements) {
      namedImports.addAll(elements);
      return (PythonImport.Builder) this;
    }

    /**
     * Builds a new {@link ImmutablePythonImport ImmutablePythonImport}.
     * @return An immutable instance of PythonImport
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonImport build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePythonImport(moduleSpecifier, namedImports.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MODULE_SPECIFIER) != 0) attributes.add("moduleSpecifier");
      return "Cannot build PythonImport, some of required attributes are not set " + attributes;
    }
  }
}
