package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable form of TrialStoreResponse. Every construction path, both build() and the withers,
 * runs check() through validate.
 */
public final class ImmutableTrialStoreResponse
        extends TrialStoreResponse {
    private final String status;
    private final String xwdEntitlement;

    private ImmutableTrialStoreResponse(
            String status,
            String xwdEntitlement) {
        this.status = status;
        this.xwdEntitlement = xwdEntitlement;
    }

    /**
     * Returns a builder for {@code ImmutableTrialStoreResponse}.
     * <pre>
     * ImmutableTrialStoreResponse.builder()
     *    .status(String) // required {@link TrialStoreResponse#status() status}
     *    .xwdEntitlement(String) // required {@link TrialStoreResponse#xwdEntitlement() xwdEntitlement}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableTrialStoreResponse builder
     */
    public static ImmutableTrialStoreResponse.Builder builder() {
        return new ImmutableTrialStoreResponse.Builder();
    }

    /**
     * Creates an immutable copy of a {@link TrialStoreResponse} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable TrialStoreResponse instance
     */
    public static ImmutableTrialStoreResponse copyOf(TrialStoreResponse instance) {
        if (instance instanceof ImmutableTrialStoreResponse) {
            return (ImmutableTrialStoreResponse) instance;
        }
        return ImmutableTrialStoreResponse.builder()
                .from(instance)
                .build();
    }

    private boolean equalTo(ImmutableTrialStoreResponse another) {
        // Both status and xwdEntitlement must match for two instances to be equal.
        return status.equals(another.status)
                && xwdEntitlement.equals(another.xwdEntitlement);
    }

    /**
     * Validates attributes invariants specified by the {@link TrialStoreResponse} type.
     * It checks invariants regardless the instance is copied or initially constructed.
     */
    private static ImmutableTrialStoreResponse validate(ImmutableTrialStoreResponse instance) {
        // check() is defined on TrialStoreResponse. Whatever it throws propagates out of build()
        // and the withers, so no unchecked instance is returned.
        instance.check();
        return instance;
    }

    /**
     * Compares this instance with another object.
     * This ImmutableTrialStoreResponse is considered equal to another if and only if all the corresponding fields are
     * equal.
     *
     * @param another The other object to compare
     * @return true if this ImmutableTrialStoreResponse is equal to other, false otherwise
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableTrialStoreResponse
                && equalTo((ImmutableTrialStoreResponse) another);
    }

    /**
     * Computes a hash code from attributes: {@code status}, {@code xwdEntitlement}.
     *
     * @return A hash code value
     */
    @Override
    public int hashCode() {
        // With hash(status)=1 and hash(xwdEntitlement)=2, this gives (527+1)*17+2 = 8978.
        int h = 527;
        h += status.hashCode();
        h = h * 17 + xwdEntitlement.hashCode();
        return h;
    }

    /**
     * @return The value of the {@code status} attribute
     */
    @Override
    public String status() {
        return status;
    }

    /**
     * Prints the immutable value {@code TrialStoreResponse} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("TrialStoreResponse")
                .omitNullValues()
                .add("status", status)
                .add("xwdEntitlement", xwdEntitlement)
                .toString();
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TrialStoreResponse#status() status} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for status
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTrialStoreResponse withStatus(String value) {
        // An equal status returns this without re-running check(). A changed value builds a new
        // instance that is validated again.
        if (this.status.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "status");
        return validate(new ImmutableTrialStoreResponse(newValue, this.xwdEntitlement));
    }

    /**
     * Copy the current immutable object by setting a value for the {@link TrialStoreResponse#xwdEntitlement() xwdEntitlement} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for xwdEntitlement
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableTrialStoreResponse withXwdEntitlement(String value) {
        // A changed xwdEntitlement produces a new instance that check() must accept, or the call
        // throws.
        if (this.xwdEntitlement.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "xwdEntitlement");
        return validate(new ImmutableTrialStoreResponse(this.status, newValue));
    }

    /**
     * @return The value of the {@code xwdEntitlement} attribute
     */
    @Override
    public String xwdEntitlement() {
        return xwdEntitlement;
    }

    /**
     * Builds instances of type {@link ImmutableTrialStoreResponse ImmutableTrialStoreResponse}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * status uses bit 0x1 and xwdEntitlement uses bit 0x2. The mask starts at 0x3 with both
         * unset.
         */
        private static final long INIT_BIT_STATUS = 0x1L;
        private static final long INIT_BIT_XWD_ENTITLEMENT = 0x2L;
        private long initBits = 0x3L;

        private String status;
        private String xwdEntitlement;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code TrialStoreResponse} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(TrialStoreResponse instance) {
            Preconditions.checkNotNull(instance, "instance");
            status(instance.status());
            xwdEntitlement(instance.xwdEntitlement());
            return this;
        }

        /**
         * Initializes the value for the {@link TrialStoreResponse#status() status} attribute.
         *
         * @param status The value for status
         *
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder status(String status) {
            this.status = Preconditions.checkNotNull(status, "status");
            initBits &= ~INIT_BIT_STATUS;
            return this;
        }

        /**
         * Initializes the value for the {@link TrialStoreResponse#xwdEntitlement() xwdEntitlement} attribute.
         *
         * @param xwdEntitlement The value for xwdEntitlement
         *
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder xwdEntitlement(String xwdEntitlement) {
            this.xwdEntitlement = Preconditions.checkNotNull(xwdEntitlement, "xwdEntitlement");
            initBits &= ~INIT_BIT_XWD_ENTITLEMENT;
            return this;
        }

        /**
         * Builds a new {@link ImmutableTrialStoreResponse ImmutableTrialStoreResponse}.
         *
         * @return An immutable instance of TrialStoreResponse
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableTrialStoreResponse build() {
            // The required-attribute check comes first, so check() only ever sees non-null fields.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The type's invariants are validated after construction and before the instance is
            // handed out.
            return ImmutableTrialStoreResponse.validate(new ImmutableTrialStoreResponse(status, xwdEntitlement));
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            // Missing attributes are reported in bit order.
            if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
            if ((initBits & INIT_BIT_XWD_ENTITLEMENT) != 0) attributes.add("xwdEntitlement");
            return "Cannot build TrialStoreResponse, some of required attributes are not set " + attributes;
        }
    }
}
