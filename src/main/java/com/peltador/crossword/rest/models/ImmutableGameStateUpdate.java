package com.peltador.crossword.rest.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;
import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;

/**
 * Immutable value for GameStateUpdate; instances come only from the builder or the with* copy
 * methods, and id, deviceId, board and commits are never null, while the boxed Long and Boolean
 * attributes may be null.
 */
public final class ImmutableGameStateUpdate implements GameStateUpdate {
  private final String id;
  private final Long lastUpdateTime;
  private final Long timeElapsed;
  private final Long firstOpened;
  private final Boolean solved;
  private final Boolean isAutocheckEnabled;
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
   * Stores arguments without checks; every caller either comes from a built or existing instance
   * or has already passed requireNonNull for id and deviceId.
   */
  private ImmutableGameStateUpdate(
      String id,
      Long lastUpdateTime,
      Long timeElapsed,
      Long firstOpened,
      Boolean solved,
      Boolean isAutocheckEnabled,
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
    this.isAutocheckEnabled = isAutocheckEnabled;
    this.isEligible = isEligible;
    this.isPuzzleInfoRead = isPuzzleInfoRead;
    // Board and commits arrive as ImmutableList, so the getters can hand them out directly without
    // copying.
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
   * @return The value of the {@code isAutocheckEnabled} attribute
   */
  @Override
  public Boolean isAutocheckEnabled() {
    return isAutocheckEnabled;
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
   * Copy the current immutable object with a different value for {@link #getId()} attribute.
   * A value strict equality will be used to compare old and new {@code id} values, and the copy will be returned only if they are not equal.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withId(String value) {
    // id is never null in a built instance, so calling equals on it cannot throw; the check runs
    // before the null check, so withId(null) reaches requireNonNull and fails there rather than
    // returning this.
    if (this.id.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "id");
    return new ImmutableGameStateUpdate(
        newValue,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getLastUpdateTime()} attribute.
   * An equals check used to compare old and new {@code lastUpdateTime} values, and the value will be changed only if it is not equal.
   * @param value A new value for lastUpdateTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withLastUpdateTime(Long value) {
    // Nullable attributes compare with a null-safe equals, so setting null over null, or an equal
    // Long, returns this unchanged.
    if (Objects.equal(this.lastUpdateTime, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        value,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getTimeElapsed()} attribute.
   * An equals check used to compare old and new {@code timeElapsed} values, and the value will be changed only if it is not equal.
   * @param value A new value for timeElapsed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withTimeElapsed(Long value) {
    if (Objects.equal(this.timeElapsed, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        value,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getFirstOpened()} attribute.
   * An equals check used to compare old and new {@code firstOpened} values, and the value will be changed only if it is not equal.
   * @param value A new value for firstOpened
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withFirstOpened(Long value) {
    if (Objects.equal(this.firstOpened, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        value,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #solved()} attribute.
   * An equals check used to compare old and new {@code solved} values, and the value will be changed only if it is not equal.
   * @param value A new value for solved
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withSolved(Boolean value) {
    if (Objects.equal(this.solved, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        value,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #isAutocheckEnabled()} attribute.
   * An equals check used to compare old and new {@code isAutocheckEnabled} values, and the value will be changed only if it is not equal.
   * @param value A new value for isAutocheckEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withIsAutocheckEnabled(Boolean value) {
    if (Objects.equal(this.isAutocheckEnabled, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        value,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #isEligible()} attribute.
   * An equals check used to compare old and new {@code isEligible} values, and the value will be changed only if it is not equal.
   * @param value A new value for isEligible
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withIsEligible(Boolean value) {
    if (Objects.equal(this.isEligible, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        value,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #isPuzzleInfoRead()} attribute.
   * An equals check used to compare old and new {@code isPuzzleInfoRead} values, and the value will be changed only if it is not equal.
   * @param value A new value for isPuzzleInfoRead
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withIsPuzzleInfoRead(Boolean value) {
    if (Objects.equal(this.isPuzzleInfoRead, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        value,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with all elements of board set.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateUpdate withBoard(String... values) {
    // The varargs form has no shortcut and always returns a new instance, even when the elements
    // match the current board.
    ImmutableList<String> newValue = ImmutableList.copyOf(values);
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        newValue,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with all elements of board set.
   * Returns {@code this} if the given iterable is the current board list itself.
   * @param elements An iterable of board elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateUpdate withBoard(Iterable<String> elements) {
    // Identity check only: passing the same list instance back returns this, while an equal but
    // distinct iterable still produces a new copy.
    if (this.board == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        newValue,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getEpoch()} attribute.
   * A primitive equals check used to compare old and new {@code epoch} values, and the value will be changed only if it is not equal.
   * @param value A new value for epoch
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withEpoch(long value) {
    // Primitive comparison; the same value returns this without allocating.
    if (this.epoch == value) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        value,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #isUnmerged()} attribute.
   * An equals check used to compare old and new {@code isUnmerged} values, and the value will be changed only if it is not equal.
   * @param value A new value for isUnmerged
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withIsUnmerged(Boolean value) {
    if (Objects.equal(this.isUnmerged, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        value,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getFirstSolved()} attribute.
   * An equals check used to compare old and new {@code firstSolved} values, and the value will be changed only if it is not equal.
   * @param value A new value for firstSolved
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withFirstSolved(Long value) {
    if (Objects.equal(this.firstSolved, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        value,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getDeviceId()} attribute.
   * A value strict equality will be used to compare old and new {@code deviceId} values, and the copy will be returned only if they are not equal.
   * @param value A new value for deviceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withDeviceId(String value) {
    // Same ordering as withId: deviceId is non-null here, so a null argument compares unequal and
    // is then rejected by requireNonNull.
    if (this.deviceId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "deviceId");
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        newValue,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with all elements of commits set.
   * @param values The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateUpdate withCommits(Commit... values) {
    // The varargs form always returns a new instance; copyOf takes a snapshot, so later changes to
    // the caller's array do not reach this object.
    ImmutableList<Commit> newValue = ImmutableList.copyOf(values);
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        newValue,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with all elements of commits set.
   * Returns {@code this} if the given iterable is the current commits list itself.
   * @param elements An iterable of commits elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateUpdate withCommits(Iterable<? extends Commit> elements) {
    // Identity check only, as with withBoard; an equal but different iterable still yields a new
    // instance.
    if (this.commits == elements) return this;
    ImmutableList<Commit> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        newValue,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getFirstChecked()} attribute.
   * An equals check used to compare old and new {@code firstChecked} values, and the value will be changed only if it is not equal.
   * @param value A new value for firstChecked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withFirstChecked(Long value) {
    if (Objects.equal(this.firstChecked, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        value,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getFirstCleared()} attribute.
   * An equals check used to compare old and new {@code firstCleared} values, and the value will be changed only if it is not equal.
   * @param value A new value for firstCleared
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withFirstCleared(Long value) {
    if (Objects.equal(this.firstCleared, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        value,
        this.firstRevealed,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getFirstRevealed()} attribute.
   * An equals check used to compare old and new {@code firstRevealed} values, and the value will be changed only if it is not equal.
   * @param value A new value for firstRevealed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withFirstRevealed(Long value) {
    if (Objects.equal(this.firstRevealed, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        value,
        this.firstTimerReset,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getFirstTimerReset()} attribute.
   * An equals check used to compare old and new {@code firstTimerReset} values, and the value will be changed only if it is not equal.
   * @param value A new value for firstTimerReset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withFirstTimerReset(Long value) {
    if (Objects.equal(this.firstTimerReset, value)) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        value,
        this.now);
  }

  /**
   * Copy the current immutable object with a different value for {@link #getNow()} attribute.
   * A primitive equals check used to compare old and new {@code now} values, and the value will be changed only if it is not equal.
   * @param value A new value for now
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateUpdate withNow(long value) {
    // Primitive comparison, as with withEpoch.
    if (this.now == value) return this;
    return new ImmutableGameStateUpdate(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.solved,
        this.isAutocheckEnabled,
        this.isEligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.isUnmerged,
        this.firstSolved,
        this.deviceId,
        this.commits,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGameStateUpdate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // The identity check makes comparing an instance with itself skip the field-by-field walk.
    if (this == another) return true;
    // Only another ImmutableGameStateUpdate can be equal; a different GameStateUpdate
    // implementation with the same values is not.
    return another instanceof ImmutableGameStateUpdate
        && equalTo((ImmutableGameStateUpdate) another);
  }

  /**
   * Non-null fields use plain equals and primitives use ==, while nullable fields use the
   * null-safe form, so two nulls count as equal.
   */
  private boolean equalTo(ImmutableGameStateUpdate another) {
    return id.equals(another.id)
        && Objects.equal(lastUpdateTime, another.lastUpdateTime)
        && Objects.equal(timeElapsed, another.timeElapsed)
        && Objects.equal(firstOpened, another.firstOpened)
        && Objects.equal(solved, another.solved)
        && Objects.equal(isAutocheckEnabled, another.isAutocheckEnabled)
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
   * Computes a hash code from attributes: {@code id}, {@code lastUpdateTime}, {@code timeElapsed}, {@code firstOpened}, {@code solved}, {@code isAutocheckEnabled}, {@code isEligible}, {@code isPuzzleInfoRead}, {@code board}, {@code epoch}, {@code isUnmerged}, {@code firstSolved}, {@code deviceId}, {@code commits}, {@code firstChecked}, {@code firstCleared}, {@code firstRevealed}, {@code firstTimerReset}, {@code now}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Must combine exactly the fields compared in equalTo so that equal instances hash alike; the
    // int arithmetic may overflow and wrap, which is harmless for hashing.
    int h = 31;
    h = h * 17 + id.hashCode();
    h = h * 17 + Objects.hashCode(lastUpdateTime);
    h = h * 17 + Objects.hashCode(timeElapsed);
    h = h * 17 + Objects.hashCode(firstOpened);
    h = h * 17 + Objects.hashCode(solved);
    h = h * 17 + Objects.hashCode(isAutocheckEnabled);
    h = h * 17 + Objects.hashCode(isEligible);
    h = h * 17 + Objects.hashCode(isPuzzleInfoRead);
    h = h * 17 + board.hashCode();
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
    // Null attributes are left out of the output; epoch and now are primitive and always appear.
    return MoreObjects.toStringHelper("GameStateUpdate")
        .omitNullValues()
        .add("id", id)
        .add("lastUpdateTime", lastUpdateTime)
        .add("timeElapsed", timeElapsed)
        .add("firstOpened", firstOpened)
        .add("solved", solved)
        .add("isAutocheckEnabled", isAutocheckEnabled)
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
   * Creates an immutable copy of a {@link GameStateUpdate} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GameStateUpdate instance
   */
  public static ImmutableGameStateUpdate copyOf(GameStateUpdate instance) {
    // An instance that is already immutable is returned as is, with no copy made.
    if (instance instanceof ImmutableGameStateUpdate) {
      return (ImmutableGameStateUpdate) instance;
    }
    // Any other implementation is copied through the builder, so build() throws if its id or
    // deviceId is null.
    return ImmutableGameStateUpdate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGameStateUpdate ImmutableGameStateUpdate}.
   * <pre>
   * ImmutableGameStateUpdate.builder()
   *    .id(String) // required {@link GameStateUpdate#getId() id}
   *    .lastUpdateTime(Long | null) // nullable {@link GameStateUpdate#getLastUpdateTime() lastUpdateTime}
   *    .timeElapsed(Long | null) // nullable {@link GameStateUpdate#getTimeElapsed() timeElapsed}
   *    .firstOpened(Long | null) // nullable {@link GameStateUpdate#getFirstOpened() firstOpened}
   *    .solved(Boolean | null) // nullable {@link GameStateUpdate#solved() solved}
   *    .isAutocheckEnabled(Boolean | null) // nullable {@link GameStateUpdate#isAutocheckEnabled() isAutocheckEnabled}
   *    .isEligible(Boolean | null) // nullable {@link GameStateUpdate#isEligible() isEligible}
   *    .isPuzzleInfoRead(Boolean | null) // nullable {@link GameStateUpdate#isPuzzleInfoRead() isPuzzleInfoRead}
   *    .addBoard|addAllBoard(String) // {@link GameStateUpdate#getBoard() board} elements
   *    .epoch(long) // required {@link GameStateUpdate#getEpoch() epoch}
   *    .isUnmerged(Boolean | null) // nullable {@link GameStateUpdate#isUnmerged() isUnmerged}
   *    .firstSolved(Long | null) // nullable {@link GameStateUpdate#getFirstSolved() firstSolved}
   *    .deviceId(String) // required {@link GameStateUpdate#getDeviceId() deviceId}
   *    .addCommits|addAllCommits({@link Commit}) // {@link GameStateUpdate#getCommits() commits} elements
   *    .firstChecked(Long | null) // nullable {@link GameStateUpdate#getFirstChecked() firstChecked}
   *    .firstCleared(Long | null) // nullable {@link GameStateUpdate#getFirstCleared() firstCleared}
   *    .firstRevealed(Long | null) // nullable {@link GameStateUpdate#getFirstRevealed() firstRevealed}
   *    .firstTimerReset(Long | null) // nullable {@link GameStateUpdate#getFirstTimerReset() firstTimerReset}
   *    .now(long) // required {@link GameStateUpdate#getNow() now}
   *    .build();
   * </pre>
   * @return A new ImmutableGameStateUpdate builder
   */
  public static ImmutableGameStateUpdate.Builder builder() {
    return new ImmutableGameStateUpdate.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameStateUpdate ImmutableGameStateUpdate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe.</em>
   */
  public static final class Builder {
    /**
     * Single-bit masks, one per required attribute; all four fit within the 0xf start value.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_EPOCH = 0x2L;
    private static final long INIT_BIT_DEVICE_ID = 0x4L;
    private static final long INIT_BIT_NOW = 0x8L;
    /**
     * Each set bit marks a required attribute not yet given; 0xf is the four INIT_BIT flags OR'ed
     * together (1 | 2 | 4 | 8), so all four start missing and build() succeeds only once every one
     * has been cleared to reach zero.
     */
    private long initBits = 0xfL;

    private String id;
    private Long lastUpdateTime;
    private Long timeElapsed;
    private Long firstOpened;
    private Boolean solved;
    private Boolean isAutocheckEnabled;
    private Boolean isEligible;
    private Boolean isPuzzleInfoRead;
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
      // Rejects a null source up front, before any builder state changes, so a failed call leaves
      // the builder as it was.
      Preconditions.checkNotNull(instance, "instance");
      // id and deviceId go through their setters, so the source must supply non-null values or
      // this call throws partway through with the builder partly filled.
      id(instance.getId());
      // A null optional from the source leaves any value already in the builder in place instead
      // of clearing it.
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
      Boolean isAutocheckEnabledValue = instance.isAutocheckEnabled();
      if (isAutocheckEnabledValue != null) {
        isAutocheckEnabled(isAutocheckEnabledValue);
      }
      Boolean isEligibleValue = instance.isEligible();
      if (isEligibleValue != null) {
        isEligible(isEligibleValue);
      }
      Boolean isPuzzleInfoReadValue = instance.isPuzzleInfoRead();
      if (isPuzzleInfoReadValue != null) {
        isPuzzleInfoRead(isPuzzleInfoReadValue);
      }
      // Board and commits are appended, not replaced, so calling from() twice doubles the list
      // contents.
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
      // A null id throws here, leaving its init bit set.
      this.id = Preconditions.checkNotNull(id, "id");
      // Clearing the bit records that id was set; calling the setter again leaves it cleared and
      // just replaces the value.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getLastUpdateTime() lastUpdateTime} attribute.
     * @param lastUpdateTime The value for lastUpdateTime (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastUpdateTime(Long lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getTimeElapsed() timeElapsed} attribute.
     * @param timeElapsed The value for timeElapsed (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeElapsed(Long timeElapsed) {
      this.timeElapsed = timeElapsed;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstOpened() firstOpened} attribute.
     * @param firstOpened The value for firstOpened (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstOpened(Long firstOpened) {
      this.firstOpened = firstOpened;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#solved() solved} attribute.
     * @param solved The value for solved (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder solved(Boolean solved) {
      this.solved = solved;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#isAutocheckEnabled() isAutocheckEnabled} attribute.
     * @param isAutocheckEnabled The value for isAutocheckEnabled (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAutocheckEnabled(Boolean isAutocheckEnabled) {
      this.isAutocheckEnabled = isAutocheckEnabled;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#isEligible() isEligible} attribute.
     * @param isEligible The value for isEligible (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isEligible(Boolean isEligible) {
      this.isEligible = isEligible;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#isPuzzleInfoRead() isPuzzleInfoRead} attribute.
     * @param isPuzzleInfoRead The value for isPuzzleInfoRead (nullable)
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
      // ImmutableList.Builder rejects null elements, so a null board string throws here instead of
      // at build time.
      this.board.add(element);
      return this;
    }

    /**
     * Adds several elements to {@link GameStateUpdate#getBoard() board} list.
     * @param elements An array of board elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBoard(String... elements) {
      this.board.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GameStateUpdate#getBoard() board} list.
     * @param elements An iterable of board elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder board(Iterable<String> elements) {
      // A fresh builder discards earlier elements, making this a replace rather than an append.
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
      this.epoch = epoch;
      // Epoch is a primitive, so this bit is the only way to tell an explicit 0 from a value that
      // was never set.
      initBits &= ~INIT_BIT_EPOCH;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#isUnmerged() isUnmerged} attribute.
     * @param isUnmerged The value for isUnmerged (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isUnmerged(Boolean isUnmerged) {
      this.isUnmerged = isUnmerged;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstSolved() firstSolved} attribute.
     * @param firstSolved The value for firstSolved (nullable)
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
      // Clearing happens only after the null check passes, so a rejected null leaves deviceId
      // still marked as missing.
      initBits &= ~INIT_BIT_DEVICE_ID;
      return this;
    }

    /**
     * Adds one element to {@link GameStateUpdate#getCommits() commits} list.
     * @param element A commits element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCommits(Commit element) {
      // ImmutableList.Builder rejects null elements, so a null Commit throws here.
      this.commits.add(element);
      return this;
    }

    /**
     * Adds several elements to {@link GameStateUpdate#getCommits() commits} list.
     * @param elements An array of commits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCommits(Commit... elements) {
      this.commits.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GameStateUpdate#getCommits() commits} list.
     * @param elements An iterable of commits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commits(Iterable<? extends Commit> elements) {
      // Replaces rather than appends, as with board(Iterable).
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
     * @param firstChecked The value for firstChecked (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstChecked(Long firstChecked) {
      this.firstChecked = firstChecked;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstCleared() firstCleared} attribute.
     * @param firstCleared The value for firstCleared (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstCleared(Long firstCleared) {
      this.firstCleared = firstCleared;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstRevealed() firstRevealed} attribute.
     * @param firstRevealed The value for firstRevealed (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstRevealed(Long firstRevealed) {
      this.firstRevealed = firstRevealed;
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateUpdate#getFirstTimerReset() firstTimerReset} attribute.
     * @param firstTimerReset The value for firstTimerReset (nullable)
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
      // As with epoch, the bit separates an explicit 0 from a missing value.
      initBits &= ~INIT_BIT_NOW;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameStateUpdate ImmutableGameStateUpdate}.
     * @return An immutable instance of GameStateUpdate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGameStateUpdate build() {
      // Any bit still set means a required setter was never called; primitive epoch and now would
      // otherwise silently default to 0, and id or deviceId would be null.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // board and commits are snapshotted with build(), so later changes to this builder do not
      // affect the new instance, and the builder can be reused.
      return new ImmutableGameStateUpdate(
          id,
          lastUpdateTime,
          timeElapsed,
          firstOpened,
          solved,
          isAutocheckEnabled,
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
     * Lists every required attribute whose bit is still set, in declaration order; for example
     * initBits of 0x5 yields "[id, deviceId]".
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
