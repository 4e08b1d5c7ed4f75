package com.palantir.conjure.parser.types.reference;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.parser.types.BaseObjectTypeDefinition;
import com.palantir.conjure.parser.types.ConjureType;
import com.palantir.conjure.parser.types.names.ConjurePackage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Alias is required and never null. Package and docs are held as nullable fields and exposed as
 * Optional, with null meaning absent.
 */
@SuppressWarnings({"all", "deprecation"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableAliasTypeDefinition implements AliasTypeDefinition {
  // Never null once built, because the builder rejects null and build fails until alias is set.
  private final ConjureType alias;
  @Nullable
  private final ConjurePackage conjurePackage;
  @Nullable
  private final String docs;

  // Callers must already have checked alias for null. Only build and the with-methods reach this
  // constructor.
  private ImmutableAliasTypeDefinition(
      ConjureType alias,
      @Nullable ConjurePackage conjurePackage,
      @Nullable String docs) {
    this.alias = alias;
    this.conjurePackage = conjurePackage;
    this.docs = docs;
  }

  /**
   * The alias of the type. It can refer to another user-defined type or to a primitive type.
   */
  @JsonProperty("alias")
  @Override
  public ConjureType alias() {
    return alias;
  }

  /**
   * The intended package of the type.
   */
  @JsonProperty("package")
  @Override
  public Optional<ConjurePackage> conjurePackage() {
    return Optional.ofNullable(conjurePackage);
  }

  /**
   * Optional documentation of this type.
   */
  @JsonProperty("docs")
  @Override
  public Optional<String> docs() {
    return Optional.ofNullable(docs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AliasTypeDefinition#alias() alias} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alias
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAliasTypeDefinition withAlias(ConjureType value) {
    // The identity check runs before the null check. Since alias is never null, a null value falls
    // through to requireNonNull and throws NullPointerException.
    if (alias == value) return this;
    ConjureType newValue = Objects.requireNonNull(value, "alias");
    return new ImmutableAliasTypeDefinition(newValue, this.conjurePackage, this.docs);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link AliasTypeDefinition#conjurePackage() conjurePackage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for conjurePackage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAliasTypeDefinition withConjurePackage(ConjurePackage value) {
    ConjurePackage newValue = Objects.requireNonNull(value, "conjurePackage");
    // Checks reference identity only, so an equal but distinct package still yields a new copy.
    if (this.conjurePackage == newValue) return this;
    return new ImmutableAliasTypeDefinition(this.alias, newValue, this.docs);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AliasTypeDefinition#conjurePackage() conjurePackage} attribute.
   * A shallow reference equality check is used on the inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for conjurePackage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAliasTypeDefinition withConjurePackage(Optional<? extends ConjurePackage> optional) {
    // An empty Optional clears the package. If it is already absent, this is returned.
    @Nullable ConjurePackage value = optional.orElse(null);
    if (this.conjurePackage == value) return this;
    return new ImmutableAliasTypeDefinition(this.alias, value, this.docs);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link AliasTypeDefinition#docs() docs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAliasTypeDefinition withDocs(String value) {
    String newValue = Objects.requireNonNull(value, "docs");
    // Uses equals rather than identity, so equal text returns this.
    if (Objects.equals(this.docs, newValue)) return this;
    return new ImmutableAliasTypeDefinition(this.alias, this.conjurePackage, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AliasTypeDefinition#docs() docs} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAliasTypeDefinition withDocs(Optional<String> optional) {
    // An empty Optional clears docs. If docs is already absent, this is returned.
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.docs, value)) return this;
    return new ImmutableAliasTypeDefinition(this.alias, this.conjurePackage, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAliasTypeDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAliasTypeDefinition
        && equalTo((ImmutableAliasTypeDefinition) another);
  }

  // Alias is compared directly because it is never null. The optional fields use Objects.equals,
  // so two absent values match.
  private boolean equalTo(ImmutableAliasTypeDefinition another) {
    return alias.equals(another.alias)
        && Objects.equals(conjurePackage, another.conjurePackage)
        && Objects.equals(docs, another.docs);
  }

  /**
   * Computes a hash code from attributes: {@code alias}, {@code conjurePackage}, {@code docs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and folds in each field as h = 33*h + fieldHash, wrapping on int overflow.
    // For example, an alias hash of 0 gives 5381 + 172192 = 177573.
    int h = 5381;
    h += (h << 5) + alias.hashCode();
    // An absent field hashes as 0.
    h += (h << 5) + Objects.hashCode(conjurePackage);
    h += (h << 5) + Objects.hashCode(docs);
    return h;
  }

  /**
   * Prints the immutable value {@code AliasTypeDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("AliasTypeDefinition{");
    builder.append("alias=").append(alias);
    // Absent optional fields are left out, so a bare alias prints as
    // AliasTypeDefinition{alias=...}.
    if (conjurePackage != null) {
      builder.append(", ");
      builder.append("conjurePackage=").append(conjurePackage);
    }
    if (docs != null) {
      builder.append(", ");
      builder.append("docs=").append(docs);
    }
    return builder.append("}").toString();
  }

  /**
   * Used to deserialize immutable objects with Jackson library, both Json and Smile.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements AliasTypeDefinition {
    /**
     * Jackson fills this holder through its setters. Fields stay null when their key is missing,
     * which fromJson relies on.
     */
    @Nullable
    ConjureType alias;
    /**
     * Starts empty. fromJson still checks for null before copying.
     */
    @Nullable
    Optional<ConjurePackage> conjurePackage = Optional.empty();
    @Nullable
    Optional<String> docs = Optional.empty();

    Json() {
    }

    @JsonProperty("alias")
    public void setAlias(ConjureType alias) {
      this.alias = alias;
    }

    @JsonProperty("package")
    public void setConjurePackage(Optional<ConjurePackage> conjurePackage) {
      this.conjurePackage = conjurePackage;
    }

    @JsonProperty("docs")
    public void setDocs(Optional<String> docs) {
      this.docs = docs;
    }

    /**
     * Reads go through the fields in fromJson, so these accessors only throw.
     */
    public ConjureType alias() { throw new UnsupportedOperationException(); }
    public Optional<ConjurePackage> conjurePackage() { throw new UnsupportedOperationException(); }
    public Optional<String> docs() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor explicitly. This is for internal use
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableAliasTypeDefinition fromJson(Json json) {
    // Only non-null fields are copied. A missing "alias" leaves its bit set, so build throws
    // IllegalStateException.
    AliasTypeDefinition.Builder builder = new AliasTypeDefinition.Builder();
    if (json.alias != null) {
      builder.alias(json.alias);
    }
    if (json.conjurePackage != null) {
      builder.conjurePackage(json.conjurePackage);
    }
    if (json.docs != null) {
      builder.docs(json.docs);
    }
    return (ImmutableAliasTypeDefinition) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link AliasTypeDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AliasTypeDefinition instance
   */
  public static AliasTypeDefinition copyOf(AliasTypeDefinition instance) {
    // An instance that is already immutable is returned itself, with no copy made.
    if (instance instanceof ImmutableAliasTypeDefinition) {
      return (ImmutableAliasTypeDefinition) instance;
    }
    return new AliasTypeDefinition.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link AliasTypeDefinition AliasTypeDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    /**
     * One bit per required attribute. Only alias is required, so initBits starts at 0x1 and drops
     * to 0 once alias is set.
     */
    private static final long INIT_BIT_ALIAS = 0x1L;
    private long initBits = 0x1L;

    private @Nullable ConjureType alias;
    private @Nullable ConjurePackage conjurePackage;
    private @Nullable String docs;

    public Builder() {
      // Only the AliasTypeDefinition.Builder subclass may be created. Constructing this class any
      // other way throws UnsupportedOperationException.
      if (!(this instanceof AliasTypeDefinition.Builder)) {
        throw new UnsupportedOperationException("Use: new AliasTypeDefinition.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseObjectTypeDefinition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final AliasTypeDefinition.Builder from(BaseObjectTypeDefinition instance) {
      // Both public overloads funnel into the same private method, so the shared fields are copied
      // the same way.
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (AliasTypeDefinition.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AliasTypeDefinition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final AliasTypeDefinition.Builder from(AliasTypeDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (AliasTypeDefinition.Builder) this;
    }

    /**
     * One object can be both a BaseObjectTypeDefinition and an AliasTypeDefinition, so both checks
     * run instead of else-if.
     */
    private void from(Object object) {
      if (object instanceof BaseObjectTypeDefinition) {
        BaseObjectTypeDefinition instance = (BaseObjectTypeDefinition) object;
        Optional<String> docsOptional = instance.docs();
        // Absent docs and package do not overwrite values already on the builder.
        if (docsOptional.isPresent()) {
          docs(docsOptional);
        }
        Optional<ConjurePackage> conjurePackageOptional = instance.conjurePackage();
        if (conjurePackageOptional.isPresent()) {
          conjurePackage(conjurePackageOptional);
        }
      }
      if (object instanceof AliasTypeDefinition) {
        AliasTypeDefinition instance = (AliasTypeDefinition) object;
        alias(instance.alias());
      }
    }

    /**
     * Initializes the value for the {@link AliasTypeDefinition#alias() alias} attribute.
     * @param alias The value for alias 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("alias")
    @CanIgnoreReturnValue 
    public final AliasTypeDefinition.Builder alias(ConjureType alias) {
      this.alias = Objects.requireNonNull(alias, "alias");
      // Clearing the bit records that alias was set. Setting it again changes nothing further.
      initBits &= ~INIT_BIT_ALIAS;
      return (AliasTypeDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link AliasTypeDefinition#conjurePackage() conjurePackage} to conjurePackage.
     * @param conjurePackage The value for conjurePackage
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final AliasTypeDefinition.Builder conjurePackage(ConjurePackage conjurePackage) {
      // Rejects null. To clear the package, pass an empty Optional to the other overload.
      this.conjurePackage = Objects.requireNonNull(conjurePackage, "conjurePackage");
      return (AliasTypeDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link AliasTypeDefinition#conjurePackage() conjurePackage} to conjurePackage.
     * @param conjurePackage The value for conjurePackage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("package")
    @CanIgnoreReturnValue 
    public final AliasTypeDefinition.Builder conjurePackage(Optional<? extends ConjurePackage> conjurePackage) {
      // An empty Optional resets the package to null.
      this.conjurePackage = conjurePackage.orElse(null);
      return (AliasTypeDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link AliasTypeDefinition#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final AliasTypeDefinition.Builder docs(String docs) {
      this.docs = Objects.requireNonNull(docs, "docs");
      return (AliasTypeDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link AliasTypeDefinition#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("docs")
    @CanIgnoreReturnValue 
    public final AliasTypeDefinition.Builder docs(Optional<String> docs) {
      // An empty Optional resets docs to null, unlike docs(String), which rejects null.
      this.docs = docs.orElse(null);
      return (AliasTypeDefinition.Builder) this;
    }

    /**
     * Builds a new {@link AliasTypeDefinition AliasTypeDefinition}.
     * @return An immutable instance of AliasTypeDefinition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public AliasTypeDefinition build() {
      // Any remaining bit means a required attribute was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAliasTypeDefinition(alias, conjurePackage, docs);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The message lists the missing names, for example "[alias]".
      if ((initBits & INIT_BIT_ALIAS) != 0) attributes.add("alias");
      return "Cannot build AliasTypeDefinition, some of required attributes are not set " + attributes;
    }
  }
}
