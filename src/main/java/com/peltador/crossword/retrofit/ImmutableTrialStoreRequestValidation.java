package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link TrialStoreRequestValidation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTrialStoreRequestValidation.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableTrialStoreRequestValidation implements TrialStoreRequestValidation {
  // Both fields are non-null, because the builder rejects null and build() refuses to run until
  // both are set.
  private final String data;
  private final String puzzleid;

  // Only the builder calls this, so the values arrive already checked for null.
  private ImmutableTrialStoreRequestValidation(String data, String puzzleid) {
    this.data = data;
    this.puzzleid = puzzleid;
  }

  /**
   * @return The value of the {@code data} attribute
   */
  @Override
  public String data() {
    return data;
  }

  /**
   * @return The value of the {@code puzzleid} attribute
   */
  @Override
  public String puzzleid() {
    return puzzleid;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTrialStoreRequestValidation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The identity check is a shortcut; equalTo below gives the same answer.
    if (this == another) return true;
    return another instanceof ImmutableTrialStoreRequestValidation
        && equalTo((ImmutableTrialStoreRequestValidation) another);
  }

  // No null guards are needed here, because every instance is built with both fields set.
  private boolean equalTo(ImmutableTrialStoreRequestValidation another) {
    return data.equals(another.data)
        && puzzleid.equals(another.puzzleid);
  }

  /**
   * Computes a hash code from attributes: {@code data}, {@code puzzleid}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 31 and mixes each field with a multiplier of 17, so the field order
    // matters. For example, with hashes 1 and 2: (31*17+1)*17+2 = 8978.
    int h = 31;
    h = h * 17 + data.hashCode();
    h = h * 17 + puzzleid.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TrialStoreRequestValidation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues would drop null fields, but these fields are never null, so both always
    // print.
    return MoreObjects.toStringHelper("TrialStoreRequestValidation")
        .omitNullValues()
        .add("data", data)
        .add("puzzleid", puzzleid)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableTrialStoreRequestValidation ImmutableTrialStoreRequestValidation}.
   * <pre>
   * ImmutableTrialStoreRequestValidation.builder()
   *    .data(String) // required {@link TrialStoreRequestValidation#data() data}
   *    .puzzleid(String) // required {@link TrialStoreRequestValidation#puzzleid() puzzleid}
   *    .build();
   * </pre>
   * @return A new ImmutableTrialStoreRequestValidation builder
   */
  public static ImmutableTrialStoreRequestValidation.Builder builder() {
    return new ImmutableTrialStoreRequestValidation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTrialStoreRequestValidation ImmutableTrialStoreRequestValidation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. A set bit means the attribute has not been supplied
     * yet.
     */
    private static final long INIT_BIT_DATA = 0x1L;
    private static final long INIT_BIT_PUZZLEID = 0x2L;
    /**
     * 0x3 marks both data and puzzleid as missing until their setters clear them.
     */
    private long initBits = 0x3L;

    private String data;
    private String puzzleid;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link TrialStoreRequestValidation#data() data} attribute.
     * @param data The value for data 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(String data) {
      this.data = Preconditions.checkNotNull(data, "data");
      // Clearing the bit happens only after the null check passes, so a rejected null leaves the
      // attribute marked missing.
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link TrialStoreRequestValidation#puzzleid() puzzleid} attribute.
     * @param puzzleid The value for puzzleid 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder puzzleid(String puzzleid) {
      this.puzzleid = Preconditions.checkNotNull(puzzleid, "puzzleid");
      initBits &= ~INIT_BIT_PUZZLEID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTrialStoreRequestValidation ImmutableTrialStoreRequestValidation}.
     * @return An immutable instance of TrialStoreRequestValidation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTrialStoreRequestValidation build() {
      // A nonzero value means at least one required setter was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTrialStoreRequestValidation(data, puzzleid);
    }

    /**
     * Lists every attribute whose bit is still set, in declaration order, e.g. "[data, puzzleid]"
     * when neither was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      if ((initBits & INIT_BIT_PUZZLEID) != 0) attributes.add("puzzleid");
      return "Cannot build TrialStoreRequestValidation, some of required attributes are not set " + attributes;
    }
  }
}
