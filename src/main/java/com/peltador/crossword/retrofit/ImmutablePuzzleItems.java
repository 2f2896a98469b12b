/*
 * Wraps an ordered immutable list of PuzzleItem values appended one at a time through the nested
 * Builder. No attribute is required, so build() on an untouched builder gives an empty list, and
 * equality and hashing depend only on that list.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

/**
 * Immutable implementation of {@link PuzzleItems}.
 *
 * <p/>
 *
 * Container for information about one or more puzzles.
 *
 */
public final class ImmutablePuzzleItems implements PuzzleItems {
    private final ImmutableList<PuzzleItem> results;

    private ImmutablePuzzleItems(
        ImmutableList<PuzzleItem> results) {

        this.results = results;
    }

    @Override public ImmutableList<PuzzleItem> results() {
        return results;
    }

    @Override public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePuzzleItems
            && equalTo((ImmutablePuzzleItems) another);
    }

    private boolean equalTo(ImmutablePuzzleItems another) {
        return results.equals(another.results);
    }

    @Override public int hashCode() {
        int h = 527;
        // An empty results list hashes to 1 by the List contract, so an empty container hashes to
        // 528.
        h = h + results.hashCode();
        return h;
    }

    @Override public String toString() {
        return MoreObjects.toStringHelper("PuzzleItems")
            .omitNullValues()
            .add("results", results)
            .toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ImmutableList.Builder<PuzzleItem> results = ImmutableList.builder();

        private Builder() {
        }

        public final Builder addResults(PuzzleItem element) {
            // Guava's list builder throws NullPointerException on a null element, and items keep
            // the order they were added.
            this.results.add(element);
            return this;
        }

        public ImmutablePuzzleItems build() {
            return new ImmutablePuzzleItems(results.build());
        }
    }
}
