package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link ProgressResponse}.
 * <p/>
 * Response for fetching puzzle progress.
 */
public final class ImmutableProgressResponse implements ProgressResponse {
    private final String status;
    private final Optional<String> queryTime;
    private final ImmutableList<PercentCompletedPuzzle> results;

    private ImmutableProgressResponse(
        String status,
        Optional<String> queryTime,
        ImmutableList<PercentCompletedPuzzle> results) {

        this.status = status;
        this.queryTime = queryTime;
        this.results = results;
    }

    /**
     * Returns status of the progress API call.
     */
    @Override public String status() {
        return status;
    }

    /**
     * Returns date/time of the query.
     */
    @Override public Optional<String> queryTime() {
        return queryTime;
    }

    /**
     * Returns results for puzzles.
     * Each item has information about the progress of one puzzle.
     */
    @Override public ImmutableList<PercentCompletedPuzzle> results() {
        return results;
    }

    @Override public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableProgressResponse
            && equalTo((ImmutableProgressResponse) another);
    }

    private boolean equalTo(ImmutableProgressResponse another) {
        return status.equals(another.status)
            && queryTime.equals(another.queryTime)
            && results.equals(another.results);
    }

    @Override public int hashCode() {
        int h = 527;
        h = h + status.hashCode();
        h = h * 17 + queryTime.hashCode();
        h = h * 17 + results.hashCode();
        return h;
    }

    @Override public String toString() {
        return MoreObjects.toStringHelper("ProgressResponse")
            .omitNullValues()
            .add("status", status)
            .add("queryTime", queryTime.orNull())
            .add("results", results)
            .toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Only status is required; queryTime defaults to absent and results to an empty list.
         */
        private long initBits = 0x1;

        private String status;
        /**
         * Absent by default so an unset queryTime is told apart from a set one; equals counts
         * absent and present values as different.
         */
        private Optional<String> queryTime = Optional.absent();
        private ImmutableList.Builder<PercentCompletedPuzzle> results = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Initializes the value for the {@link ProgressResponse#status() status} attribute.
         * @param status The value for status
         */
        public final Builder status(String status) {
            this.status = Preconditions.checkNotNull(status,"status");
            initBits &= ~0x01;
            return this;
        }

        /**
         * Initializes the optional value {@link ProgressResponse#queryTime() queryTime} to queryTime.
         * @param queryTime The value for queryTime
         */
        public final Builder queryTime(String queryTime) {
            // Optional.of throws on null, so a missing time must be expressed by not calling this
            // setter.
            this.queryTime = Optional.of(queryTime);
            return this;
        }

        /**
         * Adds one element to {@link ProgressResponse#results() results} list.
         * @param element A results element
         */
        public final Builder addResults(PercentCompletedPuzzle element) {
            // Elements are appended in call order, and order matters because list equality depends
            // on it.
            this.results.add(element);
            return this;
        }

        public ImmutableProgressResponse build() {
            // Fails with a message naming status when it was never set.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableProgressResponse(
                status,
                queryTime,
                results.build());
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & 0x01) != 0) attributes.add("status");
            return "Cannot build ProgressResponse, some of required attributes are not set "
                + attributes;
        }
    }
}
