package com.palantir.conjure.parser.types.complex;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/** Immutable implementation of {@link EnumValueDefinition}. */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableEnumValueDefinition implements EnumValueDefinition {
    private final String value;
    private final @Nullable String docs;

    private ImmutableEnumValueDefinition(String value, @Nullable String docs) {
        this.value = value;
        this.docs = docs;
    }

    @JsonProperty("value")
    @Override
    public String value() {
        return value;
    }

    @JsonProperty("docs")
    @Override
    public Optional<String> docs() {
        return Optional.ofNullable(this.docs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EnumValueDefinition#value() value}
     * attribute. A value equality check is used to prevent copying of the same value.
     * @param value A new value for value
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableEnumValueDefinition withValue(String value) {
        // The equality check runs before the null check, but null is still rejected: equals(null)
        // is false, so requireNonNull throws.
        if (this.value.equals(value)) {
            return this;
        }
        String newValue = Objects.requireNonNull(value, "value");
        return new ImmutableEnumValueDefinition(newValue, this.docs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link EnumValueDefinition#docs() docs}
     * attribute.
     * @param value A new value for docs
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEnumValueDefinition withDocs(String value) {
        // Null is rejected here. To clear docs, pass an empty Optional to the other overload.
        String newValue = Objects.requireNonNull(value, "docs");
        if (Objects.equals(this.docs, newValue)) {
            return this;
        }
        return new ImmutableEnumValueDefinition(this.value, newValue);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link EnumValueDefinition#docs() docs}
     *  attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for docs
     * @return A modified copy of {@code this} object
     */
    public final ImmutableEnumValueDefinition withDocs(Optional<String> optional) {
        // An empty Optional clears docs, because absent docs are stored as null.
        @Nullable String value = optional.orElse(null);
        if (Objects.equals(this.docs, value)) {
            return this;
        }
        return new ImmutableEnumValueDefinition(this.value, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableEnumValueDefinition} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableEnumValueDefinition
                && equalTo((ImmutableEnumValueDefinition) another);
    }

    /**
     * Absent docs are held as null, so docs is compared null-safely while value, which is always
     * non-null, uses equals.
     */
    private boolean equalTo(ImmutableEnumValueDefinition another) {
        return value.equals(another.value)
                && Objects.equals(docs, another.docs);
    }

    /**
     * Computes a hash code from attributes: {@code value}, {@code docs}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + hash, wrapping on int overflow. For example, with a
        // value hash of 0 and no docs: 5381 * 33 = 177573, then 177573 * 33 = 5859909.
        int h = 5381;
        h += (h << 5) + value.hashCode();
        h += (h << 5) + Objects.hashCode(docs);
        return h;
    }

    /**
     * Prints the immutable value {@code EnumValueDefinition} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EnumValueDefinition{");
        builder.append("value=").append(value);
        // When docs are absent, they are left out entirely rather than printed as null.
        if (docs != null) {
            builder.append(", ");
            builder.append("docs=").append(docs);
        }
        return builder.append("}").toString();
    }

    /**
     * JSON binding representation.
     * @deprecated do not use, for Jackson binding only
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements EnumValueDefinition {
        /**
         * A missing "value" stays null here and is caught when the builder is built, not at
         * binding time.
         */
        @Nullable String value;
        /**
         * Docs start out empty so an omitted "docs" property means no docs. The null check in
         * fromJson still covers a setter that received null.
         */
        @Nullable Optional<String> docs = Optional.empty();

        @JsonProperty("value")
        public void setValue(String value) {
            this.value = value;
        }

        @JsonProperty("docs")
        public void setDocs(Optional<String> docs) {
            this.docs = docs;
        }

        /**
         * The Json holder only carries bound properties into fromJson. Its accessors are never
         * meant to be read.
         */
        @Override
        public String value() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<String> docs() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly if not necessary
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableEnumValueDefinition fromJson(Json json) {
        EnumValueDefinition.Builder builder = new EnumValueDefinition.Builder();
        // Value is left unset when absent, so build throws and names "value" as missing.
        if (json.value != null) {
            builder.value(json.value);
        }
        // A null docs holder is skipped, leaving docs absent.
        if (json.docs != null) {
            builder.docs(json.docs);
        }
        // The cast holds because build always constructs an ImmutableEnumValueDefinition.
        return (ImmutableEnumValueDefinition) builder.build();
    }

    /**
     * Creates an immutable copy of a {@link EnumValueDefinition} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable EnumValueDefinition instance
     */
    public static EnumValueDefinition copyOf(EnumValueDefinition instance) {
        // An instance that is already immutable is returned as is, without making a new object.
        if (instance instanceof ImmutableEnumValueDefinition) {
            return (ImmutableEnumValueDefinition) instance;
        }
        return new EnumValueDefinition.Builder()
                .from(instance)
                .build();
    }

    /**
     * Builds instances of type {@link ImmutableEnumValueDefinition ImmutableEnumValueDefinition}.
     * Initialize attributes and then invoke the {@link EnumValueDefinition.Builder#build() build} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static class Builder {
        /**
         * Each required attribute has one bit. It starts set, is cleared when the attribute is
         * given, and build requires all bits to be zero.
         */
        private static final long INIT_BIT_VALUE = 0x1L;
        private long initBits = 0x1L;

        private @Nullable String value;
        private @Nullable String docs;

        /**
         * Creates a builder for {@link ImmutableEnumValueDefinition ImmutableEnumValueDefinition} instances.
         */
        public Builder() {
            // This constructor works only when called through the EnumValueDefinition.Builder
            // subclass. That guarantee is what makes the casts of this to
            // EnumValueDefinition.Builder below hold.
            if (!(this instanceof EnumValueDefinition.Builder)) {
                throw new UnsupportedOperationException("Use: new EnumValueDefinition.Builder()");
            }
        }

        /**
         * Fill a builder with attribute values from the provided {@code EnumValueDefinition} instance.
         * @param instance The instance from which to copy values
         */
        @CanIgnoreReturnValue
        public final EnumValueDefinition.Builder from(EnumValueDefinition instance) {
            Objects.requireNonNull(instance, "instance");
            value(instance.value());
            Optional<String> docsOptional = instance.docs();
            // Absent docs on the source do not overwrite docs already set on this builder.
            if (docsOptional.isPresent()) {
                docs(docsOptional);
            }
            return (EnumValueDefinition.Builder) this;
        }

        /**
         * Initializes the value for the {@link EnumValueDefinition#value() value} attribute.
         * @param value The value for value 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("value")
        @CanIgnoreReturnValue
        public final EnumValueDefinition.Builder value(String value) {
            this.value = Objects.requireNonNull(value, "value");
            // Setting value again is allowed, and the last call wins. The bit stays cleared.
            initBits &= ~INIT_BIT_VALUE;
            return (EnumValueDefinition.Builder) this;
        }

        /**
         * Initializes the optional value {@link EnumValueDefinition#docs() docs} to docs.
         * @param docs The value for docs
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final EnumValueDefinition.Builder docs(String docs) {
            this.docs = Objects.requireNonNull(docs, "docs");
            return (EnumValueDefinition.Builder) this;
        }

        /**
         * Initializes the optional value {@link EnumValueDefinition#docs() docs} to docs.
         * @param docs The value for docs
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("docs")
        @CanIgnoreReturnValue
        public final EnumValueDefinition.Builder docs(Optional<String> docs) {
            // An empty Optional clears any docs set earlier on this builder.
            this.docs = docs.orElse(null);
            return (EnumValueDefinition.Builder) this;
        }

        /**
         * Builds a new {@link ImmutableEnumValueDefinition ImmutableEnumValueDefinition}.
         * @return An immutable instance of EnumValueDefinition
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public EnumValueDefinition build() {
            // Fails when value was never set, including when the builder is freshly made or filled
            // from JSON without "value".
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableEnumValueDefinition(value, docs);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Only missing required attributes are listed. Docs is optional and never appears
            // here.
            if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
            return "Cannot build EnumValueDefinition, some of required attributes are not set " + attributes;
        }
    }
}
