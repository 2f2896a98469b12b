package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;

import java.util.List;

/**
 * Immutable Commit; id and timestamp are required, timerDiff and resetTimer are absent unless set.
 */
public final class ImmutableCommit extends Commit {
  private final String id;
  private final Optional<Integer> timerDiff;
  private final Optional<Boolean> resetTimer;
  private final long timestamp;

  private ImmutableCommit(
      String id,
      Optional<Integer> timerDiff,
      Optional<Boolean> resetTimer,
      long timestamp) {
    this.id = id;
    this.timerDiff = timerDiff;
    this.resetTimer = resetTimer;
    this.timestamp = timestamp;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public Optional<Integer> getTimerDiff() {
    return timerDiff;
  }

  @Override
  public Optional<Boolean> getResetTimer() {
    return resetTimer;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCommit
        && equalTo((ImmutableCommit) another);
  }

  private boolean equalTo(ImmutableCommit another) {
    // id is non-null because the builder rejects null, and the Optionals are never null because
    // they start absent.
    return id.equals(another.id)
        && timerDiff.equals(another.timerDiff)
        && resetTimer.equals(another.resetTimer)
        && timestamp == another.timestamp;
  }

  @Override
  public int hashCode() {
    int h = 31;
    h = h * 17 + id.hashCode();
    h = h * 17 + timerDiff.hashCode();
    h = h * 17 + resetTimer.hashCode();
    // Longs.hashCode folds the 64-bit timestamp into an int using both halves.
    h = h * 17 + Longs.hashCode(timestamp);
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Commit")
        .omitNullValues()
        .add("id", id)
        .add("timerDiff", timerDiff.orNull())
        .add("resetTimer", resetTimer.orNull())
        .add("timestamp", timestamp)
        .toString();
  }

  /**
   * Creates a builder for {@code ImmutableCommit}.
   * @return A new ImmutableCommit builder
   */
  public static ImmutableCommit.Builder builder() {
    return new ImmutableCommit.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCommit ImmutableCommit}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TIMESTAMP = 0x2L;
    /**
     * Both required bits start set; build fails until id and timestamp have each been given.
     */
    private long initBits = 0x3L;

    private String id;
    private Optional<Integer> timerDiff = Optional.absent();
    private Optional<Boolean> resetTimer = Optional.absent();
    private long timestamp;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link Commit#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Preconditions.checkNotNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link Commit#getTimerDiff() timerDiff} to timerDiff.
     * @param timerDiff The value for timerDiff
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timerDiff(int timerDiff) {
      // Takes a primitive, so the wrapped value can never be null and Optional.of cannot fail
      // here.
      this.timerDiff = Optional.of(timerDiff);
      return this;
    }

    /**
     * Initializes the optional value {@link Commit#getResetTimer() resetTimer} to resetTimer.
     * @param resetTimer The value for resetTimer
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder resetTimer(boolean resetTimer) {
      this.resetTimer = Optional.of(resetTimer);
      return this;
    }

    /**
     * Initializes the value for the {@link Commit#getTimestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timestamp(long timestamp) {
      // Any long counts, including 0; only calling this setter clears the required bit.
      this.timestamp = timestamp;
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommit ImmutableCommit}.
     * @return An immutable instance of Commit
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommit build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCommit(id, timerDiff, resetTimer, timestamp);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      return "Cannot build Commit, some of required attributes are not set " + attributes;
    }
  }
}
