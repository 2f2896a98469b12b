package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable value holding one product id, which is never null once built. Instances come only from
 * the builder or from withProductId.
 */
public final class ImmutableSubscription
        implements Subscription {
    private final String productId;

    private ImmutableSubscription(
            String productId) {
        this.productId = productId;
    }

    /**
     * Returns a builder for {@code ImmutableSubscription}.
     * <pre>
     * ImmutableSubscription.builder()
     *    .productId(String) // required {@link Subscription#productId() productId}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableSubscription builder
     */
    public static ImmutableSubscription.Builder builder() {
        return new ImmutableSubscription.Builder();
    }

    /**
     * Creates an immutable copy of a {@link Subscription} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable Subscription instance
     */
    public static ImmutableSubscription copyOf(Subscription instance) {
        // An instance that is already immutable is returned as is, so no copy is made and identity
        // is kept.
        if (instance instanceof ImmutableSubscription) {
            return (ImmutableSubscription) instance;
        }
        return ImmutableSubscription.builder()
                .from(instance)
                .build();
    }

    private boolean equalTo(ImmutableSubscription another) {
        // productId is never null here because the builder and withProductId both reject null.
        return productId.equals(another.productId);
    }

    /**
     * Compares this instance with another object.
     * This ImmutableSubscription is considered equal to another if and only if all the corresponding fields are
     * equal.
     *
     * @param another The other object to compare
     * @return true if this ImmutableSubscription is equal to other, false otherwise
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSubscription
                && equalTo((ImmutableSubscription) another);
    }

    /**
     * Computes a hash code from attributes: {@code productId}.
     *
     * @return A hash code value
     */
    @Override
    public int hashCode() {
        // This is 17 * 31 + hash(productId). For example, a productId whose hash is 3 gives 527 +
        // 3 = 530.
        int h = 527;
        h += productId.hashCode();
        return h;
    }

    /**
     * @return The value of the {@code productId} attribute
     */
    @Override
    public String productId() {
        return productId;
    }

    /**
     * Prints the immutable value {@code Subscription} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Subscription")
                .omitNullValues()
                .add("productId", productId)
                .toString();
    }

    /**
     * Copy the current immutable object by setting a value for the {@link Subscription#productId() productId} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for productId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSubscription withProductId(String value) {
        // If value is null, equals returns false and the null check on the next line throws. An
        // equal value returns this and allocates nothing.
        if (this.productId.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "productId");
        return new ImmutableSubscription(newValue);
    }

    /**
     * Builds instances of type {@link ImmutableSubscription ImmutableSubscription}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit of initBits. Setting the attribute clears its bit,
         * and build() needs every bit to be zero.
         */
        private static final long INIT_BIT_PRODUCT_ID = 0x1L;
        private long initBits = 0x1L;

        private String productId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Subscription} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Subscription instance) {
            Preconditions.checkNotNull(instance, "instance");
            productId(instance.productId());
            return this;
        }

        /**
         * Initializes the value for the {@link Subscription#productId() productId} attribute.
         *
         * @param productId The value for productId
         *
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder productId(String productId) {
            this.productId = Preconditions.checkNotNull(productId, "productId");
            // Calling the setter again replaces the value. The bit stays cleared, so repeated
            // calls are harmless.
            initBits &= ~INIT_BIT_PRODUCT_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSubscription ImmutableSubscription}.
         *
         * @return An immutable instance of Subscription
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSubscription build() {
            // A nonzero mask means productId was never set. The message lists the attributes that
            // are still missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSubscription(productId);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_PRODUCT_ID) != 0) attributes.add("productId");
            return "Cannot build Subscription, some of required attributes are not set " + attributes;
        }
    }
}
