package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Immutable set of puzzle lists plus entitlement and status. The eight lists are never null but
 * may be empty. entitlement and status are required and non-null, which lets equals and hashCode
 * call them directly.
 */
public final class ImmutableGamesHubPuzzlesResults implements GamesHubPuzzlesResults {
  private final ImmutableList<PuzzleSummary> freePuzzles;
  private final ImmutableList<PuzzleSummary> miniPuzzles;
  private final ImmutableList<PuzzleSummary> dailyPuzzles;
  private final ImmutableList<PuzzleSummary> weeklyPuzzles;
  private final ImmutableList<PuzzleSummary> varietyPuzzles;
  private final ImmutableList<PuzzleSummary> bonusPuzzle;
  private final ImmutableList<PuzzleSummary> tipsAndTricksMiniPuzzles;
  private final ImmutableList<PuzzleSummary> freeMiniFromArchive;
  private final String entitlement;
  private final String status;

  private ImmutableGamesHubPuzzlesResults(
      ImmutableList<PuzzleSummary> freePuzzles,
      ImmutableList<PuzzleSummary> miniPuzzles,
      ImmutableList<PuzzleSummary> dailyPuzzles,
      ImmutableList<PuzzleSummary> weeklyPuzzles,
      ImmutableList<PuzzleSummary> varietyPuzzles,
      ImmutableList<PuzzleSummary> bonusPuzzle,
      ImmutableList<PuzzleSummary> tipsAndTricksMiniPuzzles,
      ImmutableList<PuzzleSummary> freeMiniFromArchive,
      String entitlement,
      String status) {
    this.freePuzzles = freePuzzles;
    this.miniPuzzles = miniPuzzles;
    this.dailyPuzzles = dailyPuzzles;
    this.weeklyPuzzles = weeklyPuzzles;
    this.varietyPuzzles = varietyPuzzles;
    this.bonusPuzzle = bonusPuzzle;
    this.tipsAndTricksMiniPuzzles = tipsAndTricksMiniPuzzles;
    this.freeMiniFromArchive = freeMiniFromArchive;
    this.entitlement = entitlement;
    this.status = status;
  }

  /**
   * @return The value of the {@code freePuzzles} attribute
   */
  @Override
  public ImmutableList<PuzzleSummary> getFreePuzzles() {
    return freePuzzles;
  }

  /**
   * @return The value of the {@code miniPuzzles} attribute
   */
  @Override
  public ImmutableList<PuzzleSummary> getMiniPuzzles() {
    return miniPuzzles;
  }

  /**
   * @return The value of the {@code dailyPuzzles} attribute
   */
  @Override
  public ImmutableList<PuzzleSummary> getDailyPuzzles() {
    return dailyPuzzles;
  }

  /**
   * @return The value of the {@code weeklyPuzzles} attribute
   */
  @Override
  public ImmutableList<PuzzleSummary> getWeeklyPuzzles() {
    return weeklyPuzzles;
  }

  /**
   * @return The value of the {@code varietyPuzzles} attribute
   */
  @Override
  public ImmutableList<PuzzleSummary> getVarietyPuzzles() {
    return varietyPuzzles;
  }

  /**
   * @return The value of the {@code bonusPuzzle} attribute
   */
  @Override
  public ImmutableList<PuzzleSummary> getBonusPuzzle() {
    return bonusPuzzle;
  }

  /**
   * @return The value of the {@code tipsAndTricksMiniPuzzles} attribute
   */
  @Override
  public ImmutableList<PuzzleSummary> getTipsAndTricksMiniPuzzles() {
    return tipsAndTricksMiniPuzzles;
  }

  /**
   * @return The value of the {@code freeMiniFromArchive} attribute
   */
  @Override
  public ImmutableList<PuzzleSummary> getFreeMiniFromArchive() {
    return freeMiniFromArchive;
  }

  /**
   * @return The value of the {@code entitlement} attribute
   */
  @Override
  public String getEntitlement() {
    return entitlement;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String getStatus() {
    return status;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGamesHubPuzzlesResults} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGamesHubPuzzlesResults
        && equalTo((ImmutableGamesHubPuzzlesResults) another);
  }

