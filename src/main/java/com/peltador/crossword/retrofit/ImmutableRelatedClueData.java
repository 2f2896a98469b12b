package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

@SuppressWarnings({"all"})
public final class ImmutableRelatedClueData implements RelatedClueData {
    private final ImmutableList<Integer> down;
    private final ImmutableList<Integer> across;

    private ImmutableRelatedClueData(ImmutableList<Integer> down, ImmutableList<Integer> across) {
        this.down = down;
        this.across = across;
    }

    /**
     * @return The value of the {@code down} attribute
     */
    @Override
    public ImmutableList<Integer> getDown() {
        return down;
    }

    /**
     * @return The value of the {@code across} attribute
     */
    @Override
    public ImmutableList<Integer> getAcross() {
        return across;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRelatedClueData} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRelatedClueData
                && equalTo((ImmutableRelatedClueData) another);
    }

    private boolean equalTo(ImmutableRelatedClueData another) {
        return down.equals(another.down)
                && across.equals(another.across);
    }

    /**
     * Computes a hash code from attributes: {@code down}, {@code across}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // List hash depends on element order, so the same numbers added in another order give a
        // different hash and unequal instances.
        int h = down.hashCode() + 527;
        h = h * 17 + across.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RelatedClueData} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("RelatedClueData")
                .omitNullValues()
                .add("down", down)
                .add("across", across)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutableRelatedClueData ImmutableRelatedClueData}.
     * <pre>
     * ImmutableRelatedClueData.builder()
     *    .addDown(int) // {@link RelatedClueData#getDown() down} elements
     *    .addAcross(int) // {@link RelatedClueData#getAcross() across} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutableRelatedClueData builder
     */
    public static ImmutableRelatedClueData.Builder builder() {
        return new ImmutableRelatedClueData.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRelatedClueData ImmutableRelatedClueData}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private ImmutableList.Builder<Integer> down = ImmutableList.builder();
        private ImmutableList.Builder<Integer> across = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Adds one element to {@link RelatedClueData#getDown() down} list.
         *
         * @param element A down element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addDown(int element) {
            // The int is boxed to Integer on the way in; duplicates and order are kept.
            this.down.add(element);
            return this;
        }

        /**
         * Adds one element to {@link RelatedClueData#getAcross() across} list.
         *
         * @param element A across element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAcross(int element) {
            this.across.add(element);
            return this;
        }

        /**
         * Builds a new {@link ImmutableRelatedClueData ImmutableRelatedClueData}.
         *
         * @return An immutable instance of RelatedClueData
         */
        public ImmutableRelatedClueData build() {
            // Each build() call takes a snapshot of the elements added so far; later adds do not
            // affect earlier results.
            return new ImmutableRelatedClueData(down.build(), across.build());
        }
    }
}
