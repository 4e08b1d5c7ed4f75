package com.palantir.conjure.java.undertow.processor.data;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AnnotationReflector}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAnnotationReflector.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableAnnotationReflector.of()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "AnnotationReflector", generator = "Immutables")
@Immutable
public final class ImmutableAnnotationReflector implements AnnotationReflector {
  private final AnnotationMirror annotationMirror;
  private final transient TypeElement annotationTypeElement;
  private final transient Map<String, ExecutableElement> methods;
  private final transient Map<String, Object> values;

  private ImmutableAnnotationReflector(AnnotationMirror annotationMirror) {
    this.annotationMirror = Objects.requireNonNull(annotationMirror, "annotationMirror");
    this.annotationTypeElement = this.initShim.annotationTypeElement();
    this.methods = this.initShim.methods();
    this.values = this.initShim.values();
    this.initShim = null;
  }

  private ImmutableAnnotationReflector(
      ImmutableAnnotationReflector original,
      AnnotationMirror annotationMirror) {
    this.annotationMirror = annotationMirror;
    this.annotationTypeElement = this.initShim.annotationTypeElement();
    this.methods = this.initShim.methods();
    this.values = this.initShim.values();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "AnnotationReflector", generator = "Immutables")
  private final class InitShim {
    private byte annotationTypeElementBuildStage = STAGE_UNINITIALIZED;
    private TypeElement annotationTypeElement;

    TypeElement annotationTypeElement() {
      if (annotationTypeElementBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (annotationTypeElementBuildStage == STAGE_UNINITIALIZED) {
        annotationTypeElementBuildStage = STAGE_INITIALIZING;
        this.annotationTypeElement = Objects.requireNonNull(ImmutableAnnotationReflector.this.annotationTypeElementInitialize(), "annotationTypeElement");
        annotationTypeElementBuildStage = STAGE_INITIALIZED;
      }
      return this.annotationTypeElement;
    }

    private byte methodsBuildStage = STAGE_UNINITIALIZED;
    private Map<String, ExecutableElement> methods;

    Map<String, ExecutableElement> methods() {
      if (methodsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (methodsBuildStage == STAGE_UNINITIALIZED) {
        methodsBuildStage = STAGE_INITIALIZING;
        this.methods = Objects.requireNonNull(ImmutableAnnotationReflector.this.methodsInitialize(), "methods");
        methodsBuildStage = STAGE_INITIALIZED;
      }
      return this.methods;
    }

    private byte valuesBuildStage = STAGE_UNINITIALIZED;
    private Map<String, Object> values;

    Map<String, Object> values() {
      if (valuesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (valuesBuildStage == STAGE_UNINITIALIZED) {
        valuesBuildStage = STAGE_INITIALIZING;
        this.values = Objects.requireNonNull(ImmutableAnnotationReflector.this.valuesInitialize(), "values");
        valuesBuildStage = STAGE_INITIALIZED;
      }
      return this.values;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (annotationTypeElementBuildStage == STAGE_INITIALIZING) attributes.add("annotationTypeElement");
      if (methodsBuildStage == STAGE_INITIALIZING) attributes.add("methods");
      if (valuesBuildStage == STAGE_INITIALIZING) attributes.add("values");
      return "Cannot build AnnotationReflector, attribute initializers form cycle " + attributes;
    }
  }

  private TypeElement annotationTypeElementInitialize() {
    return AnnotationReflector.super.annotationTypeElement();
  }

  private Map<String, ExecutableElement> methodsInitialize() {
    return AnnotationReflector.super.methods();
  }

  private Map<String, Object> valuesInitialize() {
    return AnnotationReflector.super.values();
  }

  /**
   * @return The value of the {@code annotationMirror} attribute
   */
  @Override
  public AnnotationMirror annotationMirror() {
    return annotationMirror;
  }

  /**
   * @return The value of the {@code annotationTypeElement} attribute
   */
  @Override
  public TypeElement annotationTypeElement() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.annotationTypeElement()
        : this.annotationTypeElement;
  }

  /**
   * @return The value of the {@code methods} attribute
   */
  @Override
  public Map<String, ExecutableElement> methods() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.methods()
        : this.methods;
  }

