package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

/** Immutable implementation of {@link GameStateResults}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableGameStateResults.builder()}.
 */
public final class ImmutableGameStateResults implements GameStateResults {
  /**
   * Required and never null. Every other reference field is either an Optional or a list, so none
   * of them is null either.
   */
  private final String id;
  /**
   * Absent means the value was never given to the builder. It is never null, because the builder
   * starts every Optional as absent.
   */
  private final Optional<Long> lastUpdateTime;
  private final Optional<Long> timeElapsed;
  private final Optional<Long> firstOpened;
  private final Optional<Boolean> solved;
  private final Optional<Boolean> eligible;
  /**
   * A primitive, but still required. The builder refuses to treat the default false as "given", so
   * it must be set explicitly.
   */
  private final boolean isPuzzleInfoRead;
  /**
   * Immutable and in insertion order. It is empty when no board entries were added.
   */
  private final ImmutableList<String> board;
  private final Optional<Long> epoch;
  private final Optional<Boolean> unmerged;
  private final Optional<Long> firstSolved;
  /**
   * Immutable and in insertion order. It is empty when no commits were added.
   */
  private final ImmutableList<Commit> commits;
  private final Optional<String> deviceId;
  private final Optional<Long> firstChecked;
  private final Optional<Long> firstCleared;
  private final Optional<Long> firstRevealed;
  private final Optional<Long> firstTimerReset;
  private final Optional<Long> now;
  private final Optional<String> latestCommitId;

  private ImmutableGameStateResults(
      String id,
      Optional<Long> lastUpdateTime,
      Optional<Long> timeElapsed,
      Optional<Long> firstOpened,
      Optional<Boolean> solved,
      Optional<Boolean> eligible,
      boolean isPuzzleInfoRead,
      ImmutableList<String> board,
      Optional<Long> epoch,
      Optional<Boolean> unmerged,
      Optional<Long> firstSolved,
      ImmutableList<Commit> commits,
      Optional<String> deviceId,
      Optional<Long> firstChecked,
      Optional<Long> firstCleared,
      Optional<Long> firstRevealed,
      Optional<Long> firstTimerReset,
      Optional<Long> now,
      Optional<String> latestCommitId) {
    this.id = id;
    this.lastUpdateTime = lastUpdateTime;
    this.timeElapsed = timeElapsed;
    this.firstOpened = firstOpened;
    this.solved = solved;
    this.eligible = eligible;
    this.isPuzzleInfoRead = isPuzzleInfoRead;
    this.board = board;
    this.epoch = epoch;
    this.unmerged = unmerged;
    this.firstSolved = firstSolved;
    this.commits = commits;
    this.deviceId = deviceId;
    this.firstChecked = firstChecked;
    this.firstCleared = firstCleared;
    this.firstRevealed = firstRevealed;
    this.firstTimerReset = firstTimerReset;
    this.now = now;
    this.latestCommitId = latestCommitId;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public Optional<Long> getLastUpdateTime() {
    return lastUpdateTime;
  }

  @Override
  public Optional<Long> getTimeElapsed() {
    return timeElapsed;
  }

  @Override
  public Optional<Long> getFirstOpened() {
    return firstOpened;
  }

  @Override
  public Optional<Boolean> solved() {
    return solved;
  }

  @Override
  public Optional<Boolean> eligible() {
    return eligible;
  }

  @Override
  public boolean isPuzzleInfoRead() {
    return isPuzzleInfoRead;
  }

  @Override
  public ImmutableList<String> getBoard() {
    return board;
  }

  @Override
  public Optional<Long> getEpoch() {
    return epoch;
  }

  @Override
  public Optional<Boolean> unmerged() {
    return unmerged;
  }

  @Override
  public Optional<Long> getFirstSolved() {
    return firstSolved;
  }

  @Override
  public ImmutableList<Commit> getCommits() {
    return commits;
  }

  @Override
  public Optional<String> getDeviceId() {
    return deviceId;
  }

  @Override
  public Optional<Long> getFirstChecked() {
    return firstChecked;
  }

  @Override
  public Optional<Long> getFirstCleared() {
    return firstCleared;
  }

  @Override
  public Optional<Long> getFirstRevealed() {
    return firstRevealed;
  }

  @Override
  public Optional<Long> getFirstTimerReset() {
    return firstTimerReset;
  }

  @Override
  public Optional<Long> getNow() {
    return now;
  }

  @Override
  public Optional<String> getLatestCommitId() {
    return latestCommitId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGameStateResults} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGameStateResults
        && equalTo((ImmutableGameStateResults) another);
  }

