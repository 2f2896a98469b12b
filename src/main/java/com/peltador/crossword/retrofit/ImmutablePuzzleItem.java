/*
 * Describes one puzzle with seven required attributes and three optional progress attributes,
 * filled only through the nested Builder. The builder keeps a seven-bit mask of required
 * attributes still unset, and build() throws with their names if any remain; solved, percentFilled
 * and star default to absent. The required String setters reject null and the constructor is
 * private, so equalTo and hashCode dereference every field directly.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link PuzzleItem}.
 * <p/>
 * Information about a single puzzle.
 */
public final class ImmutablePuzzleItem implements PuzzleItem {
    private final int puzzleId;
    private final int version;
    private final String printDate;
    private final String formatType;
    private final String publishType;
    private final String author;
    private final String editor;
    /**
     * Absent differs from Optional.of(false) or Optional.of(0) in equals and toString, so an item
     * with no progress data is distinguishable from one at zero.
     */
    private final Optional<Boolean> solved;
    private final Optional<Integer> percentFilled;
    private final Optional<String> star;

    private ImmutablePuzzleItem(
        int puzzleId,
        int version,
        String printDate,
        String formatType,
        String publishType,
        String author,
        String editor,
        Optional<Boolean> solved,
        Optional<Integer> percentFilled,
        Optional<String> star) {

        this.puzzleId = puzzleId;
        this.version = version;
        this.printDate = printDate;
        this.formatType = formatType;
        this.publishType = publishType;
        this.author = author;
        this.editor = editor;
        this.solved = solved;
        this.percentFilled = percentFilled;
        this.star = star;
    }

    @Override public int puzzleId() {
        return puzzleId;
    }

    @Override public int version() {
        return version;
    }

    @Override public String printDate() {
        return printDate;
    }

    @Override public String formatType() {
        return formatType;
    }

    @Override public String publishType() {
        return publishType;
    }

    @Override public String author() {
        return author;
    }

    @Override public String editor() {
        return editor;
    }

    @Override public Optional<Boolean> solved() {
        return solved;
    }

    @Override public Optional<Integer> percentFilled() {
        return percentFilled;
    }

    @Override public Optional<String> star() {
        return star;
    }

    @Override public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePuzzleItem
            && equalTo((ImmutablePuzzleItem) another);
    }

    private boolean equalTo(ImmutablePuzzleItem another) {
        return puzzleId == another.puzzleId
            && version == another.version
            && printDate.equals(another.printDate)
            && formatType.equals(another.formatType)
            && publishType.equals(another.publishType)
            && author.equals(another.author)
            && editor.equals(another.editor)
            && solved.equals(another.solved)
            && percentFilled.equals(another.percentFilled)
            && star.equals(another.star);
    }

    @Override public int hashCode() {
        int h = 527;
        // Folds fields in declaration order as h * 17 + next after the 527 seed. For puzzleId 3
        // and version 2, the value is (527 + 3) * 17 + 2 = 9012 before printDate is folded in.
        h = h + puzzleId;
        h = h * 17 + version;
        h = h * 17 + printDate.hashCode();
        h = h * 17 + formatType.hashCode();
        h = h * 17 + publishType.hashCode();
        h = h * 17 + author.hashCode();
        h = h * 17 + editor.hashCode();
        h = h * 17 + solved.hashCode();
        h = h * 17 + percentFilled.hashCode();
        h = h * 17 + star.hashCode();
        return h;
    }

    @Override public String toString() {
        // The optional fields are unwrapped with orNull, so absent ones are dropped by
        // omitNullValues, while the seven required fields always print.
        return MoreObjects.toStringHelper("PuzzleItem")
            .omitNullValues()
            .add("puzzleId", puzzleId)
            .add("version", version)
            .add("printDate", printDate)
            .add("formatType", formatType)
            .add("publishType", publishType)
            .add("author", author)
            .add("editor", editor)
            .add("solved", solved.orNull())
            .add("percentFilled", percentFilled.orNull())
            .add("star", star.orNull())
            .toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * 0x7f has seven bits, one per required attribute from 0x01 for puzzleId to 0x40 for
         * editor; the optional setters never touch it.
         */
        private long initBits = 0x7f;

        private int puzzleId;
        private int version;
        private String printDate;
        private String formatType;
        private String publishType;
        private String author;
        private String editor;
        private Optional<Boolean> solved = Optional.absent();
        private Optional<Integer> percentFilled = Optional.absent();
        private Optional<String> star = Optional.absent();

        private Builder() {
        }

        public final Builder puzzleId(int puzzleId) {
            this.puzzleId = puzzleId;
            // puzzleId and version are ints with no null check, so 0 is accepted and still counts
            // as set.
            initBits &= ~0x01;
            return this;
        }

        public final Builder version(int version) {
            this.version = version;
            initBits &= ~0x02;
            return this;
        }

        public final Builder printDate(String printDate) {
            // Null is rejected immediately with a NullPointerException whose message is the
            // attribute name, and the bit is cleared only after the check passes, so a failed call
            // leaves printDate counted as missing.
            this.printDate = Preconditions.checkNotNull(printDate,"printDate");
            initBits &= ~0x04;
            return this;
        }

        public final Builder formatType(String formatType) {
            this.formatType = Preconditions.checkNotNull(formatType,"formatType");
            initBits &= ~0x08;
            return this;
        }

        public final Builder publishType(String publishType) {
            this.publishType =
                Preconditions.checkNotNull(publishType,"publishType");
            initBits &= ~0x10;
            return this;
        }

        public final Builder author(String author) {
            this.author = Preconditions.checkNotNull(author,"author");
            initBits &= ~0x20;
            return this;
        }

        public final Builder editor(String editor) {
            this.editor = Preconditions.checkNotNull(editor,"editor");
            initBits &= ~0x40;
            return this;
        }

        public final Builder solved(boolean solved) {
            // The primitive is boxed into the Optional, and once it is set, no setter returns
            // solved to absent.
            this.solved = Optional.of(solved);
            return this;
        }

        public final Builder percentFilled(int percentFilled) {
            this.percentFilled = Optional.of(percentFilled);
            return this;
        }

        public final Builder star(String star) {
            // Optional.of throws NullPointerException on null, so passing null for star fails here
            // instead of at build().
            this.star = Optional.of(star);
            return this;
        }

        public ImmutablePuzzleItem build() {
            // For example, a builder given everything except author and editor has initBits 0x60,
            // and the message lists [author, editor].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePuzzleItem(
                puzzleId,
                version,
                printDate,
                formatType,
                publishType,
                author,
                editor,
                solved,
                percentFilled,
                star);
        }

        private String formatRequiredAttributesMessage() {
            // Names are added in bit order, which matches the field declaration order.
            List<String> attributes = Lists.newArrayList();
            if ((initBits & 0x01) != 0) attributes.add("puzzleId");
            if ((initBits & 0x02) != 0) attributes.add("version");
            if ((initBits & 0x04) != 0) attributes.add("printDate");
            if ((initBits & 0x08) != 0) attributes.add("formatType");
            if ((initBits & 0x10) != 0) attributes.add("publishType");
            if ((initBits & 0x20) != 0) attributes.add("author");
            if ((initBits & 0x40) != 0) attributes.add("editor");
            return "Cannot build PuzzleItem, some of required attributes are not set "
                + attributes;
        }
    }
}