  /**
   * Each list is compared element by element and in order, so the same puzzles in a different
   * order are not equal.
   */
  private boolean equalTo(ImmutableGamesHubPuzzlesResults another) {
    return freePuzzles.equals(another.freePuzzles)
        && miniPuzzles.equals(another.miniPuzzles)
        && dailyPuzzles.equals(another.dailyPuzzles)
        && weeklyPuzzles.equals(another.weeklyPuzzles)
        && varietyPuzzles.equals(another.varietyPuzzles)
        && bonusPuzzle.equals(another.bonusPuzzle)
        && tipsAndTricksMiniPuzzles.equals(another.tipsAndTricksMiniPuzzles)
        && freeMiniFromArchive.equals(another.freeMiniFromArchive)
        && entitlement.equals(another.entitlement)
        && status.equals(another.status);
  }

  /**
   * Computes a hash code from attributes: {@code freePuzzles}, {@code miniPuzzles}, {@code dailyPuzzles}, {@code weeklyPuzzles}, {@code varietyPuzzles}, {@code bonusPuzzle}, {@code tipsAndTricksMiniPuzzles}, {@code freeMiniFromArchive}, {@code entitlement}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Seed 527 (= 31 * 17), then each field multiplies by 17 and adds, in declaration order.
    // Overflow wraps. An empty list still adds its own fixed hash, so an empty list and a missing
    // one cannot be told apart here.
    int h = 527 + freePuzzles.hashCode();
    h = h * 17 + miniPuzzles.hashCode();
    h = h * 17 + dailyPuzzles.hashCode();
    h = h * 17 + weeklyPuzzles.hashCode();
    h = h * 17 + varietyPuzzles.hashCode();
    h = h * 17 + bonusPuzzle.hashCode();
    h = h * 17 + tipsAndTricksMiniPuzzles.hashCode();
    h = h * 17 + freeMiniFromArchive.hashCode();
    h = h * 17 + entitlement.hashCode();
    h = h * 17 + status.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GamesHubPuzzlesResults} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues never drops anything here, because no field of a built instance is null.
    // Empty lists print as [].
    return MoreObjects.toStringHelper("GamesHubPuzzlesResults")
        .omitNullValues()
        .add("freePuzzles", freePuzzles)
        .add("miniPuzzles", miniPuzzles)
        .add("dailyPuzzles", dailyPuzzles)
        .add("weeklyPuzzles", weeklyPuzzles)
        .add("varietyPuzzles", varietyPuzzles)
        .add("bonusPuzzle", bonusPuzzle)
        .add("tipsAndTricksMiniPuzzles", tipsAndTricksMiniPuzzles)
        .add("freeMiniFromArchive", freeMiniFromArchive)
        .add("entitlement", entitlement)
        .add("status", status)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableGamesHubPuzzlesResults ImmutableGamesHubPuzzlesResults}.
   * @return A new ImmutableGamesHubPuzzlesResults builder
   */
  public static ImmutableGamesHubPuzzlesResults.Builder builder() {
    return new ImmutableGamesHubPuzzlesResults.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGamesHubPuzzlesResults ImmutableGamesHubPuzzlesResults}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only entitlement and status are tracked, as bits 1 and 2. The lists need no bit because they
     * default to empty.
     */
    private static final long INIT_BIT_ENTITLEMENT = 0x1L;
    private static final long INIT_BIT_STATUS = 0x2L;
    private long initBits = 0x3L;

    /**
     * Each list starts empty and can only grow. This builder has no setter that replaces or clears
     * a list, so one builder should not be reused for a second response.
     */
    private ImmutableList.Builder<PuzzleSummary> freePuzzles = ImmutableList.builder();
    private ImmutableList.Builder<PuzzleSummary> miniPuzzles = ImmutableList.builder();
    private ImmutableList.Builder<PuzzleSummary> dailyPuzzles = ImmutableList.builder();
    private ImmutableList.Builder<PuzzleSummary> weeklyPuzzles = ImmutableList.builder();
    private ImmutableList.Builder<PuzzleSummary> varietyPuzzles = ImmutableList.builder();
    private ImmutableList.Builder<PuzzleSummary> bonusPuzzle = ImmutableList.builder();
    private ImmutableList.Builder<PuzzleSummary> tipsAndTricksMiniPuzzles = ImmutableList.builder();
    private ImmutableList.Builder<PuzzleSummary> freeMiniFromArchive = ImmutableList.builder();
    private String entitlement;
    private String status;

