package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link com.peltador.crossword.rest.models.PuzzleSummary}.
 * Use the builder to create immutable instances:
 * {@code ImmutablePuzzleSummary.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutablePuzzleSummary implements com.peltador.crossword.rest.models.PuzzleSummary {
  // Every field is final and set only by the constructor, so an instance never changes after it is
  // built.
  private final int puzzleId;
  private final String title;
  private final String author;
  private final String editor;
  private final String formatType;
  private final String publishType;
  private final String printDate;

  // Private, so instances come only from the Builder, copyOf or the with* methods. None of these
  // let a null String reach a field.
  private ImmutablePuzzleSummary(
      int puzzleId,
      String title,
      String author,
      String editor,
      String formatType,
      String publishType,
      String printDate) {
    // The constructor copies its arguments as given and does no null checks. Every caller must
    // already have checked its non-null String arguments.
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
   * Copy the current immutable object with a value for the {@code puzzleId} attribute.
   * A value equal to the previous one returns {@code this} instance.
   * @param value A new value for puzzleId
   * @return A modified copy or the{@code this} object
   */
  public final ImmutablePuzzleSummary withPuzzleId(int value) {
    // An int is compared with ==. An unchanged id returns the same instance, so callers must not
    // rely on getting a new object back.
    if (this.puzzleId == value) return this;
    return new ImmutablePuzzleSummary(
        value,
        this.title,
        this.author,
        this.editor,
        this.formatType,
        this.publishType,
        this.printDate);
  }

  /**
   * Copy the current immutable object with a value for the {@code title} attribute.
   * A value equal to the previous one returns {@code this} instance.
   * @param value A new value for title
   * @return A modified copy or the{@code this} object
   * @throws NullPointerException if value is null
   */
  public final ImmutablePuzzleSummary withTitle(String value) {
    // This call comes before the null check, which is safe because title is never null. A null
    // argument makes equals return false, and the next line then throws NullPointerException.
    if (this.title.equals(value)) return this;
    // This rejects null, so the invariant that every String field is non-null carries over to the
    // copy.
    String newValue = Preconditions.checkNotNull(value, "title");
    return new ImmutablePuzzleSummary(
        this.puzzleId,
        newValue,
        this.author,
        this.editor,
        this.formatType,
        this.publishType,
        this.printDate);
  }

  /**
   * Copy the current immutable object with a value for the {@code author} attribute.
   * A value equal to the previous one returns {@code this} instance.
   * @param value A new value for author
   * @return A modified copy or the{@code this} object
   * @throws NullPointerException if value is null
   */
  public final ImmutablePuzzleSummary withAuthor(String value) {
    // Same order as withTitle: the equality short-cut first, then the null check that throws.
    if (this.author.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "author");
    return new ImmutablePuzzleSummary(
        this.puzzleId,
        this.title,
        newValue,
        this.editor,
        this.formatType,
        this.publishType,
        this.printDate);
  }

  /**
   * Copy the current immutable object with a value for the {@code editor} attribute.
   * A value equal to the previous one returns {@code this} instance.
   * @param value A new value for editor
   * @return A modified copy or the{@code this} object
   * @throws NullPointerException if value is null
   */
  public final ImmutablePuzzleSummary withEditor(String value) {
    // An equal editor returns this. A null editor falls through to the check and throws.
    if (this.editor.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "editor");
    return new ImmutablePuzzleSummary(
        this.puzzleId,
        this.title,
        this.author,
        newValue,
        this.formatType,
        this.publishType,
        this.printDate);
  }

  /**
   * Copy the current immutable object with a value for the {@code formatType} attribute.
   * A value equal to the previous one returns {@code this} instance.
   * @param value A new value for formatType
   * @return A modified copy or the{@code this} object
   * @throws NullPointerException if value is null
   */
  public final ImmutablePuzzleSummary withFormatType(String value) {
    // String.equals is used here, so an equal but distinct String still returns this unchanged.
    if (this.formatType.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "formatType");
    return new ImmutablePuzzleSummary(
        this.puzzleId,
        this.title,
        this.author,
        this.editor,
        newValue,
        this.publishType,
        this.printDate);
  }

  /**
   * Copy the current immutable object with a value for the {@code publishType} attribute.
   * A value equal to the previous one returns {@code this} instance.
   * @param value A new value for publishType
   * @return A modified copy or the{@code this} object
   * @throws NullPointerException if value is null
   */
  public final ImmutablePuzzleSummary withPublishType(String value) {
    // An unchanged publishType returns this. Otherwise the value is null-checked before the copy
    // is built.
    if (this.publishType.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "publishType");
    return new ImmutablePuzzleSummary(
        this.puzzleId,
        this.title,
        this.author,
        this.editor,
        this.formatType,
        newValue,
        this.printDate);
  }

  /**
   * Copy the current immutable object with a value for the {@code printDate} attribute.
   * A value equal to the previous one returns {@code this} instance.
   * @param value A new value for printDate
   * @return A modified copy or the{@code this} object
   * @throws NullPointerException if value is null
   */
  public final ImmutablePuzzleSummary withPrintDate(String value) {
    // A null printDate throws below. An equal one returns this without allocating.
    if (this.printDate.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "printDate");
    return new ImmutablePuzzleSummary(
        this.puzzleId,
        this.title,
        this.author,
        this.editor,
        this.formatType,
        this.publishType,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePuzzleSummary} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The identity test skips the field-by-field comparison when both references are the same
    // object.
    if (this == another) return true;
    // instanceof also rejects null. Only this concrete class can be equal, so another
    // PuzzleSummary implementation with the same values compares unequal.
    return another instanceof ImmutablePuzzleSummary
        && equalTo((ImmutablePuzzleSummary) another);
  }

  private boolean equalTo(ImmutablePuzzleSummary another) {
    // The fields can be dereferenced without null guards because construction guarantees that
    // every String is non-null.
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
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash folds each field in with multiplier 17, starting from 31. For puzzleId 5 the first
    // step gives 31*17+5 = 532. Later steps overflow and wrap silently, which is harmless for
    // hashing.
    int h = 31;
    // Every attribute compared in equalTo is mixed in here, which keeps equal instances hashing
    // alike. A field added to one method must also be added to the other.
    h = h * 17 + puzzleId;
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
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect in practice, because no field of this class can be null.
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
   * Creates an immutable copy of a {@link com.peltador.crossword.rest.models.PuzzleSummary} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PuzzleSummary instance
   */
  public static ImmutablePuzzleSummary copyOf(PuzzleSummary instance) {
    // An instance that is already of this class is returned unchanged rather than copied. This is
    // valid because it cannot change.
    if (instance instanceof ImmutablePuzzleSummary) {
      return (ImmutablePuzzleSummary) instance;
    }
    // Any other implementation goes through the builder. Its accessors must return non-null
    // Strings, or the builder setters throw.
    return ImmutablePuzzleSummary.builder()
        .from(instance)
        .build();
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
    /**
     * Each required attribute owns one bit. build() fails while any of these bits is still set.
     */
    private static final long INIT_BIT_PUZZLE_ID = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_AUTHOR = 0x4L;
    private static final long INIT_BIT_EDITOR = 0x8L;
    private static final long INIT_BIT_FORMAT_TYPE = 0x10L;
    private static final long INIT_BIT_PUBLISH_TYPE = 0x20L;
    private static final long INIT_BIT_PRINT_DATE = 0x40L;
    /**
     * 0x7f sets the low seven bits, one for each required attribute. If only puzzleId and title
     * are set, the result is 0x7f & ~0x1 & ~0x2 = 0x7c, which is non-zero, so build() throws.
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
     * Fill a builder with attribute values from the provided {@code PuzzleSummary} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PuzzleSummary instance) {
      // Null is rejected before any accessor is called. This avoids a partial fill followed by a
      // NullPointerException from inside a getter.
      Preconditions.checkNotNull(instance, "instance");
      // Each setter clears its own bit, so a completed from() leaves initBits at zero. Fields
      // already set on the builder are overwritten.
      puzzleId(instance.getPuzzleId());
      title(instance.getTitle());
      author(instance.getAuthor());
      editor(instance.getEditor());
      formatType(instance.getFormatType());
      publishType(instance.getPublishType());
      printDate(instance.getPrintDate());
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleSummary#getPuzzleId() puzzleId} attribute.
     * @param puzzleId The value for puzzleId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder puzzleId(int puzzleId) {
      this.puzzleId = puzzleId;
      // The bit is cleared even when the value is 0. This tells an explicit zero apart from "never
      // set", which the int default cannot do.
      initBits &= ~INIT_BIT_PUZZLE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleSummary#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      // Null is rejected before the bit is cleared, so a failed call leaves title still counted as
      // missing.
      this.title = Preconditions.checkNotNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleSummary#getAuthor() author} attribute.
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
     * @return An immutable instance of PuzzleSummary
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePuzzleSummary build() {
      if (initBits != 0) {
        // The message lists every unset attribute at once, not only the first one found.
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Reaching this point means all seven bits are cleared, so every String field has passed a
      // non-null check.
      return new ImmutablePuzzleSummary(puzzleId, title, author, editor, formatType, publishType, printDate);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // The checks run in declaration order, so the missing names appear in that order in the
      // message.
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
