/*
 * Tracks the selected cell, entry direction and edits on a crossword grid held by GameHelper,
 * saves square changes locally and syncs progress with a server. Selection runs through the
 * selectedCell subject: each emitted index flips direction when it repeats the last index, then
 * the selected and related cells are recomputed. Typed text goes through getNextIndex, which
 * writes the guess, emits a cellModified event, saves the square on a background thread and picks
 * the next index to emit. loadPuzzle must run before init and nearly every other call, since they
 * read gameHelper. longLivedSubscriptions last until destroy, while subscriptions is cleared on
 * each loadPuzzle.
 */
package com.peltador.crossword.models;

import android.text.TextUtils;
import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.peltador.crossword.db.CommitLog;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GameState;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.db.LegacyGameProgress;
import com.peltador.crossword.db.LegacyGameProgressDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.retrofit.Commit;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.retrofit.GameStateResults;
import com.peltador.crossword.retrofit.GameStateUpdate;
import com.peltador.crossword.retrofit.ImmutableCommit;
import com.peltador.crossword.retrofit.ImmutableGameStateUpdate;
import com.peltador.crossword.retrofit.PuzzleMeta;
import com.peltador.crossword.retrofit.RelatedClueData;
import com.peltador.crossword.retrofit.TrialStoreResponse;
import com.peltador.crossword.service.GameNetworkDAO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.util.async.Async;

import timber.log.Timber;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

public class CrosswordManager {

    /**
     * Emitting a grid index here drives all selection changes. A repeat of lastSelectedCellIndex
     * flips the direction, so callers that move to a new cell but want to keep or set the
     * direction must allow for that flip.
     */
    PublishSubject<Integer> selectedCell = PublishSubject.create();

    /**
     * Carries each change of a cell's value or mode to observers such as the grid view.
     */
    PublishSubject<CellData> cellModified = PublishSubject.create();

    /**
     * Holds -1 until init or getFirstSelectedCellIndex sets a real index. getSquare indexes the
     * square list with it, so it must be valid before any editing call.
     */
    private Integer lastSelectedCellIndex = -1;

    private final List<Integer> currentlySelectedCells = new ArrayList<>();

    /**
     * Snapshot of the previous selection, refreshed on each selection change so the view can
     * repaint the cells it no longer highlights.
     */
    private final List<Integer> previouslySelectedCells = new ArrayList<>();

    private final List<Integer> currentlyRelatedCells = new ArrayList<>();

    /**
     * Snapshot of the previous related cells, kept for the same repaint as
     * previouslySelectedCells.
     */
    private final List<Integer> previouslyRelatedCells = new ArrayList<>();

    /**
     * False means Across and true means Down, as mapped in getCurrentDirectionString.
     */
    private boolean currentDirectionUpDown;

    private boolean pencilMode;

    private CompositeSubscription longLivedSubscriptions = new CompositeSubscription();

    private Game game;

    private final GameNetworkDAO networkDAO;

    private final GameDatabaseDAO databaseDAO;

    private final ECommClient eCommClient;

    private final GameStateDao gameStateDao;

    private final LegacyGameProgressDAO legacyGameProgressDAO;

    private final CrosswordPuzzlePreferences crosswordPuzzlePreferences;

    /**
     * Cleared on each loadPuzzle, so subscriptions tied to one puzzle stop when another is loaded.
     */
    private final CompositeSubscription subscriptions;

    private GameHelper gameHelper;

    /**
     * Set through setTimeUpdated. updateGameHelper emits the elapsed time on it, so it must be set
     * before server state arrives.
     */
    private PublishSubject<Long> timeUpdated;

    /**
     * Set through setPuzzleCompleted, which also passes it to gameHelper. syncState completes it
     * when the server reports the puzzle solved.
     */
    private PublishSubject<Boolean> puzzleCompleted;

    private PublishSubject<Boolean> puzzleFilled;
    private final AppEntitlements appEntitlements;

    public CrosswordManager(GameNetworkDAO networkDAO,
            GameDatabaseDAO databaseDAO,
            ECommClient eCommClient,
            GameStateDao gameStateDao,
            LegacyGameProgressDAO legacyGameProgressDAO,
            CrosswordPuzzlePreferences crosswordPuzzlePreferences,
            AppEntitlements appEntitlements) {

        this.networkDAO = networkDAO;
        this.databaseDAO = databaseDAO;
        this.eCommClient = eCommClient;
        this.gameStateDao = gameStateDao;
        this.legacyGameProgressDAO = legacyGameProgressDAO;
        this.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
        this.appEntitlements = appEntitlements;
        subscriptions = new CompositeSubscription();

        // The selection subscriber is attached once here. It reads the grid, so selectedCell must
        // not emit before loadPuzzle.
        subscribeToSelectedCell();
    }

