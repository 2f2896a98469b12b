/*
 * Describes one featured puzzle as an immutable value with seven required fields: an integer id, a
 * print date, format and publish types, author, editor and title. The nested Builder takes the
 * fields in any order, rejects null at each setter and tracks the missing ones in a seven-bit
 * mask. build throws with the list of missing names until all seven are set. Since every field is
 * non-null, equals, hashCode and toString read the fields directly.
 */
package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public final class ImmutableFeaturedPuzzle implements FeaturedPuzzle {
  /**
   * puzzleId is a boxed Integer but is never null in a built instance, so equalTo and hashCode
   * call its methods directly.
   */
  private final Integer puzzleId;
  private final String printDate;
  private final String formatType;
  private final String publishType;
  private final String author;
  private final String editor;
  private final String title;

  private ImmutableFeaturedPuzzle(
      Integer puzzleId,
      String printDate,
      String formatType,
      String publishType,
      String author,
      String editor,
      String title) {
    this.puzzleId = puzzleId;
    this.printDate = printDate;
    this.formatType = formatType;
    this.publishType = publishType;
    this.author = author;
    this.editor = editor;
    this.title = title;
  }

  @Override
  public Integer getPuzzleId() {
    return puzzleId;
  }

  @Override
  public String getPrintDate() {
    return printDate;
  }

  @Override
  public String getFormatType() {
    return formatType;
  }

  @Override
  public String getPublishType() {
    return publishType;
  }

  @Override
  public String getAuthor() {
    return author;
  }

  @Override
  public String getEditor() {
    return editor;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedPuzzle
        && equalTo((ImmutableFeaturedPuzzle) another);
  }

  private boolean equalTo(ImmutableFeaturedPuzzle another) {
    // Two puzzles are equal only when all seven fields match. Dates and types are compared as
    // exact strings, so any difference in case or format makes them unequal.
    return puzzleId.equals(another.puzzleId)
        && printDate.equals(another.printDate)
        && formatType.equals(another.formatType)
        && publishType.equals(another.publishType)
        && author.equals(another.author)
        && editor.equals(another.editor)
        && title.equals(another.title);
  }

  @Override
  public int hashCode() {
    // Starts at 31, then applies h = h*17 + field hash for each of the seven fields in declaration
    // order, with int wrap-around.
    int h = 31;
    h = h * 17 + puzzleId.hashCode();
    h = h * 17 + printDate.hashCode();
    h = h * 17 + formatType.hashCode();
    h = h * 17 + publishType.hashCode();
    h = h * 17 + author.hashCode();
    h = h * 17 + editor.hashCode();
    h = h * 17 + title.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("FeaturedPuzzle")
        .omitNullValues()
        .add("puzzleId", puzzleId)
        .add("printDate", printDate)
        .add("formatType", formatType)
        .add("publishType", publishType)
        .add("author", author)
        .add("editor", editor)
        .add("title", title)
        .toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Integer puzzleId;
    private String printDate;
    private String formatType;
    private String publishType;
    private String author;
    private String editor;
    private String title;
    /**
     * 0x7f sets bits 0 to 6, one per field from puzzleId (0x1) to title (0x40), and each setter
     * clears its own bit.
     */
    private long initBits = 0x7fL;

    private Builder() {
    }

    public final Builder puzzleId(Integer puzzleId) {
      // checkNotNull runs before the bit is cleared, so passing null throws and leaves puzzleId
      // still counted as missing.
      this.puzzleId = Preconditions.checkNotNull(puzzleId, "puzzleId");
      initBits &= ~0x1L;
      return this;
    }

    public final Builder printDate(String printDate) {
      this.printDate = Preconditions.checkNotNull(printDate, "printDate");
      initBits &= ~0x2L;
      return this;
    }

    public final Builder formatType(String formatType) {
      this.formatType = Preconditions.checkNotNull(formatType, "formatType");
      initBits &= ~0x4L;
      return this;
    }

    public final Builder publishType(String publishType) {
      this.publishType = Preconditions.checkNotNull(publishType, "publishType");
      initBits &= ~0x8L;
      return this;
    }

    public final Builder author(String author) {
      this.author = Preconditions.checkNotNull(author, "author");
      initBits &= ~0x10L;
      return this;
    }

    public final Builder editor(String editor) {
      this.editor = Preconditions.checkNotNull(editor, "editor");
      initBits &= ~0x20L;
      return this;
    }

    public final Builder title(String title) {
      this.title = Preconditions.checkNotNull(title, "title");
      initBits &= ~0x40L;
      return this;
    }

    public ImmutableFeaturedPuzzle build() {
      // A nonzero mask means at least one field was never set. Building anyway would leave a null
      // field that equalTo and hashCode dereference.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFeaturedPuzzle(
          puzzleId,
          printDate,
          formatType,
          publishType,
          author,
          editor,
          title);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Example: after setting only puzzleId and title, initBits is 0x7f & ~0x1 & ~0x40 = 0x3e.
      // The checks then add printDate, formatType, publishType, author and editor, in that order.
      if ((initBits & 0x1L) != 0) attributes.add("puzzleId");
      if ((initBits & 0x2L) != 0) attributes.add("printDate");
      if ((initBits & 0x4L) != 0) attributes.add("formatType");
      if ((initBits & 0x8L) != 0) attributes.add("publishType");
      if ((initBits & 0x10L) != 0) attributes.add("author");
      if ((initBits & 0x20L) != 0) attributes.add("editor");
      if ((initBits & 0x40L) != 0) attributes.add("title");
      return "Cannot build FeaturedPuzzle, some of required attributes are not set " + attributes;
    }
  }
}
