package com.peltador.android.ecomm.freetrial;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable FreeTrialResponse; meta and data are both required and non-null.
 */
@SuppressWarnings({"all"})
public final class ImmutableFreeTrialResponse
        implements FreeTrialResponse {
    private final FreeTrialResponseMeta meta;
    private final FreeTrialResponseData data;

    private ImmutableFreeTrialResponse(FreeTrialResponseMeta meta, FreeTrialResponseData data) {
        this.meta = meta;
        this.data = data;
    }

    /**
     * @return The value of the {@code meta} attribute
     */
    @Override
    public FreeTrialResponseMeta getMeta() {
        return meta;
    }

    /**
     * @return The value of the {@code data} attribute
     */
    @Override
    public FreeTrialResponseData getData() {
        return data;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFreeTrialResponse} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFreeTrialResponse
                && equalTo((ImmutableFreeTrialResponse) another);
    }

    private boolean equalTo(ImmutableFreeTrialResponse another) {
        // The nested values compare by their own equals, so equality is only as deep as theirs.
        return meta.equals(another.meta)
                && data.equals(another.data);
    }

    /**
     * Computes a hash code from attributes: {@code meta}, {@code data}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same fold as the other value types: (meta.hashCode() + 527) * 17 + data.hashCode().
        int h = meta.hashCode() + 527;
        h = h * 17 + data.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code FreeTrialResponse} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FreeTrialResponse")
                .omitNullValues()
                .add("meta", meta)
                .add("data", data)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutableFreeTrialResponse ImmutableFreeTrialResponse}.
     * <pre>
     * ImmutableFreeTrialResponse.builder()
     *    .meta(com.peltador.android.ecomm.freetrial.FreeTrialResponseMeta) // required {@link FreeTrialResponse#getMeta() meta}
     *    .data(com.peltador.android.ecomm.freetrial.FreeTrialResponseData) // required {@link FreeTrialResponse#getData() data}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableFreeTrialResponse builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFreeTrialResponse ImmutableFreeTrialResponse}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * initBits starts at 0x3, one bit each for meta and data; build() throws while either bit
         * is still set.
         */
        private static final long INIT_BIT_META = 0x1L;
        private static final long INIT_BIT_DATA = 0x2L;
        private long initBits = 0x3L;

        private FreeTrialResponseMeta meta;
        private FreeTrialResponseData data;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link FreeTrialResponse#getMeta() meta} attribute.
         *
         * @param meta The value for meta
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder meta(FreeTrialResponseMeta meta) {
            // Setting a value again replaces it; the bit is already clear, so clearing it again is
            // harmless.
            this.meta = Preconditions.checkNotNull(meta, "meta");
            initBits &= ~INIT_BIT_META;
            return this;
        }

        /**
         * Initializes the value for the {@link FreeTrialResponse#getData() data} attribute.
         *
         * @param data The value for data
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder data(FreeTrialResponseData data) {
            this.data = Preconditions.checkNotNull(data, "data");
            initBits &= ~INIT_BIT_DATA;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFreeTrialResponse ImmutableFreeTrialResponse}.
         *
         * @return An immutable instance of FreeTrialResponse
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableFreeTrialResponse build() {
            // For example, setting only meta leaves initBits = 0x2, so the message lists ["data"].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableFreeTrialResponse(meta, data);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_META) != 0) attributes.add("meta");
            if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
            return "Cannot build FreeTrialResponse, some of required attributes are not set " + attributes;
        }
    }
}
