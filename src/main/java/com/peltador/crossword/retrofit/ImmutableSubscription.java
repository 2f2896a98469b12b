package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

@SuppressWarnings({"all"})
public final class ImmutableSubscription implements Subscription {
    private final String productId;

    private ImmutableSubscription(String productId) {
        this.productId = productId;
    }

    /**
     * @return The value of the {@code productId} attribute
     */
    @Override
    public String productId() {
        return productId;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSubscription} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSubscription
                && equalTo((ImmutableSubscription) another);
    }

    private boolean equalTo(ImmutableSubscription another) {
        return productId.equals(another.productId);
    }

    /**
     * Computes a hash code from attributes: {@code productId}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // With one field the seed 527 is just added, not multiplied, unlike the multi-field types.
        int h = 527;
        h += productId.hashCode();
        return h;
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
     * Creates a builder for {@link ImmutableSubscription ImmutableSubscription}.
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
     * Builds instances of type {@link ImmutableSubscription ImmutableSubscription}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PRODUCT_ID = 0x1L;
        /**
         * Starts with the only required bit set, so build() fails until productId is given.
         */
        private long initBits = 0x1L;

        private String productId;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link Subscription#productId() productId} attribute.
         *
         * @param productId The value for productId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder productId(String productId) {
            this.productId = Preconditions.checkNotNull(productId, "productId");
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
