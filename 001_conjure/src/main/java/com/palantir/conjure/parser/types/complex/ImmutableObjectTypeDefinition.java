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
final class ImmutableObjectTypeDefinition implements ObjectTypeDefinition {
  /**
   * This is never null and is always a read-only map, because every constructor call passes either
   * a createUnmodifiableMap result or an existing instance's map.
   */
  private final Map<FieldName, FieldDefinition> fields;
  private final @Nullable ConjurePackage conjurePackage;
  private final @Nullable String docs;

  /**
   * No checks are done here; every caller passes values that have already been validated.
   */
  private ImmutableObjectTypeDefinition(
      Map<FieldName, FieldDefinition> fields,
      @Nullable ConjurePackage conjurePackage,
      @Nullable String docs) {
    this.fields = fields;
    this.conjurePackage = conjurePackage;
    this.docs = docs;
  }

  /**
   * The object fields.
   * @return A map of field names to {@link FieldDefinition conjure field definitions}
   */
  @Override
  @JsonProperty("fields")
  @JsonSetter(nulls = Nulls.FAIL, contentNulls = Nulls.FAIL)
  public Map<FieldName, FieldDefinition> fields() {
    return fields;
  }

  /**
   * The conjure package.
   * @return The conjure package
   */
  @Override
  @JsonProperty("package")
  public Optional<ConjurePackage> conjurePackage() {
    // Absence is stored as null and exposed as an empty Optional.
    return Optional.ofNullable(conjurePackage);
  }

