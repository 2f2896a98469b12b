package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

@SuppressWarnings({"all"})
public final class ImmutablePuzzleMeta implements PuzzleMeta {
    private final String formatType;
    private final String publishType;
    private final String title;
    private final String printDate;
    private final Integer printDotw;
    private final String editor;
    private final String copyright;
    private final int height;
    private final int width;
    private final ImmutableList<String> links;
    private final ImmutableList<String> layoutExtra;
    private final String author;
    private final ImmutableList<Note> notes;

    private ImmutablePuzzleMeta(
            String formatType,
            String publishType,
            String title,
            String printDate,
            Integer printDotw,
            String editor,
            String copyright,
            int height,
            int width,
            ImmutableList<String> links,
            ImmutableList<String> layoutExtra,
            String author,
            ImmutableList<Note> notes) {
        this.formatType = formatType;
        this.publishType = publishType;
        this.title = title;
        this.printDate = printDate;
        this.printDotw = printDotw;
        this.editor = editor;
        this.copyright = copyright;
        this.height = height;
        this.width = width;
        this.links = links;
        this.layoutExtra = layoutExtra;
        this.author = author;
        this.notes = notes;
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
     * @return The value of the {@code title} attribute
     */
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * @return The value of the {@code printDate} attribute
     */
    @Override
    public String getPrintDate() {
        return printDate;
    }

    /**
     * @return The value of the {@code printDotw} attribute
     */
    @Override
    public Integer getPrintDotw() {
        return printDotw;
    }

    /**
     * @return The value of the {@code editor} attribute
     */
    @Override
    public String getEditor() {
        return editor;
    }

    /**
     * @return The value of the {@code copyright} attribute
     */
    @Override
    public String getCopyright() {
        return copyright;
    }

    /**
     * @return The value of the {@code height} attribute
     */
    @Override
    public int getHeight() {
        return height;
    }

    /**
     * @return The value of the {@code width} attribute
     */
    @Override
    public int getWidth() {
        return width;
    }

    /**
     * @return The value of the {@code links} attribute
     */
    @Override
    public ImmutableList<String> getLinks() {
        return links;
    }

    /**
     * @return The value of the {@code layoutExtra} attribute
     */
    @Override
    public ImmutableList<String> getLayoutExtra() {
        return layoutExtra;
    }

    /**
     * @return The value of the {@code author} attribute
     */
    @Override
    public String getAuthor() {
        return author;
    }

    /**
     * @return The value of the {@code notes} attribute
     */
    @Override
    public ImmutableList<Note> getNotes() {
        return notes;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePuzzleMeta} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePuzzleMeta
                && equalTo((ImmutablePuzzleMeta) another);
    }

    private boolean equalTo(ImmutablePuzzleMeta another) {
        // Only title may be null and goes through Objects.equal; every other reference field is
        // dereferenced directly, which holds because the builder rejects null for them and
        // requires them before build().
        return formatType.equals(another.formatType)
                && publishType.equals(another.publishType)
                && Objects.equal(title, another.title)
                && printDate.equals(another.printDate)
                && printDotw.equals(another.printDotw)
                && editor.equals(another.editor)
                && copyright.equals(another.copyright)
                && height == another.height
                && width == another.width
                && links.equals(another.links)
                && layoutExtra.equals(another.layoutExtra)
                && author.equals(another.author)
                && notes.equals(another.notes);
    }