    private Builder() {
    }

    /**
     * Adds one element to {@link GamesHubPuzzlesResults#getFreePuzzles() freePuzzles} list.
     * @param element A freePuzzles element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFreePuzzles(PuzzleSummary element) {
      // ImmutableList.Builder rejects a null element, so a null puzzle fails here instead of at
      // build.
      this.freePuzzles.add(element);
      return this;
    }

    /**
     * Adds one element to {@link GamesHubPuzzlesResults#getMiniPuzzles() miniPuzzles} list.
     * @param element A miniPuzzles element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMiniPuzzles(PuzzleSummary element) {
      this.miniPuzzles.add(element);
      return this;
    }

    /**
     * Adds one element to {@link GamesHubPuzzlesResults#getDailyPuzzles() dailyPuzzles} list.
     * @param element A dailyPuzzles element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDailyPuzzles(PuzzleSummary element) {
      this.dailyPuzzles.add(element);
      return this;
    }

    /**
     * Adds one element to {@link GamesHubPuzzlesResults#getWeeklyPuzzles() weeklyPuzzles} list.
     * @param element A weeklyPuzzles element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWeeklyPuzzles(PuzzleSummary element) {
      this.weeklyPuzzles.add(element);
      return this;
    }

    /**
     * Adds one element to {@link GamesHubPuzzlesResults#getVarietyPuzzles() varietyPuzzles} list.
     * @param element A varietyPuzzles element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addVarietyPuzzles(PuzzleSummary element) {
      this.varietyPuzzles.add(element);
      return this;
    }

    /**
     * Adds one element to {@link GamesHubPuzzlesResults#getBonusPuzzle() bonusPuzzle} list.
     * @param element A bonusPuzzle element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBonusPuzzle(PuzzleSummary element) {
      this.bonusPuzzle.add(element);
      return this;
    }

    /**
     * Adds one element to {@link GamesHubPuzzlesResults#getTipsAndTricksMiniPuzzles() tipsAndTricksMiniPuzzles} list.
     * @param element A tipsAndTricksMiniPuzzles element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTipsAndTricksMiniPuzzles(PuzzleSummary element) {
      this.tipsAndTricksMiniPuzzles.add(element);
      return this;
    }

    /**
     * Adds one element to {@link GamesHubPuzzlesResults#getFreeMiniFromArchive() freeMiniFromArchive} list.
     * @param element A freeMiniFromArchive element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFreeMiniFromArchive(PuzzleSummary element) {
      this.freeMiniFromArchive.add(element);
      return this;
    }

    /**
     * Initializes the value for the {@link GamesHubPuzzlesResults#getEntitlement() entitlement} attribute.
     * @param entitlement The value for entitlement 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entitlement(String entitlement) {
      // checkNotNull runs before the bit is cleared, so a null keeps entitlement counted as
      // missing.
      this.entitlement = Preconditions.checkNotNull(entitlement, "entitlement");
      initBits &= ~INIT_BIT_ENTITLEMENT;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesHubPuzzlesResults#getStatus() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      this.status = Preconditions.checkNotNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGamesHubPuzzlesResults ImmutableGamesHubPuzzlesResults}.
     * @return An immutable instance of GamesHubPuzzlesResults
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGamesHubPuzzlesResults build() {
      // Throws if entitlement or status was never set. Empty puzzle lists alone do not stop the
      // build.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Each list builder is turned into an immutable snapshot here. Later add calls on this
      // builder do not reach the returned instance.
      return new ImmutableGamesHubPuzzlesResults(
          freePuzzles.build(),
          miniPuzzles.build(),
          dailyPuzzles.build(),
          weeklyPuzzles.build(),
          varietyPuzzles.build(),
          bonusPuzzle.build(),
          tipsAndTricksMiniPuzzles.build(),
          freeMiniFromArchive.build(),
          entitlement,
          status);
    }

    /**
     * For example, initBits = 0x3 gives "[entitlement, status]", and 0x1 gives "[entitlement]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ENTITLEMENT) != 0) attributes.add("entitlement");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build GamesHubPuzzlesResults, some of required attributes are not set " + attributes;
    }
  }
}
