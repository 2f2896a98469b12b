package com.peltador.android.subauth.data.response.lire;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Objects;

@SuppressWarnings({"all"})
public final class ImmutableCookieValue implements CookieValue {
    private final Capabilities capabilities;

    private ImmutableCookieValue(Capabilities capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public Capabilities getCapabilities() {
        return capabilities;
    }

    public final ImmutableCookieValue withCapabilities(Capabilities capabilities) {
        // Compares by reference, so an equal but different Capabilities still produces a new
        // instance.
        if (this.capabilities == capabilities) return this;
        return new ImmutableCookieValue(capabilities);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCookieValue
                && equalTo((ImmutableCookieValue) another);
    }

    private boolean equalTo(ImmutableCookieValue another) {
        return Objects.equal(capabilities, another.capabilities);
    }

    @Override
    public int hashCode() {
        // Same seed scheme as ImmutableCapabilities, applied to the null-tolerant hash of
        // capabilities.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(capabilities);
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("CookieValue").omitNullValues()
                .add("capabilities", capabilities)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link CookieValue} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CookieValue instance
     */
    public static ImmutableCookieValue copyOf(CookieValue instance) {
        if (instance instanceof ImmutableCookieValue) {
            return (ImmutableCookieValue) instance;
        }
        return ImmutableCookieValue.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableCookieValue ImmutableCookieValue}.
     * <pre>
     * ImmutableCookieValue.builder()
     *    .capabilities(com.peltador.android.subauth.data.response.lire.Capabilities) // {@link CookieValue#getCapabilities() capabilities}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableCookieValue builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCookieValue ImmutableCookieValue}. Initialize attributes and then invoke the
     * {@link #build()} method to create an immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead used
     * immediately to create instances.</em>
     */
    public static final class Builder {
        private Capabilities capabilities;

        private Builder() {
        }


        /**
         * Initializes the value for the {@link CookieValue#getCapabilities() capabilities} attribute.
         *
         * @param capabilities The value for capabilities
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder capabilities(Capabilities capabilities) {
            this.capabilities = capabilities;
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code CookieValue} instance.
         * Non-null attribute values will be replaced with those from the given instance;
         * null values do not replace values already set.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CookieValue instance) {
            Preconditions.checkNotNull(instance, "instance");
            Capabilities capabilitiesValue = instance.getCapabilities();
            if (capabilitiesValue != null) {
                capabilities(capabilitiesValue);
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableCookieValue ImmutableCookieValue}.
         *
         * @return An immutable instance of CookieValue
         */
        public ImmutableCookieValue build() {
            // There is no required-field check, so building with nothing set yields null
            // capabilities.
            return new ImmutableCookieValue(capabilities);
        }
    }
}
