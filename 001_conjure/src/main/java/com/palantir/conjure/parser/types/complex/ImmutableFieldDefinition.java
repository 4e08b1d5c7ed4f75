package com.palantir.conjure.parser.types.complex;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.palantir.conjure.parser.types.ConjureType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/** Immutable implementation of {@link FieldDefinition}. */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
final class ImmutableFieldDefinition implements FieldDefinition {
    private final ConjureType type;
    private final @Nullable String docs;

    private ImmutableFieldDefinition(ConjureType type, @Nullable String docs) {
        this.type = type;
        this.docs = docs;
    }

    @JsonProperty("type")
    @Override
    public ConjureType type() {
        return type;
    }

    @JsonProperty("docs")
    @Override
    public Optional<String> docs() {
        return Optional.ofNullable(this.docs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FieldDefinition#type() type} attribute.
     * A value equality check is used to prevent copying of the same value.
     * @param value A new value for type
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFieldDefinition withType(ConjureType value) {
        // Identity (==) is used, not equals. An equal but distinct type therefore still yields a
        // new copy. Null fails the identity check and is then rejected by requireNonNull.
        if (this.type == value) {
            return this;
        }
        ConjureType newValue = Objects.requireNonNull(value, "type");
        return new ImmutableFieldDefinition(newValue, this.docs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FieldDefinition#docs() docs} attribute.
     * @param value A new value for docs
     * @return A modified copy of {@code this} object
     */
    public final ImmutableFieldDefinition withDocs(String value) {
        // Null is rejected here. To clear docs, pass an empty Optional to the other overload.
        String newValue = Objects.requireNonNull(value, "docs");
        if (Objects.equals(this.docs, newValue)) {
            return this;
        }
        return new ImmutableFieldDefinition(this.type, newValue);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link FieldDefinition#docs() docs}
     *  attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for docs
     * @return A modified copy of {@code this} object
     */
    public final ImmutableFieldDefinition withDocs(Optional<String> optional) {
        // An empty Optional clears docs, because absent docs are stored as null.
        @Nullable String value = optional.orElse(null);
        if (Objects.equals(this.docs, value)) {
            return this;
        }
        return new ImmutableFieldDefinition(this.type, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFieldDefinition} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableFieldDefinition
                && equalTo((ImmutableFieldDefinition) another);
    }

    /**
     * Type is compared with its own equals. Docs are compared null-safely because absent docs are
     * held as null.
     */
    private boolean equalTo(ImmutableFieldDefinition another) {
        return type.equals(another.type)
                && Objects.equals(docs, another.docs);
    }

    /**
     * Computes a hash code from attributes: {@code type}, {@code docs}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + hash, wrapping on int overflow. For example, with a type
        // hash of 1 and no docs: 5381 * 33 + 1 = 177574, then 177574 * 33 = 5859942.
        int h = 5381;
        h += (h << 5) + type.hashCode();
        h += (h << 5) + Objects.hashCode(docs);
        return h;
    }

    /**
     * Prints the immutable value {@code FieldDefinition} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FieldDefinition{");
        builder.append("type=").append(type);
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
    static final class Json implements FieldDefinition {
        /**
         * A missing "type" stays null here and is caught when the builder is built, not at binding
         * time.
         */
        @Nullable ConjureType type;
        /**
         * Docs start out empty so an omitted "docs" property means no docs. The null check in
         * fromJson still covers a setter that received null.
         */
        @Nullable Optional<String> docs = Optional.empty();

        @JsonProperty("type")
        public void setType(ConjureType type) {
            this.type = type;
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
        public ConjureType type() { throw new UnsupportedOperationException(); }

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
    static ImmutableFieldDefinition fromJson(Json json) {
        Builder builder = ImmutableFieldDefinition.builder();
        // Type is left unset when absent, so build throws and names "type" as missing.
        if (json.type != null) {
            builder.type(json.type);
        }
        if (json.docs != null) {
            builder.docs(json.docs);
        }
        // The cast holds because build always constructs an ImmutableFieldDefinition.
        return (ImmutableFieldDefinition) builder.build();
    }

    /**
     * Creates an immutable copy of a {@link FieldDefinition} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable FieldDefinition instance
     */
    public static FieldDefinition copyOf(FieldDefinition instance) {
        // An instance that is already immutable is returned as is, without making a new object.
        if (instance instanceof ImmutableFieldDefinition) {
            return (ImmutableFieldDefinition) instance;
        }
        return ImmutableFieldDefinition.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableFieldDefinition ImmutableFieldDefinition}.
     * <pre>
     * ImmutableFieldDefinition.builder()
     *    .type(com.palantir.conjure.parser.types.ConjureType) // required {@link FieldDefinition#type() type}
     *    .docs(String) // optional {@link FieldDefinition#docs() docs}
     *    .build();
     * </pre>
     * @return A new ImmutableFieldDefinition builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFieldDefinition ImmutableFieldDefinition}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        /**
         * Each required attribute has one bit. It starts set, is cleared when the attribute is
         * given, and build requires all bits to be zero.
         */
        private static final long INIT_BIT_TYPE = 0x1L;
        private long initBits = 0x1L;

        private @Nullable ConjureType type;
        private @Nullable String docs;

        /**
         * This constructor is private, so builders come only from
         * ImmutableFieldDefinition.builder().
         */
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code FieldDefinition} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(FieldDefinition instance) {
            Objects.requireNonNull(instance, "instance");
            type(instance.type());
            Optional<String> docsOptional = instance.docs();
            // Absent docs on the source do not overwrite docs already set on this builder.
            if (docsOptional.isPresent()) {
                docs(docsOptional);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link FieldDefinition#type() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("type")
        @CanIgnoreReturnValue 
        public final Builder type(ConjureType type) {
            this.type = Objects.requireNonNull(type, "type");
            // Setting type again is allowed, and the last call wins. The bit stays cleared.
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the optional value {@link FieldDefinition#docs() docs} to docs.
         * @param docs The value for docs
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder docs(String docs) {
            this.docs = Objects.requireNonNull(docs, "docs");
            return this;
        }

        /**
         * Initializes the optional value {@link FieldDefinition#docs() docs} to docs.
         * @param docs The value for docs
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("docs")
        @CanIgnoreReturnValue 
        public final Builder docs(Optional<String> docs) {
            // An empty Optional clears any docs set earlier on this builder.
            this.docs = docs.orElse(null);
            return this;
        }

        /**
         * Builds a new {@link ImmutableFieldDefinition ImmutableFieldDefinition}.
         * @return An immutable instance of FieldDefinition
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public FieldDefinition build() {
            // Fails when type was never set, including when the builder is filled from JSON
            // without "type".
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableFieldDefinition(type, docs);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Only missing required attributes are listed. Docs is optional and never appears
            // here.
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            return "Cannot build FieldDefinition, some of required attributes are not set " + attributes;
        }
    }
}
