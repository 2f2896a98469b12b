/*
 * Collects PackMeta and Subscription values into two immutable lists through the nested Builder,
 * then runs the inherited check() on the new instance through validate before returning it.
 * Neither list is required, so build() on a fresh builder yields two empty lists. Each list has an
 * add-style method that appends and a replace-style setter that discards earlier elements.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

/**
 * Immutable implementation of {@link ProductListResults}.
 * <p/>
 * Container for pack metadata and subscriptions.
 */
public final class ImmutableProductListResults extends ProductListResults {
    private final ImmutableList<PackMeta> packMetas;
    private final ImmutableList<Subscription> subscriptions;

    private ImmutableProductListResults(
        ImmutableList<PackMeta> packMetas,
        ImmutableList<Subscription> subscriptions) {
        this.packMetas = packMetas;
        this.subscriptions = subscriptions;
    }

    @Override
    public ImmutableList<PackMeta> getPackMetas() {
        return packMetas;
    }

    @Override
    public ImmutableList<Subscription> getSubscriptions() {
        return subscriptions;
    }

    @Override public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableProductListResults
            && equalTo((ImmutableProductListResults) another);
    }

    private boolean equalTo(ImmutableProductListResults another) {
        return packMetas.equals(another.packMetas)
            && subscriptions.equals(another.subscriptions);
    }

    @Override public int hashCode() {
        int h = 527;
        // With both lists empty, each List hash is 1, so the result is (527 + 1) * 17 + 1 = 8977.
        h = h + packMetas.hashCode();
        h = h * 17 + subscriptions.hashCode();
        return h;
    }

    @Override public String toString() {
        return MoreObjects.toStringHelper("ProductListResults")
            .omitNullValues()
            .add("packMetas", packMetas)
            .add("subscriptions", subscriptions)
            .toString();
    }

    private static ImmutableProductListResults validate(ImmutableProductListResults instance) {
        // Any exception from the inherited check() propagates out of build(), and no instance is
        // returned.
        instance.check();
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ImmutableList.Builder<PackMeta> packMetas = ImmutableList.builder();
        private ImmutableList.Builder<Subscription> subscriptions = ImmutableList.builder();

        private Builder() {
        }

        public final Builder addPackMetas(PackMeta element) {
            this.packMetas.add(element);
            return this;
        }

        public final Builder packMetas(Iterable<? extends PackMeta> elements) {
            // Replacing the builder discards anything added earlier: calling addPackMetas(a) and
            // then packMetas with a list holding only b leaves just b.
            this.packMetas = ImmutableList.builder();
            return addAllPackMetas(elements);
        }

        public final Builder addAllPackMetas(Iterable<? extends PackMeta> elements) {
            // Elements are appended in iteration order; Guava's builder throws
            // NullPointerException on a null element or a null iterable.
            this.packMetas.addAll(elements);
            return this;
        }

        public final Builder addSubscriptions(Subscription element) {
            this.subscriptions.add(element);
            return this;
        }

        public final Builder subscriptions(Iterable<? extends Subscription> elements) {
            // This is the same reset as packMetas: earlier subscriptions are dropped before the
            // new elements are appended.
            this.subscriptions = ImmutableList.builder();
            return addAllSubscriptions(elements);
        }

        public final Builder addAllSubscriptions(Iterable<? extends Subscription> elements) {
            this.subscriptions.addAll(elements);
            return this;
        }

        public ImmutableProductListResults build() {
            return validate(new ImmutableProductListResults(
                packMetas.build(),
                subscriptions.build()));
        }
    }
}