    /**
     * Computes a hash code from attributes: {@code formatType}, {@code publishType}, {@code title}, {@code printDate}, {@code printDotw}, {@code editor}, {@code copyright}, {@code height}, {@code width}, {@code links}, {@code layoutExtra}, {@code author}, {@code notes}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Seed 527 is 31 * 17 and each later field folds in as h * 17 + field; the order must
        // match equalTo's field set so equal instances hash alike. Overflow just wraps.
        int h = formatType.hashCode() + 527;
        h = h * 17 + publishType.hashCode();
        // Objects.hashCode gives 0 for a null title, matching the null-tolerant comparison in
        // equalTo.
        h = h * 17 + Objects.hashCode(title);
        h = h * 17 + printDate.hashCode();
        h = h * 17 + printDotw.hashCode();
        h = h * 17 + editor.hashCode();
        h = h * 17 + copyright.hashCode();
        h = h * 17 + height;
        h = h * 17 + width;
        h = h * 17 + links.hashCode();
        h = h * 17 + layoutExtra.hashCode();
        h = h * 17 + author.hashCode();
        h = h * 17 + notes.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PuzzleMeta} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // omitNullValues drops a null title from the output; the other reference fields cannot be
        // null here.
        return MoreObjects.toStringHelper("PuzzleMeta")
                .omitNullValues()
                .add("formatType", formatType)
                .add("publishType", publishType)
                .add("title", title)
                .add("printDate", printDate)
                .add("printDotw", printDotw)
                .add("editor", editor)
                .add("copyright", copyright)
                .add("height", height)
                .add("width", width)
                .add("links", links)
                .add("layoutExtra", layoutExtra)
                .add("author", author)
                .add("notes", notes)
                .toString();
    }

    /**
     * Creates a builder for {@link ImmutablePuzzleMeta ImmutablePuzzleMeta}.
     * <pre>
     * ImmutablePuzzleMeta.builder()
     *    .formatType(String) // required {@link PuzzleMeta#getFormatType() formatType}
     *    .publishType(String) // required {@link PuzzleMeta#getPublishType() publishType}
     *    .title(String | null) // nullable {@link PuzzleMeta#getTitle() title}
     *    .printDate(String) // required {@link PuzzleMeta#getPrintDate() printDate}
     *    .printDotw(Integer) // required {@link PuzzleMeta#getPrintDotw() printDotw}
     *    .editor(String) // required {@link PuzzleMeta#getEditor() editor}
     *    .copyright(String) // required {@link PuzzleMeta#getCopyright() copyright}
     *    .height(int) // required {@link PuzzleMeta#getHeight() height}
     *    .width(int) // required {@link PuzzleMeta#getWidth() width}
     *    .addLinks(String) // {@link PuzzleMeta#getLinks() links} elements
     *    .addLayoutExtra(String) // {@link PuzzleMeta#getLayoutExtra() layoutExtra} elements
     *    .author(String) // required {@link PuzzleMeta#getAuthor() author}
     *    .addNotes(Note) // {@link PuzzleMeta#getNotes() notes} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutablePuzzleMeta builder
     */
    public static ImmutablePuzzleMeta.Builder builder() {
        return new ImmutablePuzzleMeta.Builder();
    }

    /**
     * Builds instances of type {@link ImmutablePuzzleMeta ImmutablePuzzleMeta}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * One bit per required attribute; links, layoutExtra, notes and title have none because
         * they may be left unset.
         */
        private static final long INIT_BIT_FORMAT_TYPE = 0x1L;
        private static final long INIT_BIT_PUBLISH_TYPE = 0x2L;
        private static final long INIT_BIT_PRINT_DATE = 0x4L;
        private static final long INIT_BIT_PRINT_DOTW = 0x8L;
        private static final long INIT_BIT_EDITOR = 0x10L;
        private static final long INIT_BIT_COPYRIGHT = 0x20L;
        private static final long INIT_BIT_HEIGHT = 0x40L;
        private static final long INIT_BIT_WIDTH = 0x80L;
        private static final long INIT_BIT_AUTHOR = 0x100L;
        /**
         * 0x1ff is the nine required bits 0x1 through 0x100 all set; a new required attribute
         * needs its bit added here too.
         */
        private long initBits = 0x1ffL;

