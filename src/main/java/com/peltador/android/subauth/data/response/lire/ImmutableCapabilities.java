package com.peltador.android.subauth.data.response.lire;

import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

@SuppressWarnings({"all"})
public final class ImmutableCapabilities implements Capabilities {
    private final ImmutableList<Entitlement> entitlements;

    private ImmutableCapabilities(ImmutableList<Entitlement> entitlements) {
        this.entitlements = entitlements;
    }

    @Override
    public ImmutableList<Entitlement> getEntitlements() {
        return entitlements;
    }

    public final ImmutableCapabilities withEntitlements(Entitlement... entitlements) {
        ImmutableList<Entitlement> newValue = ImmutableList.copyOf(entitlements);
        return new ImmutableCapabilities(newValue);
    }

    public final ImmutableCapabilities withEntitlements(Iterable<? extends Entitlement> entitlements) {
        // Compares by reference only. An equal but different iterable still produces a copy.
        if (this.entitlements == entitlements) return this;
        ImmutableList<Entitlement> newValue = ImmutableList.copyOf(entitlements);
        return new ImmutableCapabilities(newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCapabilities
                && equalTo((ImmutableCapabilities) another);
    }

    private boolean equalTo(ImmutableCapabilities another) {
        return entitlements.equals(another.entitlements);
    }

    @Override
    public int hashCode() {
        // Seed 5381, then h += h*32 + listHash, so an empty list gives 5381 + 172192 + 1 = 177574,
        // because the hash of an empty list is 1.
        int h = 5381;
        h += (h << 5) + entitlements.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Capabilities").omitNullValues()
                .add("entitlements", entitlements)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link Capabilities} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable Capabilities instance
     */
    public static ImmutableCapabilities copyOf(Capabilities instance) {
        if (instance instanceof ImmutableCapabilities) {
            return (ImmutableCapabilities) instance;
        }
        return ImmutableCapabilities.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableCapabilities ImmutableCapabilities}.
     * <pre>
     * ImmutableCapabilities.builder()
     *    .addEntitlements|addAllEntitlements(com.peltador.android.subauth.data.response.lire.Entitlement) // {@link Capabilities#getEntitlements() entitlements} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutableCapabilities builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCapabilities ImmutableCapabilities}. Initialize attributes and then invoke the
     * {@link #build()} method to create an immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead used
     * immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Builder methods append to this list. Only entitlements(...) resets it first.
         */
        private ImmutableList.Builder<Entitlement> entitlements = ImmutableList.builder();

        private Builder() {
        }


        /**
         * Initializes the value for the {@link Capabilities#getEntitlements() entitlements} attribute.
         *
         * @param elements An iterable of entitlements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder entitlements(Iterable<? extends Entitlement> elements) {
            this.entitlements = ImmutableList.builder();
            return addAllEntitlements(elements);
        }

        /**
         * Adds one element to {@link Capabilities#getEntitlements() entitlements} list.
         *
         * @param element A entitlements element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addEntitlements(Entitlement element) {
            this.entitlements.add(element);
            return this;
        }

        /**
         * Adds elements to {@link Capabilities#getEntitlements() entitlements} list.
         *
         * @param elements An array of entitlements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addEntitlements(Entitlement... elements) {
            this.entitlements.add(elements);
            return this;
        }


        /**
         * Adds all elements to {@link Capabilities#getEntitlements() entitlements} list.
         *
         * @param elements An iterable of entitlements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllEntitlements(Iterable<? extends Entitlement> elements) {
            this.entitlements.addAll(elements);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code Capabilities} instance.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Capabilities instance) {
            Preconditions.checkNotNull(instance, "instance");
            addAllEntitlements(instance.getEntitlements());
            return this;
        }

        /**
         * Builds a new {@link ImmutableCapabilities ImmutableCapabilities}.
         *
         * @return An immutable instance of Capabilities
         */
        public ImmutableCapabilities build() {
            return new ImmutableCapabilities(entitlements.build());
        }
    }
}
