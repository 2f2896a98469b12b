package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable holder of the current and next OraclePuzzle. Both are required and non-null, which
 * lets equals and hashCode dereference them directly.
 */
public final class ImmutablePuzzleOracleResults implements PuzzleOracleResults {
    private final OraclePuzzle current;
    private final OraclePuzzle next;

    private ImmutablePuzzleOracleResults(OraclePuzzle current, OraclePuzzle next) {
        this.current = current;
        this.next = next;
    }

    /**
     * @return The value of the {@code current} attribute
     */
    @Override
    public OraclePuzzle current() {
        return current;
    }

    /**
     * @return The value of the {@code next} attribute
     */
    @Override
    public OraclePuzzle next() {
        return next;
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleOracleResults#current() current} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for current
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleOracleResults withCurrent(OraclePuzzle value) {
        // Identity, not equals, decides the shortcut. Passing an equal but distinct OraclePuzzle
        // allocates a new instance.
        if (this.current == value) return this;
        // Null is rejected only after the identity test. Because a built instance never holds
        // null, a null argument always reaches this line and throws.
        OraclePuzzle newValue = com.google.common.base.Preconditions.checkNotNull(value, "current");
        return new ImmutablePuzzleOracleResults(newValue, this.next);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleOracleResults#next() next} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for next
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleOracleResults withNext(OraclePuzzle value) {
        if (this.next == value) return this;
        OraclePuzzle newValue = com.google.common.base.Preconditions.checkNotNull(value, "next");
        return new ImmutablePuzzleOracleResults(this.current, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePuzzleOracleResults} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePuzzleOracleResults
                && equalTo((ImmutablePuzzleOracleResults) another);
    }

    private boolean equalTo(ImmutablePuzzleOracleResults another) {
        // Both sides are non-null by construction. This delegates to OraclePuzzle.equals, whatever
        // that defines.
        return current.equals(another.current)
                && next.equals(another.next);
    }

    /**
     * Computes a hash code from attributes: {@code current}, {@code next}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same 31-seed, times-17 scheme as the other models. It must stay consistent with equalTo,
        // which compares the same two fields.
        int h = 31;
        h = h * 17 + current.hashCode();
        h = h * 17 + next.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PuzzleOracleResults} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper("PuzzleOracleResults")
                .omitNullValues()
                .add("current", current)
                .add("next", next)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link PuzzleOracleResults} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PuzzleOracleResults instance
     */
    public static ImmutablePuzzleOracleResults copyOf(PuzzleOracleResults instance) {
        // Returns the argument itself when it is already this final immutable type.
        if (instance instanceof ImmutablePuzzleOracleResults) {
            return (ImmutablePuzzleOracleResults) instance;
        }
        return ImmutablePuzzleOracleResults.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutablePuzzleOracleResults ImmutablePuzzleOracleResults}.
     * <pre>
     * ImmutablePuzzleOracleResults.builder()
     *    .current(OraclePuzzle) // required {@link PuzzleOracleResults#current() current}
     *    .next(OraclePuzzle) // required {@link PuzzleOracleResults#next() next}
     *    .build();
     * </pre>
     * @return A new ImmutablePuzzleOracleResults builder
     */
    public static ImmutablePuzzleOracleResults.Builder builder() {
        return new ImmutablePuzzleOracleResults.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePuzzleOracleResults ImmutablePuzzleOracleResults}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_CURRENT = 0x1L;
        private static final long INIT_BIT_NEXT = 0x2L;
        /**
         * 0x3 covers INIT_BIT_CURRENT (0x1) and INIT_BIT_NEXT (0x2). Both must be cleared before
         * build() succeeds.
         */
        private long initBits = 0x3L;

        private OraclePuzzle current;
        private OraclePuzzle next;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PuzzleOracleResults} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PuzzleOracleResults instance) {
            com.google.common.base.Preconditions.checkNotNull(instance, "instance");
            // Overwrites any values already set. A null from either accessor throws.
            current(instance.current());
            next(instance.next());
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleOracleResults#current() current} attribute.
         * @param current The value for current
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder current(OraclePuzzle current) {
            this.current = com.google.common.base.Preconditions.checkNotNull(current, "current");
            initBits &= ~INIT_BIT_CURRENT;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleOracleResults#next() next} attribute.
         * @param next The value for next
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder next(OraclePuzzle next) {
            this.next = com.google.common.base.Preconditions.checkNotNull(next, "next");
            initBits &= ~INIT_BIT_NEXT;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePuzzleOracleResults ImmutablePuzzleOracleResults}.
         * @return An immutable instance of PuzzleOracleResults
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutablePuzzleOracleResults build() {
            // Fails when current or next was never set. The message lists whichever are missing.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePuzzleOracleResults(current, next);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_CURRENT) != 0) attributes.add("current");
            if ((initBits & INIT_BIT_NEXT) != 0) attributes.add("next");
            return "Cannot build PuzzleOracleResults, some of required attributes are not set " + attributes;
        }
    }
}
