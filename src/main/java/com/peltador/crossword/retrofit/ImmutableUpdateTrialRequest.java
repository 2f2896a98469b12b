package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable implementation of {@link UpdateTrialRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdateTrialRequest.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableUpdateTrialRequest implements UpdateTrialRequest {
  // Both fields are non-null, because the builder rejects null and build() requires both.
  private final String trialKey;
  private final String expires;

  // Only the builder calls this, after checking that both values are present.
  private ImmutableUpdateTrialRequest(String trialKey, String expires) {
    this.trialKey = trialKey;
    this.expires = expires;
  }

  /**
   * @return The value of the {@code trialKey} attribute
   */
  @Override
  public String trialKey() {
    return trialKey;
  }

  /**
   * @return The value of the {@code expires} attribute
   */
  @Override
  public String expires() {
    return expires;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateTrialRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateTrialRequest
        && equalTo((ImmutableUpdateTrialRequest) another);
  }

  // No null guards are needed here, because both fields are always set.
  private boolean equalTo(ImmutableUpdateTrialRequest another) {
    return trialKey.equals(another.trialKey)
        && expires.equals(another.expires);
  }

  /**
   * Computes a hash code from attributes: {@code trialKey}, {@code expires}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 31, then h*17 plus each field hash in order, so swapping the field values changes
    // the hash.
    int h = 31;
    h = h * 17 + trialKey.hashCode();
    h = h * 17 + expires.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateTrialRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("UpdateTrialRequest")
        .omitNullValues()
        .add("trialKey", trialKey)
        .add("expires", expires)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateTrialRequest ImmutableUpdateTrialRequest}.
   * <pre>
   * ImmutableUpdateTrialRequest.builder()
   *    .trialKey(String) // required {@link UpdateTrialRequest#trialKey() trialKey}
   *    .expires(String) // required {@link UpdateTrialRequest#expires() expires}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateTrialRequest builder
   */
  public static ImmutableUpdateTrialRequest.Builder builder() {
    return new ImmutableUpdateTrialRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateTrialRequest ImmutableUpdateTrialRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 tracks trialKey and bit 0x2 tracks expires. A set bit means the value is still
     * missing.
     */
    private static final long INIT_BIT_TRIAL_KEY = 0x1L;
    private static final long INIT_BIT_EXPIRES = 0x2L;
    /**
     * Starts with both bits set, so neither attribute can be skipped.
     */
    private long initBits = 0x3L;

    /**
     * The fields are declared in a different order from the setters; only the bits decide what is
     * missing.
     */
    private String expires;
    private String trialKey;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link UpdateTrialRequest#trialKey() trialKey} attribute.
     * @param trialKey The value for trialKey 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trialKey(String trialKey) {
      this.trialKey = Preconditions.checkNotNull(trialKey, "trialKey");
      initBits &= ~INIT_BIT_TRIAL_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateTrialRequest#expires() expires} attribute.
     * @param expires The value for expires 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder expires(String expires) {
      this.expires = Preconditions.checkNotNull(expires, "expires");
      initBits &= ~INIT_BIT_EXPIRES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateTrialRequest ImmutableUpdateTrialRequest}.
     * @return An immutable instance of UpdateTrialRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateTrialRequest build() {
      // A nonzero value means trialKey, expires, or both were never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateTrialRequest(trialKey, expires);
    }

    /**
     * Names every attribute still missing, e.g. "[expires]" if only trialKey was given.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TRIAL_KEY) != 0) attributes.add("trialKey");
      if ((initBits & INIT_BIT_EXPIRES) != 0) attributes.add("expires");
      return "Cannot build UpdateTrialRequest, some of required attributes are not set " + attributes;
    }
  }
}
