package com.peltador.crossword.retrofit;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;

import java.util.List;

/**
 * Immutable value for one game-state update. Only id, epoch, deviceId and now are required. The
 * other boxed fields may be null, and the two lists are never null but may be empty.
 */
public final class ImmutableGameStateUpdate implements GameStateUpdate {
  private final String id;
  private final Long lastUpdateTime;
  private final Long timeElapsed;
  private final Long firstOpened;
  private final Boolean solved;
  private final Boolean isEligible;
  private final Boolean isPuzzleInfoRead;
  private final ImmutableList<String> board;
  private final long epoch;
  private final Boolean isUnmerged;
  private final Long firstSolved;
  private final String deviceId;
  private final ImmutableList<Commit> commits;
  private final Long firstChecked;
  private final Long firstCleared;
  private final Long firstRevealed;
  private final Long firstTimerReset;
  private final long now;

  /**
   * Private so that only the Builder can create instances. The Builder has already checked the
   * required fields and built the lists, so no check is repeated here.
   */
  private ImmutableGameStateUpdate(
      String id,
      Long lastUpdateTime,
      Long timeElapsed,
      Long firstOpened,
      Boolean solved,
      Boolean isEligible,
      Boolean isPuzzleInfoRead,
      ImmutableList<String> board,
      long epoch,
      Boolean isUnmerged,
      Long firstSolved,
      String deviceId,
      ImmutableList<Commit> commits,
      Long firstChecked,
      Long firstCleared,
      Long firstRevealed,
      Long firstTimerReset,
      long now) {
    this.id = id;
    this.lastUpdateTime = lastUpdateTime;
    this.timeElapsed = timeElapsed;
    this.firstOpened = firstOpened;
    this.solved = solved;
    this.isEligible = isEligible;
    this.isPuzzleInfoRead = isPuzzleInfoRead;
    this.board = board;
    this.epoch = epoch;
    this.isUnmerged = isUnmerged;
    this.firstSolved = firstSolved;
    this.deviceId = deviceId;
    this.commits = commits;
    this.firstChecked = firstChecked;
    this.firstCleared = firstCleared;
    this.firstRevealed = firstRevealed;
    this.firstTimerReset = firstTimerReset;
    this.now = now;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String getId() {
    return id;
  }

  /**
   * @return The value of the {@code lastUpdateTime} attribute
   */
  @Override
  public Long getLastUpdateTime() {
    return lastUpdateTime;
  }

  /**
   * @return The value of the {@code timeElapsed} attribute
   */
  @Override
  public Long getTimeElapsed() {
    return timeElapsed;
  }

  /**
   * @return The value of the {@code firstOpened} attribute
   */
  @Override
  public Long getFirstOpened() {
    return firstOpened;
  }

  /**
   * @return The value of the {@code solved} attribute
   */
  @Override
  public Boolean solved() {
    return solved;
  }

  /**
   * @return The value of the {@code isEligible} attribute
   */
  @Override
  public Boolean isEligible() {
    return isEligible;
  }

  /**
   * @return The value of the {@code isPuzzleInfoRead} attribute
   */
  @Override
  public Boolean isPuzzleInfoRead() {
    return isPuzzleInfoRead;
  }

  /**
   * @return The value of the {@code board} attribute
   */
  @Override
  public ImmutableList<String> getBoard() {
    return board;
  }

  /**
   * @return The value of the {@code epoch} attribute
   */
  @Override
  public long getEpoch() {
    return epoch;
  }

  /**
   * @return The value of the {@code isUnmerged} attribute
   */
  @Override
  public Boolean isUnmerged() {
    return isUnmerged;
  }

  /**
   * @return The value of the {@code firstSolved} attribute
   */
  @Override
  public Long getFirstSolved() {
    return firstSolved;
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @Override
  public String getDeviceId() {
    return deviceId;
  }

  /**
   * @return The value of the {@code commits} attribute
   */
  @Override
  public ImmutableList<Commit> getCommits() {
    return commits;
  }

  /**
   * @return The value of the {@code firstChecked} attribute
   */
  @Override
  public Long getFirstChecked() {
    return firstChecked;
  }

  /**
   * @return The value of the {@code firstCleared} attribute
   */
  @Override
  public Long getFirstCleared() {
    return firstCleared;
  }

  /**
   * @return The value of the {@code firstRevealed} attribute
   */
  @Override
  public Long getFirstRevealed() {
    return firstRevealed;
  }

  /**
   * @return The value of the {@code firstTimerReset} attribute
   */
  @Override
  public Long getFirstTimerReset() {
    return firstTimerReset;
  }

  /**
   * @return The value of the {@code now} attribute
   */
  @Override
  public long getNow() {
    return now;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGameStateUpdate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGameStateUpdate
        && equalTo((ImmutableGameStateUpdate) another);
  }

  /**
   * id, deviceId, board and commits are compared with plain equals because the Builder never lets
   * them be null. The boxed optional fields go through Objects.equal so that two nulls count as
   * equal.
   */
  private boolean equalTo(ImmutableGameStateUpdate another) {
    // All eighteen fields take part, including now, so two updates differing only in their now
    // value are not equal.
    return id.equals(another.id)
        && Objects.equal(lastUpdateTime, another.lastUpdateTime)
        && Objects.equal(timeElapsed, another.timeElapsed)
        && Objects.equal(firstOpened, another.firstOpened)
        && Objects.equal(solved, another.solved)
        && Objects.equal(isEligible, another.isEligible)
        && Objects.equal(isPuzzleInfoRead, another.isPuzzleInfoRead)
        && board.equals(another.board)
        && epoch == another.epoch
        && Objects.equal(isUnmerged, another.isUnmerged)
        && Objects.equal(firstSolved, another.firstSolved)
        && deviceId.equals(another.deviceId)
        && commits.equals(another.commits)
        && Objects.equal(firstChecked, another.firstChecked)
        && Objects.equal(firstCleared, another.firstCleared)
        && Objects.equal(firstRevealed, another.firstRevealed)
        && Objects.equal(firstTimerReset, another.firstTimerReset)
        && now == another.now;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code lastUpdateTime}, {@code timeElapsed}, {@code firstOpened}, {@code solved}, {@code isEligible}, {@code isPuzzleInfoRead}, {@code board}, {@code epoch}, {@code isUnmerged}, {@code firstSolved}, {@code deviceId}, {@code commits}, {@code firstChecked}, {@code firstCleared}, {@code firstRevealed}, {@code firstTimerReset}, {@code now}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The seed is 527 = 31 * 17, and each following field multiplies by 17 before adding, so field
    // order changes the result. Int overflow just wraps, which is fine for a hash. A null optional
    // field adds 0.
    int h = 527 + id.hashCode();
    h = h * 17 + Objects.hashCode(lastUpdateTime);
    h = h * 17 + Objects.hashCode(timeElapsed);
    h = h * 17 + Objects.hashCode(firstOpened);
    h = h * 17 + Objects.hashCode(solved);
    h = h * 17 + Objects.hashCode(isEligible);
    h = h * 17 + Objects.hashCode(isPuzzleInfoRead);
    h = h * 17 + board.hashCode();
    // epoch and now are primitive longs and are folded to an int with Longs.hashCode rather than
    // boxed.
    h = h * 17 + Longs.hashCode(epoch);
    h = h * 17 + Objects.hashCode(isUnmerged);
    h = h * 17 + Objects.hashCode(firstSolved);
    h = h * 17 + deviceId.hashCode();
    h = h * 17 + commits.hashCode();
    h = h * 17 + Objects.hashCode(firstChecked);
    h = h * 17 + Objects.hashCode(firstCleared);
    h = h * 17 + Objects.hashCode(firstRevealed);
    h = h * 17 + Objects.hashCode(firstTimerReset);
    h = h * 17 + Longs.hashCode(now);
    return h;
  }

  /**
   * Prints the immutable value {@code GameStateUpdate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Null optional fields are left out of the text by omitNullValues. The required fields and the
    // lists always appear, even when a list is empty.
    return MoreObjects.toStringHelper("GameStateUpdate")
        .omitNullValues()
        .add("id", id)
        .add("lastUpdateTime", lastUpdateTime)
        .add("timeElapsed", timeElapsed)
        .add("firstOpened", firstOpened)
        .add("solved", solved)
        .add("isEligible", isEligible)
        .add("isPuzzleInfoRead", isPuzzleInfoRead)
        .add("board", board)
        .add("epoch", epoch)
        .add("isUnmerged", isUnmerged)
        .add("firstSolved", firstSolved)
        .add("deviceId", deviceId)
        .add("commits", commits)
        .add("firstChecked", firstChecked)
        .add("firstCleared", firstCleared)
        .add("firstRevealed", firstRevealed)
        .add("firstTimerReset", firstTimerReset)
        .add("now", now)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableGameStateUpdate ImmutableGameStateUpdate}.
   * @return A new ImmutableGameStateUpdate builder
   */
  public static ImmutableGameStateUpdate.Builder builder() {
    return new ImmutableGameStateUpdate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameStateUpdate ImmutableGameStateUpdate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all four set (0xf = 1|2|4|8), and
     * each required setter clears its own bit. build succeeds only once all four are cleared.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_EPOCH = 0x2L;
    private static final long INIT_BIT_DEVICE_ID = 0x4L;
    private static final long INIT_BIT_NOW = 0x8L;
    private long initBits = 0xfL;

    private String id;
    private Long lastUpdateTime;
    private Long timeElapsed;
    private Long firstOpened;
    private Boolean solved;
    private Boolean isEligible;
    private Boolean isPuzzleInfoRead;
    /**
     * The list builders start empty, so a list that is never set builds to an empty list rather
     * than null.
     */
    private ImmutableList.Builder<String> board = ImmutableList.builder();
    private long epoch;
    private Boolean isUnmerged;
    private Long firstSolved;
    private String deviceId;
    private ImmutableList.Builder<Commit> commits = ImmutableList.builder();
    private Long firstChecked;
    private Long firstCleared;
    private Long firstRevealed;
    private Long firstTimerReset;
    private long now;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GameStateUpdate} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GameStateUpdate instance) {
      // Copies in a fixed order. id, epoch, deviceId and now are always copied and clear their
      // init bits. A null optional value is skipped, so it leaves any value already in the
      // builder. board and commits are appended to whatever the builder already holds.
      Preconditions.checkNotNull(instance, "instance");
      id(instance.getId());
      Long lastUpdateTimeValue = instance.getLastUpdateTime();
      if (lastUpdateTimeValue != null) {
        lastUpdateTime(lastUpdateTimeValue);
      }
      Long timeElapsedValue = instance.getTimeElapsed();
      if (timeElapsedValue != null) {
        timeElapsed(timeElapsedValue);
      }
      Long firstOpenedValue = instance.getFirstOpened();
      if (firstOpenedValue != null) {
        firstOpened(firstOpenedValue);
      }
      Boolean solvedValue = instance.solved();
      if (solvedValue != null) {
        solved(solvedValue);
      }
      Boolean isEligibleValue = instance.isEligible();
      if (isEligibleValue != null) {
        isEligible(isEligibleValue);
      }
      Boolean isPuzzleInfoReadValue = instance.isPuzzleInfoRead();
      if (isPuzzleInfoReadValue != null) {
        isPuzzleInfoRead(isPuzzleInfoReadValue);
      }
      // Appends rather than replaces. Calling from twice with the same instance doubles the board
      // entries.
      addAllBoard(instance.getBoard());
      epoch(instance.getEpoch());
      Boolean isUnmergedValue = instance.isUnmerged();
      if (isUnmergedValue != null) {
        isUnmerged(isUnmergedValue);
      }
      Long firstSolvedValue = instance.getFirstSolved();
      if (firstSolvedValue != null) {
        firstSolved(firstSolvedValue);
      }
      deviceId(instance.getDeviceId());
      // Appends like board, so commits from earlier calls stay in front.
      addAllCommits(instance.getCommits());
      Long firstCheckedValue = instance.getFirstChecked();
      if (firstCheckedValue != null) {
        firstChecked(firstCheckedValue);
      }
      Long firstClearedValue = instance.getFirstCleared();
      if (firstClearedValue != null) {
        firstCleared(firstClearedValue);
      }
      Long firstRevealedValue = instance.getFirstRevealed();
      if (firstRevealedValue != null) {
        firstRevealed(firstRevealedValue);
      }
      Long firstTimerResetValue = instance.getFirstTimerReset();
      if (firstTimerResetValue != null) {
        firstTimerReset(firstTimerResetValue);
      }
      now(instance.getNow());
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      // checkNotNull throws before the bit is cleared. A null id therefore leaves the builder
      // still needing id.
      this.id = Preconditions.checkNotNull(id, "id");
      // Setting a required field again just overwrites it. The bit is already clear, so clearing
      // it again has no effect.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getLastUpdateTime() lastUpdateTime} attribute.
     * @param lastUpdateTime The value for lastUpdateTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastUpdateTime(Long lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getTimeElapsed() timeElapsed} attribute.
     * @param timeElapsed The value for timeElapsed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeElapsed(Long timeElapsed) {
      this.timeElapsed = timeElapsed;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstOpened() firstOpened} attribute.
     * @param firstOpened The value for firstOpened (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstOpened(Long firstOpened) {
      this.firstOpened = firstOpened;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#solved() solved} attribute.
     * @param solved The value for solved (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder solved(Boolean solved) {
      this.solved = solved;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#isEligible() isEligible} attribute.
     * @param isEligible The value for isEligible (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isEligible(Boolean isEligible) {
      this.isEligible = isEligible;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#isPuzzleInfoRead() isPuzzleInfoRead} attribute.
     * @param isPuzzleInfoRead The value for isPuzzleInfoRead (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isPuzzleInfoRead(Boolean isPuzzleInfoRead) {
      this.isPuzzleInfoRead = isPuzzleInfoRead;
      return this;
    }

    /**
     * Adds one element to {@link GameStateUpdate#getBoard() board} list.
     * @param element A board element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBoard(String element) {
      this.board.add(element);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GameStateUpdate#getBoard() board} list.
     * @param elements An iterable of board elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder board(Iterable<String> elements) {
      // A fresh list builder drops everything added so far, then the given elements are appended.
      this.board = ImmutableList.builder();
      return addAllBoard(elements);
    }

    /**
     * Adds elements to {@link GameStateUpdate#getBoard() board} list.
     * @param elements An iterable of board elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBoard(Iterable<String> elements) {
      this.board.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getEpoch() epoch} attribute.
     * @param epoch The value for epoch 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder epoch(long epoch) {
      // A primitive has no null check. Any long, including 0, counts as set once this is called,
      // while the field's default 0 alone does not.
      this.epoch = epoch;
      initBits &= ~INIT_BIT_EPOCH;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#isUnmerged() isUnmerged} attribute.
     * @param isUnmerged The value for isUnmerged (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isUnmerged(Boolean isUnmerged) {
      this.isUnmerged = isUnmerged;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstSolved() firstSolved} attribute.
     * @param firstSolved The value for firstSolved (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstSolved(Long firstSolved) {
      this.firstSolved = firstSolved;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getDeviceId() deviceId} attribute.
     * @param deviceId The value for deviceId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceId(String deviceId) {
      this.deviceId = Preconditions.checkNotNull(deviceId, "deviceId");
      initBits &= ~INIT_BIT_DEVICE_ID;
      return this;
    }

    /**
     * Adds one element to {@link GameStateUpdate#getCommits() commits} list.
     * @param element A commits element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCommits(Commit element) {
      this.commits.add(element);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GameStateUpdate#getCommits() commits} list.
     * @param elements An iterable of commits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commits(Iterable<? extends Commit> elements) {
      // Resets the collected commits before appending the new ones, so earlier addCommits calls
      // are discarded.
      this.commits = ImmutableList.builder();
      return addAllCommits(elements);
    }

    /**
     * Adds elements to {@link GameStateUpdate#getCommits() commits} list.
     * @param elements An iterable of commits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCommits(Iterable<? extends Commit> elements) {
      this.commits.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstChecked() firstChecked} attribute.
     * @param firstChecked The value for firstChecked (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstChecked(Long firstChecked) {
      this.firstChecked = firstChecked;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstCleared() firstCleared} attribute.
     * @param firstCleared The value for firstCleared (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstCleared(Long firstCleared) {
      this.firstCleared = firstCleared;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstRevealed() firstRevealed} attribute.
     * @param firstRevealed The value for firstRevealed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstRevealed(Long firstRevealed) {
      this.firstRevealed = firstRevealed;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstTimerReset() firstTimerReset} attribute.
     * @param firstTimerReset The value for firstTimerReset (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstTimerReset(Long firstTimerReset) {
      this.firstTimerReset = firstTimerReset;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getNow() now} attribute.
     * @param now The value for now 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder now(long now) {
      this.now = now;
      initBits &= ~INIT_BIT_NOW;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameStateUpdate ImmutableGameStateUpdate}.
     * @return An immutable instance of GameStateUpdate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGameStateUpdate build() {
      // A nonzero mask means at least one required setter was never called. The exception message
      // lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // board.build() and commits.build() take a snapshot. Adding to this builder later does not
      // change an instance already built.
      return new ImmutableGameStateUpdate(
          id,
          lastUpdateTime,
          timeElapsed,
          firstOpened,
          solved,
          isEligible,
          isPuzzleInfoRead,
          board.build(),
          epoch,
          isUnmerged,
          firstSolved,
          deviceId,
          commits.build(),
          firstChecked,
          firstCleared,
          firstRevealed,
          firstTimerReset,
          now);
    }

    /**
     * Names the missing required attributes in bit order: id, epoch, deviceId, now. For example,
     * initBits = 0x5 gives "[id, deviceId]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_EPOCH) != 0) attributes.add("epoch");
      if ((initBits & INIT_BIT_DEVICE_ID) != 0) attributes.add("deviceId");
      if ((initBits & INIT_BIT_NOW) != 0) attributes.add("now");
      return "Cannot build GameStateUpdate, some of required attributes are not set " + attributes;
    }
  }
}
