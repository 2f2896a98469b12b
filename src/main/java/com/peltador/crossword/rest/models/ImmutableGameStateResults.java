package com.peltador.crossword.rest.models;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.ImmutableList;

import java.util.List;

import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

/**
 * This class is an immutable GameStateResults. The with-methods return copies, returning this when
 * the value does not change. id and isPuzzleInfoRead are required by the Builder, and every other
 * attribute is an Optional or an ImmutableList that is never null.
 */
public final class ImmutableGameStateResults implements GameStateResults {
  private final String id;
  private final Optional<Long> lastUpdateTime;
  private final Optional<Long> timeElapsed;
  private final Optional<Long> firstOpened;
  private final Optional<Boolean> isAutocheckEnabled;
  private final Optional<Boolean> solved;
  private final Optional<Boolean> eligible;
  private final boolean isPuzzleInfoRead;
  private final ImmutableList<String> board;
  private final Optional<Long> epoch;
  private final Optional<Boolean> unmerged;
  private final Optional<Long> firstSolved;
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
      Optional<Boolean> isAutocheckEnabled,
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
    // The constructor stores its arguments without any checks. Every caller must already have
    // rejected null values, and the lists must already be ImmutableList copies.
    this.id = id;
    this.lastUpdateTime = lastUpdateTime;
    this.timeElapsed = timeElapsed;
    this.firstOpened = firstOpened;
    this.isAutocheckEnabled = isAutocheckEnabled;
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
  public Optional<Long> getLastUpdateTime() {
    return lastUpdateTime;
  }

  /**
   * @return The value of the {@code timeElapsed} attribute
   */
  @Override
  public Optional<Long> getTimeElapsed() {
    return timeElapsed;
  }

  /**
   * @return The value of the {@code firstOpened} attribute
   */
  @Override
  public Optional<Long> getFirstOpened() {
    return firstOpened;
  }

  /**
   * @return The value of the {@code isAutocheckEnabled} attribute
   */
  @Override
  public Optional<Boolean> isAutocheckEnabled() {
    return isAutocheckEnabled;
  }

  /**
   * @return The value of the {@code solved} attribute
   */
  @Override
  public Optional<Boolean> solved() {
    return solved;
  }

  /**
   * @return The value of the {@code eligible} attribute
   */
  @Override
  public Optional<Boolean> eligible() {
    return eligible;
  }

