package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable response wrapper. Both status and results are required and never null once built, so
 * equals and hashCode dereference them directly.
 */
public final class ImmutableGamesHubPuzzlesResponse implements GamesHubPuzzlesResponse {
  private final String status;
  private final GamesHubPuzzlesResults results;

  private ImmutableGamesHubPuzzlesResponse(
      String status,
      GamesHubPuzzlesResults results) {
    this.status = status;
    this.results = results;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String getStatus() {
    return status;
  }

  /**
   * @return The value of the {@code results} attribute
   */
  @Override
  public GamesHubPuzzlesResults getResults() {
    return results;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGamesHubPuzzlesResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGamesHubPuzzlesResponse
        && equalTo((ImmutableGamesHubPuzzlesResponse) another);
  }

  private boolean equalTo(ImmutableGamesHubPuzzlesResponse another) {
    return status.equals(another.status)
        && results.equals(another.results);
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code results}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 527 (= 31 * 17), then multiply by 17 and add results, so swapping the field order
    // changes the hash.
    int h = 527 + status.hashCode();
    h = h * 17 + results.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GamesHubPuzzlesResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GamesHubPuzzlesResponse")
        .omitNullValues()
        .add("status", status)
        .add("results", results)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableGamesHubPuzzlesResponse ImmutableGamesHubPuzzlesResponse}.
   * @return A new ImmutableGamesHubPuzzlesResponse builder
   */
  public static ImmutableGamesHubPuzzlesResponse.Builder builder() {
    return new ImmutableGamesHubPuzzlesResponse.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGamesHubPuzzlesResponse ImmutableGamesHubPuzzlesResponse}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 1 tracks status and bit 2 tracks results. The starting mask 0x3 means both are still
     * missing.
     */
    private static final long INIT_BIT_STATUS = 0x1L;
    private static final long INIT_BIT_RESULTS = 0x2L;
    private long initBits = 0x3L;

    private String status;
    private GamesHubPuzzlesResults results;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link GamesHubPuzzlesResponse#getStatus() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      // A null status throws before its bit is cleared, so build would still report status as
      // missing.
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesHubPuzzlesResponse#getResults() results} attribute.
     * @param results The value for results 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder results(GamesHubPuzzlesResults results) {
      this.results = Preconditions.checkNotNull(results, "results");
      initBits &= ~INIT_BIT_RESULTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGamesHubPuzzlesResponse ImmutableGamesHubPuzzlesResponse}.
     * @return An immutable instance of GamesHubPuzzlesResponse
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGamesHubPuzzlesResponse build() {
      // Any bit still set means status or results was never given, so build throws instead of
      // creating an instance with nulls.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGamesHubPuzzlesResponse(status, results);
    }

    /**
     * For example, initBits = 0x2 means only results is missing, giving "[results]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      if ((initBits & INIT_BIT_RESULTS) != 0) attributes.add("results");
      return "Cannot build GamesHubPuzzlesResponse, some of required attributes are not set " + attributes;
    }
  }
}
