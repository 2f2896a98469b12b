package com.peltador.crossword.rest.models;

import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.primitives.Booleans;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable value for a note whose fields are set once at construction and never reassigned, so an
 * instance can be shared across threads. Every field is non-null when built through the builder or
 * the with-methods, because both reject null before construction. equals, hashCode and toString
 * read the fields directly and do not call the inherited accessors.
 */
public final class ImmutableNote extends Note {
  private final boolean isSpoiler;
  private final SupportedPlatforms supportedPlatforms;
  private final String text;

  private ImmutableNote(ImmutableNote.Builder builder) {
    this.supportedPlatforms = builder.supportedPlatforms;
    this.text = builder.text;
    // When the builder never had isSpoiler set, the default comes from the superclass
    // implementation of isSpoiler(). The override in this class cannot be used here because the
    // field it returns is still unassigned. A builder that was explicitly given false keeps false,
    // even if the superclass default is true.
    this.isSpoiler = builder.isSpoilerIsSet() ? builder.isSpoiler : super.isSpoiler();
  }

  /**
   * This constructor assigns its arguments with no checks, so callers must already have rejected
   * nulls. The with-methods do that before calling it.
   */
  private ImmutableNote(
      boolean isSpoiler,
      SupportedPlatforms supportedPlatforms,
      String text) {
    this.isSpoiler = isSpoiler;
    this.supportedPlatforms = supportedPlatforms;
    this.text = text;
  }

  /**
   * @return The value of the {@code isSpoiler} attribute
   */
  @Override
  public boolean isSpoiler() {
    return isSpoiler;
  }

  /**
   * @return The value of the {@code supportedPlatforms} attribute
   */
  @Override
  public SupportedPlatforms getSupportedPlatforms() {
    return supportedPlatforms;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String getText() {
    return text;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Note#isSpoiler() isSpoiler} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSpoiler
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNote withIsSpoiler(boolean value) {
    // Returning this when the value is unchanged avoids an allocation and keeps reference
    // identity. For example, withIsSpoiler(false) on a non-spoiler note returns the same object.
    if (this.isSpoiler == value) return this;
    return new ImmutableNote(value, this.supportedPlatforms, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Note#getSupportedPlatforms() supportedPlatforms} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for supportedPlatforms
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNote withSupportedPlatforms(SupportedPlatforms value) {
    // Returning this is decided by reference identity only. An equal but distinct
    // SupportedPlatforms still produces a new instance. A null argument fails at the
    // requireNonNull on the next line rather than here, because the stored field is never null.
    if (this.supportedPlatforms == value) return this;
    SupportedPlatforms newValue = Preconditions.checkNotNull(value, "supportedPlatforms");
    return new ImmutableNote(this.isSpoiler, newValue, this.text);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Note#getText() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNote withText(String value) {
    // equals is called on the stored text, which is never null, so a null argument makes this test
    // false. The null is then rejected by requireNonNull on the next line.
    if (this.text.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "text");
    return new ImmutableNote(this.isSpoiler, this.supportedPlatforms, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNote} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // The instanceof test also rejects null. Only another ImmutableNote can be equal, so a
    // different Note implementation with the same values compares unequal.
    return another instanceof ImmutableNote
        && equalTo((ImmutableNote) another);
  }

  private boolean equalTo(ImmutableNote another) {
    return isSpoiler == another.isSpoiler
        && supportedPlatforms.equals(another.supportedPlatforms)
        && text.equals(another.text);
  }

  /**
   * Computes a hash code from attributes: {@code isSpoiler}, {@code supportedPlatforms}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The seed is 31 and each field folds in with a multiplier of 17. With two fields, for
    // example, this gives (31*17 + a)*17 + b. Field order therefore changes the result, so it has
    // to stay in step with equalTo if fields are added or reordered.
    int h = 31;
    h = h * 17 + Booleans.hashCode(isSpoiler);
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
    // The output is labelled "Note" rather than the class name. omitNullValues has no visible
    // effect here because no field can be null.
    return MoreObjects.toStringHelper("Note")
        .omitNullValues()
        .add("isSpoiler", isSpoiler)
        .add("supportedPlatforms", supportedPlatforms)
        .add("text", text)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Note} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Note instance
   */
  public static ImmutableNote copyOf(Note instance) {
    // An existing ImmutableNote is returned as-is without copying, which is valid because its
    // state can never change. Any other Note is copied through its accessors. That copy fails if
    // the source returns null for supportedPlatforms or text.
    if (instance instanceof ImmutableNote) {
      return (ImmutableNote) instance;
    }
    return ImmutableNote.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNote ImmutableNote}.
   * <pre>
   * ImmutableNote.builder()
   *    .isSpoiler(boolean) // optional {@link Note#isSpoiler() isSpoiler}
   *    .supportedPlatforms(com.peltador.crossword.rest.models.SupportedPlatforms) // required {@link Note#getSupportedPlatforms() supportedPlatforms}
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
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all of them set (0x3 covers both)
     * and each setter clears its bit. A value of zero means every required attribute has been
     * given.
     */
    private static final long INIT_BIT_SUPPORTED_PLATFORMS = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    /**
     * This bit lives in the separate optBits word. It shares the value 0x1 with
     * INIT_BIT_SUPPORTED_PLATFORMS without conflict because the two words are never mixed.
     */
    private static final long OPT_BIT_IS_SPOILER = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private boolean isSpoiler;
    private SupportedPlatforms supportedPlatforms;
    private String text;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Note} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Note instance) {
      Preconditions.checkNotNull(instance, "instance");
      // The source's isSpoiler value is always copied as explicitly set, so the built note keeps
      // that value instead of falling back to the default.
      isSpoiler(instance.isSpoiler());
      supportedPlatforms(instance.getSupportedPlatforms());
      text(instance.getText());
      return this;
    }

    /**
     * Initializes the value for the {@link Note#isSpoiler() isSpoiler} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Note#isSpoiler() isSpoiler}.</em>
     * @param isSpoiler The value for isSpoiler 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isSpoiler(boolean isSpoiler) {
      this.isSpoiler = isSpoiler;
      // This records that isSpoiler was given, so build() can tell an explicit false apart from
      // never setting it.
      optBits |= OPT_BIT_IS_SPOILER;
      return this;
    }

    /**
     * Initializes the value for the {@link Note#getSupportedPlatforms() supportedPlatforms} attribute.
     * @param supportedPlatforms The value for supportedPlatforms 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder supportedPlatforms(SupportedPlatforms supportedPlatforms) {
      this.supportedPlatforms = Preconditions.checkNotNull(supportedPlatforms, "supportedPlatforms");
      initBits &= ~INIT_BIT_SUPPORTED_PLATFORMS;
      return this;
    }

    /**
     * Initializes the value for the {@link Note#getText() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Preconditions.checkNotNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    private boolean isSpoilerIsSet() {
      return (optBits & OPT_BIT_IS_SPOILER) != 0;
    }

    /**
     * Builds a new {@link ImmutableNote ImmutableNote}.
     * @return An immutable instance of Note
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNote build() {
      // Any remaining bit means a required attribute was never set. Nothing is constructed in that
      // case, and the message lists the missing attributes by name.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNote(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Names are reported in bit order. With initBits 0x3, for example, the message ends with
      // "[supportedPlatforms, text]".
      if ((initBits & INIT_BIT_SUPPORTED_PLATFORMS) != 0) attributes.add("supportedPlatforms");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build Note, some of required attributes are not set " + attributes;
    }
  }
}