  private boolean equalTo(ImmutableGameStateResults another) {
    // Every field is non-null by construction, so chained equals cannot throw. Optionals compare
    // equal when both are absent, or when both are present with equal values. List order is
    // significant. The boolean uses ==.
    return id.equals(another.id)
        && lastUpdateTime.equals(another.lastUpdateTime)
        && timeElapsed.equals(another.timeElapsed)
        && firstOpened.equals(another.firstOpened)
        && solved.equals(another.solved)
        && eligible.equals(another.eligible)
        && isPuzzleInfoRead == another.isPuzzleInfoRead
        && board.equals(another.board)
        && epoch.equals(another.epoch)
        && unmerged.equals(another.unmerged)
        && firstSolved.equals(another.firstSolved)
        && commits.equals(another.commits)
        && deviceId.equals(another.deviceId)
        && firstChecked.equals(another.firstChecked)
        && firstCleared.equals(another.firstCleared)
        && firstRevealed.equals(another.firstRevealed)
        && firstTimerReset.equals(another.firstTimerReset)
        && now.equals(another.now)
        && latestCommitId.equals(another.latestCommitId);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code lastUpdateTime}, {@code timeElapsed}, {@code firstOpened}, {@code solved}, {@code eligible}, {@code isPuzzleInfoRead}, {@code board}, {@code epoch}, {@code unmerged}, {@code firstSolved}, {@code commits}, {@code deviceId}, {@code firstChecked}, {@code firstCleared}, {@code firstRevealed}, {@code firstTimerReset}, {@code now}, {@code latestCommitId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The same 31-seed, times-17 scheme across all 19 fields in declaration order. Reordering
    // these lines changes the hash values but not their correctness. Int overflow wraps silently.
    int h = 31;
    h = h * 17 + id.hashCode();
    h = h * 17 + lastUpdateTime.hashCode();
    h = h * 17 + timeElapsed.hashCode();
    h = h * 17 + firstOpened.hashCode();
    h = h * 17 + solved.hashCode();
    h = h * 17 + eligible.hashCode();
    // Guava's Booleans.hashCode gives a fixed int for true and a fixed int for false, so the
    // primitive can take part in the hash without boxing.
    h = h * 17 + Booleans.hashCode(isPuzzleInfoRead);
    h = h * 17 + board.hashCode();
    h = h * 17 + epoch.hashCode();
    h = h * 17 + unmerged.hashCode();
    h = h * 17 + firstSolved.hashCode();
    h = h * 17 + commits.hashCode();
    h = h * 17 + deviceId.hashCode();
    h = h * 17 + firstChecked.hashCode();
    h = h * 17 + firstCleared.hashCode();
    h = h * 17 + firstRevealed.hashCode();
    h = h * 17 + firstTimerReset.hashCode();
    h = h * 17 + now.hashCode();
    h = h * 17 + latestCommitId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GameStateResults} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // orNull() turns absent Optionals into null, and omitNullValues then leaves them out of the
    // text. Only values that are present get printed.
    return MoreObjects.toStringHelper("GameStateResults")
        .omitNullValues()
        .add("id", id)
        .add("lastUpdateTime", lastUpdateTime.orNull())
        .add("timeElapsed", timeElapsed.orNull())
        .add("firstOpened", firstOpened.orNull())
        .add("solved", solved.orNull())
        .add("eligible", eligible.orNull())
        .add("isPuzzleInfoRead", isPuzzleInfoRead)
        .add("board", board)
        .add("epoch", epoch.orNull())
        .add("unmerged", unmerged.orNull())
        .add("firstSolved", firstSolved.orNull())
        .add("commits", commits)
        .add("deviceId", deviceId.orNull())
        .add("firstChecked", firstChecked.orNull())
        .add("firstCleared", firstCleared.orNull())
        .add("firstRevealed", firstRevealed.orNull())
        .add("firstTimerReset", firstTimerReset.orNull())
        .add("now", now.orNull())
        .add("latestCommitId", latestCommitId.orNull())
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableGameStateResults ImmutableGameStateResults}.
   * @return A new ImmutableGameStateResults builder
   */
  public static ImmutableGameStateResults.Builder builder() {
    return new ImmutableGameStateResults.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameStateResults ImmutableGameStateResults}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * id takes bit 0x1 and isPuzzleInfoRead takes 0x2. The other attributes are optional and have
     * no bit.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_IS_PUZZLE_INFO_READ = 0x2L;
    /**
     * Both required bits start set. For example, setting only id leaves 0x2, and build() then
     * reports "[isPuzzleInfoRead]".
     */
    private long initBits = 0x3L;

    private String id;
    /**
     * Every Optional starts absent rather than null, which keeps the instance fields non-null
     * without any check in build().
     */
    private Optional<Long> lastUpdateTime = Optional.absent();
    private Optional<Long> timeElapsed = Optional.absent();
    private Optional<Long> firstOpened = Optional.absent();
    private Optional<Boolean> solved = Optional.absent();
    private Optional<Boolean> eligible = Optional.absent();
    /**
     * The default false here is not enough for build(). isPuzzleInfoRead() must still be called to
     * clear its bit.
     */
    private boolean isPuzzleInfoRead;
    private ImmutableList.Builder<String> board = ImmutableList.builder();
    private Optional<Long> epoch = Optional.absent();
    private Optional<Boolean> unmerged = Optional.absent();
    private Optional<Long> firstSolved = Optional.absent();
    private ImmutableList.Builder<Commit> commits = ImmutableList.builder();
    private Optional<String> deviceId = Optional.absent();
    private Optional<Long> firstChecked = Optional.absent();
    private Optional<Long> firstCleared = Optional.absent();
    private Optional<Long> firstRevealed = Optional.absent();
    private Optional<Long> firstTimerReset = Optional.absent();
    private Optional<Long> now = Optional.absent();
    private Optional<String> latestCommitId = Optional.absent();

    private Builder() {
    }

    /**
     * Initializes the value for the {@link GameStateResults#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      // A null id throws NullPointerException at once, and the id bit stays set.
      this.id = Preconditions.checkNotNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getLastUpdateTime() lastUpdateTime} to lastUpdateTime.
     * @param lastUpdateTime The value for lastUpdateTime
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastUpdateTime(long lastUpdateTime) {
      // The long is autoboxed, so it can never be null. Calling this again overwrites the earlier
      // value.
      this.lastUpdateTime = Optional.of(lastUpdateTime);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getTimeElapsed() timeElapsed} to timeElapsed.
     * @param timeElapsed The value for timeElapsed
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeElapsed(long timeElapsed) {
      this.timeElapsed = Optional.of(timeElapsed);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getFirstOpened() firstOpened} to firstOpened.
     * @param firstOpened The value for firstOpened
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstOpened(long firstOpened) {
      this.firstOpened = Optional.of(firstOpened);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#solved() solved} to solved.
     * @param solved The value for solved
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder solved(boolean solved) {
      this.solved = Optional.of(solved);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#eligible() eligible} to eligible.
     * @param eligible The value for eligible
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder eligible(boolean eligible) {
      this.eligible = Optional.of(eligible);
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateResults#isPuzzleInfoRead() isPuzzleInfoRead} attribute.
     * @param isPuzzleInfoRead The value for isPuzzleInfoRead 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isPuzzleInfoRead(boolean isPuzzleInfoRead) {
      // Clears the bit even when the value passed is false, which is what makes an explicit false
      // valid.
      this.isPuzzleInfoRead = isPuzzleInfoRead;
      initBits &= ~INIT_BIT_IS_PUZZLE_INFO_READ;
      return this;
    }

    /**
     * Adds one element to {@link GameStateResults#getBoard() board} list.
     * @param element A board element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBoard(String element) {
      // Guava list builders reject null elements. Duplicates and call order are kept.
      this.board.add(element);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getEpoch() epoch} to epoch.
     * @param epoch The value for epoch
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder epoch(long epoch) {
      this.epoch = Optional.of(epoch);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#unmerged() unmerged} to unmerged.
     * @param unmerged The value for unmerged
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unmerged(boolean unmerged) {
      this.unmerged = Optional.of(unmerged);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getFirstSolved() firstSolved} to firstSolved.
     * @param firstSolved The value for firstSolved
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstSolved(long firstSolved) {
      this.firstSolved = Optional.of(firstSolved);
      return this;
    }

    /**
     * Adds one element to {@link GameStateResults#getCommits() commits} list.
     * @param element A commits element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCommits(Commit element) {
      // Null commits are rejected by the list builder. Commits are kept in the order they are
      // added.
      this.commits.add(element);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getDeviceId() deviceId} to deviceId.
     * @param deviceId The value for deviceId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceId(String deviceId) {
      // Optional.of throws NullPointerException for a null deviceId. Leave it unset to keep the
      // value absent.
      this.deviceId = Optional.of(deviceId);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getFirstChecked() firstChecked} to firstChecked.
     * @param firstChecked The value for firstChecked
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstChecked(long firstChecked) {
      this.firstChecked = Optional.of(firstChecked);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getFirstCleared() firstCleared} to firstCleared.
     * @param firstCleared The value for firstCleared
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstCleared(long firstCleared) {
      this.firstCleared = Optional.of(firstCleared);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getFirstRevealed() firstRevealed} to firstRevealed.
     * @param firstRevealed The value for firstRevealed
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstRevealed(long firstRevealed) {
      this.firstRevealed = Optional.of(firstRevealed);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getFirstTimerReset() firstTimerReset} to firstTimerReset.
     * @param firstTimerReset The value for firstTimerReset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstTimerReset(long firstTimerReset) {
      this.firstTimerReset = Optional.of(firstTimerReset);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getNow() now} to now.
     * @param now The value for now
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder now(long now) {
      this.now = Optional.of(now);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getLatestCommitId() latestCommitId} to latestCommitId.
     * @param latestCommitId The value for latestCommitId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latestCommitId(String latestCommitId) {
      // Optional.of throws NullPointerException for a null latestCommitId. Leave it unset to keep
      // the value absent.
      this.latestCommitId = Optional.of(latestCommitId);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameStateResults ImmutableGameStateResults}.
     * @return An immutable instance of GameStateResults
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGameStateResults build() {
      // Only id and isPuzzleInfoRead are checked here. Any combination of the optional values is
      // accepted.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Argument order must match the constructor's parameter order exactly. Many of the
      // parameters share the type Optional<Long>, so a swap would compile without error.
      return new ImmutableGameStateResults(id, lastUpdateTime, timeElapsed, firstOpened, solved, eligible, isPuzzleInfoRead, board.build(), epoch, unmerged, firstSolved, commits.build(), deviceId, firstChecked, firstCleared, firstRevealed, firstTimerReset, now, latestCommitId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Bits are tested in declaration order, so a builder with neither attribute set reports
      // "[id, isPuzzleInfoRead]".
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_IS_PUZZLE_INFO_READ) != 0) attributes.add("isPuzzleInfoRead");
      return "Cannot build GameStateResults, some of required attributes are not set " + attributes;
    }
  }
}
