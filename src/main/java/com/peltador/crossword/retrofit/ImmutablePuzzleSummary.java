package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

@SuppressWarnings({"all"})
public final class ImmutablePuzzleSummary implements PuzzleSummary {
    private final int puzzleId;
    private final String title;
    private final String author;
    private final String editor;
    private final String formatType;
    private final String publishType;
    private final String printDate;

    private ImmutablePuzzleSummary(
            int puzzleId,
            String title,
            String author,
            String editor,
            String formatType,
            String publishType,
            String printDate) {
        this.puzzleId = puzzleId;
        this.title = title;
        this.author = author;
        this.editor = editor;
        this.formatType = formatType;
        this.publishType = publishType;
        this.printDate = printDate;
    }

    /**
     * @return The value of the {@code puzzleId} attribute
     */
    @Override
    public int getPuzzleId() {
        return puzzleId;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * @return The value of the {@code author} attribute
     */
    @Override
    public String getAuthor() {
        return author;
    }

    /**
     * @return The value of the {@code editor} attribute
     */
    @Override
    public String getEditor() {
        return editor;
    }

    /**
     * @return The value of the {@code formatType} attribute
     */
    @Override
    public String getFormatType() {
        return formatType;
    }

    /**
     * @return The value of the {@code publishType} attribute
     */
    @Override
    public String getPublishType() {
        return publishType;
    }

    /**
     * @return The value of the {@code printDate} attribute
     */
    @Override
    public String getPrintDate() {
        return printDate;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePuzzleSummary} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePuzzleSummary
                && equalTo((ImmutablePuzzleSummary) another);
    }

    private boolean equalTo(ImmutablePuzzleSummary another) {
        // puzzleId is compared first since it is a cheap int check before the string comparisons.
        return puzzleId == another.puzzleId
                && title.equals(another.title)
                && author.equals(another.author)
                && editor.equals(another.editor)
                && formatType.equals(another.formatType)
                && publishType.equals(another.publishType)
                && printDate.equals(another.printDate);
    }

    /**
     * Computes a hash code from attributes: {@code puzzleId}, {@code title}, {@code author}, {@code editor}, {@code formatType}, {@code publishType}, {@code printDate}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same 527-seed, multiply-by-17 scheme as the other value types; puzzleId is added as its
        // raw int value.
        int h = puzzleId + 527;
        h = h * 17 + title.hashCode();
        h = h * 17 + author.hashCode();
        h = h * 17 + editor.hashCode();
        h = h * 17 + formatType.hashCode();
        h = h * 17 + publishType.hashCode();
        h = h * 17 + printDate.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PuzzleSummary} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("PuzzleSummary")
                .omitNullValues()
                .add("puzzleId", puzzleId)
                .add("title", title)
                .add("author", author)
                .add("editor", editor)
                .add("formatType", formatType)
                .add("publishType", publishType)
                .add("printDate", printDate)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutablePuzzleSummary ImmutablePuzzleSummary}.
     * <pre>
     * ImmutablePuzzleSummary.builder()
     *    .puzzleId(int) // required {@link PuzzleSummary#getPuzzleId() puzzleId}
     *    .title(String) // required {@link PuzzleSummary#getTitle() title}
     *    .author(String) // required {@link PuzzleSummary#getAuthor() author}
     *    .editor(String) // required {@link PuzzleSummary#getEditor() editor}
     *    .formatType(String) // required {@link PuzzleSummary#getFormatType() formatType}
     *    .publishType(String) // required {@link PuzzleSummary#getPublishType() publishType}
     *    .printDate(String) // required {@link PuzzleSummary#getPrintDate() printDate}
     *    .build();
     * </pre>
     *
     * @return A new ImmutablePuzzleSummary builder
     */
    public static ImmutablePuzzleSummary.Builder builder() {
        return new ImmutablePuzzleSummary.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePuzzleSummary ImmutablePuzzleSummary}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PUZZLE_ID = 0x1L;
        private static final long INIT_BIT_TITLE = 0x2L;
        private static final long INIT_BIT_AUTHOR = 0x4L;
        private static final long INIT_BIT_EDITOR = 0x8L;
        private static final long INIT_BIT_FORMAT_TYPE = 0x10L;
        private static final long INIT_BIT_PUBLISH_TYPE = 0x20L;
        private static final long INIT_BIT_PRINT_DATE = 0x40L;
        /**
         * 0x7f is the seven bits 0x1 through 0x40 set, one per required attribute.
         */
        private long initBits = 0x7fL;

        private int puzzleId;
        private String title;
        private String author;
        private String editor;
        private String formatType;
        private String publishType;
        private String printDate;

        private Builder() {
        }

        /**
         * Initializes the value for the {@link PuzzleSummary#getPuzzleId() puzzleId} attribute.
         *
         * @param puzzleId The value for puzzleId
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder puzzleId(int puzzleId) {
            // Any int, including 0 or negative, counts as set; only the bit tracks presence.
            this.puzzleId = puzzleId;
            initBits &= ~INIT_BIT_PUZZLE_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleSummary#getTitle() title} attribute.
         *
         * @param title The value for title
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(String title) {
            this.title = Preconditions.checkNotNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleSummary#getAuthor() author} attribute.
         *
         * @param author The value for author
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder author(String author) {
            this.author = Preconditions.checkNotNull(author, "author");
            initBits &= ~INIT_BIT_AUTHOR;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleSummary#getEditor() editor} attribute.
         *
         * @param editor The value for editor
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder editor(String editor) {
            this.editor = Preconditions.checkNotNull(editor, "editor");
            initBits &= ~INIT_BIT_EDITOR;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleSummary#getFormatType() formatType} attribute.
         *
         * @param formatType The value for formatType
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder formatType(String formatType) {
            this.formatType = Preconditions.checkNotNull(formatType, "formatType");
            initBits &= ~INIT_BIT_FORMAT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleSummary#getPublishType() publishType} attribute.
         *
         * @param publishType The value for publishType
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder publishType(String publishType) {
            this.publishType = Preconditions.checkNotNull(publishType, "publishType");
            initBits &= ~INIT_BIT_PUBLISH_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleSummary#getPrintDate() printDate} attribute.
         *
         * @param printDate The value for printDate
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder printDate(String printDate) {
            this.printDate = Preconditions.checkNotNull(printDate, "printDate");
            initBits &= ~INIT_BIT_PRINT_DATE;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePuzzleSummary ImmutablePuzzleSummary}.
         *
         * @return An immutable instance of PuzzleSummary
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePuzzleSummary build() {
            // Throws IllegalStateException naming each required attribute not yet given.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePuzzleSummary(
                    puzzleId,
                    title,
                    author,
                    editor,
                    formatType,
                    publishType,
                    printDate);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_PUZZLE_ID) != 0) attributes.add("puzzleId");
            if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
            if ((initBits & INIT_BIT_AUTHOR) != 0) attributes.add("author");
            if ((initBits & INIT_BIT_EDITOR) != 0) attributes.add("editor");
            if ((initBits & INIT_BIT_FORMAT_TYPE) != 0) attributes.add("formatType");
            if ((initBits & INIT_BIT_PUBLISH_TYPE) != 0) attributes.add("publishType");
            if ((initBits & INIT_BIT_PRINT_DATE) != 0) attributes.add("printDate");
            return "Cannot build PuzzleSummary, some of required attributes are not set " + attributes;
        }
    }
}
