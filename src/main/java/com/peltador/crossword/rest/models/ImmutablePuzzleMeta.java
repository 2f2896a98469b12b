package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable value built only through Builder, copyOf or the with* methods. Every field except
 * title is non-null once built, because the builder rejects nulls and build() refuses to run until
 * each required bit is cleared. The list fields are Guava ImmutableLists, so getters hand them out
 * without copying.
 */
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
    private final com.google.common.collect.ImmutableList<String> links;
    private final com.google.common.collect.ImmutableList<String> layoutExtra;
    private final String author;
    private final com.google.common.collect.ImmutableList<Note> notes;

    /**
     * Private and unchecked. Callers must already have enforced the null rules, which
     * Builder.build() and the with* methods do. Passing null here for a required field would make
     * equals and hashCode throw later.
     */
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
            com.google.common.collect.ImmutableList<String> links,
            com.google.common.collect.ImmutableList<String> layoutExtra,
            String author,
            com.google.common.collect.ImmutableList<Note> notes) {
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
     * @return The value of the {@code author} attribute
     */
    @Override
    public String getAuthor() {
        return author;
    }

    /**
     * @return The value of the {@code copyright} attribute
     */
    @Override
    public String getCopyright() {
        return copyright;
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
     * @return The value of the {@code height} attribute
     */
    @Override
    public int getHeight() {
        return height;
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
     * @return The value of the {@code width} attribute
     */
    @Override
    public int getWidth() {
        return width;
    }

    /**
     * @return The value of the {@code layoutExtra} attribute
     */
    @Override
    public com.google.common.collect.ImmutableList<String> getLayoutExtra() {
        return layoutExtra;
    }

    /**
     * @return The value of the {@code links} attribute
     */
    @Override
    public com.google.common.collect.ImmutableList<String> getLinks() {
        return links;
    }

    /**
     * @return The value of the {@code notes} attribute
     */
    @Override
    public com.google.common.collect.ImmutableList<Note> getNotes() {
        return notes;
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getAuthor() author} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for author
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withAuthor(String value) {
        // The equals check runs before the null check, so withAuthor(null) on a built instance
        // returns false there and then throws from requireNonNull. It does not fail earlier or
        // return this.
        if (this.author.equals(value)) return this;
        // Required attribute: null is rejected here, matching the builder's author() rule.
        String newValue = com.google.common.base.Preconditions.checkNotNull(value, "author");
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, this.links, this.layoutExtra, newValue, this.notes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getCopyright() copyright} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for copyright
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withCopyright(String value) {
        if (this.copyright.equals(value)) return this;
        String newValue = com.google.common.base.Preconditions.checkNotNull(value, "copyright");
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, newValue, this.height, this.width, this.links, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getEditor() editor} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for editor
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withEditor(String value) {
        if (this.editor.equals(value)) return this;
        String newValue = com.google.common.base.Preconditions.checkNotNull(value, "editor");
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, newValue, this.copyright, this.height, this.width, this.links, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getFormatType() formatType} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for formatType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withFormatType(String value) {
        if (this.formatType.equals(value)) return this;
        String newValue = com.google.common.base.Preconditions.checkNotNull(value, "formatType");
        return new ImmutablePuzzleMeta(newValue, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, this.links, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getHeight() height} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for height
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withHeight(int value) {
        // Primitive comparison. Setting the same height returns the very same instance rather than
        // an equal copy.
        if (this.height == value) return this;
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, value, this.width, this.links, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object by replacing the {@link PuzzleMeta#getLayoutExtra() layoutExtra} attribute.
     * @param values The elements to set
     * @return A new immutable ImmutablePuzzleMeta instance
     */
    public final ImmutablePuzzleMeta withLayoutExtra(String... values) {
        // Varargs overload has no identity shortcut and always allocates a new instance.
        // ImmutableList.copyOf rejects null elements, so a null entry throws here.
        com.google.common.collect.ImmutableList<String> newValue = com.google.common.collect.ImmutableList.copyOf(values);
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, this.links, newValue, this.author, this.notes);
    }

    /**
     * Copy the current immutable object by replacing the {@link PuzzleMeta#getLayoutExtra() layoutExtra} attribute.
     * A shallow reference equality check is used on unboxed value of attribute to prevent copying of the same value by returning {@code this}.
     * @param values The elements to set
     * @return A new immutable ImmutablePuzzleMeta instance
     */
    public final ImmutablePuzzleMeta withLayoutExtra(Iterable<String> values) {
        // Only an identical list reference short-circuits. An equal but distinct Iterable still
        // builds a new instance with an equal list.
        if (this.layoutExtra == values) return this;
        // copyOf on something that is already an ImmutableList may reuse it. Other iterables are
        // copied, so later changes by the caller do not leak in.
        com.google.common.collect.ImmutableList<String> newValue = com.google.common.collect.ImmutableList.copyOf(values);
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, this.links, newValue, this.author, this.notes);
    }

    /**
     * Copy the current immutable object by replacing the {@link PuzzleMeta#getLinks() links} attribute.
     * @param values The elements to set
     * @return A new immutable ImmutablePuzzleMeta instance
     */
    public final ImmutablePuzzleMeta withLinks(String... values) {
        com.google.common.collect.ImmutableList<String> newValue = com.google.common.collect.ImmutableList.copyOf(values);
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, newValue, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object by replacing the {@link PuzzleMeta#getLinks() links} attribute.
     * A shallow reference equality check is used on unboxed value of attribute to prevent copying of the same value by returning {@code this}.
     * @param values The elements to set
     * @return A new immutable ImmutablePuzzleMeta instance
     */
    public final ImmutablePuzzleMeta withLinks(Iterable<String> values) {
        // Same reference-only shortcut as withLayoutExtra; an equal but separate list still
        // produces a new object.
        if (this.links == values) return this;
        com.google.common.collect.ImmutableList<String> newValue = com.google.common.collect.ImmutableList.copyOf(values);
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, newValue, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object by replacing the {@link PuzzleMeta#getNotes() notes} attribute.
     * @param values The elements to set
     * @return A new immutable ImmutablePuzzleMeta instance
     */
    public final ImmutablePuzzleMeta withNotes(Note... values) {
        com.google.common.collect.ImmutableList<Note> newValue = com.google.common.collect.ImmutableList.copyOf(values);
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, this.links, this.layoutExtra, this.author, newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link PuzzleMeta#getNotes() notes} attribute.
     * A shallow reference equality check is used on unboxed value of attribute to prevent copying of the same value by returning {@code this}.
     * @param values The elements to set
     * @return A new immutable ImmutablePuzzleMeta instance
     */
    public final ImmutablePuzzleMeta withNotes(Iterable<? extends Note> values) {
        // The parameter accepts Iterable of any Note subtype. The copy narrows it to
        // ImmutableList<Note>, which is why the shortcut is reference-only.
        if (this.notes == values) return this;
        com.google.common.collect.ImmutableList<Note> newValue = com.google.common.collect.ImmutableList.copyOf(values);
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, this.links, this.layoutExtra, this.author, newValue);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getPrintDate() printDate} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for printDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withPrintDate(String value) {
        if (this.printDate.equals(value)) return this;
        String newValue = com.google.common.base.Preconditions.checkNotNull(value, "printDate");
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, newValue, this.printDotw, this.editor, this.copyright, this.height, this.width, this.links, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getPrintDotw() printDotw} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for printDotw
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withPrintDotw(Integer value) {
        // Integer.equals, not ==, so boxed values outside the small cache still compare by value
        // (e.g. two separate Integer 200 objects count as equal).
        if (this.printDotw.equals(value)) return this;
        Integer newValue = com.google.common.base.Preconditions.checkNotNull(value, "printDotw");
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, newValue, this.editor, this.copyright, this.height, this.width, this.links, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getPublishType() publishType} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for publishType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withPublishType(String value) {
        if (this.publishType.equals(value)) return this;
        String newValue = com.google.common.base.Preconditions.checkNotNull(value, "publishType");
        return new ImmutablePuzzleMeta(this.formatType, newValue, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, this.links, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getTitle() title} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for title (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withTitle(String value) {
        // title is the only nullable attribute, so this uses a null-safe comparison.
        // withTitle(null) on a null title returns this, and null is allowed through without a
        // check.
        if (com.google.common.base.Objects.equal(this.title, value)) return this;
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, value, this.printDate, this.printDotw, this.editor, this.copyright, this.height, this.width, this.links, this.layoutExtra, this.author, this.notes);
    }

    /**
     * Copy the current immutable object with a value for the {@link PuzzleMeta#getWidth() width} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for width
     * @return A modified copy of the {@code this} object
     */
    public final ImmutablePuzzleMeta withWidth(int value) {
        if (this.width == value) return this;
        return new ImmutablePuzzleMeta(this.formatType, this.publishType, this.title, this.printDate, this.printDotw, this.editor, this.copyright, this.height, value, this.links, this.layoutExtra, this.author, this.notes);
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePuzzleMeta} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePuzzleMeta
                && equalTo((ImmutablePuzzleMeta) another);
    }

    /**
     * Field order mirrors hashCode. Only title may be null, so it alone uses NullSafe.equal; the
     * others can call equals directly because the builder guarantees they are non-null.
     */
    private boolean equalTo(ImmutablePuzzleMeta another) {
        return this.formatType.equals(another.formatType)
                && this.publishType.equals(another.publishType)
                && com.google.common.base.Objects.equal(this.title, another.title)
                && this.printDate.equals(another.printDate)
                && this.printDotw.equals(another.printDotw)
                && this.editor.equals(another.editor)
                && this.copyright.equals(another.copyright)
                && this.height == another.height
                && this.width == another.width
                && this.links.equals(another.links)
                && this.layoutExtra.equals(another.layoutExtra)
                && this.author.equals(another.author)
                && this.notes.equals(another.notes);
    }

    /**
     * Computes a hash code from attributes: {@code formatType}, {@code publishType}, {@code title}, {@code printDate}, {@code printDotw}, {@code editor}, {@code copyright}, {@code height}, {@code width}, {@code links}, {@code layoutExtra}, {@code author}, {@code notes}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Seed 31, multiplier 17 per field in declaration order, with int overflow wrapping
        // silently. With every field hashing to 0 the result would be 31*17^13. Changing the order
        // or multiplier changes hashes but not equality.
        int h = 31;
        h = h * 17 + formatType.hashCode();
        h = h * 17 + publishType.hashCode();
        // Null-safe hash because title may be null; every other field is non-null.
        h = h * 17 + com.google.common.base.Objects.hashCode(title);
        h = h * 17 + printDate.hashCode();
        h = h * 17 + printDotw.hashCode();
        h = h * 17 + editor.hashCode();
        h = h * 17 + copyright.hashCode();
        // Primitive ints are added directly, so height 15 and width 15 each contribute 15 at their
        // step.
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
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Null values are omitted, so in practice only a missing title disappears from the output.
        return com.google.common.base.MoreObjects.toStringHelper("PuzzleMeta")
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
     * Creates an immutable copy of a {@link PuzzleMeta} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable PuzzleMeta instance
     */
    public static ImmutablePuzzleMeta copyOf(PuzzleMeta instance) {
        // Already immutable, so the same instance is returned without copying. This works because
        // the class is final and never changes after construction.
        if (instance instanceof ImmutablePuzzleMeta) {
            return (ImmutablePuzzleMeta) instance;
        }
        return ImmutablePuzzleMeta.builder()
                .from(instance)
                .build();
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
     *    .addLinks|addAllLinks(String) // {@link PuzzleMeta#getLinks() links} elements
     *    .addLayoutExtra|addAllLayoutExtra(String) // {@link PuzzleMeta#getLayoutExtra() layoutExtra} elements
     *    .author(String) // required {@link PuzzleMeta#getAuthor() author}
     *    .addNotes|addAllNotes(Note) // {@link PuzzleMeta#getNotes() notes} elements
     *    .build();
     * </pre>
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
         * One bit per required attribute. title and the three lists have none, because they are
         * optional or may be empty.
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
         * 0x1ff sets all nine required bits (0x1 through 0x100). Each setter clears its own bit,
         * and build() demands zero. A new required attribute needs its own bit here, plus a
         * matching line in formatRequiredAttributesMessage.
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
        /**
         * List builders start empty, so a build() with no add* calls yields empty lists, never
         * null.
         */
        private com.google.common.collect.ImmutableList.Builder<String> links = com.google.common.collect.ImmutableList.builder();
        private com.google.common.collect.ImmutableList.Builder<String> layoutExtra = com.google.common.collect.ImmutableList.builder();
        private String author;
        private com.google.common.collect.ImmutableList.Builder<Note> notes = com.google.common.collect.ImmutableList.builder();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PuzzleMeta} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PuzzleMeta instance) {
            com.google.common.base.Preconditions.checkNotNull(instance, "instance");
            formatType(instance.getFormatType());
            publishType(instance.getPublishType());
            {
                String title = instance.getTitle();
                // A null title from the source leaves any title already set on this builder in
                // place instead of clearing it.
                if (title != null) {
                    title(title);
                }
            }
            printDate(instance.getPrintDate());
            // The getters are called on an arbitrary PuzzleMeta. A null from any required getter
            // throws here instead of producing an invalid instance.
            printDotw(instance.getPrintDotw());
            editor(instance.getEditor());
            copyright(instance.getCopyright());
            height(instance.getHeight());
            width(instance.getWidth());
            addAllLinks(instance.getLinks());
            addAllLayoutExtra(instance.getLayoutExtra());
            author(instance.getAuthor());
            addAllNotes(instance.getNotes());
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getFormatType() formatType} attribute.
         * @param formatType The value for formatType
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder formatType(String formatType) {
            this.formatType = com.google.common.base.Preconditions.checkNotNull(formatType, "formatType");
            // Clearing the bit records that the attribute was set, even if the value equals a
            // default.
            initBits &= ~INIT_BIT_FORMAT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getPublishType() publishType} attribute.
         * @param publishType The value for publishType
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder publishType(String publishType) {
            this.publishType = com.google.common.base.Preconditions.checkNotNull(publishType, "publishType");
            initBits &= ~INIT_BIT_PUBLISH_TYPE;
            return this;
        }

        /**
         * Initializes the optional value {@link PuzzleMeta#getTitle() title} to title.
         * @param title The value for title 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder title(String title) {
            // No init bit: title is optional, and null is stored as given.
            this.title = title;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getPrintDate() printDate} attribute.
         * @param printDate The value for printDate
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder printDate(String printDate) {
            this.printDate = com.google.common.base.Preconditions.checkNotNull(printDate, "printDate");
            initBits &= ~INIT_BIT_PRINT_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getPrintDotw() printDotw} attribute.
         * @param printDotw The value for printDotw
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder printDotw(Integer printDotw) {
            this.printDotw = com.google.common.base.Preconditions.checkNotNull(printDotw, "printDotw");
            initBits &= ~INIT_BIT_PRINT_DOTW;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getEditor() editor} attribute.
         * @param editor The value for editor
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder editor(String editor) {
            this.editor = com.google.common.base.Preconditions.checkNotNull(editor, "editor");
            initBits &= ~INIT_BIT_EDITOR;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getCopyright() copyright} attribute.
         * @param copyright The value for copyright
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder copyright(String copyright) {
            this.copyright = com.google.common.base.Preconditions.checkNotNull(copyright, "copyright");
            initBits &= ~INIT_BIT_COPYRIGHT;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getHeight() height} attribute.
         * @param height The value for height 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder height(int height) {
            // Setting 0 still counts as initialized. The bit, not the value, tracks presence,
            // since an int cannot be null.
            this.height = height;
            initBits &= ~INIT_BIT_HEIGHT;
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getWidth() width} attribute.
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
         * @param element A links element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLinks(String element) {
            // Guava's list builder rejects null elements. A null link fails at add time, not at
            // build().
            links.add(element);
            return this;
        }

        /**
         * Adds elements to {@link PuzzleMeta#getLinks() links} list.
         * @param elements An array of links elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLinks(String... elements) {
            links.add(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link PuzzleMeta#getLinks() links} list.
         * @param elements An iterable of links elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder links(Iterable<String> elements) {
            // Replaces the accumulator, dropping anything added earlier, then appends the given
            // elements.
            this.links = com.google.common.collect.ImmutableList.builder();
            return addAllLinks(elements);
        }

        /**
         * Adds elements to {@link PuzzleMeta#getLinks() links} list.
         * @param elements An iterable of links elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllLinks(Iterable<String> elements) {
            links.addAll(elements);
            return this;
        }

        /**
         * Adds one element to {@link PuzzleMeta#getLayoutExtra() layoutExtra} list.
         * @param element A layoutExtra element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLayoutExtra(String element) {
            layoutExtra.add(element);
            return this;
        }

        /**
         * Adds elements to {@link PuzzleMeta#getLayoutExtra() layoutExtra} list.
         * @param elements An array of layoutExtra elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLayoutExtra(String... elements) {
            layoutExtra.add(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link PuzzleMeta#getLayoutExtra() layoutExtra} list.
         * @param elements An iterable of layoutExtra elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder layoutExtra(Iterable<String> elements) {
            // Starts a fresh accumulator, so earlier addLayoutExtra calls are discarded.
            this.layoutExtra = com.google.common.collect.ImmutableList.builder();
            return addAllLayoutExtra(elements);
        }

        /**
         * Adds elements to {@link PuzzleMeta#getLayoutExtra() layoutExtra} list.
         * @param elements An iterable of layoutExtra elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllLayoutExtra(Iterable<String> elements) {
            layoutExtra.addAll(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link PuzzleMeta#getAuthor() author} attribute.
         * @param author The value for author
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder author(String author) {
            this.author = com.google.common.base.Preconditions.checkNotNull(author, "author");
            initBits &= ~INIT_BIT_AUTHOR;
            return this;
        }

        /**
         * Adds one element to {@link PuzzleMeta#getNotes() notes} list.
         * @param element A notes element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addNotes(Note element) {
            notes.add(element);
            return this;
        }

        /**
         * Adds elements to {@link PuzzleMeta#getNotes() notes} list.
         * @param elements An array of notes elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addNotes(Note... elements) {
            notes.add(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link PuzzleMeta#getNotes() notes} list.
         * @param elements An iterable of notes elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder notes(Iterable<? extends Note> elements) {
            // Discards previously added notes before appending.
            this.notes = com.google.common.collect.ImmutableList.builder();
            return addAllNotes(elements);
        }

        /**
         * Adds elements to {@link PuzzleMeta#getNotes() notes} list.
         * @param elements An iterable of notes elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllNotes(Iterable<? extends Note> elements) {
            notes.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutablePuzzleMeta ImmutablePuzzleMeta}.
         * @return An immutable instance of PuzzleMeta
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutablePuzzleMeta build() {
            // Any remaining set bit means a required setter was never called. The exception
            // message names each missing attribute.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePuzzleMeta(
                    formatType,
                    publishType,
                    title,
                    printDate,
                    printDotw,
                    editor,
                    copyright,
                    height,
                    width,
                    links.build(),
                    layoutExtra.build(),
                    author,
                    notes.build());
        }

        private String formatRequiredAttributesMessage() {
            // Lists the missing attributes in bit order. With only width and author unset, this
            // produces "... not set [width, author]".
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