        private String formatType;
        private String publishType;
        private String title;
        private String printDate;
        private Integer printDotw;
        private String editor;
        private String copyright;
        private int height;
        private int width;
        private ImmutableList.Builder<String> links = ImmutableList.builder();
        private ImmutableList.Builder<String> layoutExtra = ImmutableList.builder();
        private String author;
        private ImmutableList.Builder<Note> notes = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getFormatType() formatType} attribute.
         *
         * @param formatType The value for formatType
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder formatType(String formatType) {
            // Null is rejected here, before the bit is cleared, so a null call leaves the
            // attribute counted as missing.
            this.formatType = Preconditions.checkNotNull(formatType, "formatType");
            // Clearing the bit marks the attribute as set; calling again overwrites the value and
            // leaves the bit clear.
            initBits &= ~INIT_BIT_FORMAT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getPublishType() publishType} attribute.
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
         * Initializes the nullable value for the {@link PuzzleMeta#getTitle() title} attribute.
         *
         * @param title The value for title (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(String title) {
            // No init bit: title is optional and null is accepted.
            this.title = title;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getPrintDate() printDate} attribute.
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
         * Initializes the value for the {@link PuzzleMeta#getPrintDotw() printDotw} attribute.
         *
         * @param printDotw The value for printDotw
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder printDotw(Integer printDotw) {
            this.printDotw = Preconditions.checkNotNull(printDotw, "printDotw");
            initBits &= ~INIT_BIT_PRINT_DOTW;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getEditor() editor} attribute.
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
         * Initializes the value for the {@link PuzzleMeta#getCopyright() copyright} attribute.
         *
         * @param copyright The value for copyright
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder copyright(String copyright) {
            this.copyright = Preconditions.checkNotNull(copyright, "copyright");
            initBits &= ~INIT_BIT_COPYRIGHT;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getHeight() height} attribute.
         *
         * @param height The value for height
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder height(int height) {
            // A primitive int has no null to detect, so only the bit shows whether height was
            // given; 0 is accepted as a value.
            this.height = height;
            initBits &= ~INIT_BIT_HEIGHT;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getWidth() width} attribute.
         *
         * @param width The value for width
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder width(int width) {
            this.width = width;
            initBits &= ~INIT_BIT_WIDTH;
            return this;
        }

        /**
         * Adds one element to {@link PuzzleMeta#getLinks() links} list.
         *
         * @param element A links element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLinks(String element) {
            // Elements accumulate in call order and duplicates are kept; ImmutableList.Builder
            // rejects a null element.
            this.links.add(element);
            return this;
        }

        /**
         * Adds one element to {@link PuzzleMeta#getLayoutExtra() layoutExtra} list.
         *
         * @param element A layoutExtra element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLayoutExtra(String element) {
            this.layoutExtra.add(element);
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getAuthor() author} attribute.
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
         * Adds one element to {@link PuzzleMeta#getNotes() notes} list.
         *
         * @param element A notes element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addNotes(Note element) {
            this.notes.add(element);
            return this;
        }

        /**
         * Builds a new {@link ImmutablePuzzleMeta ImmutablePuzzleMeta}.
         *
         * @return An immutable instance of PuzzleMeta
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePuzzleMeta build() {
            // Any bit still set means a required setter was never called; with no attributes set
            // the message lists all nine names.
            if (this.initBits != 0) throw new IllegalStateException(formatRequiredAttributesMessage());
            // The list builders are materialized only here, so building twice yields lists holding
            // the same elements.
            return new ImmutablePuzzleMeta(
                    this.formatType,
                    this.publishType,
                    this.title,
                    this.printDate,
                    this.printDotw,
                    this.editor,
                    this.copyright,
                    this.height,
                    this.width,
                    this.links.build(),
                    this.layoutExtra.build(),
                    this.author,
                    this.notes.build());
        }

        /**
         * Names are listed in bit order, not call order, so the message is stable for the same
         * missing set.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_FORMAT_TYPE) != 0) attributes.add("formatType");
            if ((initBits & INIT_BIT_PUBLISH_TYPE) != 0) attributes.add("publishType");
            if ((initBits & INIT_BIT_PRINT_DATE) != 0) attributes.add("printDate");
            if ((initBits & INIT_BIT_PRINT_DOTW) != 0) attributes.add("printDotw");
            if ((initBits & INIT_BIT_EDITOR) != 0) attributes.add("editor");
            if ((initBits & INIT_BIT_COPYRIGHT) != 0) attributes.add("copyright");
            if ((initBits & INIT_BIT_HEIGHT) != 0) attributes.add("height");
            if ((initBits & INIT_BIT_WIDTH) != 0) attributes.add("width");
            if ((initBits & INIT_BIT_AUTHOR) != 0) attributes.add("author");
            return "Cannot build PuzzleMeta, some of required attributes are not set " + attributes;
        }
    }
}