    private void subscribeToSelectedCell() {
        Subscription subscribe = selectedCell.subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // A repeated index means the user tapped the current cell again, which flips
                // direction. Example: last index 12 and a new 12 turns Across into Down, while 13
                // keeps the direction.
                boolean directionHasChanged = integer.equals(lastSelectedCellIndex);
                if (directionHasChanged) {
                    currentDirectionUpDown = !currentDirectionUpDown;
                }
                lastSelectedCellIndex = integer;
                // Selected cells are computed first because updateSelectedCells may flip the
                // direction when the cell has no clue in it, and updateRelatedCellsAndClues must
                // see the final direction.
                updateSelectedCells();
                updateRelatedCellsAndClues();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "unable to update the selected cell");
                subscribeToSelectedCell();
            }
        });

        // Kept in the long-lived set so the subscription survives loadPuzzle and ends only in
        // destroy.
        longLivedSubscriptions.add(subscribe);
    }

    public void loadPuzzle(Game game) {
        // Drops the network and view subscriptions of the previous puzzle before the new
        // GameHelper replaces the old one.
        subscriptions.clear();
        this.game = game;
        gameHelper = new GameHelper(game);

        // Makes sure local progress storage exists for this puzzle before init reads it.
        legacyGameProgressDAO.ensureGameStateInitialized(gameHelper);
    }

    /**
     * Returns true only when every playable square is correct. A grid with no playable squares
     * therefore counts as solved.
     */
    public boolean isSolved() {
        List<Square> squares = gameHelper.getSquares();
        for (Square square : squares) {
            if (!square.isUnplayable() && !square.isCorrect()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns "Gold" when solved before the print-day deadline with no cheats, "Blue" for any
     * other solve, and an empty string while unsolved.
     */
    public String solvedState() {
        if (isSolved()) {
            if (isBeforeMidnightOnPublicationDate() && isGoldStarEligible()) {
                return "Gold";
            } else {
                return "Blue";
            }
        } else {
            return "";
        }
    }

    /**
     * Combines three CheatRules checks: the locally stored time spent within the limit for the
     * print day of week, no check or reveal on the grid, and no timer reset in the local state.
     */
    private boolean isGoldStarEligible() {
        CheatRules rules = new CheatRules();
        int gameId = gameHelper.getGameId();
        GameState localState = gameStateDao.getGameStateForPuzzle(gameId);

        Integer printDotw = getMetaInfo().getPrintDotw();
        return rules.meetsTimeConstraints(localState.getTimeSpentInPuzzle(),
                printDotw) && rules.noCheckOrReveal(gameHelper) && rules.noTimerReset(localState);
    }

    /**
     * Parses the print date in the same time zone as the current time, so the deadline is 23:59:59
     * of that day there. Seconds-level precision matters: a parsed day starts at 00:00:00.000, so
     * the deadline is 23:59:59.000 and a moment half a second later is no longer before it. An
     * empty, null or unparseable date gives false.
     */
    private boolean isBeforeMidnightOnPublicationDate() {
        boolean beforeDeadline = false;
        String printDate = getMetaInfo().getPrintDate();
        if (!Strings.isNullOrEmpty(printDate)) {
            Calendar now = GregorianCalendar.getInstance(TrialStoreResponse.NY_TZ);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            sdf.setTimeZone(TrialStoreResponse.NY_TZ);
            Date printDay;
            try {
                printDay = sdf.parse(printDate);
                if (printDay == null) {
                    return beforeDeadline;
                }
            } catch (ParseException e) {
                return beforeDeadline;
            }
            Calendar deadline = GregorianCalendar.getInstance(TrialStoreResponse.NY_TZ);
            deadline.setTime(printDay);
            deadline.set(Calendar.HOUR_OF_DAY, 23);
            deadline.set(Calendar.MINUTE, 59);
            deadline.set(Calendar.SECOND, 59);
            beforeDeadline = now.before(deadline);
        }

        return beforeDeadline;
    }

    /**
     * Needs loadPuzzle first. It applies locally stored progress right away and then, for a
     * logged-in user, merges server state. mCurrentCell of -1 or less means no saved selection, so
     * the first empty square is picked with Across.
     */
    public void init(final boolean firstTimeOpening, int mCurrentCell, boolean currentDirectionUpDown) {
        if (gameHelper.isPuzzleDataLoaded()) {
            final int gameId = gameHelper.getGameId();

            List<LegacyGameProgress> progressByPuzzleId =
                    legacyGameProgressDAO.getProgressByPuzzleId(gameId);

            // Local progress is applied before the network call so the grid shows saved guesses
            // even when offline.
            gameHelper.update(progressByPuzzleId);

            if (isUserLoggedIn()) {
                Observable<com.peltador.crossword.retrofit.GameState> gameState = getGameState(firstTimeOpening, gameId);
                Subscription subscribe = gameState
                        .subscribeOn(Schedulers.io())
                        .take(1)
                        .doOnNext(new Action1<com.peltador.crossword.retrofit.GameState>() {
                            @Override
                            public void call(com.peltador.crossword.retrofit.GameState gameState) {
                                GameStateResults results = gameState.getResults();
                                if (results != null) {
                                    syncState(results, gameId);
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<com.peltador.crossword.retrofit.GameState>() {
                            @Override
                            public void call(final com.peltador.crossword.retrofit.GameState gameState) {
                                updateGameHelper(gameState);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Timber.e(throwable, "unable to make the network call");
                            }
                        });
                subscriptions.add(subscribe);
            }

            if (mCurrentCell > -1) {
                lastSelectedCellIndex = mCurrentCell;
                this.currentDirectionUpDown = currentDirectionUpDown;
            } else {
                lastSelectedCellIndex = getFirstSelectedCellIndex();
                this.currentDirectionUpDown = false;
            }
            // Called directly rather than through selectedCell, so the restored direction is not
            // flipped and related cells are not recomputed here.
            updateSelectedCells();
        }
    }

    /**
     * Gets the cookie first and then, on first opening, fetches the server state for the game.
     * Otherwise it posts the local update, with its pending commits, and uses the state returned.
     */
    private Observable<com.peltador.crossword.retrofit.GameState> getGameState(final boolean firstTimeOpening,
            final int gameId) {
        return appEntitlements.getNytsCookieForRetrofit()
                .flatMap(new Func1<String, Observable<com.peltador.crossword.retrofit.GameState>>() {
            @Override
            public Observable<com.peltador.crossword.retrofit.GameState> call(String nytSCookie) {
                return firstTimeOpening
                        ? networkDAO.getGameState(nytSCookie, gameId)
                        : networkDAO.updateGameState(nytSCookie, getGameStateUpdate());
            }
        });
    }

    /**
     * Copies server timing into the local GameState row and saves it. Server times for first
     * opened and elapsed are in seconds and stored in milliseconds: firstOpened 1500 becomes
     * 1500000. A zero or absent firstOpened leaves the local value as it was.
     */
    private void syncState(GameStateResults results, int gameId) {
        long firstOpened = 0;

        if (results.getFirstOpened().isPresent()) {
            firstOpened = results.getFirstOpened().get();
        }

        Optional<Boolean> solved = results.solved();
        // A solved puzzle completes both subjects, so setPuzzleCompleted and setPuzzleFilled must
        // have run before init.
        if (solved.isPresent() && solved.get()) {
            puzzleCompleted.onCompleted();
            puzzleFilled.onCompleted();
        }

        Optional<String> latestCommitIdOpt = results.getLatestCommitId();
        String s;
        if (latestCommitIdOpt.isPresent()) {
            s = latestCommitIdOpt.get();
        } else {
            s = "";
        }

        // Only a non-empty commit ID is passed on, so pending commit logs stay untouched when the
        // server returns none.
        if (!TextUtils.isEmpty(s)) {
            legacyGameProgressDAO.commitPendingCommitLogs(gameId, s);
        }

        GameState localState = gameStateDao.getGameStateForPuzzle(gameId);

        if (firstOpened > 0) {
            localState.setFirstOpened(firstOpened * 1000);
        }

        Optional<Long> lastUpdateTime = results.getLastUpdateTime();
        if (lastUpdateTime.isPresent()) {
            // Stored unchanged, with no unit conversion, unlike the other server times.
            localState.setLastUpdateTime(lastUpdateTime.get());
        }

        if (results.getTimeElapsed().isPresent()) {
            Long timeSpentInPuzzle = results.getTimeElapsed().get();
            localState.setTimeSpentInPuzzle(SECONDS.toMillis(timeSpentInPuzzle));
        }

        localState.save();
    }

    /**
     * Does nothing when the square has no clue in newDirection. Otherwise it sets the direction
     * flag and selects the clue's first empty square, or its first square when all are filled.
     */
    public void setCellAndDirection(int cellIndex, String newDirection) {
        Square targetSquare = gameHelper.getSquares().get(cellIndex);
        ClueModel clueInDirection = targetSquare.getClueInDirection(newDirection);

        if (clueInDirection != null) {
            if (!getCurrentDirectionString().equals(newDirection)) {
                currentDirectionUpDown = !currentDirectionUpDown;
            }

            List<Square> squares = clueInDirection.getSquares();
            boolean found = false;
            for (Square square : squares) {
                if (square.isEmpty()) {
                    found = true;
                    selectedCell.onNext(square.getIndex());
                    break;
                }
            }

            if (!found && !squares.isEmpty()) {
                selectedCell.onNext(squares.get(0).getIndex());
            }
        }
    }

    /**
     * Generates the correct game state update
     */
    private GameStateUpdate getGameStateUpdate() {
        String regiID = eCommClient.getRegiID();
        String deviceID = crosswordPuzzlePreferences.getDeviceID();

        GameStateUpdate update = gameHelper.getGameStateUpdate(regiID, deviceID);

        ImmutableGameStateUpdate.Builder gameStateBuilder =
                ImmutableGameStateUpdate.builder().from(update);

        List<CommitLog> pendingCommits =
                legacyGameProgressDAO.getAllPendingCommitLogs(gameHelper.getGameId());

        List<Commit> commits = new ArrayList<>();
        for (CommitLog commitLog : pendingCommits) {
            ImmutableCommit.Builder builder =
                    ImmutableCommit.builder().id(commitLog.getCommitId()).timestamp(
                            MILLISECONDS.toSeconds(commitLog.getTimestamp()));

            // Each commit carries either the reset flag or a timer difference, never both.
            if (commitLog.getResetTimer()) {
                builder.resetTimer(commitLog.getResetTimer());
            } else {
                builder.timerDiff(commitLog.getTimerDiff());
            }

            commits.add(builder.build());
        }

        gameStateBuilder.commits(commits);

        GameState gameStateForPuzzle = gameStateDao.getGameStateForPuzzle(gameHelper.getGameId());
        long firstOpenedInSeconds = MILLISECONDS.toSeconds(gameStateForPuzzle.getFirstOpened());
        gameStateBuilder.firstOpened(firstOpenedInSeconds);

        Long lastUpdateTime = gameStateForPuzzle.getLastUpdateTime();
        // A missing last-update time is sent as 0 rather than left out.
        if (lastUpdateTime != null) {
            gameStateBuilder.lastUpdateTime(lastUpdateTime);
        } else {
            gameStateBuilder.lastUpdateTime(0L);
        }

        Long firstTimerReset = gameStateForPuzzle.getFirstTimerReset();

        // First timer reset, first reveal and first solve are sent only when positive, so a stored
        // 0 means the event never happened.
        if (firstTimerReset != null && firstTimerReset > 0) {
            long firstTimerResetInSeconds = MILLISECONDS.toSeconds(firstTimerReset);
            gameStateBuilder.firstTimerReset(firstTimerResetInSeconds);
        }

        Long firstRevealed = gameStateForPuzzle.getFirstRevealed();

        if (firstRevealed != null && firstRevealed > 0) {
            long firstRevealedInSeconds = MILLISECONDS.toSeconds(firstRevealed);
            gameStateBuilder.firstRevealed(firstRevealedInSeconds);
        }

        Long firstSolved = gameStateForPuzzle.getFirstSolved();
        if (firstSolved != null && firstSolved > 0) {
            gameStateBuilder.firstSolved(MILLISECONDS.toSeconds(firstSolved));
            // The solved flag follows firstSolved alone: true when firstSolved is positive and
            // false otherwise.
            gameStateBuilder.solved(true);
        } else {
            gameStateBuilder.solved(false);
        }

        return gameStateBuilder.build();
    }

    /**
     * Applies the server game state to the {@link GameHelper} and, unless the state is unmerged,
     * updates the timer and saves and re-emits every playable square.
     *
     * @param gameState The {@link com.peltador.crossword.retrofit.GameState} object that determines what
     * needs to be updated in the {@link GameHelper}
     */
    private void updateGameHelper(com.peltador.crossword.retrofit.GameState gameState) {
        gameHelper.update(gameState);
        GameStateResults results = gameState.getResults();
        Optional<Boolean> unmerged = results.unmerged();
        if (!unmerged.isPresent() || !unmerged.get()) {
            long timeElapsed = 0;
            if (results.getTimeElapsed().isPresent()) {
                timeElapsed = results.getTimeElapsed().get();
            }

            // Server elapsed time is in seconds and timeUpdated takes milliseconds: 95 becomes
            // 95000.
            long timeStampInMillis = timeElapsed * 1000;
            timeUpdated.onNext(timeStampInMillis);

            List<Square> squares = gameHelper.getSquares();
            for (final Square square : squares) {
                if (!square.isUnplayable()) {
                    // Each playable square is saved on its own background task, so the loop does
                    // not wait for storage.
                    Async.start(new Func0<Object>() {
                        @Override
                        public Object call() {
                            legacyGameProgressDAO.updateSquare(gameHelper.getGameId(), square);
                            return null;
                        }
                    });

                    CellData event = ImmutableCellData.builder()
                            .value(square.getGuess())
                            .mode(square.getMode())
                            .cellIndex(square.getIndex())
                            .build();

                    cellModified.onNext(event);
                }
            }
        }
    }

    /**
     * Logged-in status is inferred solely from a non-empty registration ID.
     */
    private boolean isUserLoggedIn() {
        return !Strings.isNullOrEmpty(eCommClient.getRegiID());
    }

    public void setViewUpdatedListener(PublishSubject<Boolean> viewUpdated) {
        // Each view update emits the current index twice. Each repeat flips the direction, so the
        // two flips cancel while the selected and related cells are recomputed.
        Subscription sub = viewUpdated.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                selectedCell.onNext(lastSelectedCellIndex);
                selectedCell.onNext(lastSelectedCellIndex);
            }
        });

        subscriptions.add(sub);
    }

    /**
     * A CompositeSubscription that has been unsubscribed also unsubscribes anything added later,
     * so the manager cannot be reused after this call.
     */
    public void destroy() {
        if (gameHelper != null) {
            gameHelper.destroy();
        }
        longLivedSubscriptions.unsubscribe();
        subscriptions.unsubscribe();
    }

    public PublishSubject<CellData> getCellModified() {
        return cellModified;
    }

    public Integer getLastSelectedCellIndex() {
        return lastSelectedCellIndex;
    }

    public PublishSubject<Integer> getSelectedCell() {
        return selectedCell;
    }

    /**
     * Each string is handled on the main thread as one keystroke, and an empty string acts as
     * backspace.
     */
    public void addKeyboardObservable(Observable<String> clicks) {
        Subscription subscribe = clicks.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        updateAndAdvanceToNextSquare(s);
                    }
                });

        longLivedSubscriptions.add(subscribe);
    }

    private void updateAndAdvanceToNextSquare(String s) {
        Integer nextIndex = getNextIndex(s);
        selectedCell.onNext(nextIndex);
    }

    /**
     * Writes newCharacter into the selected square and returns the index to select next. The
     * square's filled state is read before the guess is written because it decides the path:
     * overwriting jumps straight to the next square, and backspace on an empty square moves back.
     * The preferences for skipping filled squares, jumping back to the first blank and jumping to
     * the next clue shape the rest.
     */
    public Integer getNextIndex(String newCharacter) {
        Square square = getSquare();

        String direction = getCurrentDirectionString();
        ClueModel clue = square.getClueInDirection(direction);
        boolean filled = square.isFilled();
        // Pencil mode is applied to the square before the guess so the guess is stored in that
        // mode.
        if (pencilMode) {
            square.setPencilMode();
        } else {
            square.removePencilMode();
        }

        square.emitGuess(newCharacter);

        // The event carries mode 0 whatever the pencil setting is.
        CellData event = ImmutableCellData.builder()
                .value(newCharacter)
                .mode(0)
                .cellIndex(lastSelectedCellIndex)
                .build();

        cellModified.onNext(event);

        square.setTimestamp(new Date().getTime());

        saveSquare(square);

        Integer nextIndex = lastSelectedCellIndex;
        if (newCharacter.isEmpty()) {
            nextIndex = handleBackspace(filled, square);
        } else {
            if (clue != null) {
                // Overwriting a filled square moves to the clue's next square without the
                // skip-filled rule. When there is none, the search below starts from this square.
                if (filled) {
                    nextIndex = clue.nextSquareIndex(square);
                    if (nextIndex != null) {
                        return nextIndex;
                    } else {
                        nextIndex = square.getIndex();
                    }
                }

                boolean skipFilled = crosswordPuzzlePreferences.shouldSkipFilledSquares();
                if (clue.hasLandableSquareFollowing(square, skipFilled)) {
                    nextIndex = clue.nextLandableSquareIndexFollowing(square, skipFilled);
                } else {
                    // With no landable square after this one, the first blank in the clue is tried
                    // next, if that preference is on.
                    Pair<Boolean, Integer> shouldJumpBack = shouldJumpBack(clue);
                    if (shouldJumpBack.first) {
                        nextIndex = shouldJumpBack.second;
                    } else {
                        if (crosswordPuzzlePreferences.shouldJumpToNextClue()) {
                            ClueList cluesForDirection = gameHelper.getCluesForDirection(direction);
                            int index = clue.getIndex();

                            // Looks for the first later clue in the same direction that still has
                            // an empty square.
                            for (int i = index + 1; i < cluesForDirection.size(); ++i) {
                                clue = cluesForDirection.get(i);
                                square = clue.getFirstEmptySquare();
                                if (square != null) {
                                    nextIndex = square.getIndex();
                                    return nextIndex;
                                }
                            }

                            // Nothing left in this direction, look through the other directions
                            for (int i = 0; i < gameHelper.getClueLists().size(); ++i) {
                                direction = cluesForDirection.getNextDirection();
                                cluesForDirection = gameHelper.getCluesForDirection(direction);

                                for (int j = 0; j < cluesForDirection.size(); ++j) {
                                    clue = cluesForDirection.get(j);
                                    square = clue.getFirstEmptySquare();
                                    if (square != null) {
                                        if (!clue.getDirection().equals(getCurrentDirectionString())) {
                                            currentDirectionUpDown = !currentDirectionUpDown;
                                        }
                                        nextIndex = square.getIndex();
                                        return nextIndex;
                                    }
                                }
                            }
                        }

                        // Staying on the same cell makes the selectedCell subscriber flip the
                        // direction on the repeated index. Flipping here first cancels it, so the
                        // direction is kept.
                        if (nextIndex.equals(lastSelectedCellIndex)) {
                            currentDirectionUpDown = !currentDirectionUpDown;
                        }
                    }
                }
            }
        }

        return nextIndex;
    }

    /**
     * Fire-and-forget write on the io scheduler. The game ID is read when the task runs, not when
     * it is queued.
     */
    private void saveSquare(final Square square) {
        Async.start(new Func0<Void>() {
            @Override
            public Void call() {
                legacyGameProgressDAO.updateSquare(gameHelper.getGameId(), square);
                return null;
            }
        }, Schedulers.io());
    }

    /**
     * Runs after the square's guess has been cleared. If the square was filled and not confirmed,
     * the selection stays put and the direction is flipped ahead, so the subscriber's flip on the
     * repeated index cancels it. Otherwise the previous square is cleared and selected.
     */
    private Integer handleBackspace(boolean filled, Square square) {
        if (!filled || square.isConfirmed()) {
            String currentDirection = getCurrentDirectionString();
            ClueModel clueInDirection = square.getClueInDirection(currentDirection);
            List<Square> squares = clueInDirection.getSquares();
            int indexOfSquareInClue = 0;
            for (int i = 0; i < squares.size(); i++) {
                if (square.equals(squares.get(i))) {
                    indexOfSquareInClue = i;
                    break;
                }
            }

            // Inside the clue, the square just before this one is cleared. At the clue's first
            // square, selection moves to the last square of the previous clue instead.
            if (indexOfSquareInClue > 0) {
                Square previous = emptyPreviousSquare(squares, indexOfSquareInClue);
                return previous.getIndex();
            } else {
                ClueList cluesForDirection = gameHelper.getCluesForDirection(currentDirection);
                int clueIndex = clueInDirection.getIndex();
                // From the first clue of a direction, it wraps to the last clue of the previous
                // direction. Setting clueIndex to the list size makes clueIndex - 1 point at that
                // last clue, and the direction flag flips to match.
                if (clueIndex == 0) {
                    String previousDirection = cluesForDirection.getPreviousDirection();
                    cluesForDirection = gameHelper.getCluesForDirection(previousDirection);
                    clueIndex = cluesForDirection.size();
                    currentDirectionUpDown = !currentDirectionUpDown;
                }

                ClueModel clueModel = cluesForDirection.get(clueIndex - 1);
                List<Square> previousClueSquares = clueModel.getSquares();
                Square previous =
                        emptyPreviousSquare(previousClueSquares, previousClueSquares.size());
                return previous.getIndex();
            }
        } else {
            currentDirectionUpDown = !currentDirectionUpDown;
            return lastSelectedCellIndex;
        }
    }

    /**
     * Clears and returns the square just before the given position. Passing the list size
     * therefore clears the clue's last square. The cleared value is announced through
     * cellModified.
     */
    private Square emptyPreviousSquare(List<Square> squares, int indexOfSquareInClue) {
        Square previous = squares.get(indexOfSquareInClue - 1);
        previous.emitGuess("");

        CellData event = ImmutableCellData.builder()
                .value("")
                .mode(0)
                .cellIndex(previous.getIndex())
                .build();
        cellModified.onNext(event);
        return previous;
    }

    /**
     * Returns whether a blank was found and the index to move to. With the preference off or no
     * blank in the clue, it returns false and the current index.
     */
    private Pair<Boolean, Integer> shouldJumpBack(ClueModel clue) {
        boolean foundBlank = false;

        int index = lastSelectedCellIndex;
        if (crosswordPuzzlePreferences.shouldJumpBackToFirstBlank()) {
            for (Square square : clue.getSquares()) {
                if (square.isEmpty()) {
                    foundBlank = true;
                    index = square.getIndex();
                    break;
                }
            }
        }

        return new Pair<>(foundBlank, index);
    }

    /**
     * Also stores its result in lastSelectedCellIndex. It picks the first empty square with a
     * non-zero layout type and falls back to the first playable square. When puzzle data is not
     * loaded, the stored index is returned unchanged.
     */
    public Integer getFirstSelectedCellIndex() {
        if (gameHelper.isPuzzleDataLoaded()) {
            lastSelectedCellIndex = getFirstPlayableSquare();
            List<Square> squares = gameHelper.getSquares();
            for (Square square : squares) {
                if (square.getLayoutType() != 0 && square.isEmpty()) {
                    lastSelectedCellIndex = square.getIndex();
                    break;
                }
            }
        }

        return lastSelectedCellIndex;
    }

    /**
     * Returns 0 when no square has a positive layout type.
     */
    private int getFirstPlayableSquare() {
        int firstPlayableIndex = 0;
        List<Square> playableSquares = gameHelper.getSquares();
        for (Square square : playableSquares) {
            if (square.getLayoutType() > 0) {
                firstPlayableIndex = square.getIndex();
                break;
            }
        }
        return firstPlayableIndex;
    }

    public List<Integer> getCurrentlySelectedCells() {
        return currentlySelectedCells;
    }

    public boolean isCurrentDirectionUpDown() {
        return currentDirectionUpDown;
    }

    public List<Integer> getPreviouslySelectedCells() {
        return previouslySelectedCells;
    }

    public List<Integer> getPreviouslyRelatedCells() {
        return previouslyRelatedCells;
    }

    /**
     * Moves the current related cells to the previous list, then rebuilds them from the
     * related-clue data of the selected clue. Related highlights in both clue lists are cleared
     * first, so highlights from the last selection do not linger.
     */
    private void updateRelatedCellsAndClues() {
        previouslyRelatedCells.clear();
        previouslyRelatedCells.addAll(currentlyRelatedCells);
        currentlyRelatedCells.clear();

        clearRelatedClues();

        String currentDirection = getCurrentDirectionString();
        ClueModel clueInDirection = getClueModel(currentDirection);

        RelatedClueData related = clueInDirection.getClue().getRelated();

        if (related != null) {
            addRelatedSquares(related.getAcross(), "Across");
            addRelatedClues(related.getAcross(), "Across");
            addRelatedSquares(related.getDown(), "Down");
            addRelatedClues(related.getDown(), "Down");
        }
    }

    public ClueModel getClueModel(String currentDirection) {
        Square square = getSquare();
        return square.getClueInDirection(currentDirection);
    }

    /**
     * Related data holds clue numbers, not positions. Each number adds the cells of the first clue
     * in that direction with the same number. For example, 17 in the Across list adds every cell
     * of 17-Across.
     */
    private void addRelatedSquares(List<Integer> relatedAcross, String direction) {
        if (relatedAcross != null && !relatedAcross.isEmpty()) {
            List<ClueModel> acrossClueModels = getGameHelper().getDirectionClueModels(direction);
            for (final Integer relatedClueNumber : relatedAcross) {
                for (ClueModel clue : acrossClueModels) {
                    int clueNum = clue.getClueNum();
                    if (clueNum == relatedClueNumber) {
                        currentlyRelatedCells.addAll(clue.getSquareIndexes());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Stores list positions, not clue numbers, in the ClueList. Related numbers 3 and 17 in a list
     * numbered 1, 3, 5, 17 give positions 1 and 3. A null list still sets an empty set of indexes.
     */
    private void addRelatedClues(List<Integer> related, String direction) {
        ArrayList<Integer> relatedClueIndexes = new ArrayList<>();
        ClueList list = getGameHelper().getCluesForDirection(direction);
        for (int i = 0; related != null && i < list.size(); i++) {
            final ClueModel clue = list.get(i);
            boolean isRelated = Iterables.any(related, new Predicate<Integer>() {
                @Override
                public boolean apply(Integer input) {
                    return input != null && input == clue.getClueNum();
                }
            });
            if (isRelated) {
                relatedClueIndexes.add(i);
            }
        }
        list.setRelatedClueIndexes(relatedClueIndexes);
    }

    private void clearRelatedClues() {
        getGameHelper().getCluesForDirection("Across")
                .setRelatedClueIndexes(new ArrayList<Integer>());
        getGameHelper().getCluesForDirection("Down")
                .setRelatedClueIndexes(new ArrayList<Integer>());
    }

    /**
     * Selects every cell of the clue in the current direction. If the square has no clue that way,
     * the direction flips and the other one is tried. If it has none either way, only the cell is
     * selected and the flag flips back, so the direction ends unchanged.
     */
    private void updateSelectedCells() {
        previouslySelectedCells.clear();
        previouslySelectedCells.addAll(currentlySelectedCells);
        currentlySelectedCells.clear();

        Square square = getSquare();
        String currentDirection = getCurrentDirectionString();
        ClueModel clueInDirection = square.getClueInDirection(currentDirection);
        if (clueInDirection == null) {
            currentDirectionUpDown = !currentDirectionUpDown;
            if (currentDirectionUpDown) {
                currentDirection = "Down";
            } else {
                currentDirection = "Across";
            }
            clueInDirection = square.getClueInDirection(currentDirection);
        }

        if (clueInDirection == null) {
            currentlySelectedCells.add(lastSelectedCellIndex);
            currentDirectionUpDown = !currentDirectionUpDown;
        } else {
            currentlySelectedCells.addAll(clueInDirection.getSquareIndexes());
        }
    }

    /**
     * Saves the whole GameHelper on a background task without waiting for the result.
     */
    public void saveGameHelper() {
        Async.start(new Func0<Void>() {
            @Override
            public Void call() {
                legacyGameProgressDAO.save(gameHelper);
                return null;
            }
        });
    }

    /**
     * Posts the local state with its pending commits for a logged-in user. A non-empty latest
     * commit ID in the reply is passed to commitPendingCommitLogs for this game.
     */
    public void postGameState() {
        if (isUserLoggedIn()) {
            Observable<com.peltador.crossword.retrofit.GameState> gameStateObservable =
                    appEntitlements.getNytsCookieForRetrofit()
                            .flatMap(new Func1<String, Observable<com.peltador.crossword.retrofit.GameState>>() {
                @Override
                public Observable<com.peltador.crossword.retrofit.GameState> call(String nytSCookie) {
                    return networkDAO.updateGameState(nytSCookie, getGameStateUpdate());
                }
            });

            gameStateObservable.subscribeOn(Schedulers.io())
                    .take(1)
                    .subscribe(new Action1<com.peltador.crossword.retrofit.GameState>() {
                        @Override
                        public void call(com.peltador.crossword.retrofit.GameState gameState) {
                            GameStateResults results = gameState.getResults();
                            if (results != null) {
                                Optional<String> commitId = results.getLatestCommitId();
                                String s;
                                if (commitId.isPresent()) {
                                    s = commitId.get();
                                } else {
                                    s = "";
                                }

                                if (s != null && !s.isEmpty()) {
                                    int gameId = gameHelper.getGameId();
                                    legacyGameProgressDAO.commitPendingCommitLogs(gameId, s);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    public int getWidth() {
        return gameHelper.getWidth();
    }

    public int getHeight() {
        return gameHelper.getHeight();
    }

    public List<Integer> getLayout() {
        return gameHelper.getLayout();
    }

    public void setTimeUpdated(PublishSubject<Long> timeUpdated) {
        this.timeUpdated = timeUpdated;
    }

    public GameHelper getGameHelper() {
        return gameHelper;
    }

    /**
     * gameHelper must exist, so this must follow loadPuzzle.
     */
    public void setPuzzleCompleted(PublishSubject<Boolean> puzzleCompleted) {
        this.puzzleCompleted = puzzleCompleted;
        gameHelper.setPuzzleCompleted(puzzleCompleted);
    }

    /**
     * Returns the state before the toggle, so true means pencil mode was just turned off.
     */
    public boolean togglePencilMode() {
        pencilMode = !pencilMode;
        return !pencilMode;
    }

    public void previousClue(boolean skipFilledClues) {
        String direction = getCurrentDirectionString();
        ClueModel clue = gameHelper.previousClue(lastSelectedCellIndex, direction, skipFilledClues);
        updateViewWithClue(direction, clue);
    }

    public void nextClue(boolean skipFilledClues) {
        String direction = getCurrentDirectionString();
        ClueModel clue = gameHelper.nextClue(lastSelectedCellIndex, direction, skipFilledClues);
        updateViewWithClue(direction, clue);
    }

    /**
     * Selects the clue's first empty or checked-incorrect square, or its first square when there
     * is none. The direction flag is flipped ahead only when the target cell differs from the
     * current one. On a repeated index, the selectedCell subscriber does the flip itself.
     */
    private void updateViewWithClue(String direction, ClueModel clue) {
        List<Square> squares = clue.getSquares();
        int i = 0;
        boolean found = false;
        for (Square squareInClue : squares) {
            if (squareInClue.isEmpty() || squareInClue.checkedIncorrect()) {
                found = true;
                break;
            }
            i++;
        }

        if (!found) {
            i = 0;
        }

        Square square = squares.get(i);

        if (!direction.equals(clue.getDirection()) && square.getIndex() != lastSelectedCellIndex) {
            currentDirectionUpDown = !currentDirectionUpDown;
        }

        selectedCell.onNext(square.getIndex());
    }

    public void setPuzzleFilled(PublishSubject<Boolean> puzzleFilled) {
        this.puzzleFilled = puzzleFilled;
        gameHelper.setPuzzleFilledButIncorrect(puzzleFilled);
    }

    /**
     * Goes through the same write-and-advance path as keyboard input.
     */
    public void setCellText(String newText) {
        updateAndAdvanceToNextSquare(newText);
    }

    public String getSelectedCellValue() {
        String guess = getSquare().getGuess();
        if (guess == null) {
            guess = "";
        }

        return guess.toUpperCase(Locale.getDefault());
    }

    public void checkPuzzle() {
        List<Square> squares = gameHelper.getSquares();
        for (Square square : squares) {
            checkIndividualSquare(square);
        }
    }

    public void checkSquare() {
        checkIndividualSquare(getSquare());
    }

    /**
     * Only fillable squares that hold a guess are checked, saved and announced.
     */
    private void checkIndividualSquare(Square square) {
        if (square.getLayoutType() != 0 && square.isFilled()) {
            square.check();
            saveSquare(square);
            CellData cellData = getCellData(square);
            cellModified.onNext(cellData);
        }
    }

    private Square getSquare() {
        return gameHelper.getSquares().get(lastSelectedCellIndex);
    }

    public void checkWord() {
        Square square = getSquare();
        ClueModel clueInDirection = square.getClueInDirection(getCurrentDirectionString());
        List<Square> squares = clueInDirection.getSquares();
        for (Square squareInClue : squares) {
            checkIndividualSquare(squareInClue);
        }
    }

    public void revealWord() {
        Square square = getSquare();
        ClueModel clueInDirection = square.getClueInDirection(getCurrentDirectionString());
        List<Square> squares = clueInDirection.getSquares();
        for (Square squareInClue : squares) {
            revealIndividualSquare(squareInClue);
        }
    }

    public void revealSquare() {
        revealIndividualSquare(getSquare());
    }

    public void revealPuzzle() {
        List<Square> squares = gameHelper.getSquares();
        for (Square square : squares) {
            revealIndividualSquare(square);
            // The reveal time is recorded through setTimeRevealed for this game's ID.
            gameStateDao.setTimeRevealed(gameHelper.getGameId());
        }
    }

    /**
     * Every fillable square is revealed, whether filled or not.
     */
    private void revealIndividualSquare(Square square) {
        if (square.getLayoutType() != 0) {
            square.reveal();
            saveSquare(square);
            CellData cellData = getCellData(square);
            cellModified.onNext(cellData);
        }
    }

    /**
     * Returns null for squares with layout type 0. A missing guess is sent as an empty string.
     */
    CellData getCellData(Square square) {
        return square.getLayoutType() == 0 ? null
                : ImmutableCellData.builder().value(square.getGuess() == null ? "" :
                square.getGuess()).mode(square.getMode()).cellIndex(square.getIndex()).build();
    }

    public boolean isPencilMode() {
        return pencilMode;
    }

    public PuzzleMeta getMetaInfo() {
        // Reads the metadata of the first result only.
        return game.getResults().get(0).getPuzzleMeta();
    }

    public List<Integer> getCurrentlyRelatedCells() {
        return currentlyRelatedCells;
    }

    public ClueList getDirectionClueModels(String direction) {
        return gameHelper.getDirectionClueModels(direction);
    }

    public ClueModel getClueModelForCurrentDirection() {
        return getClueModel(getCurrentDirectionString());
    }

    public String getCurrentDirectionString() {
        return currentDirectionUpDown ? "Down" : "Across";
    }

    public void clearPuzzle() {
        List<Square> squares = gameHelper.getSquares();
        for (Square square : squares) {
            if (!square.isUnplayable()) {
                square.clear();
                CellData cellData = getCellData(square);
                cellModified.onNext(cellData);
            }
        }

        gameHelper.resetMaps();
    }

    public void resetPuzzle() {
        // One timestamp is taken up front, so every reset square gets the same time.
        long time = new Date().getTime();
        List<Square> squares = gameHelper.getSquares();
        for (Square square : squares) {
            if (!square.isUnplayable()) {
                square.reset(time);
                CellData cellData = getCellData(square);
                cellModified.onNext(cellData);
            }
        }

        gameHelper.resetMaps();
    }

    /**
     * Returns true only when gameHelper and its incorrect-square set exist and that set is empty.
     */
    public boolean isPuzzleCompleted() {
        return gameHelper != null && gameHelper.incorrectSquares != null ?
                gameHelper.incorrectSquares.isEmpty() : false;

    }

    /**
     * Counts squares with a non-zero layout type as fillable. The result is truncated by integer
     * division: 7 filled of 15 gives 700 / 15 = 46.
     */
    public int percentageComplete() {
        List<Square> squares = gameHelper.getSquares();
        int totalFillableSquares = 0;
        int totalFilledSquares = 0;
        for (Square square : squares) {
            if (square.getLayoutType() != 0) {
                totalFillableSquares++;
                if (square.isFilled()) {
                    totalFilledSquares++;
                }
            }
        }

        // A board with no fillable squares is 0 complete.
        if (totalFillableSquares == 0) {
            return 0;
        }
        return totalFilledSquares * 100 / totalFillableSquares;
    }
}
