package com.palantir.conjure.parser.types.complex;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.parser.types.BaseObjectTypeDefinition;
import com.palantir.conjure.parser.types.names.ConjurePackage;
import com.palantir.conjure.parser.types.names.FieldName;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableUnionTypeDefinition implements UnionTypeDefinition {
  /**
   * Never null, and always an unmodifiable map after build or withUnion.
   */
  private final Map<FieldName, FieldDefinition> union;
  private final @Nullable ConjurePackage conjurePackage;
  private final @Nullable String docs;

  /**
   * Stores the map as given, with no copy and no null check. Callers must pass a map from
   * createUnmodifiableMap so the instance stays immutable.
   */
  private ImmutableUnionTypeDefinition(
      Map<FieldName, FieldDefinition> union,
      @Nullable ConjurePackage conjurePackage,
      @Nullable String docs) {
    this.union = union;
    this.conjurePackage = conjurePackage;
    this.docs = docs;
  }

  /**
   * @return The value of the {@code union} attribute
   */
  @JsonProperty("union")
  @JsonSetter(nulls = Nulls.FAIL, contentNulls = Nulls.FAIL)
  @Override
  public Map<FieldName, FieldDefinition> union() {
    return union;
  }

  /**
   * @return The value of the {@code conjurePackage} attribute
   */
  @JsonProperty("package")
  @Override
  public Optional<ConjurePackage> conjurePackage() {
    // The nullable field is wrapped on each call, so absence is stored as null, not as an
    // Optional.
    return Optional.ofNullable(conjurePackage);
  }

  /**
   * @return The value of the {@code docs} attribute
   */
  @JsonProperty("docs")
  @Override
  public Optional<String> docs() {
    return Optional.ofNullable(docs);
  }

  /**
   * Copy the current immutable object with elements that replace the content of an existing map.
   * @param entries The entries to be added to the union map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnionTypeDefinition withUnion(Map<? extends FieldName, ? extends FieldDefinition> entries) {
    // Compares by reference only, so an equal but distinct map still yields a new copy.
    if (this.union == entries) return this;
    // The incoming map was never checked, so nulls are rejected here while copying.
    Map<FieldName, FieldDefinition> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableUnionTypeDefinition(newValue, this.conjurePackage, this.docs);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link UnionTypeDefinition#conjurePackage() conjurePackage} attribute.
   * @param value The value for conjurePackage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnionTypeDefinition withConjurePackage(ConjurePackage value) {
    ConjurePackage newValue = Objects.requireNonNull(value, "conjurePackage");
    // Compares by reference, so an equal but distinct package still yields a new copy. docs uses
    // Objects.equals instead.
    if (this.conjurePackage == newValue) return this;
    return new ImmutableUnionTypeDefinition(this.union, newValue, this.docs);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UnionTypeDefinition#conjurePackage() conjurePackage} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for conjurePackage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnionTypeDefinition withConjurePackage(Optional<? extends ConjurePackage> optional) {
    ConjurePackage value = optional.orElse(null);
    // An empty optional clears the package. As above, reuse of this instance depends on reference
    // identity.
    if (this.conjurePackage == value) return this;
    return new ImmutableUnionTypeDefinition(this.union, value, this.docs);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link UnionTypeDefinition#docs() docs} attribute.
   * @param value The value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnionTypeDefinition withDocs(String value) {
    // An equal string returns this instance unchanged.
    String newValue = Objects.requireNonNull(value, "docs");
    if (Objects.equals(this.docs, newValue)) return this;
    return new ImmutableUnionTypeDefinition(this.union, this.conjurePackage, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link UnionTypeDefinition#docs() docs} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutableUnionTypeDefinition withDocs(Optional<String> optional) {
    String value = optional.orElse(null);
    // Uses equals, so an equal docs string, or both absent, returns this.
    if (Objects.equals(this.docs, value)) return this;
    return new ImmutableUnionTypeDefinition(this.union, this.conjurePackage, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUnionTypeDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Only instances of this class can be equal. Another UnionTypeDefinition implementation with
    // the same values is not.
    if (this == another) return true;
    return another instanceof ImmutableUnionTypeDefinition
        && equalTo((ImmutableUnionTypeDefinition) another);
  }

  private boolean equalTo(ImmutableUnionTypeDefinition another) {
    // Map.equals ignores entry order, so two definitions whose union maps differ only in order are
    // equal.
    return union.equals(another.union)
        && Objects.equals(conjurePackage, another.conjurePackage)
        && Objects.equals(docs, another.docs);
  }

  /**
   * Computes a hash code from attributes: {@code union}, {@code conjurePackage}, {@code docs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + x and wraps on int overflow. Absent optionals and an empty
    // union map contribute 0, so such an instance hashes to 5381 * 33 * 33 * 33 = 193376997.
    int h = 5381;
    h += (h << 5) + union.hashCode();
    h += (h << 5) + Objects.hashCode(conjurePackage);
    h += (h << 5) + Objects.hashCode(docs);
    return h;
  }

  /**
   * Prints the immutable value {@code UnionTypeDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Absent optionals are left out of the text rather than printed as empty.
    StringBuilder builder = new StringBuilder("UnionTypeDefinition{");
    builder.append("union=").append(union);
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
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements UnionTypeDefinition {
    /**
     * Defaults stand in for properties missing from the JSON. fromJson still skips any field that
     * ends up null.
     */
    @Nullable Map<FieldName, FieldDefinition> union = Collections.emptyMap();
    @Nullable Optional<ConjurePackage> conjurePackage = Optional.empty();
    @Nullable Optional<String> docs = Optional.empty();

    @JsonProperty("union")
    @JsonSetter(nulls = Nulls.FAIL, contentNulls = Nulls.FAIL)
    public void setUnion(Map<FieldName, FieldDefinition> union) {
      this.union = union;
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
     * This holder is only filled by Jackson and read through its fields in fromJson, so its
     * accessors are never meant to be called.
     */
    @Override
    public Map<FieldName, FieldDefinition> union() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<ConjurePackage> conjurePackage() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> docs() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableUnionTypeDefinition fromJson(Json json) {
    // Goes through the builder so each union entry is null-checked again and the result is
    // unmodifiable.
    UnionTypeDefinition.Builder builder = new UnionTypeDefinition.Builder();
    if (json.union != null) {
      builder.putAllUnion(json.union);
    }
    if (json.conjurePackage != null) {
      builder.conjurePackage(json.conjurePackage);
    }
    if (json.docs != null) {
      builder.docs(json.docs);
    }
    // The cast holds because Builder.build constructs this class.
    return (ImmutableUnionTypeDefinition) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link UnionTypeDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UnionTypeDefinition instance
   */
  public static UnionTypeDefinition copyOf(UnionTypeDefinition instance) {
    // Returns the same object without copying, since it cannot change.
    if (instance instanceof ImmutableUnionTypeDefinition) {
      return (ImmutableUnionTypeDefinition) instance;
    }
    return new UnionTypeDefinition.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link UnionTypeDefinition UnionTypeDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    /**
     * Insertion order is kept and carried into the built map.
     */
    private Map<FieldName, FieldDefinition> union = new LinkedHashMap<FieldName, FieldDefinition>();
    private @Nullable ConjurePackage conjurePackage;
    private @Nullable String docs;

    /**
     * Creates a builder for {@link UnionTypeDefinition UnionTypeDefinition}; only usable through {@code UnionTypeDefinition.Builder}.
     */
    public Builder() {
      // Blocks direct instantiation of this nested Builder. Only the UnionTypeDefinition.Builder
      // subclass passes the check.
      if (!(this instanceof UnionTypeDefinition.Builder)) throw new UnsupportedOperationException("Use: new UnionTypeDefinition.Builder()");
    }

    /**
     * Fill a builder with attribute values from the provided {@code BaseObjectTypeDefinition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder from(BaseObjectTypeDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (UnionTypeDefinition.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UnionTypeDefinition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder from(UnionTypeDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (UnionTypeDefinition.Builder) this;
    }

    /**
     * Handles both interfaces in one pass, so an object implementing both has each attribute
     * copied once. Absent optionals leave builder values untouched. Union entries are merged, and
     * a repeated key takes the incoming value.
     */
    private void from(Object object) {
      if (object instanceof BaseObjectTypeDefinition) {
        BaseObjectTypeDefinition instance = (BaseObjectTypeDefinition) object;
        Optional<String> docsOptional = instance.docs();
        if (docsOptional.isPresent()) {
          docs(docsOptional);
        }
        Optional<ConjurePackage> conjurePackageOptional = instance.conjurePackage();
        if (conjurePackageOptional.isPresent()) {
          conjurePackage(conjurePackageOptional);
        }
      }
      if (object instanceof UnionTypeDefinition) {
        UnionTypeDefinition instance = (UnionTypeDefinition) object;
        putAllUnion(instance.union());
      }
    }

    /**
     * Put one entry to the {@link UnionTypeDefinition#union() union} map.
     * @param key The key in the union map
     * @param value The associated value in the union map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder putUnion(FieldName key, FieldDefinition value) {
      this.union.put(
          Objects.requireNonNull(key, "union key"),
          Objects.requireNonNull(value, "union value"));
      return (UnionTypeDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link UnionTypeDefinition#union() union} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder putUnion(Map.Entry<? extends FieldName, ? extends FieldDefinition> entry) {
      FieldName k = entry.getKey();
      FieldDefinition v = entry.getValue();
      this.union.put(
          Objects.requireNonNull(k, "union key"),
          Objects.requireNonNull(v, "union value"));
      return (UnionTypeDefinition.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link UnionTypeDefinition#union() union} map. Nulls are not permitted
     * @param entries The entries that will be added to the union map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("union")
    @JsonSetter(nulls = Nulls.FAIL, contentNulls = Nulls.FAIL)
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder union(Map<? extends FieldName, ? extends FieldDefinition> entries) {
      // Replaces the whole map, whereas putAllUnion merges into it.
      this.union.clear();
      return putAllUnion(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link UnionTypeDefinition#union() union} map. Nulls are not permitted
     * @param entries The entries that will be added to the union map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder putAllUnion(Map<? extends FieldName, ? extends FieldDefinition> entries) {
      // A null key or value throws partway through, and entries put before it remain in the
      // builder.
      for (Map.Entry<? extends FieldName, ? extends FieldDefinition> e : entries.entrySet()) {
        FieldName k = e.getKey();
        FieldDefinition v = e.getValue();
        this.union.put(
            Objects.requireNonNull(k, "union key"),
            Objects.requireNonNull(v, "union value"));
      }
      return (UnionTypeDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link UnionTypeDefinition#conjurePackage() conjurePackage} attribute.
     * @param conjurePackage The value for conjurePackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder conjurePackage(ConjurePackage conjurePackage) {
      // Rejects null. Use the Optional overload to clear the package.
      this.conjurePackage = Objects.requireNonNull(conjurePackage, "conjurePackage");
      return (UnionTypeDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link UnionTypeDefinition#conjurePackage() conjurePackage} to conjurePackage.
     * @param conjurePackage The value for conjurePackage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("package")
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder conjurePackage(Optional<? extends ConjurePackage> conjurePackage) {
      // An empty optional clears a value set earlier, unlike from, which skips absent optionals.
      this.conjurePackage = conjurePackage.orElse(null);
      return (UnionTypeDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link UnionTypeDefinition#docs() docs} attribute.
     * @param docs The value for docs 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder docs(String docs) {
      // Rejects null. Use the Optional overload to clear docs.
      this.docs = Objects.requireNonNull(docs, "docs");
      return (UnionTypeDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link UnionTypeDefinition#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("docs")
    @CanIgnoreReturnValue 
    public final UnionTypeDefinition.Builder docs(Optional<String> docs) {
      // An empty optional clears docs set earlier.
      this.docs = docs.orElse(null);
      return (UnionTypeDefinition.Builder) this;
    }

    /**
     * Builds a new {@link UnionTypeDefinition UnionTypeDefinition}.
     * @return An immutable instance of UnionTypeDefinition
     */
    public UnionTypeDefinition build() {
      // Passes false for both flags because every builder put method already rejects null keys and
      // values.
      return new ImmutableUnionTypeDefinition(createUnmodifiableMap(false, false, union), conjurePackage, docs);
    }
  }

  /**
   * Copies entries into an unmodifiable map whose iteration order follows the source. Size 0 gives
   * the shared empty map, size 1 a singleton, anything larger a LinkedHashMap wrapped read-only.
   * With checkNulls a null key or value throws NullPointerException. With skipNulls such entries
   * are dropped instead.
   */
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) { 
    case 0: 
      return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, "value");
      }
      // A single entry holding a null is dropped here, so the result is empty. With both flags
      // set, the null check above has already thrown.
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          // In the multi-entry path skipNulls wins over checkNulls, the reverse of the
          // single-entry path.
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, "value");
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
    }
  }
}
