package com.palantir.conjure.python.poet;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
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
 * Immutable implementation of {@link PythonFile}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new PythonFile.Builder()}.
 */
@Generated(from = "PythonFile", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class ImmutablePythonFile implements PythonFile {
  private final PythonPackage pythonPackage;
  private final String fileName;
  private final ImmutableList<PythonSnippet> contents;

  private ImmutablePythonFile(
      PythonPackage pythonPackage,
      String fileName,
      ImmutableList<PythonSnippet> contents) {
    this.pythonPackage = pythonPackage;
    this.fileName = fileName;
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
   * @return The value of the {@code fileName} attribute
   */
  @Override
  public String fileName() {
    return fileName;
  }

  /**
   * @return The value of the {@code contents} attribute
   */
  @Override
  public ImmutableList<PythonSnippet> contents() {
    return contents;
  }

  /**
   * Copy the current immutable object with a value for the {@link PythonFile#pythonPackage() pythonPackage}
   * attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for pythonPackage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonFile withPythonPackage(PythonPackage value) {
    if (this.pythonPackage == value) return this;
    PythonPackage newValue = Objects.requireNonNull(value, "pythonPackage");
    return new ImmutablePythonFile(newValue, this.fileName, this.contents);
  }

  /**
   * Copy the current immutable object with a value for the {@link PythonFile#fileName() fileName}
   * attribute.
   * An equals check is used to prevent copying if the value is the same.
   * @param value A new value for fileName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePythonFile withFileName(String value) {
    String newValue = Objects.requireNonNull(value, "fileName");
    if (this.fileName.equals(newValue)) return this;
    return new ImmutablePythonFile(this.pythonPackage, newValue, this.contents);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonFile#contents() contents}.
   * This copy overwrites the existing value.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonFile withContents(PythonSnippet... elements) {
    ImmutableList<PythonSnippet> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePythonFile(this.pythonPackage, this.fileName, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PythonFile#contents() contents}.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param elements An iterable of contents elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePythonFile withContents(Iterable<? extends PythonSnippet> elements) {
    if (this.contents == elements) return this;
    ImmutableList<PythonSnippet> newValue = ImmutableList.copyOf(elements);
    return new ImmutablePythonFile(this.pythonPackage, this.fileName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePythonFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePythonFile
        && equalTo((ImmutablePythonFile) another);
  }

  private boolean equalTo(ImmutablePythonFile another) {
    return pythonPackage.equals(another.pythonPackage)
        && fileName.equals(another.fileName)
        && contents.equals(another.contents);
  }

  /**
   * Computes a hash code from attributes: {@code pythonPackage}, {@code fileName}, {@code contents}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + pythonPackage.hashCode();
    h += (h << 5) + fileName.hashCode();
    h += (h << 5) + contents.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PythonFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PythonFile")
        .omitNullValues()
        .add("pythonPackage", pythonPackage)
        .add("fileName", fileName)
        .add("contents", contents)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PythonFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PythonFile instance
   */
  public static ImmutablePythonFile copyOf(PythonFile instance) {
    if (instance instanceof ImmutablePythonFile) {
      return (ImmutablePythonFile) instance;
    }
    return new PythonFile.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutablePythonFile ImmutablePythonFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PythonFile", generator = "Immutables")
  @NotThreadSafe
  public static class Builder {
    private static final long INIT_BIT_PYTHON_PACKAGE = 0x1L;
    private static final long INIT_BIT_FILE_NAME = 0x2L;
    private long initBits = 0x3L;

    private @Nullable PythonPackage pythonPackage;
    private @Nullable String fileName;
    private ImmutableList.Builder<PythonSnippet> contents = ImmutableList.builder();

    /**
     * Creates a builder for {@link ImmutablePythonFile ImmutablePythonFile}.
     * Only usable through the subclass:
     * <pre>
     * new PythonFile.Builder()
     *    .pythonPackage(com.palantir.conjure.python.poet.PythonPackage) // required {@link PythonFile#pythonPackage() pythonPackage}
     *    .fileName(String) // required {@link PythonFile#fileName() fileName}
     *    .addContents|addAllContents(com.palantir.conjure.python.poet.PythonSnippet) // {@link PythonFile#contents() contents} elements
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof PythonFile.Builder)) throw new UnsupportedOperationException("Use: new PythonFile.Builder()");
    }

    /**
     * Fill a builder with attribute values from the provided {@code PythonFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonFile.Builder from(PythonFile instance) {
      Objects.requireNonNull(instance, "instance");
      pythonPackage(instance.pythonPackage());
      fileName(instance.fileName());
      addAllContents(instance.contents());
      return (PythonFile.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonFile#pythonPackage() pythonPackage} attribute.
     * @param pythonPackage The value for pythonPackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonFile.Builder pythonPackage(PythonPackage pythonPackage) {
      this.pythonPackage = Objects.requireNonNull(pythonPackage, "pythonPackage");
      initBits &= ~INIT_BIT_PYTHON_PACKAGE;
      return (PythonFile.Builder) this;
    }

    /**
     * Initializes the value for the {@link PythonFile#fileName() fileName} attribute.
     * @param fileName The value for fileName 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonFile.Builder fileName(String fileName) {
      this.fileName = Objects.requireNonNull(fileName, "fileName");
      initBits &= ~INIT_BIT_FILE_NAME;
      return (PythonFile.Builder) this;
    }

    /**
     * Adds one element to {@link PythonFile#contents() contents} list.
     * @param element A contents element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonFile.Builder addContents(PythonSnippet element) {
      contents.add(element);
      return (PythonFile.Builder) this;
    }

    /**
     * Adds elements to {@link PythonFile#contents() contents} list.
     * @param elements An array of contents elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonFile.Builder addContents(PythonSnippet... elements) {
      contents.add(elements);
      return (PythonFile.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link PythonFile#contents() contents} list.
     * @param elements An iterable of contents elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonFile.Builder contents(Iterable<? extends PythonSnippet> elements) {
      contents = ImmutableList.builder();
      return addAllContents(elements);
    }

    /**
     * Adds elements to {@link PythonFile#contents() contents} list.
     * @param elements An iterable of contents elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final PythonFile.Builder addAllContents(Iterable<? extends PythonSnippet> elements) {
      contents.addAll(elements);
      return (PythonFile.Builder) this;
    }

    /**
     * Builds a new {@link ImmutablePythonFile ImmutablePythonFile}.
     * @return An immutable instance of PythonFile
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePythonFile build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePythonFile(
          pythonPackage,
          fileName,
          contents.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PYTHON_PACKAGE) != 0) attributes.add("pythonPackage");
      if ((initBits & INIT_BIT_FILE_NAME) != 0) attributes.add("fileName");
      return "Cannot build PythonFile, some of required attributes are not set " + attributes;
    }
  }
}