  /**
   * Inline documentation.
   * @return The object documentation
   */
  @Override
  @JsonProperty("docs")
  public Optional<String> docs() {
    return Optional.ofNullable(docs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ObjectTypeDefinition#fields() fields} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the fields map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableObjectTypeDefinition withFields(Map<? extends FieldName, ? extends FieldDefinition> entries) {
    // Only a reference check is made, so a distinct but equal map is still copied.
    if (this.fields == entries) return this;
    // Nulls are checked here because the caller's map has not been through the builder's per-entry
    // checks.
    Map<FieldName, FieldDefinition> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableObjectTypeDefinition(newValue, this.conjurePackage, this.docs);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ObjectTypeDefinition#conjurePackage() conjurePackage} attribute.
   * @param value The value for conjurePackage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableObjectTypeDefinition withConjurePackage(ConjurePackage value) {
    @Nullable ConjurePackage newValue = Objects.requireNonNull(value, "conjurePackage");
    // The reference comparison means an equal but distinct package still yields a new instance,
    // unlike docs, which uses equals.
    if (this.conjurePackage == newValue) return this;
    return new ImmutableObjectTypeDefinition(this.fields, newValue, this.docs);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ObjectTypeDefinition#conjurePackage() conjurePackage} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for conjurePackage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableObjectTypeDefinition withConjurePackage(Optional<? extends ConjurePackage> optional) {
    // An empty Optional clears the package, and this returns the same instance if it was already
    // absent.
    @Nullable ConjurePackage value = optional.orElse(null);
    if (this.conjurePackage == value) return this;
    return new ImmutableObjectTypeDefinition(this.fields, value, this.docs);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ObjectTypeDefinition#docs() docs} attribute.
   * @param value The value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutableObjectTypeDefinition withDocs(String value) {
    // A null argument throws NullPointerException with the message "docs"; to clear docs, pass an
    // empty Optional instead.
    @Nullable String newValue = Objects.requireNonNull(value, "docs");
    if (Objects.equals(this.docs, newValue)) return this;
    return new ImmutableObjectTypeDefinition(this.fields, this.conjurePackage, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ObjectTypeDefinition#docs() docs} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for docs
   * @return A modified copy of {@code this} object
   */
  public final ImmutableObjectTypeDefinition withDocs(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.docs, value)) return this;
    return new ImmutableObjectTypeDefinition(this.fields, this.conjurePackage, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableObjectTypeDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableObjectTypeDefinition
        && equalTo((ImmutableObjectTypeDefinition) another);
  }

  private boolean equalTo(ImmutableObjectTypeDefinition another) {
    // Map equality ignores entry order, so two definitions whose fields differ only in order are
    // equal.
    return fields.equals(another.fields)
        && Objects.equals(conjurePackage, another.conjurePackage)
        && Objects.equals(docs, another.docs);
  }

  /**
   * Computes a hash code from attributes: {@code fields}, {@code conjurePackage}, {@code docs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Each step computes h = 33 * h + x, wrapping silently on int overflow. For example, with an
    // empty fields map (hash 0), the first step gives 5381 * 33 = 177573.
    h += (h << 5) + fields.hashCode();
    h += (h << 5) + Objects.hashCode(conjurePackage);
    h += (h << 5) + Objects.hashCode(docs);
    return h;
  }

  /**
   * Prints the immutable value {@code ObjectTypeDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ObjectTypeDefinition{");
    builder.append("fields=").append(fields);
    // Absent optionals are left out of the text entirely rather than printed as empty.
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
  static final class Json implements ObjectTypeDefinition {
    /**
     * These defaults stand when a key is missing from the JSON input.
     */
    @Nullable Map<FieldName, FieldDefinition> fields = Collections.emptyMap();
    @Nullable Optional<ConjurePackage> conjurePackage = Optional.empty();
    @Nullable Optional<String> docs = Optional.empty();

    /**
     * The object fields.
     */
    @JsonProperty("fields")
    @JsonSetter(nulls = Nulls.FAIL, contentNulls = Nulls.FAIL)
    public void setFields(Map<FieldName, FieldDefinition> fields) {
      this.fields = fields;
    }

    /**
     * The conjure package.
     */
    @JsonProperty("package")
    public void setConjurePackage(Optional<ConjurePackage> conjurePackage) {
      this.conjurePackage = conjurePackage;
    }

    /**
     * Inline documentation.
     */
    @JsonProperty("docs")
    public void setDocs(Optional<String> docs) {
      this.docs = docs;
    }

    /**
     * This type only carries values from Jackson setters into fromJson, so its accessors are never
     * meant to be read.
     */
    @Override
    public Map<FieldName, FieldDefinition> fields() { throw new UnsupportedOperationException(); }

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
  static ImmutableObjectTypeDefinition fromJson(Json json) {
    ObjectTypeDefinition.Builder builder = new ObjectTypeDefinition.Builder();
    // A null member leaves the builder's default in place: an empty map or an absent optional.
    if (json.fields != null) {
      builder.putAllFields(json.fields);
    }
    if (json.conjurePackage != null) {
      builder.conjurePackage(json.conjurePackage);
    }
    if (json.docs != null) {
      builder.docs(json.docs);
    }
    // The cast holds because build() here always constructs an ImmutableObjectTypeDefinition.
    return (ImmutableObjectTypeDefinition) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ObjectTypeDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ObjectTypeDefinition instance
   */
  public static ObjectTypeDefinition copyOf(ObjectTypeDefinition instance) {
    // An existing instance is returned unchanged because it cannot be modified.
    if (instance instanceof ImmutableObjectTypeDefinition) {
      return (ImmutableObjectTypeDefinition) instance;
    }
    return new ObjectTypeDefinition.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ObjectTypeDefinition ObjectTypeDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    private Map<FieldName, FieldDefinition> fields = new LinkedHashMap<FieldName, FieldDefinition>();
    private @Nullable ConjurePackage conjurePackage;
    private @Nullable String docs;

    /** Creates a builder for {@link ObjectTypeDefinition ObjectTypeDefinition} instances. */
    public Builder() {
      // Only ObjectTypeDefinition.Builder may instantiate this class, which keeps every
      // (ObjectTypeDefinition.Builder) this cast in the builder valid.
      if (!(this instanceof ObjectTypeDefinition.Builder)) throw new UnsupportedOperationException("Use: new ObjectTypeDefinition.Builder()");
    }

    /** Fill a builder with attribute values from the provided {@code BaseObjectTypeDefinition} instance. */
    @CanIgnoreReturnValue
    public final ObjectTypeDefinition.Builder from(BaseObjectTypeDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ObjectTypeDefinition.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ObjectTypeDefinition} instance.
     * @param instance The instance to copy
     * @return The same builder
     */
    @CanIgnoreReturnValue
    public final ObjectTypeDefinition.Builder from(ObjectTypeDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ObjectTypeDefinition.Builder) this;
    }

    /**
     * docs and package are copied only when present, so an absent value never clears one already
     * set on this builder. Fields are merged rather than replaced: existing entries stay and
     * same-key entries are overwritten.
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
      // This is a separate check rather than an else-branch, because an instance can implement
      // both interfaces and contribute both parts.
      if (object instanceof ObjectTypeDefinition) {
        ObjectTypeDefinition instance = (ObjectTypeDefinition) object;
        putAllFields(instance.fields());
      }
    }

    /**
     * Put one entry to the {@link ObjectTypeDefinition#fields() fields} map.
     * @param key The key in the fields map
     * @param value The associated value in the fields map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final ObjectTypeDefinition.Builder putFields(FieldName key, FieldDefinition value) {
      this.fields.put(
          Objects.requireNonNull(key, "fields key"),
          Objects.requireNonNull(value, "fields value"));
      return (ObjectTypeDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link ObjectTypeDefinition#fields() fields} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final ObjectTypeDefinition.Builder putFields(Map.Entry<? extends FieldName, ? extends FieldDefinition> entry) {
      FieldName k = entry.getKey();
      FieldDefinition v = entry.getValue();
      this.fields.put(
          Objects.requireNonNull(k, "fields key"),
          Objects.requireNonNull(v, "fields value"));
      return (ObjectTypeDefinition.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ObjectTypeDefinition#fields() fields} map.
     * @param entries The entries that will be used to replace all existing mappings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fields")
    @JsonSetter(nulls = Nulls.FAIL, contentNulls = Nulls.FAIL)
    @CanIgnoreReturnValue
    public final ObjectTypeDefinition.Builder fields(Map<? extends FieldName, ? extends FieldDefinition> entries) {
      // This replaces all entries, whereas putAllFields merges into the existing map.
      this.fields.clear();
      return putAllFields(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ObjectTypeDefinition#fields() fields} map.
     * @param entries The entries that will be added to the fields map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final ObjectTypeDefinition.Builder putAllFields(Map<? extends FieldName, ? extends FieldDefinition> entries) {
      // A null key or value throws once the earlier entries of the same map have already been
      // added.
      for (Map.Entry<? extends FieldName, ? extends FieldDefinition> e : entries.entrySet()) {
        FieldName k = e.getKey();
        FieldDefinition v = e.getValue();
        this.fields.put(
            Objects.requireNonNull(k, "fields key"),
            Objects.requireNonNull(v, "fields value"));
      }
      return (ObjectTypeDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link ObjectTypeDefinition#conjurePackage() conjurePackage} attribute.
     * @param conjurePackage The value for conjurePackage 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ObjectTypeDefinition.Builder conjurePackage(ConjurePackage conjurePackage) {
      this.conjurePackage = Objects.requireNonNull(conjurePackage, "conjurePackage");
      return (ObjectTypeDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link ObjectTypeDefinition#conjurePackage() conjurePackage} to conjurePackage.
     * @param conjurePackage The value for conjurePackage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("package")
    @CanIgnoreReturnValue 
    public final ObjectTypeDefinition.Builder conjurePackage(Optional<? extends ConjurePackage> conjurePackage) {
      // An empty Optional clears any package set earlier.
      this.conjurePackage = conjurePackage.orElse(null);
      return (ObjectTypeDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link ObjectTypeDefinition#docs() docs} attribute.
     * @param docs The value for docs 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ObjectTypeDefinition.Builder docs(String docs) {
      this.docs = Objects.requireNonNull(docs, "docs");
      return (ObjectTypeDefinition.Builder) this;
    }

    /**
     * Initializes the optional value {@link ObjectTypeDefinition#docs() docs} to docs.
     * @param docs The value for docs
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("docs")
    @CanIgnoreReturnValue 
    public final ObjectTypeDefinition.Builder docs(Optional<String> docs) {
      // An empty Optional clears any docs set earlier.
      this.docs = docs.orElse(null);
      return (ObjectTypeDefinition.Builder) this;
    }

    /**
     * Builds a new {@link ObjectTypeDefinition ObjectTypeDefinition}.
     * @return An immutable instance of ObjectTypeDefinition
     */
    public ObjectTypeDefinition build() {
      // Nulls are not rechecked because every builder method that adds to fields already rejects a
      // null key or value.
      return new ImmutableObjectTypeDefinition(createUnmodifiableMap(false, false, fields), conjurePackage, docs);
    }
  }

  /**
   * Returns a read-only copy, so later changes to the source map are never seen. Size 0 gives the
   * shared empty map, size 1 a singleton map, and larger sizes a LinkedHashMap that keeps the
   * source's iteration order. When both flags are set, skipNulls wins for larger maps, but for a
   * single entry checkNulls throws before skipNulls is tested.
   */
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, "value");
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      // Presizing to the source size avoids rehashing while copying.
      Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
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
