/*
 * Holds one puzzle's progress record as seven final fields that only the nested Builder can fill.
 * The builder tracks the six required attributes in a bitmask and refuses to build until every one
 * has been set; only star is optional and defaults to absent. Each required String setter rejects
 * null and the constructor is private, so equalTo and hashCode can call equals and hashCode on
 * those fields without null checks.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

/**
 * Immutable implementation of {@link PercentCompletedPuzzle}.
 * <p/>
 * Progress information about a single puzzle.
 */
public final class ImmutablePercentCompletedPuzzle implements PercentCompletedPuzzle {
    private final int puzzleId;
    private final String printDate;
    private final String lastModified;
    private final boolean solved;
    private final int percentFilled;
    private final Optional<String> star;
    private final String publishType;

    private ImmutablePercentCompletedPuzzle(
        int puzzleId,
        String printDate,
        String lastModified,
        boolean solved,
        int percentFilled,
        Optional<String> star,
        String publishType) {

        this.puzzleId = puzzleId;
        this.printDate = printDate;
        this.lastModified = lastModified;
        this.solved = solved;
        this.percentFilled = percentFilled;
        this.star = star;
        this.publishType = publishType;
    }

    @Override public int puzzleId() {
        return puzzleId;
    }

    @Override public String printDate() {
        return printDate;
    }

    @Override public String lastModified() {
        return lastModified;
    }

    @Override public boolean solved() {
        return solved;
    }

    @Override public int percentFilled() {
        return percentFilled;
    }

    @Override public Optional<String> star() {
        return star;
    }

    @Override public String publishType() {
        return publishType;
    }

    @Override public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePercentCompletedPuzzle
            && equalTo((ImmutablePercentCompletedPuzzle) another);
    }

    private boolean equalTo(ImmutablePercentCompletedPuzzle another) {
        return puzzleId == another.puzzleId
            && printDate.equals(another.printDate)
            && lastModified.equals(another.lastModified)
            && solved == another.solved
            && percentFilled == another.percentFilled
            && star.equals(another.star)
            && publishType.equals(another.publishType);
    }

    @Override public int hashCode() {
        int h = 527;
        // Starts from seed 527 and folds in each field by multiplying by 17 and adding. For
        // puzzleId 5 the running value is 532, and printDate then makes it 532 * 17 + its hash;
        // int overflow wraps silently.
        h = h + puzzleId;
        h = h * 17 + printDate.hashCode();
        h = h * 17 + lastModified.hashCode();
        // Guava's Booleans.hashCode gives 1231 for true and 1237 for false, matching
        // Boolean.hashCode.
        h = h * 17 + Booleans.hashCode(solved);
        h = h * 17 + percentFilled;
        h = h * 17 + star.hashCode();
        h = h * 17 + publishType.hashCode();
        return h;
    }

    /**
     * star is unwrapped with orNull, so an absent value becomes null and omitNullValues drops it
     * from the output instead of printing Optional.absent().
     */
    @Override public String toString() {
        return MoreObjects.toStringHelper("PercentCompletedPuzzle")
            .omitNullValues()
            .add("puzzleId", puzzleId)
            .add("printDate", printDate)
            .add("lastModified", lastModified)
            .add("solved", solved)
            .add("percentFilled", percentFilled)
            .add("star", star.orNull())
            .add("publishType", publishType)
            .toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * One bit per required attribute, from 0x01 for puzzleId to 0x20 for publishType, six bits
         * in all. Each setter clears its own bit, and star has no bit because it is optional.
         */
        private long initBits = 0x3f;

        private int puzzleId;
        private String printDate;
        private String lastModified;
        private boolean solved;
        private int percentFilled;
        private Optional<String> star = Optional.absent();
        private String publishType;

        private Builder() {
        }

        public final Builder puzzleId(int puzzleId) {
            this.puzzleId = puzzleId;
            // Clearing the bit again on a repeat call is harmless; the last value set wins.
            initBits &= ~0x01;
            return this;
        }

        public final Builder printDate(String printDate) {
            // Null is rejected here with a NullPointerException carrying the attribute name, and
            // the bit is cleared only after the check passes, so a failed call leaves printDate
            // counted as missing.
            this.printDate = Preconditions.checkNotNull(printDate,"printDate");
            initBits &= ~0x02;
            return this;
        }

        public final Builder lastModified(String lastModified) {
            this.lastModified = Preconditions.checkNotNull(lastModified,"lastModified");
            initBits &= ~0x04;
            return this;
        }

        public final Builder solved(boolean solved) {
            this.solved = solved;
            initBits &= ~0x08;
            return this;
        }

        public final Builder percentFilled(int percentFilled) {
            this.percentFilled = percentFilled;
            initBits &= ~0x10;
            return this;
        }

        public final Builder star(String star) {
            // Optional.of throws NullPointerException on null, so a null star is refused; leaving
            // star unset keeps it absent.
            this.star = Optional.of(star);
            return this;
        }

        public final Builder publishType(String publishType) {
            this.publishType =
                Preconditions.checkNotNull(publishType,"publishType");
            initBits &= ~0x20;
            return this;
        }

        public ImmutablePercentCompletedPuzzle build() {
            // Any bit still set means a required attribute was never given. For example, if every
            // setter is called except solved, initBits is 0x08 and the message lists [solved].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePercentCompletedPuzzle(
                puzzleId,
                printDate,
                lastModified,
                solved,
                percentFilled,
                star,
                publishType);
        }

        private String formatRequiredAttributesMessage() {
            // Bits are tested in declaration order, so the listed names follow the field order.
            List<String> attributes = Lists.newArrayList();
            if ((initBits & 0x01) != 0) attributes.add("puzzleId");
            if ((initBits & 0x02) != 0) attributes.add("printDate");
            if ((initBits & 0x04) != 0) attributes.add("lastModified");
            if ((initBits & 0x08) != 0) attributes.add("solved");
            if ((initBits & 0x10) != 0) attributes.add("percentFilled");
            if ((initBits & 0x20) != 0) attributes.add("publishType");
            return "Cannot build PercentCompletedPuzzle, some of required attributes are not set "
                + attributes;
        }
    }
}