  /**
   * @return The value of the {@code values} attribute
   */
  @Override
  public Map<String, Object> values() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.values()
        : this.values;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AnnotationReflector#annotationMirror() annotationMirror} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for annotationMirror
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAnnotationReflector withAnnotationMirror(AnnotationMirror value) {
    if (this.annotationMirror == value) return this;
    AnnotationMirror newValue = Objects.requireNonNull(value, "annotationMirror");
    return new ImmutableAnnotationReflector(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAnnotationReflector} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAnnotationReflector
        && equalTo(0, (ImmutableAnnotationReflector) another);
  }

  private boolean equalTo(int synthetic, ImmutableAnnotationReflector another) {
    return annotationMirror.equals(another.annotationMirror)
        && annotationTypeElement.equals(another.annotationTypeElement)
        && methods.equals(another.methods)
        && values.equals(another.values);
  }

  /**
   * Computes a hash code from attributes: {@code annotationMirror}, {@code annotationTypeElement}, {@code methods}, {@code values}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + annotationMirror.hashCode();
    h += (h << 5) + annotationTypeElement.hashCode();
    h += (h << 5) + methods.hashCode();
    h += (h << 5) + values.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AnnotationReflector} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AnnotationReflector")
        .omitNullValues()
        .add("annotationMirror", annotationMirror)
        .add("annotationTypeElement", annotationTypeElement)
        .add("methods", methods)
        .add("values", values)
        .toString();
  }

  /**
   * Construct a new immutable {@code AnnotationReflector} instance.
   * @param annotationMirror The value for the {@code annotationMirror} attribute
   * @return An immutable AnnotationReflector instance
   */
  public static ImmutableAnnotationReflector of(AnnotationMirror annotationMirror) {
    return new ImmutableAnnotationReflector(annotationMirror);
  }

  /**
   * Creates an immutable copy of a {@link AnnotationReflector} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AnnotationReflector instance
   */
  public static ImmutableAnnotationReflector copyOf(AnnotationReflector instance) {
    if (instance instanceof ImmutableAnnotationReflector) {
      return (ImmutableAnnotationReflector) instance;
    }
    return ImmutableAnnotationReflector.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAnnotationReflector ImmutableAnnotationReflector}.
   * <pre>
   * ImmutableAnnotationReflector.builder()
   *    .annotationMirror(javax.lang.model.element.AnnotationMirror) // required {@link AnnotationReflector#annotationMirror() annotationMirror}
   *    .build();
   * </pre>
   * @return A new ImmutableAnnotationReflector builder
   */
  public static ImmutableAnnotationReflector.Builder builder() {
    return new ImmutableAnnotationReflector.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAnnotationReflector ImmutableAnnotationReflector}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AnnotationReflector", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ANNOTATION_MIRROR = 0x1L;
    private long initBits = 0x1L;

    private @Nullable AnnotationMirror annotationMirror;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AnnotationReflector} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AnnotationReflector instance) {
      Objects.requireNonNull(instance, "instance");
      annotationMirror(instance.annotationMirror());
      return this;
    }

    /**
     * Initializes the value for the {@link AnnotationReflector#annotationMirror() annotationMirror} attribute.
     * @param annotationMirror The value for annotationMirror 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder annotationMirror(AnnotationMirror annotationMirror) {
      this.annotationMirror = Objects.requireNonNull(annotationMirror, "annotationMirror");
      initBits &= ~INIT_BIT_ANNOTATION_MIRROR;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAnnotationReflector ImmutableAnnotationReflector}.
     * @return An immutable instance of AnnotationReflector
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAnnotationReflector build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAnnotationReflector(null, annotationMirror);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ANNOTATION_MIRROR) != 0) attributes.add("annotationMirror");
      return "Cannot build AnnotationReflector, some of required attributes are not set " + attributes;
    }
  }
}
