package com.palantir.conjure.parser.types;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.parser.types.complex.ErrorTypeDefinition;
import com.palantir.conjure.parser.types.names.ConjurePackage;
import com.palantir.conjure.parser.types.names.TypeName;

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

/**
 * Immutable implementation of {@link NamedTypesDefinition}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new NamedTypesDefinition.Builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated({"Immutables.generator", "NamedTypesDefinition"})
@CheckReturnValue
@Immutable
final class ImmutableNamedTypesDefinition implements NamedTypesDefinition {
  @Nullable
  private final ConjurePackage defaultConjurePackage;
  private final Map<TypeName, BaseObjectTypeDefinition> objects;
  private final Map<TypeName, ErrorTypeDefinition> errors;

  private ImmutableNamedTypesDefinition(
      @Nullable ConjurePackage defaultConjurePackage,
      Map<TypeName, BaseObjectTypeDefinition> objects,
      Map<TypeName, ErrorTypeDefinition> errors) {
    this.defaultConjurePackage = defaultConjurePackage;
    this.objects = objects;
    this.errors = errors;
  }

  /**
   * @return the value set via {@link NamedTypesDefinition.Builder#defaultConjurePackage(Optional)}
   */
  @JsonProperty("default-package")
  @Override
  public Optional<ConjurePackage> defaultConjurePackage() {
    return Optional.ofNullable(defaultConjurePackage);
  }

  /**
   * @return the value set via {@link NamedTypesDefinition.Builder#objects(Map)}
   */
  @JsonProperty("objects")
  @Override
  public Map<TypeName, BaseObjectTypeDefinition> objects() {
    return objects;
  }

  /**
   * @return the value set via {@link NamedTypesDefinition.Builder#errors(Map)}
   */
  @JsonProperty("errors")
  @Override
  public Map<TypeName, ErrorTypeDefinition> errors() {
    return errors;
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link NamedTypesDefinition#defaultConjurePackage() defaultConjurePackage} attribute.
   * @param value the ConjurePackage value
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNamedTypesDefinition withDefaultConjurePackage(ConjurePackage value) {
    ConjurePackage newValue = Objects.requireNonNull(value, "defaultConjurePackage");
    if (this.defaultConjurePackage == newValue) return this;
    return new ImmutableNamedTypesDefinition(newValue, this.objects, this.errors);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link NamedTypesDefinition#defaultConjurePackage() defaultConjurePackage} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param optional An optional value for defaultConjurePackage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNamedTypesDefinition withDefaultConjurePackage(Optional<? extends ConjurePackage> optional) {
    ConjurePackage value = optional.orElse(null);
    if (this.defaultConjurePackage == value) return this;
    return new ImmutableNamedTypesDefinition(value, this.objects, this.errors);
  }

  /**
   * Copy the current immutable object by replacing the {@link NamedTypesDefinition#objects() objects} map with the specified map.
   * A shallow reference equality check is used on the attribute value to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the {@link NamedTypesDefinition#objects() objects} map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNamedTypesDefinition withObjects(Map<? extends TypeName, ? extends BaseObjectTypeDefinition> entries) {
    if (this.objects == entries) return this;
    Map<TypeName, BaseObjectTypeDefinition> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableNamedTypesDefinition(this.defaultConjurePackage, newValue, this.errors);
  }

  /**
   * Copy the current immutable object by replacing the {@link NamedTypesDefinition#errors() errors} map with the specified map.
   * A shallow reference equality check is used on the attribute value to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the {@link NamedTypesDefinition#errors() errors} map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableNamedTypesDefinition withErrors(Map<? extends TypeName, ? extends ErrorTypeDefinition> entries) {
    if (this.errors == entries) return this;
    Map<TypeName, ErrorTypeDefinition> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableNamedTypesDefinition(this.defaultConjurePackage, this.objects, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNamedTypesDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNamedTypesDefinition
        && equalTo((ImmutableNamedTypesDefinition) another);
  }

  private boolean equalTo(ImmutableNamedTypesDefinition another) {
    return Objects.equals(defaultConjurePackage, another.defaultConjurePackage)
        && objects.equals(another.objects)
        && errors.equals(another.errors);
  }

  /**
   * Computes a hash code from attributes: {@code defaultConjurePackage}, {@code objects}, {@code errors}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(defaultConjurePackage);
    h += (h << 5) + objects.hashCode();
    h += (h << 5) + errors.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NamedTypesDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("NamedTypesDefinition{");
    if (defaultConjurePackage != null) {
      builder.append("defaultConjurePackage=").append(defaultConjurePackage);
    }
    if (builder.length() > 21) builder.append(", ");
    builder.append("objects=").append(objects);
    builder.append(", ");
    builder.append("errors=").append(errors);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements NamedTypesDefinition {
    @Nullable Optional<ConjurePackage> defaultConjurePackage = Optional.empty();
    @Nullable Map<TypeName, BaseObjectTypeDefinition> objects = Collections.emptyMap();
    @Nullable Map<TypeName, ErrorTypeDefinition> errors = Collections.emptyMap();
    @JsonProperty("default-package")
    public void setDefaultConjurePackage(Optional<ConjurePackage> defaultConjurePackage) {
      this.defaultConjurePackage = defaultConjurePackage;
    }
    @JsonProperty("objects")
    public void setObjects(Map<TypeName, BaseObjectTypeDefinition> objects) {
      this.objects = objects;
    }
    @JsonProperty("errors")
    public void setErrors(Map<TypeName, ErrorTypeDefinition> errors) {
      this.errors = errors;
    }
    @Override
    public Optional<ConjurePackage> defaultConjurePackage() { throw new UnsupportedOperationException(); }
    @Override
    public Map<TypeName, BaseObjectTypeDefinition> objects() { throw new UnsupportedOperationException(); }
    @Override
    public Map<TypeName, ErrorTypeDefinition> errors() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em> binding
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableNamedTypesDefinition fromJson(Json json) {
    NamedTypesDefinition.Builder builder = new NamedTypesDefinition.Builder();
    if (json.defaultConjurePackage != null) {
      builder.defaultConjurePackage(json.defaultConjurePackage);
    }
    if (json.objects != null) {
      builder.putAllObjects(json.objects);
    }
    if (json.errors != null) {
      builder.putAllErrors(json.errors);
    }
    return (ImmutableNamedTypesDefinition) builder.build();
  }

  /**
   * Creates an immutable copy of a {@link NamedTypesDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NamedTypesDefinition instance
   */
  public static NamedTypesDefinition copyOf(NamedTypesDefinition instance) {
    if (instance instanceof ImmutableNamedTypesDefinition) {
      return (ImmutableNamedTypesDefinition) instance;
    }
    return new NamedTypesDefinition.Builder()
        .from(instance)
        .build();
  }

  /**
   * Builds instances of type {@link ImmutableNamedTypesDefinition ImmutableNamedTypesDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static class Builder {
    private @Nullable ConjurePackage defaultConjurePackage;
    private Map<TypeName, BaseObjectTypeDefinition> objects = new LinkedHashMap<TypeName, BaseObjectTypeDefinition>();
    private Map<TypeName, ErrorTypeDefinition> errors = new LinkedHashMap<TypeName, ErrorTypeDefinition>();

    /**
     * Creates a builder for {@link ImmutableNamedTypesDefinition ImmutableNamedTypesDefinition} instances.
     * <pre>
     * new NamedTypesDefinition.Builder()
     *    .defaultConjurePackage(Optional&lt;com.palantir.conjure.parser.types.names.ConjurePackage&gt; | {@link NamedTypesDefinition#defaultConjurePackage() defaultConjurePackage}) // optional {@link NamedTypesDefinition#defaultConjurePackage() defaultConjurePackage}
     *    .putObjects|putAllObjects({@link NamedTypesDefinition#objects() objects}) // {@link NamedTypesDefinition#objects() objects} mappings
     *    .putErrors|putAllErrors({@link NamedTypesDefinition#errors() errors}) // {@link NamedTypesDefinition#errors() errors} mappings
     *    .build();
     * </pre>
     */
    public Builder() {
      if (!(this instanceof NamedTypesDefinition.Builder)) throw new UnsupportedOperationException("Use: new NamedTypesDefinition.Builder()");
    }

    /**
     * Fills the initial value of this {@code Builder} with the exact value of provided instance.
     * <em>It is not influencing subsequent builder usage in any way
     * (instance and builder are decoupled like with regular setters).</em>
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder from(NamedTypesDefinition instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<ConjurePackage> defaultConjurePackageOptional = instance.defaultConjurePackage();
      if (defaultConjurePackageOptional.isPresent()) {
        defaultConjurePackage(defaultConjurePackageOptional);
      }
      putAllObjects(instance.objects());
      putAllErrors(instance.errors());
      return (NamedTypesDefinition.Builder) this;
    }

    /**
     * Sets or replaces the value for the optional {@link NamedTypesDefinition#defaultConjurePackage() defaultConjurePackage}.
     * @param defaultConjurePackage The value for defaultConjurePackage, {@code null} is not permitted
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder defaultConjurePackage(ConjurePackage defaultConjurePackage) {
      this.defaultConjurePackage = Objects.requireNonNull(defaultConjurePackage, "defaultConjurePackage");
      return (NamedTypesDefinition.Builder) this;
    }

    @CanIgnoreReturnValue 
    @JsonProperty("default-package")
    public final NamedTypesDefinition.Builder defaultConjurePackage(Optional<? extends ConjurePackage> defaultConjurePackage) {
      this.defaultConjurePackage = defaultConjurePackage.orElse(null);
      return (NamedTypesDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link NamedTypesDefinition#objects() objects} map.
     * Nulls are not permitted
     * @param key The key in the objects map
     * @param value The associated value in the objects map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder putObjects(TypeName key, BaseObjectTypeDefinition value) {
      objects.put(
          Objects.requireNonNull(key, "objects key"),
          Objects.requireNonNull(value, "objects value"));
      return (NamedTypesDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link NamedTypesDefinition#objects() objects} map.
     * Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder putObjects(Map.Entry<? extends TypeName, ? extends BaseObjectTypeDefinition> entry) {
      TypeName k = entry.getKey();
      BaseObjectTypeDefinition v = entry.getValue();
      objects.put(
          Objects.requireNonNull(k, "objects key"),
          Objects.requireNonNull(v, "objects value"));
      return (NamedTypesDefinition.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link NamedTypesDefinition#objects() objects} map.
     * Nulls are not permitted
     * @param entries The entries that will be added to the objects map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("objects") 
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder objects(Map<? extends TypeName, ? extends BaseObjectTypeDefinition> entries) {
      objects.clear();
      return putAllObjects(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link NamedTypesDefinition#objects() objects} map. Nulls are not permitted
     * @param entries The entries that will be added to the objects map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder putAllObjects(Map<? extends TypeName, ? extends BaseObjectTypeDefinition> entries) {
      for (Map.Entry<? extends TypeName, ? extends BaseObjectTypeDefinition> e : entries.entrySet()) {
        TypeName k = e.getKey();
        BaseObjectTypeDefinition v = e.getValue();
        objects.put(
            Objects.requireNonNull(k, "objects key"),
            Objects.requireNonNull(v, "objects value"));
      }
      return (NamedTypesDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link NamedTypesDefinition#errors() errors} map.
     * Nulls are not permitted
     * @param key The key in the errors map
     * @param value The associated value in the errors map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder putErrors(TypeName key, ErrorTypeDefinition value) {
      errors.put(
          Objects.requireNonNull(key, "errors key"),
          Objects.requireNonNull(value, "errors value"));
      return (NamedTypesDefinition.Builder) this;
    }

    /**
     * Put one entry to the {@link NamedTypesDefinition#errors() errors} map.
     * Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder putErrors(Map.Entry<? extends TypeName, ? extends ErrorTypeDefinition> entry) {
      TypeName k = entry.getKey();
      ErrorTypeDefinition v = entry.getValue();
      errors.put(
          Objects.requireNonNull(k, "errors key"),
          Objects.requireNonNull(v, "errors value"));
      return (NamedTypesDefinition.Builder) this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link NamedTypesDefinition#errors() errors} map.
     * Nulls are not permitted
     * @param entries The entries that will be added to the errors map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("errors") 
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder errors(Map<? extends TypeName, ? extends ErrorTypeDefinition> entries) {
      errors.clear();
      return putAllErrors(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link NamedTypesDefinition#errors() errors} map. Nulls are not permitted
     * @param entries The entries that will be added to the errors map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final NamedTypesDefinition.Builder putAllErrors(Map<? extends TypeName, ? extends ErrorTypeDefinition> entries) {
      for (Map.Entry<? extends TypeName, ? extends ErrorTypeDefinition> e : entries.entrySet()) {
        TypeName k = e.getKey();
        ErrorTypeDefinition v = e.getValue();
        errors.put(
            Objects.requireNonNull(k, "errors key"),
            Objects.requireNonNull(v, "errors value"));
      }
      return (NamedTypesDefinition.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableNamedTypesDefinition ImmutableNamedTypesDefinition}.
     * @return An immutable instance of NamedTypesDefinition
     */
    public NamedTypesDefinition build() {
      return new ImmutableNamedTypesDefinition(defaultConjurePackage, createUnmodifiableMap(false, false, objects), createUnmodifiableMap(false, false, errors));
    }
  }

  /** Copies the map into an unmodifiable one, optionally rejecting or dropping null keys and values. */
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
