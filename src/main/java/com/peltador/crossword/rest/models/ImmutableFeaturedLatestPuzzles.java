package com.peltador.crossword.rest.models;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link FeaturedLatestPuzzles}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableFeaturedLatestPuzzles.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableFeaturedLatestPuzzles implements FeaturedLatestPuzzles {
    private final ImmutableList<FeaturedPuzzle> dailies;
    private final ImmutableList<FeaturedPuzzle> minis;

    private ImmutableFeaturedLatestPuzzles(
            ImmutableList<FeaturedPuzzle> dailies,
            ImmutableList<FeaturedPuzzle> minis) {
        this.dailies = dailies;
        this.minis = minis;
    }

    /**
     * @return The value of the {@code dailies} attribute
     */
    @Override
    public ImmutableList<FeaturedPuzzle> dailies() {
        return dailies;
    }

    /**
     * @return The value of the {@code minis} attribute
     */
    @Override
    public ImmutableList<FeaturedPuzzle> minis() {
        return minis;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FeaturedLatestPuzzles#dailies() dailies} attribute.
     * A reference check returns {@code this} when the same iterable is given.
     *
     * @param value A new value for dailies
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFeaturedLatestPuzzles withDailies(Iterable<? extends FeaturedPuzzle> value) {
        // Reference check only; passing an equal but distinct list still makes a copy.
        if (this.dailies == value) return this;
        ImmutableList<FeaturedPuzzle> newValue = ImmutableList.copyOf(value);
        return new ImmutableFeaturedLatestPuzzles(newValue, this.minis);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link FeaturedLatestPuzzles#dailies() dailies} attribute.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableFeaturedLatestPuzzles withDailies(FeaturedPuzzle... elements) {
        // The varargs form always creates a new instance.
        ImmutableList<FeaturedPuzzle> newValue = ImmutableList.copyOf(elements);
        return new ImmutableFeaturedLatestPuzzles(newValue, this.minis);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FeaturedLatestPuzzles#minis() minis} attribute.
     * A reference check returns {@code this} when the same iterable is given.
     *
     * @param value A new value for minis
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFeaturedLatestPuzzles withMinis(Iterable<? extends FeaturedPuzzle> value) {
        if (this.minis == value) return this;
        ImmutableList<FeaturedPuzzle> newValue = ImmutableList.copyOf(value);
        return new ImmutableFeaturedLatestPuzzles(this.dailies, newValue);
    }

    /**
     * Copy the current immutable object by setting a <i>new</i> value for the {@link FeaturedLatestPuzzles#minis() minis} attribute.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableFeaturedLatestPuzzles withMinis(FeaturedPuzzle... elements) {
        ImmutableList<FeaturedPuzzle> newValue = ImmutableList.copyOf(elements);
        return new ImmutableFeaturedLatestPuzzles(this.dailies, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFeaturedLatestPuzzles} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFeaturedLatestPuzzles
                && equalTo((ImmutableFeaturedLatestPuzzles) another);
    }

    private boolean equalTo(ImmutableFeaturedLatestPuzzles another) {
        // Lists are never null, so equals is called on them directly.
        return dailies.equals(another.dailies)
                && minis.equals(another.minis);
    }

    /**
     * Computes a hash code from attributes: {@code dailies}, {@code minis}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 527 (31 * 17) and folds in minis with multiplier 17.
        int h = 527 + dailies.hashCode();
        h = h * 17 + minis.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code FeaturedLatestPuzzles} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FeaturedLatestPuzzles")
                .omitNullValues()
                .add("dailies", dailies)
                .add("minis", minis)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link FeaturedLatestPuzzles} value.
     * If the instance is already an {@code ImmutableFeaturedLatestPuzzles}, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable FeaturedLatestPuzzles instance
     */
    public static ImmutableFeaturedLatestPuzzles copyOf(FeaturedLatestPuzzles instance) {
        // Already immutable, so the same instance is returned without copying.
        if (instance instanceof ImmutableFeaturedLatestPuzzles) {
            return (ImmutableFeaturedLatestPuzzles) instance;
        }
        return ImmutableFeaturedLatestPuzzles.builder().from(instance).build();
    }

    /**
     * Creates a builder for {@link ImmutableFeaturedLatestPuzzles ImmutableFeaturedLatestPuzzles}.
     * <pre>
     * ImmutableFeaturedLatestPuzzles.builder()
     *    .addDailies|addAllDailies(com.peltador.crossword.rest.models.FeaturedPuzzle) // {@link FeaturedLatestPuzzles#dailies() dailies} elements
     *    .addMinis|addAllMinis(com.peltador.crossword.rest.models.FeaturedPuzzle) // {@link FeaturedLatestPuzzles#minis() minis} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutableFeaturedLatestPuzzles builder
     */
    public static ImmutableFeaturedLatestPuzzles.Builder builder() {
        return new ImmutableFeaturedLatestPuzzles.Builder();
    }

    /**
     * Builds instances of {@link ImmutableFeaturedLatestPuzzles ImmutableFeaturedLatestPuzzles}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private ImmutableList.Builder<FeaturedPuzzle> dailies = ImmutableList.builder();
        private ImmutableList.Builder<FeaturedPuzzle> minis = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code FeaturedLatestPuzzles} instance.
         * Collection elements will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(FeaturedLatestPuzzles instance) {
            // Elements are appended to anything already in the builder.
            Preconditions.checkNotNull(instance, "instance");
            addAllDailies(instance.dailies());
            addAllMinis(instance.minis());
            return (Builder) this;
        }

        /**
         * Adds one element to {@link FeaturedLatestPuzzles#dailies() dailies} list.
         *
         * @param element A dailies element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addDailies(FeaturedPuzzle element) {
            dailies.add(element);
            return (Builder) this;
        }


        /**
         * Adds elements to {@link FeaturedLatestPuzzles#dailies() dailies} list.
         *
         * @param elements An array of dailies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addDailies(FeaturedPuzzle... elements) {
            dailies.add(elements);
            return (Builder) this;
        }


        /**
         * Sets or replaces all elements for {@link FeaturedLatestPuzzles#dailies() dailies} list.
         *
         * @param elements An iterable of dailies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder dailies(Iterable<? extends FeaturedPuzzle> elements) {
            // Replaces the builder so that earlier dailies are discarded.
            this.dailies = ImmutableList.builder();
            return addAllDailies(elements);
        }

        /**
         * Adds elements to {@link FeaturedLatestPuzzles#dailies() dailies} list.
         *
         * @param elements An iterable of dailies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllDailies(Iterable<? extends FeaturedPuzzle> elements) {
            this.dailies.addAll(elements);
            return (Builder) this;
        }

        /**
         * Adds one element to {@link FeaturedLatestPuzzles#minis() minis} list.
         *
         * @param element A minis element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addMinis(FeaturedPuzzle element) {
            minis.add(element);
            return (Builder) this;
        }


        /**
         * Adds elements to {@link FeaturedLatestPuzzles#minis() minis} list.
         *
         * @param elements An array of minis elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addMinis(FeaturedPuzzle... elements) {
            minis.add(elements);
            return (Builder) this;
        }


        /**
         * Sets or replaces all elements for {@link FeaturedLatestPuzzles#minis() minis} list.
         *
         * @param elements An iterable of minis elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder minis(Iterable<? extends FeaturedPuzzle> elements) {
            // Replaces the builder so that earlier minis are discarded.
            this.minis = ImmutableList.builder();
            return addAllMinis(elements);
        }

        /**
         * Adds elements to {@link FeaturedLatestPuzzles#minis() minis} list.
         *
         * @param elements An iterable of minis elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllMinis(Iterable<? extends FeaturedPuzzle> elements) {
            this.minis.addAll(elements);
            return (Builder) this;
        }

        /**
         * Builds a new {@link ImmutableFeaturedLatestPuzzles ImmutableFeaturedLatestPuzzles}.
         *
         * @return An immutable instance of FeaturedLatestPuzzles
         */
        public ImmutableFeaturedLatestPuzzles build() {
            // Neither list is required; an unset list builds as empty.
            return new ImmutableFeaturedLatestPuzzles(dailies.build(), minis.build());
        }
    }
}
