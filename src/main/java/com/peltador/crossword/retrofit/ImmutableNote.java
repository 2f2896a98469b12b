package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

/**
 * Immutable implementation of {@link Note}.
 *
 * @see Note
 */
public final class ImmutableNote extends Note {
  private final SupportedPlatforms supportedPlatforms;
  private final String text;
  private final boolean isSpoiler;

  private ImmutableNote(Builder builder) {
    this.supportedPlatforms = builder.supportedPlatforms;
    this.text = builder.text;
    // Falls back to the default from Note when not set on the builder
    this.isSpoiler = builder.isSpoilerIsSet()
        ? builder.isSpoiler
        : super.isSpoiler();
  }

  /**
   * Returns whether the note is a spoiler.
   */
  @Override
  public boolean isSpoiler() {
    return isSpoiler;
  }

  /**
   * Returns the supported platforms for this note.
   */
  @Override
  public SupportedPlatforms getSupportedPlatforms() {
    return supportedPlatforms;
  }

  /**
   * Returns the text for a particular note.
   */
  @Override
  public String getText() {
    return text;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNote} that have equal attribute
   * values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    return this == another
        || another instanceof ImmutableNote
            && equalTo((ImmutableNote) another);
  }

  private boolean equalTo(ImmutableNote another) {
    // The boolean is compared first because it is cheapest; the other fields were null-checked in
    // their setters.
    return isSpoiler == another.isSpoiler
        && supportedPlatforms.equals(another.supportedPlatforms)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from the attribute values.
   */
  @Override
  public int hashCode() {
    // Example of the fold: each step multiplies the running hash by 17 and adds the next
    // attribute's hash, so the field order changes the result.
    int h = Booleans.hashCode(isSpoiler) + 527;
    h = h * 17 + supportedPlatforms.hashCode();
    h = h * 17 + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Note} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Note")
        .omitNullValues()
        .add("isSpoiler", isSpoiler)
        .add("supportedPlatforms", supportedPlatforms)
        .add("text", text)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableNote ImmutableNote}.
   * <pre>
   * ImmutableNote.builder()
   *    .isSpoiler(boolean) // optional {@link Note#isSpoiler() isSpoiler}
   *    .supportedPlatforms(SupportedPlatforms) // required {@link Note#getSupportedPlatforms() supportedPlatforms}
   *    .text(String) // required {@link Note#getText() text}
   *    .build();
   * </pre>
   * @return A new ImmutableNote builder
   */
  public static ImmutableNote.Builder builder() {
    return new ImmutableNote.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNote ImmutableNote}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    private boolean isSpoiler;
    private SupportedPlatforms supportedPlatforms;
    private String text;
    /**
     * Optional attributes get bits in optBits; unlike initBits, these start at zero and are set,
     * not cleared, by their setters.
     */
    private long optBits;
    /**
     * 0x3 marks two required attributes: bit 0x1 is supportedPlatforms and bit 0x2 is text.
     */
    private long initBits = 0x3L;

    private Builder() {
    }

    /**
     * Sets the optional value for {@link Note#isSpoiler() isSpoiler}.
     * @param isSpoiler whether the note is a spoiler
     * @return This builder for chaining
     */
    public final Builder isSpoiler(boolean isSpoiler) {
      // A later call overwrites an earlier value; only the presence bit matters to the
      // constructor.
      this.isSpoiler = isSpoiler;
      optBits |= 0x1L;
      return this;
    }

    /**
     * Sets the value for {@link Note#getSupportedPlatforms() supportedPlatforms}.
     * @param supportedPlatforms the supported platforms for this note
     * @return This builder for chaining
     */
    public final Builder supportedPlatforms(SupportedPlatforms supportedPlatforms) {
      this.supportedPlatforms = Preconditions.checkNotNull(supportedPlatforms, "supportedPlatforms");
      initBits &= ~0x1L;
      return this;
    }

    /**
     * Sets the value for {@link Note#getText() text}.
     * @param text the text of the note
     * @return This builder for chaining
     */
    public final Builder text(String text) {
      this.text = Preconditions.checkNotNull(text, "text");
      initBits &= ~0x2L;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNote ImmutableNote}.
     * @return An immutable instance of Note
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableNote build() {
      if (initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNote(this);
    }

    private boolean isSpoilerIsSet() {
      return (optBits & 0x1L) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & 0x1L) != 0) attributes.add("supportedPlatforms");
      if ((initBits & 0x2L) != 0) attributes.add("text");
      return "Cannot build Note, some of required attributes are not set " + attributes;
    }
  }
}
