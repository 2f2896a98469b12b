/*
 * Pairs a non-null status string with a ProductListResults value, and the nested Builder requires
 * both attributes. build() passes the new instance through validate, which runs the inherited
 * check() before the object is handed out. Equality, hashing and toString cover just these two
 * fields.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link ProductListResponse}.
 */
public final class ImmutableProductListResponse extends ProductListResponse {
    private final String status;
    private final ProductListResults results;

    private ImmutableProductListResponse(String status, ProductListResults results) {
        this.status = status;
        this.results = results;
    }

    /**
     * @return status of the response.
     */
    @Override
    public String getStatus() {
        return status;
    }

    /**
     * @return results of the response.
     */
    @Override public ProductListResults getResults() {
        return results;
    }

    @Override public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableProductListResponse
            && equalTo((ImmutableProductListResponse) another);
    }

    private boolean equalTo(ImmutableProductListResponse another) {
        return status.equals(another.status)
            && results.equals(another.results);
    }

    @Override public int hashCode() {
        // Computes 527 plus the status hash, then multiplies by 17 and adds the results hash, with
        // int overflow wrapping.
        int h = 527;
        h = h + status.hashCode();
        h = h * 17 + results.hashCode();
        return h;
    }

    @Override public String toString() {
        return MoreObjects.toStringHelper("ProductListResponse")
            .omitNullValues()
            .add("status", status)
            .add("results", results)
            .toString();
    }

    private static ImmutableProductListResponse validate(ImmutableProductListResponse instance) {
        // check() is inherited from ProductListResponse; whatever it throws propagates out of
        // build(), so a failing check means no instance is returned.
        instance.check();
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Bit 0x01 marks status as unset and bit 0x02 marks results as unset; both start set.
         */
        private long initBits = 0x3;

        private String status;
        private ProductListResults results;

        private Builder() {
        }

        public final Builder status(String status) {
            // Null is rejected here with a NullPointerException naming the attribute, so build
            // never sees a null status.
            this.status = Preconditions.checkNotNull(status,"status");
            initBits &= ~0x01;
            return this;
        }

        public final Builder results(ProductListResults results) {
            this.results = Preconditions.checkNotNull(results,"results");
            initBits &= ~0x02;
            return this;
        }

        public ImmutableProductListResponse build() {
            // If only results was given, initBits is 0x01 and the message names [status]; this
            // check happens before validate ever runs.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return validate(new ImmutableProductListResponse(
                status,
                results));
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & 0x01) != 0) attributes.add("status");
            if ((initBits & 0x02) != 0) attributes.add("results");
            return "Cannot build ProductListResponse, some of required attributes are not set "
                + attributes;
        }
    }
}
