package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable implementation of {@link PuzzleItem}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePuzzleItem.builder()}.
 */
public final class ImmutablePuzzleItem implements PuzzleItem {
  private final int puzzleId;
  private final int version;
  private final String printDate;
  private final String formatType;
  private final String publishType;
  private final String author;
  private final String editor;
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

  /**
   * @return The value of the {@code author} attribute
   */
  @Override
  public String author() {
    return author;
  }

  /**
   * @return The value of the {@code editor} attribute
   */
  @Override
  public String editor() {
    return editor;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePuzzleItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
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

  /**
   * @return The value of the {@code formatType} attribute
   */
  @Override
  public String formatType() {
    return formatType;
  }

  @Override
  public int hashCode() {
    int h = 527;
    h += puzzleId;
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

  @Override
  public Optional<Integer> percentFilled() {
    return percentFilled;
  }

  /**
   * @return The value of the {@code printDate} attribute
   */
  @Override
  public String printDate() {
    return printDate;
  }

  /**
   * @return The value of the {@code publishType} attribute
   */
  @Override
  public String publishType() {
    return publishType;
  }

  @Override
  public int puzzleId() {
    return puzzleId;
  }

  @Override
  public Optional<Boolean> solved() {
    return solved;
  }

  @Override
  public Optional<String> star() {
    return star;
  }

  /**
   * Prints the immutable value {@code PuzzleItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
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

  @Override
  public int version() {
    return version;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleItem#author() author} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for author
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleItem withAuthor(String value) {
    if (this.author.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "author");
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, this.formatType, this.publishType,
        newValue, this.editor, this.solved, this.percentFilled, this.star);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleItem#editor() editor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for editor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleItem withEditor(String value) {
    if (this.editor.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "editor");
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, this.formatType, this.publishType,
        this.author, newValue, this.solved, this.percentFilled, this.star);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleItem#formatType() formatType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for formatType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleItem withFormatType(String value) {
    if (this.formatType.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "formatType");
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, newValue, this.publishType,
        this.author, this.editor, this.solved, this.percentFilled, this.star);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link PuzzleItem#percentFilled() percentFilled} attribute.
   * @param value The value for percentFilled
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleItem withPercentFilled(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (percentFilled.equals(newValue)) return this;
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, this.formatType, this.publishType,
        this.author, this.editor, this.solved, newValue, this.star);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleItem#printDate() printDate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for printDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleItem withPrintDate(String value) {
    if (this.printDate.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "printDate");
    return new ImmutablePuzzleItem(this.puzzleId, this.version, newValue, this.formatType, this.publishType,
        this.author, this.editor, this.solved, this.percentFilled, this.star);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleItem#publishType() publishType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for publishType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleItem withPublishType(String value) {
    if (this.publishType.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "publishType");
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, this.formatType, newValue,
        this.author, this.editor, this.solved, this.percentFilled, this.star);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleItem#puzzleId() puzzleId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for puzzleId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleItem withPuzzleId(int value) {
    if (this.puzzleId == value) return this;
    return new ImmutablePuzzleItem(value, this.version, this.printDate, this.formatType, this.publishType,
        this.author, this.editor, this.solved, this.percentFilled, this.star);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link PuzzleItem#solved() solved} attribute.
   * @param value The value for solved
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleItem withSolved(boolean value) {
    Optional<Boolean> newValue = Optional.of(value);
    if (solved.equals(newValue)) return this;
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, this.formatType, this.publishType,
        this.author, this.editor, newValue, this.percentFilled, this.star);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link PuzzleItem#star() star} attribute.
   * @param value The value for star
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleItem withStar(String value) {
    Optional<String> newValue = Optional.of(value);
    if (star.equals(newValue)) return this;
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, this.formatType, this.publishType,
        this.author, this.editor, this.solved, this.percentFilled, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PuzzleItem#version() version} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for version
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePuzzleItem withVersion(int value) {
    if (this.version == value) return this;
    return new ImmutablePuzzleItem(this.puzzleId, value, this.printDate, this.formatType, this.publishType,
        this.author, this.editor, this.solved, this.percentFilled, this.star);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PuzzleItem#percentFilled() percentFilled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for percentFilled
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleItem withPercentFilled(Optional<Integer> value) {
    Optional<Integer> newValue = Preconditions.checkNotNull(value, "percentFilled");
    if (percentFilled.equals(newValue)) return this;
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, this.formatType, this.publishType,
        this.author, this.editor, this.solved, newValue, this.star);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PuzzleItem#solved() solved} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for solved
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleItem withSolved(Optional<Boolean> value) {
    Optional<Boolean> newValue = Preconditions.checkNotNull(value, "solved");
    if (solved.equals(newValue)) return this;
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, this.formatType, this.publishType,
        this.author, this.editor, newValue, this.percentFilled, this.star);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PuzzleItem#star() star} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for star
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePuzzleItem withStar(Optional<String> value) {
    Optional<String> newValue = Preconditions.checkNotNull(value, "star");
    if (star.equals(newValue)) return this;
    return new ImmutablePuzzleItem(this.puzzleId, this.version, this.printDate, this.formatType, this.publishType,
        this.author, this.editor, this.solved, this.percentFilled, newValue);
  }

  /**
   * Creates an immutable copy of a {@link PuzzleItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PuzzleItem instance
   */
  public static ImmutablePuzzleItem copyOf(PuzzleItem instance) {
    if (instance instanceof ImmutablePuzzleItem) {
      return (ImmutablePuzzleItem) instance;
    }
    return ImmutablePuzzleItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePuzzleItem ImmutablePuzzleItem}.
   * <pre>
   * ImmutablePuzzleItem.builder()
   *    .puzzleId(int) // required {@link PuzzleItem#puzzleId() puzzleId}
   *    .version(int) // required {@link PuzzleItem#version() version}
   *    .printDate(String) // required {@link PuzzleItem#printDate() printDate}
   *    .formatType(String) // required {@link PuzzleItem#formatType() formatType}
   *    .publishType(String) // required {@link PuzzleItem#publishType() publishType}
   *    .author(String) // required {@link PuzzleItem#author() author}
   *    .editor(String) // required {@link PuzzleItem#editor() editor}
   *    .solved(boolean) // optional {@link PuzzleItem#solved() solved}
   *    .percentFilled(int) // optional {@link PuzzleItem#percentFilled() percentFilled}
   *    .star(String) // optional {@link PuzzleItem#star() star}
   *    .build();
   * </pre>
   * @return A new ImmutablePuzzleItem builder
   */
  public static ImmutablePuzzleItem.Builder builder() {
    return new ImmutablePuzzleItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePuzzleItem ImmutablePuzzleItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  public static final class Builder {
    private static final long INIT_BIT_PUZZLE_ID = 0x1L;
    private static final long INIT_BIT_VERSION = 0x2L;
    private static final long INIT_BIT_PRINT_DATE = 0x4L;
    private static final long INIT_BIT_FORMAT_TYPE = 0x8L;
    private static final long INIT_BIT_PUBLISH_TYPE = 0x10L;
    private static final long INIT_BIT_AUTHOR = 0x20L;
    private static final long INIT_BIT_EDITOR = 0x40L;
    private long initBits = 0x7fL;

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

    /**
     * Initializes the value for the {@link PuzzleItem#author() author} attribute.
     * @param author The value for author 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder author(String author) {
      this.author = Preconditions.checkNotNull(author, "author");
      initBits &= ~INIT_BIT_AUTHOR;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePuzzleItem ImmutablePuzzleItem}.
     * @return An immutable instance of PuzzleItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePuzzleItem build() {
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

    /**
     * Initializes the value for the {@link PuzzleItem#editor() editor} attribute.
     * @param editor The value for editor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder editor(String editor) {
      this.editor = Preconditions.checkNotNull(editor, "editor");
      initBits &= ~INIT_BIT_EDITOR;
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleItem#formatType() formatType} attribute.
     * @param formatType The value for formatType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder formatType(String formatType) {
      this.formatType = Preconditions.checkNotNull(formatType, "formatType");
      initBits &= ~INIT_BIT_FORMAT_TYPE;
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PuzzleItem} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PuzzleItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      puzzleId(instance.puzzleId());
      version(instance.version());
      printDate(instance.printDate());
      formatType(instance.formatType());
      publishType(instance.publishType());
      author(instance.author());
      editor(instance.editor());
      Optional<Boolean> solvedOptional = instance.solved();
      if (solvedOptional.isPresent()) {
        solved(solvedOptional);
      }
      Optional<Integer> percentFilledOptional = instance.percentFilled();
      if (percentFilledOptional.isPresent()) {
        percentFilled(percentFilledOptional);
      }
      Optional<String> starOptional = instance.star();
      if (starOptional.isPresent()) {
        star(starOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link PuzzleItem#percentFilled() percentFilled} to percentFilled.
     * @param percentFilled The value for percentFilled
     * @return {@code this} builder for chained invocation
     */
    public final Builder percentFilled(int percentFilled) {
      this.percentFilled = Optional.of(percentFilled);
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleItem#printDate() printDate} attribute.
     * @param printDate The value for printDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder printDate(String printDate) {
      this.printDate = Preconditions.checkNotNull(printDate, "printDate");
      initBits &= ~INIT_BIT_PRINT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleItem#publishType() publishType} attribute.
     * @param publishType The value for publishType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder publishType(String publishType) {
      this.publishType = Preconditions.checkNotNull(publishType, "publishType");
      initBits &= ~INIT_BIT_PUBLISH_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleItem#puzzleId() puzzleId} attribute.
     * @param puzzleId The value for puzzleId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder puzzleId(int puzzleId) {
      this.puzzleId = puzzleId;
      initBits &= ~INIT_BIT_PUZZLE_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link PuzzleItem#solved() solved} to solved.
     * @param solved The value for solved
     * @return {@code this} builder for chained invocation
     */
    public final Builder solved(boolean solved) {
      this.solved = Optional.of(solved);
      return this;
    }

    /**
     * Initializes the optional value {@link PuzzleItem#star() star} to star.
     * @param star The value for star
     * @return {@code this} builder for chained invocation
     */
    public final Builder star(String star) {
      this.star = Optional.of(star);
      return this;
    }

    /**
     * Initializes the value for the {@link PuzzleItem#version() version} attribute.
     * @param version The value for version 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder version(int version) {
      this.version = version;
      initBits &= ~INIT_BIT_VERSION;
      return this;
    }

    /**
     * Initializes the optional value {@link PuzzleItem#percentFilled() percentFilled} to percentFilled.
     * @param percentFilled The value for percentFilled
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder percentFilled(Optional<Integer> percentFilled) {
      this.percentFilled = Preconditions.checkNotNull(percentFilled, "percentFilled");
      return this;
    }

    /**
     * Initializes the optional value {@link PuzzleItem#solved() solved} to solved.
     * @param solved The value for solved
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder solved(Optional<Boolean> solved) {
      this.solved = Preconditions.checkNotNull(solved, "solved");
      return this;
    }

    /**
     * Initializes the optional value {@link PuzzleItem#star() star} to star.
     * @param star The value for star
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder star(Optional<String> star) {
      this.star = Preconditions.checkNotNull(star, "star");
      return this;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_PUZZLE_ID) != 0) attributes.add("puzzleId");
      if ((initBits & INIT_BIT_VERSION) != 0) attributes.add("version");
      if ((initBits & INIT_BIT_PRINT_DATE) != 0) attributes.add("printDate");
      if ((initBits & INIT_BIT_FORMAT_TYPE) != 0) attributes.add("formatType");
      if ((initBits & INIT_BIT_PUBLISH_TYPE) != 0) attributes.add("publishType");
      if ((initBits & INIT_BIT_AUTHOR) != 0) attributes.add("author");
      if ((initBits & INIT_BIT_EDITOR) != 0) attributes.add("editor");
      return "Cannot build PuzzleItem, some of required attributes are not set " + attributes;
    }
  }
}
