package com.palantir.conjure.parser;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.parser.services.ServiceDefinition;
import com.palantir.conjure.parser.types.TypesDefinition;
import com.palantir.conjure.parser.types.names.TypeName;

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
 * Immutable implementation of {@link ConjureSourceFile}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new ConjureSourceFile.Builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableConjureSourceFile implements ConjureSourceFile {
  private final TypesDefinition types;
  private final Map<TypeName, ServiceDefinition> services;

  // Services are copied without null checks because every builder put already rejected null keys
  // and values. If types was never set, the interface default is used, and a default returning
  // null fails here with a NullPointerException.
  private ImmutableConjureSourceFile(ImmutableConjureSourceFile.Builder builder) {
    this.services = createUnmodifiableMap(false, false, builder.services);
    if (builder.types != null) {
      this.types = builder.types;
    } else {
      this.types = Objects.requireNonNull(ConjureSourceFile.super.types(), "types");
    }
  }

  // Assigns fields as given, with no copying or checks. Callers must pass a non-null types and an
  // already unmodifiable services map.
  private ImmutableConjureSourceFile(
      TypesDefinition types,
      Map<TypeName, ServiceDefinition> services) {
    this.types = types;
    this.services = services;
  }

  /**
   * @return The value of the {@code types} attribute
   */
  @Override
  @JsonProperty("types")
  public TypesDefinition types() {
    return types;
  }

  /**
   * @return The value of the {@code services} attribute
   */
  @Override
  @JsonProperty("services")
  public Map<TypeName, ServiceDefinition> services() {
    return services;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConjureSourceFile#types() types} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for types
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConjureSourceFile withTypes(TypesDefinition value) {
    // Only a reference check. An equal but distinct value still produces a new copy. Null falls
    // through and throws below.
    if (this.types == value) return this;
    TypesDefinition newValue = Objects.requireNonNull(value, "types");
    return new ImmutableConjureSourceFile(newValue, this.services);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ConjureSourceFile#services() services} map.
   * @param entries The entries to be added to the services map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableConjureSourceFile withServices(Map<? extends TypeName, ? extends ServiceDefinition> entries) {
    // The same map instance returns this. Any other map is copied with null checks, so later
    // changes to the caller's map do not reach the new instance.
    if (this.services == entries) return this;
    Map<TypeName, ServiceDefinition> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableConjureSourceFile(this.types, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConjureSourceFile} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConjureSourceFile
        && equalTo((ImmutableConjureSourceFile) another);
  }

  private boolean equalTo(ImmutableConjureSourceFile another) {
    return types.equals(another.types)
        && services.equals(another.services);
  }

  /**
   * Computes a hash code from attributes: {@code types}, {@code services}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + attributeHash, with int overflow wrapping. After the first
    // step h = 5381 * 33 + types.hashCode() = 177573 + types.hashCode().
    int h = 5381;
    h += (h << 5) + types.hashCode();
    h += (h << 5) + services.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConjureSourceFile} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ConjureSourceFile{"
        + "types=" + types
        + ", services=" + services
        + "}";
  }

  /**
   * @deprecated Do not use this type directly, it exists only for deserialization
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements ConjureSourceFile {
    /**
     * This holder only collects fields for fromJson. A missing key keeps the field default, so
     * absent services end up as an empty map. An explicit null is skipped by fromJson.
     */
    @Nullable TypesDefinition types;
    @Nullable Map<TypeName, ServiceDefinition> services = Collections.emptyMap();

    @JsonProperty("types")
    public void setTypes(TypesDefinition types) {
      this.types = types;
    }

    @JsonProperty("services")
    public void setServices(Map<TypeName, ServiceDefinition> services) {
      this.services = services;
    }

    /**
     * Its accessors always throw; only fromJson reads the fields directly.
     */
    @Override
    public TypesDefinition types() { throw new UnsupportedOperationException(); }

    @Override
    public Map<TypeName, ServiceDefinition> services() { throw new UnsupportedOperationException(); }
  }

  /**
   * @deprecated Do not use this constructor, it exists only for Jackson integration
   * @return The constructed instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableConjureSourceFile fromJson(Json json) {
    ConjureSourceFile.Builder builder = new ConjureSourceFile.Builder();
    // Leaving types unset lets the builder constructor fall back to the interface default.
    if (json.types != null) {
      builder.types(json.types);
    }
    if (json.services != null) {
      builder.putAllServices(json.services);
    }
    // This cast holds because build always constructs an ImmutableConjureSourceFile.
    return (ImmutableConjureSourceFile) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ConjureSourceFile} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConjureSourceFile instance
   */
  public static ConjureSourceFile copyOf(ConjureSourceFile instance) {
    // Existing instances are returned without copying.
    if (instance instanceof ImmutableConjureSourceFile) {
      return (ImmutableConjureSourceFile) instance;
    }
    return new ConjureSourceFile.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ConjureSourceFile ConjureSourceFile}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    @Nullable private TypesDefinition types;
    /**
     * Insertion order is kept here and carried into the final map.
     */
    private Map<TypeName, ServiceDefinition> services =
        new LinkedHashMap<TypeName, ServiceDefinition>();

    /**
     * Creates a builder for {@link ConjureSourceFile ConjureSourceFile} instances.
     * Only usable through the {@code ConjureSourceFile.Builder} subclass.
     * <pre>
     * new ConjureSourceFile.Builder()
     *    .types(com.palantir.conjure.parser.types.TypesDefinition) // {@link ConjureSourceFile#types() types} (optional)
     *    .putServices|putAllServices(java.util.Map.Entry&lt;com.palantir.conjure.parser.types.names.TypeName, com.palantir.conjure.parser.services.ServiceDefinition&gt; // {@link ConjureSourceFile#services() services} mappings
     *    .build();
     * </pre>
     */
    public Builder() {
      // The constructor is public but rejects anything that is not a ConjureSourceFile.Builder.
      // That is why every cast to that type in this class holds.
      if (!(this instanceof ConjureSourceFile.Builder)) {
        throw new UnsupportedOperationException("Use: new ConjureSourceFile.Builder()");
      }
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConjureSourceFile} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be appended to the resulting builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ConjureSourceFile.Builder from(ConjureSourceFile instance) {
      Objects.requireNonNull(instance, "instance");
      // Types is replaced, while services are merged in. A key already present takes the value
      // from the instance.
      types(instance.types());
      putAllServices(instance.services());
      return (ConjureSourceFile.Builder) this;
    }

    /**
     * Initializes the value for the {@link ConjureSourceFile#types() types} attribute.
     * @param types The value for types 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("types")
    public final ConjureSourceFile.Builder types(TypesDefinition types) {
      this.types = Objects.requireNonNull(types, "types");
      return (ConjureSourceFile.Builder) this;
    }

    /**
     * Put one entry to the {@link ConjureSourceFile#services() services} map.
     * Nulls are not permitted
     * @param key The key in the services map
     * @param value The associated value in the services map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ConjureSourceFile.Builder putServices(TypeName key, ServiceDefinition value) {
      // A duplicate key replaces the earlier value.
      this.services.put(
          Objects.requireNonNull(key, "services key"), 
          Objects.requireNonNull(value, "services value"));
      return (ConjureSourceFile.Builder) this;
    }

    /**
     * Put one entry to the {@link ConjureSourceFile#services() services} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ConjureSourceFile.Builder putServices(Map.Entry<? extends TypeName, ? extends ServiceDefinition> entry) {
      TypeName k = entry.getKey();
      ServiceDefinition v = entry.getValue();
      this.services.put(
          Objects.requireNonNull(k, "services key"), 
          Objects.requireNonNull(v, "services value"));
      return (ConjureSourceFile.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ConjureSourceFile#services() services} map.
     * Nulls are not permitted
     * @param entries The entries that will be used to set the services map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("services")
    public final ConjureSourceFile.Builder services(Map<? extends TypeName, ? extends ServiceDefinition> entries) {
      // Clearing first makes this a replace rather than a merge. A null entry partway through
      // leaves the builder holding only the entries added before it.
      this.services.clear();
      return putAllServices(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ConjureSourceFile#services() services} map. Nulls are not permitted
     * @param entries The entries that will be added to the services map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ConjureSourceFile.Builder putAllServices(Map<? extends TypeName, ? extends ServiceDefinition> entries) {
      // A null key or value throws after earlier entries have already been added, leaving the
      // builder partly filled.
      for (Map.Entry<? extends TypeName, ? extends ServiceDefinition> e : entries.entrySet()) {
        TypeName k = e.getKey();
        ServiceDefinition v = e.getValue();
        this.services.put(
            Objects.requireNonNull(k, "services key"), 
            Objects.requireNonNull(v, "services value"));
      }
      return (ConjureSourceFile.Builder) this;
    }

    /**
     * Builds a new {@link ConjureSourceFile ConjureSourceFile}.
     * @return An immutable instance of ConjureSourceFile
     */
    public ConjureSourceFile build() {
      return new ImmutableConjureSourceFile(this);
    }
  }

  // Size 0 returns the shared empty map and size 1 a singleton. Larger maps get an
  // insertion-ordered copy wrapped as unmodifiable. With checkNulls a null key or value throws.
  // With skipNulls such entries are dropped, and skipNulls wins when both are set.
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
    return Collections.emptyMap();
    case 1:
    {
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
    default:
    {
    Map<K, V> linkedMap = new LinkedHashMap<>(map.size());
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
