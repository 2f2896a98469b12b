package com.peltador.crossword.rest.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable value of GamesHubPuzzlesResults. Every instance comes from the Builder or from a with*
 * method, so each list field is a built ImmutableList. entitlement and status have passed
 * ArgChecks.checkNotNull. equals, hashCode and the with* methods call methods on these fields
 * directly and rely on that.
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

  /**
   * Performs no checks of its own. Each caller must pass lists that are already immutable and
   * strings that are already validated, because the fields are stored as given.
   */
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
   * Returns a copy with {@code freePuzzles} replaced by the given elements.
   * @param elements The new freePuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withFreePuzzles(PuzzleSummary... elements) {
    // The varargs overload has no identity shortcut and always produces a new instance. Passing no
    // elements gives an empty list. A null element makes ImmutableList.copyOf throw.
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(newValue, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code freePuzzles} replaced by the given elements, or {@code this} if the same list is passed.
   * @param elements The new freePuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withFreePuzzles(Iterable<? extends PuzzleSummary> elements) {
    // This shortcut compares references only. Passing a different list with equal contents still
    // builds a new instance. ImmutableList.copyOf rejects null elements, and it may reuse the
    // argument when it is already an ImmutableList.
    if (this.freePuzzles == elements) return this;
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(newValue, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code miniPuzzles} replaced by the given elements.
   * @param elements The new miniPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withMiniPuzzles(PuzzleSummary... elements) {
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, newValue, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code miniPuzzles} replaced by the given elements, or {@code this} if the same list is passed.
   * @param elements The new miniPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withMiniPuzzles(Iterable<? extends PuzzleSummary> elements) {
    if (this.miniPuzzles == elements) return this;
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, newValue, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code dailyPuzzles} replaced by the given elements.
   * @param elements The new dailyPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withDailyPuzzles(PuzzleSummary... elements) {
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, newValue, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code dailyPuzzles} replaced by the given elements, or {@code this} if the same list is passed.
   * @param elements The new dailyPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withDailyPuzzles(Iterable<? extends PuzzleSummary> elements) {
    if (this.dailyPuzzles == elements) return this;
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, newValue, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code weeklyPuzzles} replaced by the given elements.
   * @param elements The new weeklyPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withWeeklyPuzzles(PuzzleSummary... elements) {
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, newValue, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code weeklyPuzzles} replaced by the given elements, or {@code this} if the same list is passed.
   * @param elements The new weeklyPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withWeeklyPuzzles(Iterable<? extends PuzzleSummary> elements) {
    if (this.weeklyPuzzles == elements) return this;
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, newValue, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code varietyPuzzles} replaced by the given elements.
   * @param elements The new varietyPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withVarietyPuzzles(PuzzleSummary... elements) {
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, newValue, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code varietyPuzzles} replaced by the given elements, or {@code this} if the same list is passed.
   * @param elements The new varietyPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withVarietyPuzzles(Iterable<? extends PuzzleSummary> elements) {
    if (this.varietyPuzzles == elements) return this;
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, newValue, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code bonusPuzzle} replaced by the given elements.
   * @param elements The new bonusPuzzle elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withBonusPuzzle(PuzzleSummary... elements) {
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, newValue, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code bonusPuzzle} replaced by the given elements, or {@code this} if the same list is passed.
   * @param elements The new bonusPuzzle elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withBonusPuzzle(Iterable<? extends PuzzleSummary> elements) {
    if (this.bonusPuzzle == elements) return this;
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, newValue, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code tipsAndTricksMiniPuzzles} replaced by the given elements.
   * @param elements The new tipsAndTricksMiniPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withTipsAndTricksMiniPuzzles(PuzzleSummary... elements) {
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, newValue, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code tipsAndTricksMiniPuzzles} replaced by the given elements, or {@code this} if the same list is passed.
   * @param elements The new tipsAndTricksMiniPuzzles elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withTipsAndTricksMiniPuzzles(Iterable<? extends PuzzleSummary> elements) {
    if (this.tipsAndTricksMiniPuzzles == elements) return this;
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, newValue, freeMiniFromArchive, entitlement, status);
  }

  /**
   * Returns a copy with {@code freeMiniFromArchive} replaced by the given elements.
   * @param elements The new freeMiniFromArchive elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withFreeMiniFromArchive(PuzzleSummary... elements) {
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, newValue, entitlement, status);
  }

  /**
   * Returns a copy with {@code freeMiniFromArchive} replaced by the given elements, or {@code this} if the same list is passed.
   * @param elements The new freeMiniFromArchive elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withFreeMiniFromArchive(Iterable<? extends PuzzleSummary> elements) {
    if (this.freeMiniFromArchive == elements) return this;
    ImmutableList<PuzzleSummary> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, newValue, entitlement, status);
  }

  /**
   * Returns a copy with the given {@code entitlement}, or {@code this} if it is unchanged.
   * @param value The new entitlement value, must not be null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withEntitlement(String value) {
    // The equals check runs before the null check. A null value therefore compares unequal and
    // then reaches checkNotNull, rather than failing on the comparison. An equal string returns
    // this and allocates nothing.
    if (this.entitlement.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "entitlement");
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, newValue, status);
  }

  /**
   * Returns a copy with the given {@code status}, or {@code this} if it is unchanged.
   * @param value The new status value, must not be null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGamesHubPuzzlesResults withStatus(String value) {
    // Same order as withEntitlement. Equality is tested first so that an unchanged status returns
    // this, and null falls through to checkNotNull.
    if (this.status.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "status");
    return new ImmutableGamesHubPuzzlesResults(freePuzzles, miniPuzzles, dailyPuzzles, weeklyPuzzles, varietyPuzzles, bonusPuzzle, tipsAndTricksMiniPuzzles, freeMiniFromArchive, entitlement, newValue);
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
   * Compares all ten attributes with equals. This must list exactly the same fields as hashCode,
   * or equal instances could hash differently. ImmutableList equality follows the List contract,
   * so element order matters and so do duplicates.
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
    // 527 is 31 * 17. Each later field folds in as h * 17 + fieldHash, so fields are
    // order-sensitive. For example, with an empty freePuzzles list (hash 1), h becomes 528. An
    // empty miniPuzzles list then gives 528 * 17 + 1 = 8977. int overflow wraps silently, which is
    // harmless for a hash. Any change to the field set or order must be matched in equalTo.
    int h = 527;
    h += freePuzzles.hashCode();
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
    // omitNullValues drops null attributes from the output. The label uses the interface name
    // rather than the implementation class name.
    return MoreObjects.toStringHelper("GamesHubPuzzlesResults").omitNullValues()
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
   * Creates an immutable copy of a {@link GamesHubPuzzlesResults} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GamesHubPuzzlesResults instance
   */
  public static ImmutableGamesHubPuzzlesResults copyOf(GamesHubPuzzlesResults instance) {
    // An instance that is already immutable is returned as is, with no copy. Any other
    // implementation is read through its getters and rebuilt, so build() still requires both
    // entitlement and status.
    if (instance instanceof ImmutableGamesHubPuzzlesResults) {
      return (ImmutableGamesHubPuzzlesResults) instance;
    }
    return ImmutableGamesHubPuzzlesResults.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGamesHubPuzzlesResults ImmutableGamesHubPuzzlesResults}.
   * <pre>
   * ImmutableGamesHubPuzzlesResults.builder()
   *    .addFreePuzzles|addAllFreePuzzles(com.peltador.crossword.rest.models.PuzzleSummary) // {@link GamesHubPuzzlesResults#getFreePuzzles() freePuzzles} elements
   *    .addMiniPuzzles|addAllMiniPuzzles(com.peltador.crossword.rest.models.PuzzleSummary) // {@link GamesHubPuzzlesResults#getMiniPuzzles() miniPuzzles} elements
   *    .addDailyPuzzles|addAllDailyPuzzles(com.peltador.crossword.rest.models.PuzzleSummary) // {@link GamesHubPuzzlesResults#getDailyPuzzles() dailyPuzzles} elements
   *    .addWeeklyPuzzles|addAllWeeklyPuzzles(com.peltador.crossword.rest.models.PuzzleSummary) // {@link GamesHubPuzzlesResults#getWeeklyPuzzles() weeklyPuzzles} elements
   *    .addVarietyPuzzles|addAllVarietyPuzzles(com.peltador.crossword.rest.models.PuzzleSummary) // {@link GamesHubPuzzlesResults#getVarietyPuzzles() varietyPuzzles} elements
   *    .addBonusPuzzle|addAllBonusPuzzle(com.peltador.crossword.rest.models.PuzzleSummary) // {@link GamesHubPuzzlesResults#getBonusPuzzle() bonusPuzzle} elements
   *    .addTipsAndTricksMiniPuzzles|addAllTipsAndTricksMiniPuzzles(com.peltador.crossword.rest.models.PuzzleSummary) // {@link GamesHubPuzzlesResults#getTipsAndTricksMiniPuzzles() tipsAndTricksMiniPuzzles} elements
   *    .addFreeMiniFromArchive|addAllFreeMiniFromArchive(com.peltador.crossword.rest.models.PuzzleSummary) // {@link GamesHubPuzzlesResults#getFreeMiniFromArchive() freeMiniFromArchive} elements
   *    .entitlement(String) // required {@link GamesHubPuzzlesResults#getEntitlement() entitlement}
   *    .status(String) // required {@link GamesHubPuzzlesResults#getStatus() status}
   *    .build();
   * </pre>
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
     * Each required attribute owns one bit in initBits. A new required attribute needs the next
     * power of two, and the starting value must include it.
     */
    private static final long INIT_BIT_ENTITLEMENT = 0x1L;
    private static final long INIT_BIT_STATUS = 0x2L;
    /**
     * 0x3 means both required attributes are still unset. entitlement() clears bit 0x1, giving
     * 0x2, and status() clears bit 0x2, giving 0. build() proceeds only at 0. Setting a value
     * twice leaves the bits cleared, so it only replaces the value.
     */
    private long initBits = 0x3L;

    /**
     * Each list attribute starts as an empty builder. An attribute that is never touched builds to
     * an empty list, never to null, so list attributes are optional.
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
     * Fill a builder with attribute values from the provided {@code GamesHubPuzzlesResults} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GamesHubPuzzlesResults instance) {
      // List attributes are appended, not replaced. Calling from twice, or after add* calls,
      // accumulates elements, including duplicates. entitlement and status are overwritten and
      // marked as set.
      Preconditions.checkNotNull(instance, "instance");
      addAllFreePuzzles(instance.getFreePuzzles());
      addAllMiniPuzzles(instance.getMiniPuzzles());
      addAllDailyPuzzles(instance.getDailyPuzzles());
      addAllWeeklyPuzzles(instance.getWeeklyPuzzles());
      addAllVarietyPuzzles(instance.getVarietyPuzzles());
      addAllBonusPuzzle(instance.getBonusPuzzle());
      addAllTipsAndTricksMiniPuzzles(instance.getTipsAndTricksMiniPuzzles());
      addAllFreeMiniFromArchive(instance.getFreeMiniFromArchive());
      entitlement(instance.getEntitlement());
      status(instance.getStatus());
      return this;
    }

    /**
     * Sets or replaces all freePuzzles elements.
     * @param elements An iterable of freePuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder freePuzzles(Iterable<? extends PuzzleSummary> elements) {
      // A fresh builder is swapped in before adding, so any earlier elements are dropped. This
      // makes it a replace operation, unlike addAll*.
      this.freePuzzles = ImmutableList.builder();
      return addAllFreePuzzles(elements);
    }

    /**
     * Adds one element to {@link GamesHubPuzzlesResults#getFreePuzzles() freePuzzles} list.
     * @param element A freePuzzles element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFreePuzzles(PuzzleSummary element) {
      // ImmutableList.Builder rejects a null element at this point, rather than at build time.
      this.freePuzzles.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GamesHubPuzzlesResults#getFreePuzzles() freePuzzles} list.
     * @param elements An array of freePuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFreePuzzles(PuzzleSummary... elements) {
      // Appends in array order after any elements already added. An empty array changes nothing.
      this.freePuzzles.add(elements);
      return this;
    }

    /**
     * Adds elements to {@link GamesHubPuzzlesResults#getFreePuzzles() freePuzzles} list.
     * @param elements An iterable of freePuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFreePuzzles(Iterable<? extends PuzzleSummary> elements) {
      // Appends in iteration order. A null element is rejected by ImmutableList.Builder.
      this.freePuzzles.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces all miniPuzzles elements.
     * @param elements An iterable of miniPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder miniPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.miniPuzzles = ImmutableList.builder();
      return addAllMiniPuzzles(elements);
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
     * Adds elements to {@link GamesHubPuzzlesResults#getMiniPuzzles() miniPuzzles} list.
     * @param elements An array of miniPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addMiniPuzzles(PuzzleSummary... elements) {
      this.miniPuzzles.add(elements);
      return this;
    }

    /**
     * Adds elements to {@link GamesHubPuzzlesResults#getMiniPuzzles() miniPuzzles} list.
     * @param elements An iterable of miniPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllMiniPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.miniPuzzles.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces all dailyPuzzles elements.
     * @param elements An iterable of dailyPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dailyPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.dailyPuzzles = ImmutableList.builder();
      return addAllDailyPuzzles(elements);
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
     * Adds elements to {@link GamesHubPuzzlesResults#getDailyPuzzles() dailyPuzzles} list.
     * @param elements An array of dailyPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDailyPuzzles(PuzzleSummary... elements) {
      this.dailyPuzzles.add(elements);
      return this;
    }

    /**
     * Adds elements to {@link GamesHubPuzzlesResults#getDailyPuzzles() dailyPuzzles} list.
     * @param elements An iterable of dailyPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllDailyPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.dailyPuzzles.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces all weeklyPuzzles elements.
     * @param elements An iterable of weeklyPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder weeklyPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.weeklyPuzzles = ImmutableList.builder();
      return addAllWeeklyPuzzles(elements);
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
     * Adds elements to {@link GamesHubPuzzlesResults#getWeeklyPuzzles() weeklyPuzzles} list.
     * @param elements An array of weeklyPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWeeklyPuzzles(PuzzleSummary... elements) {
      this.weeklyPuzzles.add(elements);
      return this;
    }

    /**
     * Adds elements to {@link GamesHubPuzzlesResults#getWeeklyPuzzles() weeklyPuzzles} list.
     * @param elements An iterable of weeklyPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWeeklyPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.weeklyPuzzles.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces all varietyPuzzles elements.
     * @param elements An iterable of varietyPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder varietyPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.varietyPuzzles = ImmutableList.builder();
      return addAllVarietyPuzzles(elements);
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
     * Adds elements to {@link GamesHubPuzzlesResults#getVarietyPuzzles() varietyPuzzles} list.
     * @param elements An array of varietyPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addVarietyPuzzles(PuzzleSummary... elements) {
      this.varietyPuzzles.add(elements);
      return this;
    }

    /**
     * Adds elements to {@link GamesHubPuzzlesResults#getVarietyPuzzles() varietyPuzzles} list.
     * @param elements An iterable of varietyPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllVarietyPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.varietyPuzzles.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces all bonusPuzzle elements.
     * @param elements An iterable of bonusPuzzle elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bonusPuzzle(Iterable<? extends PuzzleSummary> elements) {
      this.bonusPuzzle = ImmutableList.builder();
      return addAllBonusPuzzle(elements);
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
     * Adds elements to {@link GamesHubPuzzlesResults#getBonusPuzzle() bonusPuzzle} list.
     * @param elements An array of bonusPuzzle elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBonusPuzzle(PuzzleSummary... elements) {
      this.bonusPuzzle.add(elements);
      return this;
    }

    /**
     * Adds elements to {@link GamesHubPuzzlesResults#getBonusPuzzle() bonusPuzzle} list.
     * @param elements An iterable of bonusPuzzle elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBonusPuzzle(Iterable<? extends PuzzleSummary> elements) {
      this.bonusPuzzle.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces all tipsAndTricksMiniPuzzles elements.
     * @param elements An iterable of tipsAndTricksMiniPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tipsAndTricksMiniPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.tipsAndTricksMiniPuzzles = ImmutableList.builder();
      return addAllTipsAndTricksMiniPuzzles(elements);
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
     * Adds elements to {@link GamesHubPuzzlesResults#getTipsAndTricksMiniPuzzles() tipsAndTricksMiniPuzzles} list.
     * @param elements An array of tipsAndTricksMiniPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTipsAndTricksMiniPuzzles(PuzzleSummary... elements) {
      this.tipsAndTricksMiniPuzzles.add(elements);
      return this;
    }

    /**
     * Adds elements to {@link GamesHubPuzzlesResults#getTipsAndTricksMiniPuzzles() tipsAndTricksMiniPuzzles} list.
     * @param elements An iterable of tipsAndTricksMiniPuzzles elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTipsAndTricksMiniPuzzles(Iterable<? extends PuzzleSummary> elements) {
      this.tipsAndTricksMiniPuzzles.addAll(elements);
      return this;
    }

    /**
     * Sets or replaces all freeMiniFromArchive elements.
     * @param elements An iterable of freeMiniFromArchive elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder freeMiniFromArchive(Iterable<? extends PuzzleSummary> elements) {
      this.freeMiniFromArchive = ImmutableList.builder();
      return addAllFreeMiniFromArchive(elements);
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
     * Adds elements to {@link GamesHubPuzzlesResults#getFreeMiniFromArchive() freeMiniFromArchive} list.
     * @param elements An array of freeMiniFromArchive elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFreeMiniFromArchive(PuzzleSummary... elements) {
      this.freeMiniFromArchive.add(elements);
      return this;
    }

    /**
     * Adds elements to {@link GamesHubPuzzlesResults#getFreeMiniFromArchive() freeMiniFromArchive} list.
     * @param elements An iterable of freeMiniFromArchive elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFreeMiniFromArchive(Iterable<? extends PuzzleSummary> elements) {
      this.freeMiniFromArchive.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GamesHubPuzzlesResults#getEntitlement() entitlement} attribute.
     * @param entitlement The value for entitlement 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entitlement(String entitlement) {
      // The value is validated before the bit is cleared. If the check fails, the attribute still
      // counts as unset.
      this.entitlement = Preconditions.checkNotNull(entitlement, "entitlement");
      // Clears only the entitlement bit. The status bit, if still set, keeps build() failing.
      initBits &= ~INIT_BIT_ENTITLEMENT;
      return this;
    }

    /**
     * Initializes the value for the {@link GamesHubPuzzlesResults#getStatus() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      // The value is validated before its bit is cleared, as in entitlement().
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
      // Any remaining bit means a required attribute was never given. The exception message names
      // the missing attributes instead of letting a null reach the instance.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Each list builder is built here, so the instance holds its own immutable lists. The
      // Builder can still be changed afterwards without affecting instances already built.
      return new ImmutableGamesHubPuzzlesResults(freePuzzles.build(), miniPuzzles.build(), dailyPuzzles.build(), weeklyPuzzles.build(), varietyPuzzles.build(), bonusPuzzle.build(), tipsAndTricksMiniPuzzles.build(), freeMiniFromArchive.build(), entitlement, status);
    }

    /**
     * Lists only the attributes whose bits remain set. For example, initBits == 0x2 yields "...
     * not set [status]", and 0x3 yields "[entitlement, status]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ENTITLEMENT) != 0) attributes.add("entitlement");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build GamesHubPuzzlesResults, some of required attributes are not set " + attributes;
    }
  }
}
