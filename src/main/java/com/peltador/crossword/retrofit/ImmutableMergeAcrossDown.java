package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link MergeAcrossDown}.
 *
 * @see MergeAcrossDown
 */
public final class ImmutableMergeAcrossDown implements MergeAcrossDown {
  private final String displayName;

  private ImmutableMergeAcrossDown(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Returns the display name.
   */
  @Override
  public String getDisplayName() {
    return displayName;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMergeAcrossDown} that have equal
   * attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only instances of this exact final class compare equal, so another MergeAcrossDown
    // implementation holding the same name is never equal.
    return this == another
        || another instanceof ImmutableMergeAcrossDown
            && equalTo((ImmutableMergeAcrossDown) another);
  }

  private boolean equalTo(ImmutableMergeAcrossDown another) {
    return displayName.equals(another.displayName);
  }

  /**
   * Computes a hash code from the attribute values.
   */
  @Override
  public int hashCode() {
    // 527 is 31 * 17, the seed shared by every value class in this package; with one attribute,
    // equal names always give equal hashes.
    return displayName.hashCode() + 527;
  }

  /**
   * Prints the immutable value {@code MergeAcrossDown} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MergeAcrossDown")
        .omitNullValues()
        .add("displayName", displayName)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableMergeAcrossDown ImmutableMergeAcrossDown}.
   * <pre>
   * ImmutableMergeAcrossDown.builder()
   *    .displayName(String) // required {@link MergeAcrossDown#getDisplayName() displayName}
   *    .build();
   * </pre>
   * @return A new ImmutableMergeAcrossDown builder
   */
  public static ImmutableMergeAcrossDown.Builder builder() {
    return new ImmutableMergeAcrossDown.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMergeAcrossDown ImmutableMergeAcrossDown}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    private String displayName;
    /**
     * Each required attribute owns one bit here; its setter clears that bit, so build can succeed
     * only once initBits reaches zero.
     */
    private long initBits = 0x1L;

    private Builder() {
    }

    /**
     * Sets the value for {@link MergeAcrossDown#getDisplayName() displayName}.
     * @param displayName the display name
     * @return This builder for chaining
     */
    public final Builder displayName(String displayName) {
      // Null is rejected at the setter, so equals and hashCode can dereference displayName without
      // a null check.
      this.displayName = Preconditions.checkNotNull(displayName, "displayName");
      initBits &= ~0x1L;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMergeAcrossDown ImmutableMergeAcrossDown}.
     * @return An immutable instance of MergeAcrossDown
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMergeAcrossDown build() {
      // A nonzero initBits means at least one required setter was never called; the message names
      // each missing attribute.
      if (initBits != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMergeAcrossDown(displayName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Bit 0x1 is displayName; this check must stay paired with the mask cleared in its setter.
      if ((initBits & 0x1L) != 0) attributes.add("displayName");
      return "Cannot build MergeAcrossDown, some of required attributes are not set " + attributes;
    }
  }
}
