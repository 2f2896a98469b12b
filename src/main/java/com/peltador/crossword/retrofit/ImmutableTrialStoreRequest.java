package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

@SuppressWarnings({"all"})
public final class ImmutableTrialStoreRequest implements TrialStoreRequest {
    private final TrialStoreRequestValidation validation;

    private ImmutableTrialStoreRequest(TrialStoreRequestValidation validation) {
        this.validation = validation;
    }

    /**
     * @return The value of the {@code validation} attribute
     */
    @Override
    public TrialStoreRequestValidation validation() {
        return validation;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableTrialStoreRequest} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTrialStoreRequest
                && equalTo((ImmutableTrialStoreRequest) another);
    }

    private boolean equalTo(ImmutableTrialStoreRequest another) {
        // Equality and hashCode delegate to TrialStoreRequestValidation's own implementations.
        return validation.equals(another.validation);
    }

    /**
     * Computes a hash code from attributes: {@code validation}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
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
     * Creates a builder for {@link ImmutableTrialStoreRequest ImmutableTrialStoreRequest}.
     * <pre>
     * ImmutableTrialStoreRequest.builder()
     *    .validation(com.peltador.crossword.retrofit.TrialStoreRequestValidation) // required {@link TrialStoreRequest#validation() validation}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableTrialStoreRequest builder
     */
    public static ImmutableTrialStoreRequest.Builder builder() {
        return new ImmutableTrialStoreRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableTrialStoreRequest ImmutableTrialStoreRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_VALIDATION = 0x1L;
        /**
         * The single required bit starts set, so build() without validation throws.
         */
        private long initBits = 0x1L;

        private TrialStoreRequestValidation validation;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link TrialStoreRequest#validation() validation} attribute.
         *
         * @param validation The value for validation
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder validation(TrialStoreRequestValidation validation) {
            // Null is rejected immediately, so the bit is only cleared for a real value.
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
