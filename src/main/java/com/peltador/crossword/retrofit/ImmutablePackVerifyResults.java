/*
 * Wraps an immutable list of Pack values collected one at a time through the nested Builder. The
 * private constructor makes builder().addPacks(...).build() the only way to get an instance, and
 * equality, hashing and toString all derive from that single list.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

/**
 * Immutable implementation of {@link PackVerifyResults}.
 * <p/>
 * Holds the list of packs returned by a verification.
 */
public final class ImmutablePackVerifyResults implements PackVerifyResults {
    private final ImmutableList<Pack> packs;

    private ImmutablePackVerifyResults(ImmutableList<Pack> packs) {
        this.packs = packs;
    }

    @Override public ImmutableList<Pack> packs() {
        return packs;
    }

    @Override public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePackVerifyResults
            && equalTo((ImmutablePackVerifyResults) another);
    }

    private boolean equalTo(ImmutablePackVerifyResults another) {
        return packs.equals(another.packs);
    }

    @Override public int hashCode() {
        // Adds the list hash to a fixed seed; an empty list hashes to 1 by the List contract, so
        // an empty result hashes to 528.
        int h = 527;
        h = h + packs.hashCode();
        return h;
    }

    @Override public String toString() {
        return MoreObjects.toStringHelper("PackVerifyResults")
            .omitNullValues()
            .add("packs", packs)
            .toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ImmutableList.Builder<Pack> packs = ImmutableList.builder();

        private Builder() {
        }

        public final Builder addPacks(Pack element) {
            // Guava's list builder rejects a null element with a NullPointerException, and packs
            // keep the order they were added.
            this.packs.add(element);
            return this;
        }

        public ImmutablePackVerifyResults build() {
            return new ImmutablePackVerifyResults(packs.build());
        }
    }
}
