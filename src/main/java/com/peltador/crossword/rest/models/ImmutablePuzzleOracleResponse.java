package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable pair of status and results. Both are required and non-null once built, so equals,
 * hashCode and the with* checks call them directly.
 */
public final class ImmutablePuzzleOracleResponse implements PuzzleOracleResponse {
    private final String status;
    private final PuzzleOracleResults results;

    private ImmutablePuzzleOracleResponse(String status, PuzzleOracleResults results) {
        this.status = status;
        this.results = results;
    }

    /**
     * @return The value of the {@code results} attribute
     */
    @Override
    public PuzzleOracleResults results() {
        return results;
    }

    /**
     * @return The value of the {@code status} attribute
     */
    @Override
    public String status() {
        return status;
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleOracleResponse#results() results} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for results
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleOracleResponse withResults(PuzzleOracleResults value) {
        // Reference comparison only. An equal but distinct results object still produces a new
        // instance. The shortcut runs before the null check, so a null is rejected only after it
        // fails to match.
        if (this.results == value) return this;
        PuzzleOracleResults newValue = com.google.common.base.Preconditions.checkNotNull(value, "results");
        return new ImmutablePuzzleOracleResponse(this.status, newValue);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleOracleResponse#status() status} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for status
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleOracleResponse withStatus(String value) {
        // Because equals is called on the existing status, withStatus(null) falls through to
        // requireNonNull and throws.
        if (this.status.equals(value)) return this;
        String newValue = com.google.common.base.Preconditions.checkNotNull(value, "status");
        return new ImmutablePuzzleOracleResponse(newValue, this.results);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePuzzleOracleResponse} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePuzzleOracleResponse
                && equalTo((ImmutablePuzzleOracleResponse) another);
    }

    private boolean equalTo(ImmutablePuzzleOracleResponse another) {
        // Both fields are guaranteed non-null by the builder, so no null-safe helper is needed.
        return status.equals(another.status)
                && results.equals(another.results);
    }

    /**
     * Computes a hash code from attributes: {@code status}, {@code results}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Seed 31, then times 17 plus each field's hash. Overflow wraps, which is acceptable for a
        // hash.
        int h = 31;
        h = h * 17 + status.hashCode();
        h = h * 17 + results.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PuzzleOracleResponse} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper("PuzzleOracleResponse")
                .omitNullValues()
                .add("status", status)
                .add("results", results)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link PuzzleOracleResponse} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PuzzleOracleResponse instance
     */
    public static ImmutablePuzzleOracleResponse copyOf(PuzzleOracleResponse instance) {
        // Instances of this final class never change, so they are returned without copying.
        if (instance instanceof ImmutablePuzzleOracleResponse) {
            return (ImmutablePuzzleOracleResponse) instance;
        }
        return ImmutablePuzzleOracleResponse.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePuzzleOracleResponse ImmutablePuzzleOracleResponse}.
     * <pre>
     * ImmutablePuzzleOracleResponse.builder()
     *    .results(PuzzleOracleResults) // required {@link PuzzleOracleResponse#results() results}
     *    .status(String) // required {@link PuzzleOracleResponse#status() status}
     *    .build();
     * </pre>
     * @return A new ImmutablePuzzleOracleResponse builder
     */
    public static ImmutablePuzzleOracleResponse.Builder builder() {
        return new ImmutablePuzzleOracleResponse.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePuzzleOracleResponse ImmutablePuzzleOracleResponse}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * The bit numbers don't follow declaration order: status is 0x1 and results 0x2. Together
         * they make the initial mask 0x3.
         */
        private static final long INIT_BIT_RESULTS = 0x2L;
        private static final long INIT_BIT_STATUS = 0x1L;
        private long initBits = 0x3L;

        private PuzzleOracleResults results;
        private String status;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PuzzleOracleResponse} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PuzzleOracleResponse instance) {
            com.google.common.base.Preconditions.checkNotNull(instance, "instance");
            // A source whose accessors return null makes from() throw rather than leave a bit set.
            status(instance.status());
            results(instance.results());
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleOracleResponse#results() results} attribute.
         * @param results The value for results
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder results(PuzzleOracleResults results) {
            this.results = com.google.common.base.Preconditions.checkNotNull(results, "results");
            initBits &= ~INIT_BIT_RESULTS;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleOracleResponse#status() status} attribute.
         * @param status The value for status
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder status(String status) {
            this.status = com.google.common.base.Preconditions.checkNotNull(status, "status");
            initBits &= ~INIT_BIT_STATUS;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePuzzleOracleResponse ImmutablePuzzleOracleResponse}.
         * @return An immutable instance of PuzzleOracleResponse
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutablePuzzleOracleResponse build() {
            // A nonzero mask means status or results was never supplied.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePuzzleOracleResponse(status, results);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            // Checked in bit order, so status is listed before results. If neither is set, the
            // message ends with "[status, results]".
            if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
            if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
            return "Cannot build PuzzleOracleResponse, some of required attributes are not set " + attributes;
        }
    }
}
