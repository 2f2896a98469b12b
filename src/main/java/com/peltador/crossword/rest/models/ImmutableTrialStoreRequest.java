package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable request wrapping one non-null validation value.
 */
public final class ImmutableTrialStoreRequest
        implements TrialStoreRequest {
    private final TrialStoreRequestValidation validation;

    private ImmutableTrialStoreRequest(
            TrialStoreRequestValidation validation) {
        this.validation = validation;
    }

    /**
     * Returns a builder for {@code ImmutableTrialStoreRequest}.
     * <pre>
     * ImmutableTrialStoreRequest.builder()
     *    .validation(TrialStoreRequestValidation) // required {@link TrialStoreRequest#validation() validation}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableTrialStoreRequest builder
     */
    public static ImmutableTrialStoreRequest.Builder builder() {
        return new ImmutableTrialStoreRequest.Builder();
    }

    /**
     * Creates an immutable copy of a {@link TrialStoreRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable TrialStoreRequest instance
     */
    public static ImmutableTrialStoreRequest copyOf(TrialStoreRequest instance) {
        // An existing immutable instance is reused rather than copied.
        if (instance instanceof ImmutableTrialStoreRequest) {
            return (ImmutableTrialStoreRequest) instance;
        }
        return ImmutableTrialStoreRequest.builder()
                .from(instance)
                .build();
    }

    private boolean equalTo(ImmutableTrialStoreRequest another) {
        // Equality and hashing delegate to the validation object's own equals and hashCode.
        return validation.equals(another.validation);
    }

    /**
     * Compares this instance with another object.
     * This ImmutableTrialStoreRequest is considered equal to another if and only if all the corresponding fields are
     * equal.
     *
     * @param another The other object to compare
     * @return true if this ImmutableTrialStoreRequest is equal to other, false otherwise
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTrialStoreRequest
                && equalTo((ImmutableTrialStoreRequest) another);
    }

    /**
     * Computes a hash code from attributes: {@code validation}.
     *
     * @return A hash code value
     */
    @Override
    public int hashCode() {
        // This is 527 plus the validation hash, so a hash of 10 gives 537.
        int h = 527;
        h += validation.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code TrialStoreRequest} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("TrialStoreRequest")
                .omitNullValues()
                .add("validation", validation)
                .toString();
    }

    /**
     * @return The value of the {@code validation} attribute
     */
    @Override
    public TrialStoreRequestValidation validation() {
        return validation;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TrialStoreRequest#validation() validation} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for validation
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTrialStoreRequest withValidation(TrialStoreRequestValidation value) {
        // Unlike the String withers, this checks reference identity. An equal but distinct object
        // still produces a new instance.
        if (this.validation == value) return this;
        TrialStoreRequestValidation newValue = Preconditions.checkNotNull(value, "validation");
        return new ImmutableTrialStoreRequest(newValue);
    }

    /**
     * Builds instances of type {@link ImmutableTrialStoreRequest ImmutableTrialStoreRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Bit 0x1 marks validation as not yet set. build() throws while any bit remains.
         */
        private static final long INIT_BIT_VALIDATION = 0x1L;
        private long initBits = 0x1L;

        private TrialStoreRequestValidation validation;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TrialStoreRequest} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TrialStoreRequest instance) {
            Preconditions.checkNotNull(instance, "instance");
            validation(instance.validation());
            return this;
        }

        /**
         * Initializes the value for the {@link TrialStoreRequest#validation() validation} attribute.
         *
         * @param validation The value for validation
         *
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder validation(TrialStoreRequestValidation validation) {
            // Null is rejected before the bit is cleared, so a failed call leaves the builder
            // still incomplete.
            this.validation = Preconditions.checkNotNull(validation, "validation");
            initBits &= ~INIT_BIT_VALIDATION;
            return this;
        }

        /**
         * Builds a new {@link ImmutableTrialStoreRequest ImmutableTrialStoreRequest}.
         *
         * @return An immutable instance of TrialStoreRequest
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTrialStoreRequest build() {
            // build() throws IllegalStateException naming the missing validation attribute.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableTrialStoreRequest(validation);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_VALIDATION) != 0) attributes.add("validation");
            return "Cannot build TrialStoreRequest, some of required attributes are not set " + attributes;
        }
    }
}
