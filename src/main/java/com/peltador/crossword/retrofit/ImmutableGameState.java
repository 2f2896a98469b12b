package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/** Immutable implementation of {@link GameState}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGameState.builder()}.
 */
public final class ImmutableGameState implements GameState {
  /**
   * Never null, because it is required and null-checked in the builder.
   */
  private final GameStateResults results;
  /**
   * Never null, because it is required and null-checked in the builder.
   */
  private final String status;

  private ImmutableGameState(GameStateResults results, String status) {
    this.results = results;
    this.status = status;
  }

  @Override
  public GameStateResults getResults() {
    return results;
  }

  @Override
  public String getStatus() {
    return status;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGameState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGameState
        && equalTo((ImmutableGameState) another);
  }

  private boolean equalTo(ImmutableGameState another) {
    // Both fields are guaranteed non-null by build(), so plain equals is used.
    return results.equals(another.results)
        && status.equals(another.status);
  }

  /**
   * Computes a hash code from attributes: {@code results}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same 31-seed, times-17 scheme. Int overflow wraps silently.
    int h = 31;
    h = h * 17 + results.hashCode();
    h = h * 17 + status.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GameState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GameState")
        .omitNullValues()
        .add("results", results)
        .add("status", status)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableGameState ImmutableGameState}.
   * @return A new ImmutableGameState builder
   */
  public static ImmutableGameState.Builder builder() {
    return new ImmutableGameState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameState ImmutableGameState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Results take bit 0x1 and status takes 0x2. Both start set, so the initial mask is 0x3.
     */
    private static final long INIT_BIT_RESULTS = 0x1L;
    private static final long INIT_BIT_STATUS = 0x2L;
    private long initBits = 0x3L;

    private GameStateResults results;
    private String status;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link GameState#getResults() results} attribute.
     * @param results The value for results 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(GameStateResults results) {
      // A null results value is rejected immediately, and the missing bit remains.
      this.results = Preconditions.checkNotNull(results, "results");
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Initializes the value for the {@link GameState#getStatus() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameState ImmutableGameState}.
     * @return An immutable instance of GameState
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGameState build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Both values were null-checked when set, so the instance never holds null fields.
      return new ImmutableGameState(results, status);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build GameState, some of required attributes are not set " + attributes;
    }
  }
}
