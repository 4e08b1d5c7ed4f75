package com.palantir.conjure.parser.types;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.parser.types.names.Namespace;
import com.palantir.conjure.parser.types.names.TypeName;
import com.palantir.conjure.parser.types.reference.ConjureImports;
import com.palantir.conjure.parser.types.reference.ExternalTypeDefinition;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Values are fixed at construction, and every change through a with* method returns a new
 * instance.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableTypesDefinition implements TypesDefinition {
  private final Map<TypeName, ExternalTypeDefinition> imports;
  private final Map<Namespace, ConjureImports> conjureImports;
  private final NamedTypesDefinition definitions;

  private ImmutableTypesDefinition(ImmutableTypesDefinition.Builder builder) {
    // The builder's put methods already reject nulls, so no null check is needed here. Any
    // non-empty builder map is copied, so reusing the builder after build() cannot change this
    // instance.
    this.imports = createUnmodifiableMap(false, false, builder.imports);
    this.conjureImports = createUnmodifiableMap(false, false, builder.conjureImports);
    // Falls back to the interface's default definitions when the builder has none
    this.definitions = builder.definitions != null
        ? builder.definitions
        : Objects.requireNonNull(TypesDefinition.super.definitions(), "definitions");
  }

  private ImmutableTypesDefinition(
      Map<TypeName, ExternalTypeDefinition> imports,
      Map<Namespace, ConjureImports> conjureImports,
      NamedTypesDefinition definitions) {
    // This constructor takes its arguments as given. Callers must pass maps that are already
    // unmodifiable and a non-null definitions value.
    this.imports = imports;
    this.conjureImports = conjureImports;
    this.definitions = definitions;
  }

  @JsonProperty("imports")
  @Override
  public Map<TypeName, ExternalTypeDefinition> imports() {
    return imports;
  }

  @JsonProperty("conjure-imports")
  @Override
  public Map<Namespace, ConjureImports> conjureImports() {
    return conjureImports;
  }

  @JsonProperty("definitions")
  @Override
  public NamedTypesDefinition definitions() {
    return definitions;
  }

  /**
   * Copy the current immutable object by replacing the {@link TypesDefinition#imports() imports} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the imports map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTypesDefinition withImports(Map<? extends TypeName, ? extends ExternalTypeDefinition> entries) {
    // Only the same reference skips the copy. A distinct map with equal contents is still copied.
    // A null map throws when its size is read.
    if (this.imports == entries) return this;
    // The caller's map is arbitrary, so nulls are checked. A null key or value throws instead of
    // being dropped.
    Map<TypeName, ExternalTypeDefinition> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableTypesDefinition(newValue, this.conjureImports, this.definitions);
  }

  /**
   * Copy the current immutable object by replacing the {@link TypesDefinition#conjureImports() conjureImports} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the conjureImports map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTypesDefinition withConjureImports(Map<? extends Namespace, ? extends ConjureImports> entries) {
    if (this.conjureImports == entries) return this;
    Map<Namespace, ConjureImports> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableTypesDefinition(this.imports, newValue, this.definitions);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TypesDefinition#definitions() definitions} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for definitions
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTypesDefinition withDefinitions(NamedTypesDefinition value) {
    // definitions is never null on a built instance, so a null argument always gets past this
    // check and is rejected on the next line.
    if (this.definitions == value) return this;
    NamedTypesDefinition newValue = Objects.requireNonNull(value, "definitions");
    return new ImmutableTypesDefinition(this.imports, this.conjureImports, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTypesDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Only this exact class can be equal. Another TypesDefinition with the same values is not
    // equal to this one.
    return another instanceof ImmutableTypesDefinition
        && equalTo((ImmutableTypesDefinition) another);
  }

  private boolean equalTo(ImmutableTypesDefinition another) {
    return imports.equals(another.imports)
        && conjureImports.equals(another.conjureImports)
        && definitions.equals(another.definitions);
  }

  /**
   * Computes a hash code from attributes: {@code imports}, {@code conjureImports}, {@code definitions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + hash. With all three hashes 0: 5381 becomes 177573, then
    // 5859909, then 193376997. Overflow wraps silently. Reordering the attributes changes the
    // result.
    int h = 5381;
    h += (h << 5) + imports.hashCode();
    h += (h << 5) + conjureImports.hashCode();
    h += (h << 5) + definitions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TypesDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TypesDefinition{"
        + "imports=" + imports
        + ", conjureImports=" + conjureImports
        + ", definitions=" + definitions
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements TypesDefinition {
    /**
     * Keys missing from the JSON keep these empty maps. An explicit JSON null sets the field to
     * null, and fromJson then skips it.
     */
    @Nullable Map<TypeName, ExternalTypeDefinition> imports = Collections.emptyMap();
    @Nullable Map<Namespace, ConjureImports> conjureImports = Collections.emptyMap();
    @Nullable NamedTypesDefinition definitions;
    @JsonProperty("imports")
    public void setImports(Map<TypeName, ExternalTypeDefinition> imports) {
      this.imports = imports;
    }
    @JsonProperty("conjure-imports")
    public void setConjureImports(Map<Namespace, ConjureImports> conjureImports) {
      this.conjureImports = conjureImports;
    }
    @JsonProperty("definitions")
    public void setDefinitions(NamedTypesDefinition definitions) {
      this.definitions = definitions;
    }
    @Override
    public Map<TypeName, ExternalTypeDefinition> imports() { throw new UnsupportedOperationException(); }
    @Override
    public Map<Namespace, ConjureImports> conjureImports() { throw new UnsupportedOperationException(); }
    @Override
    public NamedTypesDefinition definitions() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableTypesDefinition fromJson(Json json) {
    TypesDefinition.Builder builder = new TypesDefinition.Builder();
    // A null map is skipped, which leaves the builder's empty map in place.
    if (json.imports != null) {
      builder.putAllImports(json.imports);
    }
    if (json.conjureImports != null) {
      builder.putAllConjureImports(json.conjureImports);
    }
    // If definitions is left unset, the constructor falls back to the interface default.
    if (json.definitions != null) {
      builder.definitions(json.definitions);
    }
    // This cast holds only while build() returns this class.
    return (ImmutableTypesDefinition) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TypesDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TypesDefinition instance
   */
  public static TypesDefinition copyOf(TypesDefinition instance) {
    // An existing instance is shared, not copied. This relies on instances never changing.
    if (instance instanceof ImmutableTypesDefinition) {
      return (ImmutableTypesDefinition) instance;
    }
    return new TypesDefinition.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link TypesDefinition TypesDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    private Map<TypeName, ExternalTypeDefinition> imports = new LinkedHashMap<TypeName, ExternalTypeDefinition>();
    private Map<Namespace, ConjureImports> conjureImports = new LinkedHashMap<Namespace, ConjureImports>();
    private @Nullable NamedTypesDefinition definitions;

    /**
     * Creates a builder for {@link TypesDefinition TypesDefinition} instances.
     */
    public Builder() {
      // Only TypesDefinition.Builder and its subclasses can be created. Calling new
      // ImmutableTypesDefinition.Builder() directly throws.
      if (!(this instanceof TypesDefinition.Builder)) {
        throw new UnsupportedOperationException("Use: new TypesDefinition.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code TypesDefinition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder from(TypesDefinition instance) {
      // The two maps are merged into what the builder already holds, while definitions is
      // replaced. A null from instance.definitions() throws.
      Objects.requireNonNull(instance, "instance");
      putAllImports(instance.imports());
      putAllConjureImports(instance.conjureImports());
      definitions(instance.definitions());
      return (TypesDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link TypesDefinition#imports() imports} map.
     * @param key The key in the imports map
     * @param value The associated value in the imports map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder putImports(TypeName key, ExternalTypeDefinition value) {
      this.imports.put(
          Objects.requireNonNull(key, "imports key"),
          Objects.requireNonNull(value, "imports value"));
      return (TypesDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link TypesDefinition#imports() imports} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder putImports(Map.Entry<? extends TypeName, ? extends ExternalTypeDefinition> entry) {
      // A null entry throws here, before any key check.
      TypeName k = entry.getKey();
      ExternalTypeDefinition v = entry.getValue();
      this.imports.put(
          Objects.requireNonNull(k, "imports key"),
          Objects.requireNonNull(v, "imports value"));
      return (TypesDefinition.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link TypesDefinition#imports() imports} map. Nulls are not permitted
     * @param entries The entries that will be added to the imports map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imports")
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder imports(Map<? extends TypeName, ? extends ExternalTypeDefinition> entries) {
      // The map is cleared first. If putAllImports then throws on a null, the map keeps only the
      // entries added before the failure.
      this.imports.clear();
      return putAllImports(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link TypesDefinition#imports() imports} map. Nulls are not permitted
     * @param entries The entries that will be added to the imports map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder putAllImports(Map<? extends TypeName, ? extends ExternalTypeDefinition> entries) {
      // A later entry with a key already present replaces its value but keeps the key's original
      // position. Entries put before a rejected null stay in the map.
      for (Map.Entry<? extends TypeName, ? extends ExternalTypeDefinition> e : entries.entrySet()) {
        TypeName k = e.getKey();
        ExternalTypeDefinition v = e.getValue();
        this.imports.put(
            Objects.requireNonNull(k, "imports key"),
            Objects.requireNonNull(v, "imports value"));
      }
      return (TypesDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link TypesDefinition#conjureImports() conjureImports} map.
     * @param key The key in the conjureImports map
     * @param value The associated value in the conjureImports map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder putConjureImports(Namespace key, ConjureImports value) {
      this.conjureImports.put(
          Objects.requireNonNull(key, "conjureImports key"),
          Objects.requireNonNull(value, "conjureImports value"));
      return (TypesDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link TypesDefinition#conjureImports() conjureImports} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder putConjureImports(Map.Entry<? extends Namespace, ? extends ConjureImports> entry) {
      Namespace k = entry.getKey();
      ConjureImports v = entry.getValue();
      this.conjureImports.put(
          Objects.requireNonNull(k, "conjureImports key"),
          Objects.requireNonNull(v, "conjureImports value"));
      return (TypesDefinition.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link TypesDefinition#conjureImports() conjureImports} map. Nulls are not permitted
     * @param entries The entries that will be added to the conjureImports map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("conjure-imports")
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder conjureImports(Map<? extends Namespace, ? extends ConjureImports> entries) {
      // The map is cleared first, so a null partway through leaves only the entries added before
      // it.
      this.conjureImports.clear();
      return putAllConjureImports(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link TypesDefinition#conjureImports() conjureImports} map. Nulls are not permitted
     * @param entries The entries that will be added to the conjureImports map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder putAllConjureImports(Map<? extends Namespace, ? extends ConjureImports> entries) {
      // A key already present gets the new value and keeps its original position in iteration
      // order.
      for (Map.Entry<? extends Namespace, ? extends ConjureImports> e : entries.entrySet()) {
        Namespace k = e.getKey();
        ConjureImports v = e.getValue();
        this.conjureImports.put(
            Objects.requireNonNull(k, "conjureImports key"),
            Objects.requireNonNull(v, "conjureImports value"));
      }
      return (TypesDefinition.Builder) this;
    }

    /**
     * Initializes the value for the {@link TypesDefinition#definitions() definitions} attribute.
     * @param definitions The value for definitions 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("definitions")
    @CanIgnoreReturnValue 
    public final TypesDefinition.Builder definitions(NamedTypesDefinition definitions) {
      // Calling this again replaces the earlier value. Null is rejected here rather than left for
      // the constructor's fallback.
      this.definitions = Objects.requireNonNull(definitions, "definitions");
      return (TypesDefinition.Builder) this;
    }

    /**
     * Builds a new {@link TypesDefinition TypesDefinition}.
     * @return An immutable instance of TypesDefinition
     */
    public TypesDefinition build() {
      return new ImmutableTypesDefinition(this);
    }
  }

  // Returns an unmodifiable copy that keeps the map's iteration order. Every caller in this class
  // passes skipNulls as false.
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      // The null check runs before the skip check, so when both flags are set, a single null entry
      // throws instead of being dropped.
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
      // Sized to the input so that filling it does not resize.
      Map<K, V> linkedMap = new LinkedHashMap<>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          // With both flags set, skipping wins over checking in this branch, unlike the
          // single-entry branch above.
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, "value");
          }
          linkedMap.put(k, v);
        }
      } else {
        // With neither flag set, nulls pass through unchecked.
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
    }
  }
}
