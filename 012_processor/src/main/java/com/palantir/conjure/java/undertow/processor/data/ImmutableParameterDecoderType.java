package com.palantir.conjure.java.undertow.processor.data;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.javapoet.TypeName;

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
@Generated(from = "ParameterDecoderType", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableParameterDecoderType implements ParameterDecoderType {
  private final ParameterDecoderType.DecoderType type;
  private final TypeName decoderJavaType;
  private final String decoderFieldName;
  private final String decoderMethodName;

  private ImmutableParameterDecoderType(
      ParameterDecoderType.DecoderType type,
      TypeName decoderJavaType,
      String decoderFieldName,
      String decoderMethodName) {
    this.type = type;
    this.decoderJavaType = decoderJavaType;
    this.decoderFieldName = decoderFieldName;
    this.decoderMethodName = decoderMethodName;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public ParameterDecoderType.DecoderType type() {
    return type;
  }

  /**
   * @return The value of the {@code decoderJavaType} attribute
   */
  @Override
  public TypeName decoderJavaType() {
    return decoderJavaType;
  }

  /**
   * @return The value of the {@code decoderFieldName} attribute
   */
  @Override
  public String decoderFieldName() {
    return decoderFieldName;
  }

  /**
   * @return The value of the {@code decoderMethodName} attribute
   */
  @Override
  public String decoderMethodName() {
    return decoderMethodName;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ParameterDecoderType#type() type} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableParameterDecoderType withType(ParameterDecoderType.DecoderType value) {
    if (this.type == value) return this;
    ParameterDecoderType.DecoderType newValue = Objects.requireNonNull(value, "type");
    return new ImmutableParameterDecoderType(newValue, this.decoderJavaType, this.decoderFieldName, this.decoderMethodName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ParameterDecoderType#decoderJavaType() decoderJavaType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for decoderJavaType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableParameterDecoderType withDecoderJavaType(TypeName value) {
    if (this.decoderJavaType == value) return this;
    TypeName newValue = Objects.requireNonNull(value, "decoderJavaType");
    return new ImmutableParameterDecoderType(this.type, newValue, this.decoderFieldName, this.decoderMethodName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ParameterDecoderType#decoderFieldName() decoderFieldName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for decoderFieldName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableParameterDecoderType withDecoderFieldName(String value) {
    String newValue = Objects.requireNonNull(value, "decoderFieldName");
    if (this.decoderFieldName.equals(newValue)) return this;
    return new ImmutableParameterDecoderType(this.type, this.decoderJavaType, newValue, this.decoderMethodName);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ParameterDecoderType#decoderMethodName() decoderMethodName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for decoderMethodName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableParameterDecoderType withDecoderMethodName(String value) {
    String newValue = Objects.requireNonNull(value, "decoderMethodName");
    if (this.decoderMethodName.equals(newValue)) return this;
    return new ImmutableParameterDecoderType(this.type, this.decoderJavaType, this.decoderFieldName, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableParameterDecoderType} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableParameterDecoderType
        && equalTo(0, (ImmutableParameterDecoderType) another);
  }

  private boolean equalTo(int synthetic, ImmutableParameterDecoderType another) {
    return type.equals(another.type)
        && decoderJavaType.equals(another.decoderJavaType)
        && decoderFieldName.equals(another.decoderFieldName)
        && decoderMethodName.equals(another.decoderMethodName);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code decoderJavaType}, {@code decoderFieldName}, {@code decoderMethodName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + decoderJavaType.hashCode();
    h += (h << 5) + decoderFieldName.hashCode();
    h += (h << 5) + decoderMethodName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ParameterDecoderType} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ParameterDecoderType");
    builder.append("{");
    builder.append("type=").append(this.type);
    builder.append(", ");
    builder.append("decoderJavaType=").append(this.decoderJavaType);
    builder.append(", ");
    builder.append("decoderFieldName=").append(this.decoderFieldName);
    builder.append(", ");
    builder.append("decoderMethodName=").append(this.decoderMethodName);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ParameterDecoderType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ParameterDecoderType instance
   */
  public static ParameterDecoderType copyOf(ParameterDecoderType instance) {
    if (instance instanceof ImmutableParameterDecoderType) {
      return (ImmutableParameterDecoderType) instance;
    }
    return ImmutableParameterDecoderType.builder()
        .type(instance.type())
        .decoderJavaType(instance.decoderJavaType())
        .decoderFieldName(instance.decoderFieldName())
        .decoderMethodName(instance.decoderMethodName())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableParameterDecoderType ImmutableParameterDecoderType}.
   * <pre>
   * ImmutableParameterDecoderType.builder()
   *    .type(com.palantir.conjure.java.undertow.processor.data.ParameterDecoderType.DecoderType) // required {@link ParameterDecoderType#type() type}
   *    .decoderJavaType(com.squareup.javapoet.TypeName) // required {@link ParameterDecoderType#decoderJavaType() decoderJavaType}
   *    .decoderFieldName(String) // required {@link ParameterDecoderType#decoderFieldName() decoderFieldName}
   *    .decoderMethodName(String) // required {@link ParameterDecoderType#decoderMethodName() decoderMethodName}
   *    .build();
   * </pre>
   * @return A new ImmutableParameterDecoderType builder
   */
  public static ImmutableParameterDecoderType.TypeBuildStage builder() {
    return new ImmutableParameterDecoderType.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableParameterDecoderType ImmutableParameterDecoderType}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ParameterDecoderType", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder implements TypeBuildStage, DecoderJavaTypeBuildStage, DecoderFieldNameBuildStage, DecoderMethodNameBuildStage, BuildFinal {
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_DECODER_JAVA_TYPE = 0x2L;
    private static final long INIT_BIT_DECODER_FIELD_NAME = 0x4L;
    private static final long INIT_BIT_DECODER_METHOD_NAME = 0x8L;
    private long initBits = 0xfL;

    private @Nullable ParameterDecoderType.DecoderType type;
    private @Nullable TypeName decoderJavaType;
    private @Nullable String decoderFieldName;
    private @Nullable String decoderMethodName;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link ParameterDecoderType#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    @CanIgnoreReturnValue 
    public final Builder type(ParameterDecoderType.DecoderType type) {
      checkNotIsSet(typeIsSet(), "type");
      this.type = Objects.requireNonNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ParameterDecoderType#decoderJavaType() decoderJavaType} attribute.
     * @param decoderJavaType The value for decoderJavaType 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    @CanIgnoreReturnValue 
    public final Builder decoderJavaType(TypeName decoderJavaType) {
      checkNotIsSet(decoderJavaTypeIsSet(), "decoderJavaType");
      this.decoderJavaType = Objects.requireNonNull(decoderJavaType, "decoderJavaType");
      initBits &= ~INIT_BIT_DECODER_JAVA_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link ParameterDecoderType#decoderFieldName() decoderFieldName} attribute.
     * @param decoderFieldName The value for decoderFieldName 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    @CanIgnoreReturnValue 
    public final Builder decoderFieldName(String decoderFieldName) {
      checkNotIsSet(decoderFieldNameIsSet(), "decoderFieldName");
      this.decoderFieldName = Objects.requireNonNull(decoderFieldName, "decoderFieldName");
      initBits &= ~INIT_BIT_DECODER_FIELD_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link ParameterDecoderType#decoderMethodName() decoderMethodName} attribute.
     * @param decoderMethodName The value for decoderMethodName 
     * @return {@code this} builder for use in a chained invocation
     */
    @Override
    @CanIgnoreReturnValue 
    public final Builder decoderMethodName(String decoderMethodName) {
      checkNotIsSet(decoderMethodNameIsSet(), "decoderMethodName");
      this.decoderMethodName = Objects.requireNonNull(decoderMethodName, "decoderMethodName");
      initBits &= ~INIT_BIT_DECODER_METHOD_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableParameterDecoderType ImmutableParameterDecoderType}.
     * @return An immutable instance of ParameterDecoderType
     * @throws IllegalStateException if any required attributes are missing
     */
    @Override
    public ParameterDecoderType build() {
      checkRequiredAttributes();
      return new ImmutableParameterDecoderType(type, decoderJavaType, decoderFieldName, decoderMethodName);
    }

    private boolean typeIsSet() {
      return (initBits & INIT_BIT_TYPE) == 0;
    }

    private boolean decoderJavaTypeIsSet() {
      return (initBits & INIT_BIT_DECODER_JAVA_TYPE) == 0;
    }

    private boolean decoderFieldNameIsSet() {
      return (initBits & INIT_BIT_DECODER_FIELD_NAME) == 0;
    }

    private boolean decoderMethodNameIsSet() {
      return (initBits & INIT_BIT_DECODER_METHOD_NAME) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of ParameterDecoderType is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!typeIsSet()) attributes.add("type");
      if (!decoderJavaTypeIsSet()) attributes.add("decoderJavaType");
      if (!decoderFieldNameIsSet()) attributes.add("decoderFieldName");
      if (!decoderMethodNameIsSet()) attributes.add("decoderMethodName");
      return "Cannot build ParameterDecoderType, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "ParameterDecoderType", generator = "Immutables")
  public interface TypeBuildStage {

    DecoderJavaTypeBuildStage type(ParameterDecoderType.DecoderType type);
  }

  @Generated(from = "ParameterDecoderType", generator = "Immutables")
  public interface DecoderJavaTypeBuildStage {

    DecoderFieldNameBuildStage decoderJavaType(TypeName decoderJavaType);
  }

  @Generated(from = "ParameterDecoderType", generator = "Immutables")
  public interface DecoderFieldNameBuildStage {

    DecoderMethodNameBuildStage decoderFieldName(String decoderFieldName);
  }

  @Generated(from = "ParameterDecoderType", generator = "Immutables")
  public interface DecoderMethodNameBuildStage {

    BuildFinal decoderMethodName(String decoderMethodName);
  }

  @Generated(from = "ParameterDecoderType", generator = "Immutables")
  public interface BuildFinal {

    ParameterDecoderType build();
  }
}