  /**
   * @return The value of the {@code isPuzzleInfoRead} attribute
   */
  @Override
  public boolean isPuzzleInfoRead() {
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
  public Optional<Long> getEpoch() {
    return epoch;
  }

  /**
   * @return The value of the {@code unmerged} attribute
   */
  @Override
  public Optional<Boolean> unmerged() {
    return unmerged;
  }

  /**
   * @return The value of the {@code firstSolved} attribute
   */
  @Override
  public Optional<Long> getFirstSolved() {
    return firstSolved;
  }

  /**
   * @return The value of the {@code commits} attribute
   */
  @Override
  public ImmutableList<Commit> getCommits() {
    return commits;
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @Override
  public Optional<String> getDeviceId() {
    return deviceId;
  }

  /**
   * @return The value of the {@code firstChecked} attribute
   */
  @Override
  public Optional<Long> getFirstChecked() {
    return firstChecked;
  }

  /**
   * @return The value of the {@code firstCleared} attribute
   */
  @Override
  public Optional<Long> getFirstCleared() {
    return firstCleared;
  }

  /**
   * @return The value of the {@code firstRevealed} attribute
   */
  @Override
  public Optional<Long> getFirstRevealed() {
    return firstRevealed;
  }

  /**
   * @return The value of the {@code firstTimerReset} attribute
   */
  @Override
  public Optional<Long> getFirstTimerReset() {
    return firstTimerReset;
  }

  /**
   * @return The value of the {@code now} attribute
   */
  @Override
  public Optional<Long> getNow() {
    return now;
  }

  /**
   * @return The value of the {@code latestCommitId} attribute
   */
  @Override
  public Optional<String> getLatestCommitId() {
    return latestCommitId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getId() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withId(String value) {
    // The equality test comes before the null check. String.equals(null) is false, so a null
    // argument still reaches checkNotNull and throws rather than returning this.
    if (this.id.equals(value)) return this;
    // id is the one attribute stored without an Optional wrapper, so null must be stopped here.
    String newValue = Preconditions.checkNotNull(value, "id");
    return new ImmutableGameStateResults(
        newValue,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getLastUpdateTime() lastUpdateTime} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastUpdateTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withLastUpdateTime(long value) {
    // The raw value is wrapped first so it can be compared with the stored Optional. An equal
    // wrapped value returns this unchanged, and no new instance is made.
    Optional<Long> newValue = Optional.of(value);
    if (this.lastUpdateTime.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        newValue,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getLastUpdateTime() lastUpdateTime} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for lastUpdateTime
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withLastUpdateTime(Optional<Long> value) {
    // The Optional itself must not be null, but an absent Optional is accepted and clears the
    // attribute.
    Optional<Long> newValue = Preconditions.checkNotNull(value, "lastUpdateTime");
    // This compares whole Optionals, so absent equals absent, and present values are compared by
    // their content.
    if (this.lastUpdateTime.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        newValue,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getTimeElapsed() timeElapsed} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeElapsed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withTimeElapsed(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.timeElapsed.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        newValue,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getTimeElapsed() timeElapsed} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for timeElapsed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withTimeElapsed(Optional<Long> value) {
    Optional<Long> newValue = Preconditions.checkNotNull(value, "timeElapsed");
    if (this.timeElapsed.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        newValue,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getFirstOpened() firstOpened} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstOpened
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withFirstOpened(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.firstOpened.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        newValue,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getFirstOpened() firstOpened} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for firstOpened
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withFirstOpened(Optional<Long> value) {
    Optional<Long> newValue = Preconditions.checkNotNull(value, "firstOpened");
    if (this.firstOpened.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        newValue,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#isAutocheckEnabled() isAutocheckEnabled} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isAutocheckEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withIsAutocheckEnabled(boolean value) {
    Optional<Boolean> newValue = Optional.of(value);
    if (this.isAutocheckEnabled.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        newValue,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#isAutocheckEnabled() isAutocheckEnabled} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for isAutocheckEnabled
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withIsAutocheckEnabled(Optional<Boolean> value) {
    Optional<Boolean> newValue = Preconditions.checkNotNull(value, "isAutocheckEnabled");
    if (this.isAutocheckEnabled.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        newValue,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#solved() solved} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for solved
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withSolved(boolean value) {
    Optional<Boolean> newValue = Optional.of(value);
    if (this.solved.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        newValue,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#solved() solved} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for solved
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withSolved(Optional<Boolean> value) {
    Optional<Boolean> newValue = Preconditions.checkNotNull(value, "solved");
    if (this.solved.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        newValue,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#eligible() eligible} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for eligible
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withEligible(boolean value) {
    Optional<Boolean> newValue = Optional.of(value);
    if (this.eligible.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        newValue,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#eligible() eligible} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for eligible
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withEligible(Optional<Boolean> value) {
    Optional<Boolean> newValue = Preconditions.checkNotNull(value, "eligible");
    if (this.eligible.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        newValue,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#isPuzzleInfoRead() isPuzzleInfoRead} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPuzzleInfoRead
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withIsPuzzleInfoRead(boolean value) {
    // The field is a primitive, so == is the value comparison. An unchanged value returns the same
    // instance.
    if (this.isPuzzleInfoRead == value) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        value,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by replacing the {@link GameStateResults#getBoard() board} elements in the list with the specified elements.
   * Elements of {@code board} will be added in the same order as the array. Nulls are not permitted.
   * @param elements The elements to set
   * @return A new ImmutableGameStateResults with {@code board} elements set
   */
  public final ImmutableGameStateResults withBoard(String... elements) {
    // The array overload has no equality shortcut and always returns a new instance, even when the
    // contents match the current board. ImmutableList.copyOf rejects null elements.
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        newValue,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by replacing the {@link GameStateResults#getBoard() board} elements in the list with the specified elements.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * Elements of {@code board} iterable will be added in the order they are iterated. Nulls are not permitted.
   * @param elements An iterable of board elements to set
   * @return A new ImmutableGameStateResults with {@code board} elements set
   */
  public final ImmutableGameStateResults withBoard(Iterable<String> elements) {
    // This is a reference check only. A different list with the same contents is still copied into
    // a new instance. Passing getBoard() of this same object returns this.
    if (this.board == elements) return this;
    // ImmutableList.copyOf takes a snapshot, so later changes to the caller's iterable do not
    // affect this instance.
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        newValue,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getEpoch() epoch} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for epoch
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withEpoch(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.epoch.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        newValue,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getEpoch() epoch} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for epoch
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withEpoch(Optional<Long> value) {
    Optional<Long> newValue = Preconditions.checkNotNull(value, "epoch");
    if (this.epoch.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        newValue,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#unmerged() unmerged} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unmerged
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withUnmerged(boolean value) {
    Optional<Boolean> newValue = Optional.of(value);
    if (this.unmerged.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        newValue,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#unmerged() unmerged} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for unmerged
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withUnmerged(Optional<Boolean> value) {
    Optional<Boolean> newValue = Preconditions.checkNotNull(value, "unmerged");
    if (this.unmerged.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        newValue,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getFirstSolved() firstSolved} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstSolved
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withFirstSolved(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.firstSolved.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        newValue,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getFirstSolved() firstSolved} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for firstSolved
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withFirstSolved(Optional<Long> value) {
    Optional<Long> newValue = Preconditions.checkNotNull(value, "firstSolved");
    if (this.firstSolved.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        newValue,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by replacing the {@link GameStateResults#getCommits() commits} elements in the list with the specified elements.
   * Elements of {@code commits} will be added in the same order as the array. Nulls are not permitted.
   * @param elements The elements to set
   * @return A new ImmutableGameStateResults with {@code commits} elements set
   */
  public final ImmutableGameStateResults withCommits(Commit... elements) {
    // Like the board array overload, this always builds a new instance and rejects null elements.
    ImmutableList<Commit> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        newValue,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by replacing the {@link GameStateResults#getCommits() commits} elements in the list with the specified elements.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * Elements of {@code commits} iterable will be added in the order they are iterated. Nulls are not permitted.
   * @param elements An iterable of commits elements to set
   * @return A new ImmutableGameStateResults with {@code commits} elements set
   */
  public final ImmutableGameStateResults withCommits(Iterable<? extends Commit> elements) {
    // This is a reference check only, so an equal but distinct list still produces a copy.
    if (this.commits == elements) return this;
    ImmutableList<Commit> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        newValue,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getDeviceId() deviceId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withDeviceId(String value) {
    // The plain value is wrapped before it is compared. Whatever the wrapping yields is what gets
    // stored and compared.
    Optional<String> newValue = Optional.of(value);
    if (this.deviceId.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        newValue,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getDeviceId() deviceId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for deviceId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withDeviceId(Optional<String> value) {
    Optional<String> newValue = Preconditions.checkNotNull(value, "deviceId");
    if (this.deviceId.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        newValue,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getFirstChecked() firstChecked} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstChecked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withFirstChecked(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.firstChecked.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        newValue,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getFirstChecked() firstChecked} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for firstChecked
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withFirstChecked(Optional<Long> value) {
    Optional<Long> newValue = Preconditions.checkNotNull(value, "firstChecked");
    if (this.firstChecked.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        newValue,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getFirstCleared() firstCleared} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstCleared
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withFirstCleared(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.firstCleared.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        newValue,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getFirstCleared() firstCleared} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for firstCleared
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withFirstCleared(Optional<Long> value) {
    Optional<Long> newValue = Preconditions.checkNotNull(value, "firstCleared");
    if (this.firstCleared.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        newValue,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getFirstRevealed() firstRevealed} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstRevealed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withFirstRevealed(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.firstRevealed.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        newValue,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getFirstRevealed() firstRevealed} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for firstRevealed
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withFirstRevealed(Optional<Long> value) {
    Optional<Long> newValue = Preconditions.checkNotNull(value, "firstRevealed");
    if (this.firstRevealed.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        newValue,
        this.firstTimerReset,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getFirstTimerReset() firstTimerReset} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstTimerReset
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withFirstTimerReset(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.firstTimerReset.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        newValue,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getFirstTimerReset() firstTimerReset} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for firstTimerReset
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withFirstTimerReset(Optional<Long> value) {
    Optional<Long> newValue = Preconditions.checkNotNull(value, "firstTimerReset");
    if (this.firstTimerReset.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        newValue,
        this.now,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getNow() now} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for now
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withNow(long value) {
    Optional<Long> newValue = Optional.of(value);
    if (this.now.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        newValue,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getNow() now} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for now
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withNow(Optional<Long> value) {
    Optional<Long> newValue = Preconditions.checkNotNull(value, "now");
    if (this.now.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        newValue,
        this.latestCommitId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GameStateResults#getLatestCommitId() latestCommitId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for latestCommitId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGameStateResults withLatestCommitId(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.latestCommitId.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link GameStateResults#getLatestCommitId() latestCommitId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for latestCommitId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGameStateResults withLatestCommitId(Optional<String> value) {
    Optional<String> newValue = Preconditions.checkNotNull(value, "latestCommitId");
    if (this.latestCommitId.equals(newValue)) return this;
    return new ImmutableGameStateResults(
        this.id,
        this.lastUpdateTime,
        this.timeElapsed,
        this.firstOpened,
        this.isAutocheckEnabled,
        this.solved,
        this.eligible,
        this.isPuzzleInfoRead,
        this.board,
        this.epoch,
        this.unmerged,
        this.firstSolved,
        this.commits,
        this.deviceId,
        this.firstChecked,
        this.firstCleared,
        this.firstRevealed,
        this.firstTimerReset,
        this.now,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGameStateResults} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Identical references are equal at once, which skips all twenty field comparisons.
    if (this == another) return true;
    // The instanceof test also makes equals return false for null and for other GameStateResults
    // implementations, even when their attribute values match.
    return another instanceof ImmutableGameStateResults
        && equalTo((ImmutableGameStateResults) another);
  }

  private boolean equalTo(ImmutableGameStateResults another) {
    // Every field is compared with equals() and no null guard. This relies on the constructor only
    // ever receiving non-null values from the builder or the with-methods.
    return id.equals(another.id)
        && lastUpdateTime.equals(another.lastUpdateTime)
        && timeElapsed.equals(another.timeElapsed)
        && firstOpened.equals(another.firstOpened)
        && isAutocheckEnabled.equals(another.isAutocheckEnabled)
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
   * Computes a hash code from attributes: {@code id}, {@code lastUpdateTime}, {@code timeElapsed}, {@code firstOpened}, {@code isAutocheckEnabled}, {@code solved}, {@code eligible}, {@code isPuzzleInfoRead}, {@code board}, {@code epoch}, {@code unmerged}, {@code firstSolved}, {@code commits}, {@code deviceId}, {@code firstChecked}, {@code firstCleared}, {@code firstRevealed}, {@code firstTimerReset}, {@code now}, {@code latestCommitId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Every field is folded in with h = h * 17 + fieldHash, starting from 31. The result depends
    // on field order and wraps silently on int overflow. For two fields with hashes a and b: ((31
    // * 17 + a) * 17) + b. Keep this list in step with equalTo, or equal objects can get different
    // hashes.
    int h = 31;
    h = h * 17 + id.hashCode();
    h = h * 17 + lastUpdateTime.hashCode();
    h = h * 17 + timeElapsed.hashCode();
    h = h * 17 + firstOpened.hashCode();
    h = h * 17 + isAutocheckEnabled.hashCode();
    h = h * 17 + solved.hashCode();
    h = h * 17 + eligible.hashCode();
    // The primitive boolean has no hashCode() of its own here, so it is hashed through
    // BooleanHashes to fit the same chain.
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
    // Because of omitNullValues, an attribute whose printed value is null is left out of the text.
    // The lists are printed whole.
    return MoreObjects.toStringHelper("GameStateResults")
        .omitNullValues()
        .add("id", id)
        .add("lastUpdateTime", lastUpdateTime.orNull())
        .add("timeElapsed", timeElapsed.orNull())
        .add("firstOpened", firstOpened.orNull())
        .add("isAutocheckEnabled", isAutocheckEnabled.orNull())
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
   * Creates an immutable copy of a {@link GameStateResults} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GameStateResults instance
   */
  public static ImmutableGameStateResults copyOf(GameStateResults instance) {
    // Instances of this class are returned as they are instead of being copied. This keeps the
    // reference identity, which is sound because all fields are final and immutable.
    if (instance instanceof ImmutableGameStateResults) {
      return (ImmutableGameStateResults) instance;
    }
    // Other implementations are copied through their accessors, so their getters must return
    // non-null Optionals and lists, or the builder will reject them.
    return ImmutableGameStateResults.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGameStateResults ImmutableGameStateResults}.
   * <pre>
   * ImmutableGameStateResults.builder()
   *    .id(String) // required {@link GameStateResults#getId() id}
   *    .lastUpdateTime(long) // optional {@link GameStateResults#getLastUpdateTime() lastUpdateTime}
   *    .timeElapsed(long) // optional {@link GameStateResults#getTimeElapsed() timeElapsed}
   *    .firstOpened(long) // optional {@link GameStateResults#getFirstOpened() firstOpened}
   *    .isAutocheckEnabled(boolean) // optional {@link GameStateResults#isAutocheckEnabled() isAutocheckEnabled}
   *    .solved(boolean) // optional {@link GameStateResults#solved() solved}
   *    .eligible(boolean) // optional {@link GameStateResults#eligible() eligible}
   *    .isPuzzleInfoRead(boolean) // required {@link GameStateResults#isPuzzleInfoRead() isPuzzleInfoRead}
   *    .addBoard|addAllBoard(String) // {@link GameStateResults#getBoard() board} elements
   *    .epoch(long) // optional {@link GameStateResults#getEpoch() epoch}
   *    .unmerged(boolean) // optional {@link GameStateResults#unmerged() unmerged}
   *    .firstSolved(long) // optional {@link GameStateResults#getFirstSolved() firstSolved}
   *    .addCommits|addAllCommits(com.peltador.crossword.rest.models.Commit) // {@link GameStateResults#getCommits() commits} elements
   *    .deviceId(String) // optional {@link GameStateResults#getDeviceId() deviceId}
   *    .firstChecked(long) // optional {@link GameStateResults#getFirstChecked() firstChecked}
   *    .firstCleared(long) // optional {@link GameStateResults#getFirstCleared() firstCleared}
   *    .firstRevealed(long) // optional {@link GameStateResults#getFirstRevealed() firstRevealed}
   *    .firstTimerReset(long) // optional {@link GameStateResults#getFirstTimerReset() firstTimerReset}
   *    .now(long) // optional {@link GameStateResults#getNow() now}
   *    .latestCommitId(String) // optional {@link GameStateResults#getLatestCommitId() latestCommitId}
   *    .build();
   * </pre>
   * @return A new ImmutableGameStateResults builder
   */
  public static ImmutableGameStateResults.Builder builder() {
    // Each call returns a new builder with both required bits set and every optional attribute
    // absent.
    return new ImmutableGameStateResults.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGameStateResults ImmutableGameStateResults}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    /**
     * isPuzzleInfoRead is a primitive whose default is false, so it needs a bit of its own.
     * Without it, "never set" could not be told apart from an explicit false.
     */
    private static final long INIT_BIT_IS_PUZZLE_INFO_READ = 0x2L;
    /**
     * Each bit marks a required attribute that has not been set yet: 0x1 for id and 0x2 for
     * isPuzzleInfoRead, so 0x3 means neither is set. The setters clear their bit, and build()
     * refuses to run until the value is 0.
     */
    private long initBits = 0x3L;

    private String id;
    /**
     * Optional attributes start absent, so build() succeeds without them and the getters return
     * absent, not null.
     */
    private Optional<Long> lastUpdateTime = Optional.absent();
    private Optional<Long> timeElapsed = Optional.absent();
    private Optional<Long> firstOpened = Optional.absent();
    private Optional<Boolean> isAutocheckEnabled = Optional.absent();
    private Optional<Boolean> solved = Optional.absent();
    private Optional<Boolean> eligible = Optional.absent();
    private boolean isPuzzleInfoRead;
    /**
     * Lists are gathered in an ImmutableList.Builder and only frozen in build(), so elements keep
     * the order in which they were added.
     */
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

    /**
     * The constructor is private, so new builders come only from builder().
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GameStateResults} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GameStateResults instance) {
      // The whole source is rejected up front, so no partial copy is ever begun from a null
      // instance.
      Preconditions.checkNotNull(instance, "instance");
      id(instance.getId());
      Optional<Long> lastUpdateTimeOptional = instance.getLastUpdateTime();
      // Absent values are skipped rather than copied. Any value already set on this builder
      // survives a source where that attribute is absent.
      if (lastUpdateTimeOptional.isPresent()) {
        lastUpdateTime(lastUpdateTimeOptional);
      }
      Optional<Long> timeElapsedOptional = instance.getTimeElapsed();
      if (timeElapsedOptional.isPresent()) {
        timeElapsed(timeElapsedOptional);
      }
      Optional<Long> firstOpenedOptional = instance.getFirstOpened();
      if (firstOpenedOptional.isPresent()) {
        firstOpened(firstOpenedOptional);
      }
      Optional<Boolean> isAutocheckEnabledOptional = instance.isAutocheckEnabled();
      if (isAutocheckEnabledOptional.isPresent()) {
        isAutocheckEnabled(isAutocheckEnabledOptional);
      }
      Optional<Boolean> solvedOptional = instance.solved();
      if (solvedOptional.isPresent()) {
        solved(solvedOptional);
      }
      Optional<Boolean> eligibleOptional = instance.eligible();
      if (eligibleOptional.isPresent()) {
        eligible(eligibleOptional);
      }
      // Copying isPuzzleInfoRead always clears its required bit. After from(...), build() can fail
      // only if id is still missing.
      isPuzzleInfoRead(instance.isPuzzleInfoRead());
      // The board is appended, not replaced. Calling from(...) twice, or after addBoard, leaves
      // duplicate elements. Use board(...) to replace the list.
      addAllBoard(instance.getBoard());
      Optional<Long> epochOptional = instance.getEpoch();
      if (epochOptional.isPresent()) {
        epoch(epochOptional);
      }
      Optional<Boolean> unmergedOptional = instance.unmerged();
      if (unmergedOptional.isPresent()) {
        unmerged(unmergedOptional);
      }
      Optional<Long> firstSolvedOptional = instance.getFirstSolved();
      if (firstSolvedOptional.isPresent()) {
        firstSolved(firstSolvedOptional);
      }
      // Commits are appended in the same way as the board, so earlier elements in this builder are
      // kept ahead of the copied ones.
      addAllCommits(instance.getCommits());
      Optional<String> deviceIdOptional = instance.getDeviceId();
      if (deviceIdOptional.isPresent()) {
        deviceId(deviceIdOptional);
      }
      Optional<Long> firstCheckedOptional = instance.getFirstChecked();
      if (firstCheckedOptional.isPresent()) {
        firstChecked(firstCheckedOptional);
      }
      Optional<Long> firstClearedOptional = instance.getFirstCleared();
      if (firstClearedOptional.isPresent()) {
        firstCleared(firstClearedOptional);
      }
      Optional<Long> firstRevealedOptional = instance.getFirstRevealed();
      if (firstRevealedOptional.isPresent()) {
        firstRevealed(firstRevealedOptional);
      }
      Optional<Long> firstTimerResetOptional = instance.getFirstTimerReset();
      if (firstTimerResetOptional.isPresent()) {
        firstTimerReset(firstTimerResetOptional);
      }
      Optional<Long> nowOptional = instance.getNow();
      if (nowOptional.isPresent()) {
        now(nowOptional);
      }
      Optional<String> latestCommitIdOptional = instance.getLatestCommitId();
      if (latestCommitIdOptional.isPresent()) {
        latestCommitId(latestCommitIdOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateResults#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = Preconditions.checkNotNull(id, "id");
      // Only a non-null id clears the bit, because checkNotNull runs first and throws before
      // initBits changes.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getLastUpdateTime() lastUpdateTime} to lastUpdateTime.
     * @param lastUpdateTime The value for lastUpdateTime
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastUpdateTime(long lastUpdateTime) {
      // This overload takes a primitive, so it always stores a value, never an absent one.
      this.lastUpdateTime = Optional.of(lastUpdateTime);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getLastUpdateTime() lastUpdateTime} to lastUpdateTime.
     * @param lastUpdateTime The value for lastUpdateTime
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastUpdateTime(Optional<Long> lastUpdateTime) {
      // The Optional must be non-null. Passing an absent Optional resets the attribute to absent.
      this.lastUpdateTime = Preconditions.checkNotNull(lastUpdateTime, "lastUpdateTime");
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
     * Initializes the optional value {@link GameStateResults#getTimeElapsed() timeElapsed} to timeElapsed.
     * @param timeElapsed The value for timeElapsed
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeElapsed(Optional<Long> timeElapsed) {
      this.timeElapsed = Preconditions.checkNotNull(timeElapsed, "timeElapsed");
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
     * Initializes the optional value {@link GameStateResults#getFirstOpened() firstOpened} to firstOpened.
     * @param firstOpened The value for firstOpened
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstOpened(Optional<Long> firstOpened) {
      this.firstOpened = Preconditions.checkNotNull(firstOpened, "firstOpened");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#isAutocheckEnabled() isAutocheckEnabled} to isAutocheckEnabled.
     * @param isAutocheckEnabled The value for isAutocheckEnabled
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAutocheckEnabled(boolean isAutocheckEnabled) {
      this.isAutocheckEnabled = Optional.of(isAutocheckEnabled);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#isAutocheckEnabled() isAutocheckEnabled} to isAutocheckEnabled.
     * @param isAutocheckEnabled The value for isAutocheckEnabled
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAutocheckEnabled(Optional<Boolean> isAutocheckEnabled) {
      this.isAutocheckEnabled = Preconditions.checkNotNull(isAutocheckEnabled, "isAutocheckEnabled");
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
     * Initializes the optional value {@link GameStateResults#solved() solved} to solved.
     * @param solved The value for solved
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder solved(Optional<Boolean> solved) {
      this.solved = Preconditions.checkNotNull(solved, "solved");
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
     * Initializes the optional value {@link GameStateResults#eligible() eligible} to eligible.
     * @param eligible The value for eligible
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder eligible(Optional<Boolean> eligible) {
      this.eligible = Preconditions.checkNotNull(eligible, "eligible");
      return this;
    }

    /**
     * Initializes the value for the {@link GameStateResults#isPuzzleInfoRead() isPuzzleInfoRead} attribute.
     * @param isPuzzleInfoRead The value for isPuzzleInfoRead 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isPuzzleInfoRead(boolean isPuzzleInfoRead) {
      this.isPuzzleInfoRead = isPuzzleInfoRead;
      // Clearing this bit is what makes an explicit false count as set. Leaving it out would make
      // build() fail even after this setter was called.
      initBits &= ~INIT_BIT_IS_PUZZLE_INFO_READ;
      return this;
    }

    /**
     * Adds one element to {@link GameStateResults#getBoard() board} list.
     * @param element A board element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBoard(String element) {
      // The ImmutableList builder rejects a null element here, at add time, not later in build().
      board.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GameStateResults#getBoard() board} list.
     * @param elements An array of board elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBoard(String... elements) {
      board.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GameStateResults#getBoard() board} list.
     * @param elements An iterable of board elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder board(Iterable<String> elements) {
      // A fresh list builder drops every element added before this call, which is what makes this
      // a replace rather than an append.
      this.board = ImmutableList.builder();
      return addAllBoard(elements);
    }

    /**
     * Adds elements to {@link GameStateResults#getBoard() board} list.
     * @param elements An iterable of board elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBoard(Iterable<String> elements) {
      // This appends to the elements already present. Unlike board(...), it never clears them.
      this.board.addAll(elements);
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
     * Initializes the optional value {@link GameStateResults#getEpoch() epoch} to epoch.
     * @param epoch The value for epoch
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder epoch(Optional<Long> epoch) {
      this.epoch = Preconditions.checkNotNull(epoch, "epoch");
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
     * Initializes the optional value {@link GameStateResults#unmerged() unmerged} to unmerged.
     * @param unmerged The value for unmerged
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unmerged(Optional<Boolean> unmerged) {
      this.unmerged = Preconditions.checkNotNull(unmerged, "unmerged");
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
     * Initializes the optional value {@link GameStateResults#getFirstSolved() firstSolved} to firstSolved.
     * @param firstSolved The value for firstSolved
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstSolved(Optional<Long> firstSolved) {
      this.firstSolved = Preconditions.checkNotNull(firstSolved, "firstSolved");
      return this;
    }

    /**
     * Adds one element to {@link GameStateResults#getCommits() commits} list.
     * @param element A commits element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCommits(Commit element) {
      commits.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GameStateResults#getCommits() commits} list.
     * @param elements An array of commits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCommits(Commit... elements) {
      commits.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GameStateResults#getCommits() commits} list.
     * @param elements An iterable of commits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commits(Iterable<? extends Commit> elements) {
      // The commits builder is replaced, so earlier addCommits calls are discarded.
      this.commits = ImmutableList.builder();
      return addAllCommits(elements);
    }

    /**
     * Adds elements to {@link GameStateResults#getCommits() commits} list.
     * @param elements An iterable of commits elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCommits(Iterable<? extends Commit> elements) {
      // This appends after any commits already added, keeping their order.
      this.commits.addAll(elements);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getDeviceId() deviceId} to deviceId.
     * @param deviceId The value for deviceId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceId(String deviceId) {
      this.deviceId = Optional.of(deviceId);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getDeviceId() deviceId} to deviceId.
     * @param deviceId The value for deviceId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceId(Optional<String> deviceId) {
      this.deviceId = Preconditions.checkNotNull(deviceId, "deviceId");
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
     * Initializes the optional value {@link GameStateResults#getFirstChecked() firstChecked} to firstChecked.
     * @param firstChecked The value for firstChecked
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstChecked(Optional<Long> firstChecked) {
      this.firstChecked = Preconditions.checkNotNull(firstChecked, "firstChecked");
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
     * Initializes the optional value {@link GameStateResults#getFirstCleared() firstCleared} to firstCleared.
     * @param firstCleared The value for firstCleared
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstCleared(Optional<Long> firstCleared) {
      this.firstCleared = Preconditions.checkNotNull(firstCleared, "firstCleared");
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
     * Initializes the optional value {@link GameStateResults#getFirstRevealed() firstRevealed} to firstRevealed.
     * @param firstRevealed The value for firstRevealed
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstRevealed(Optional<Long> firstRevealed) {
      this.firstRevealed = Preconditions.checkNotNull(firstRevealed, "firstRevealed");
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
     * Initializes the optional value {@link GameStateResults#getFirstTimerReset() firstTimerReset} to firstTimerReset.
     * @param firstTimerReset The value for firstTimerReset
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstTimerReset(Optional<Long> firstTimerReset) {
      this.firstTimerReset = Preconditions.checkNotNull(firstTimerReset, "firstTimerReset");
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
     * Initializes the optional value {@link GameStateResults#getNow() now} to now.
     * @param now The value for now
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder now(Optional<Long> now) {
      this.now = Preconditions.checkNotNull(now, "now");
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getLatestCommitId() latestCommitId} to latestCommitId.
     * @param latestCommitId The value for latestCommitId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latestCommitId(String latestCommitId) {
      this.latestCommitId = Optional.of(latestCommitId);
      return this;
    }

    /**
     * Initializes the optional value {@link GameStateResults#getLatestCommitId() latestCommitId} to latestCommitId.
     * @param latestCommitId The value for latestCommitId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latestCommitId(Optional<String> latestCommitId) {
      this.latestCommitId = Preconditions.checkNotNull(latestCommitId, "latestCommitId");
      return this;
    }

    /**
     * Builds a new {@link ImmutableGameStateResults ImmutableGameStateResults}.
     * @return An immutable instance of GameStateResults
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGameStateResults build() {
      // A nonzero value means at least one required setter was never called. For example, if only
      // id(...) was called, initBits is 0x3 & ~0x1 = 0x2 and the message names isPuzzleInfoRead.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The lists are frozen here. The builder can go on adding elements afterwards without
      // changing the instance just built.
      return new ImmutableGameStateResults(
          id,
          lastUpdateTime,
          timeElapsed,
          firstOpened,
          isAutocheckEnabled,
          solved,
          eligible,
          isPuzzleInfoRead,
          board.build(),
          epoch,
          unmerged,
          firstSolved,
          commits.build(),
          deviceId,
          firstChecked,
          firstCleared,
          firstRevealed,
          firstTimerReset,
          now,
          latestCommitId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // The checks follow the bit order, so a missing id is always listed before a missing
      // isPuzzleInfoRead.
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_IS_PUZZLE_INFO_READ) != 0) attributes.add("isPuzzleInfoRead");
      return "Cannot build GameStateResults, some of required attributes are not set " + attributes;
    }
  }
}
