/*
 * Builds a crossword board model from a game's first result and keeps it in step with local
 * progress and remote game state. The constructor turns the layout and answers into Square objects
 * and attaches each clue list's ClueModels to them. Two maps record which playable squares are not
 * yet known correct or filled. Squares report changes through two subjects, and the callers'
 * completion subjects are fed from them. getGameStateUpdate encodes the board with second offsets
 * from an epoch, and update(GameState) decodes that same format.
 */
package com.peltador.crossword.models;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.peltador.crossword.db.LegacyGameProgress;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.retrofit.GameResults;
import com.peltador.crossword.retrofit.GameState;
import com.peltador.crossword.retrofit.GameStateResults;
import com.peltador.crossword.retrofit.GameStateUpdate;
import com.peltador.crossword.retrofit.ImmutableGameStateUpdate;
import com.peltador.crossword.retrofit.PotentialRebusType;
import com.peltador.crossword.retrofit.PuzzleData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class GameHelper {
    /**
     * One Square per layout cell, in layout order, so a cell's position in this list equals its
     * index.
     */
    private final List<Square> squares = new ArrayList<>();
    /**
     * ClueList per direction name, filled by the constructor only when the puzzle has both a
     * layout and answers; otherwise it stays empty.
     */
    private final Map<String, ClueList> clueListMap = new HashMap<>();
    /**
     * Holds the cellCorrect and cellFilled subscriptions made by the two setters so destroy can
     * end them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Direction names in display order; stays null when the constructor returns before building
     * squares.
     */
    private List<String> clueLists;
    private final Game game;

    /**
     * All field initializers, including the subjects and maps declared further down, run before
     * this body, so the squares receive live subjects. The game must have at least one result,
     * because getGameResults is called before any check.
     */
    public GameHelper(Game game) {
        this.game = game;
        PuzzleData puzzleData = getGameResults().getPuzzleData();
        if (puzzleData == null) {
            return;
        }
        List<Integer> layout = puzzleData.getLayout();
        if (layout == null) {
            return;
        }
        List<PotentialRebusType> answers = puzzleData.getAnswers();
        if (answers != null) {
            // Layout and answers are read by the same index i, so answers must have at least as
            // many entries as layout.
            for (int i = 0; i < layout.size(); i++) {
                final Square square = new Square();
                square.setCellCorrect(cellCorrect);
                square.setCellFilled(cellFilled);
                square.setIndex(i);
                final Integer layoutType = layout.get(i);
                square.setLayoutType(layoutType);

                // A layout type of 0 is treated as an unplayable cell throughout this class. Every
                // other cell starts as both incorrect and unfilled until progress or remote state
                // says otherwise.
                if (layoutType != 0) {
                    PotentialRebusType potentialRebusType = answers.get(i);
                    List<String> possibleRebus = potentialRebusType.get();
                    square.setAnswer(possibleRebus);
                    incorrectSquares.put(i, true);
                    unfilledSquares.put(i, true);
                }

                squares.add(square);
            }
            // Default order used when the puzzle data gives no clue list order.
            clueLists = Arrays.asList("Across", "Down");

            if (puzzleData.getClueListOrder() != null) {
                clueLists = puzzleData.getClueListOrder();
            }
            for (String clueType : clueLists) {
                final ClueList clueModels = new ClueList(game, clueType);

                for (int i = 0; i < clueModels.size(); i++) {
                    final ClueModel clueModel = clueModels.get(i);
                    clueModel.addSquares(squares);
                    // The clue's position within its own list; nextClue and previousClue step by
                    // this index.
                    clueModel.setIndex(i);
                }

                clueListMap.put(clueType, clueModels);
            }
        }
    }

    /**
     * Marks every playable square as incorrect and unfilled again.
     */
    public void resetMaps() {
        // Both maps use the square index as key. Presence is what counts; the stored value is not
        // read.
        for (Square square : squares) {
            if (!square.isUnplayable()) {
                incorrectSquares.put(square.getIndex(), true);
                unfilledSquares.put(square.getIndex(), true);
            }
        }
    }

    public List<Square> getSquares() {
        return squares;
    }

    public int getWidth() {
        // Returns 0 instead of failing when results or puzzle meta are absent; getHeight below
        // does the same.
        return puzzleMetaDataPopulated() ? getGameResults().getPuzzleMeta().getWidth() : 0;
    }

    public int getHeight() {
        return puzzleMetaDataPopulated() ? getGameResults().getPuzzleMeta().getHeight() : 0;
    }

    public boolean isPuzzleDataLoaded() {
        return hasGameResults() && getGameResults().getPuzzleData() != null;
    }

    public List<String> getClueLists() {
        return clueLists;
    }

    public int getGameId() {
        // -1 marks a missing result. It ends up in the update id as, for example, "abc--1".
        return hasGameResults() ? getGameResults().getPuzzleId() : -1;
    }

    private GameResults getGameResults() {
        // Only the first result is ever used. This call assumes the list is non-empty, which
        // hasGameResults checks.
        return game.getResults().get(0);
    }

    private boolean puzzleMetaDataPopulated() {
        return hasGameResults() && getGameResults().getPuzzleMeta() != null;
    }

    private boolean hasGameResults() {
        return game != null && game.getResults() != null && !game.getResults().isEmpty();
    }

    //cell layout
    public List<Integer> getLayout() {
        PuzzleData puzzleData = getGameResults().getPuzzleData();
        // An empty list when puzzle data is missing, so callers can iterate without a null check.
        return puzzleData == null ? Collections.<Integer>emptyList() : puzzleData.getLayout();
    }

    public ClueList getCluesForDirection(String across) {
        return clueListMap.get(across);
    }

    public GameStateUpdate getGameStateUpdate(String regiID, String deviceID) {
        // Milliseconds divided by 1000 gives whole seconds, truncated.
        final long nowInSeconds = new Date().getTime() / 1000;
        return getGameStateUpdate(regiID, deviceID, nowInSeconds);
    }

    public GameStateUpdate getGameStateUpdate(String regiID, String deviceID, long nowInSeconds) {
        List<Square> squares = getSquares();
        // Finds the earliest non-zero timestamp, in milliseconds, among playable squares; a
        // timestamp of 0 means the cell has no time.
        long lowestTime = Long.MAX_VALUE;
        boolean nonZeroSquareExists = false;
        for (Square square : squares) {
            if (square.getLayoutType() != 0) {
                long timestamp = square.getTimestamp();
                if (timestamp != 0) {
                    nonZeroSquareExists = true;
                    if (timestamp < lowestTime) {
                        lowestTime = timestamp;
                    }
                }
            }
        }

        if (nonZeroSquareExists) {
            //subtract a second to make sure we don't get counters starting at 0
            lowestTime -= 1000;
        } else {
            // With no timed cells the epoch is simply the current time; every offset stays 0.
            lowestTime = new Date().getTime();
        }
        List<String> board = new ArrayList<>();
        for (Square square : squares) {
            if (square.getLayoutType() == 0) {
                // Unplayable cells are sent as empty strings so board positions still line up with
                // layout indices.
                board.add("");
                continue;
            }

            String guess = square.getGuess();
            guess = guess == null ? "" : guess.toUpperCase(Locale.getDefault());
            Integer mode = square.getMode();
            mode = mode == null ? 0 : mode;

            long timestamp = square.getTimestamp();
            if (timestamp > 0) {
                timestamp = (timestamp - lowestTime) / 1000;
            }
            // Cell format is "GUESS|mode|offsetSeconds", for example "A|0|8". A cell with no guess
            // and no time becomes "|0|0".
            String cell = String.format("%s|%d|%d", guess, mode, timestamp);
            board.add(cell);
        }

        // Falls back to a fixed device id when none is given.
        deviceID = Strings.isNullOrEmpty(deviceID) ? "1010101-android" : deviceID;
        final ImmutableGameStateUpdate.Builder updateBuilder = ImmutableGameStateUpdate.builder()
                .board(board)
                .epoch(lowestTime / 1000)
                .now(nowInSeconds)
                .id(String.format("%s-%d", regiID, getGameId()))
                .deviceId(deviceID);
        return updateBuilder
                .build();
    }

    /**
     * Squares push (index, isCorrect) pairs here. The pairs reach the incorrect map only after
     * setPuzzleCompleted subscribes; a PublishSubject does not replay earlier events.
     */
    PublishSubject<Pair<Integer, Boolean>> cellCorrect = PublishSubject.create();

    public void setPuzzleCompleted(PublishSubject<Boolean> puzzleCompleted) {
        this.puzzleCompleted = puzzleCompleted;

        // Each event updates incorrectSquares and checks it right away. Completion is emitted on
        // every event that leaves the map empty, not just the first one.
        subscriptions.add(cellCorrect.subscribe(new Action1<Pair<Integer, Boolean>>() {
            @Override
            public void call(Pair<Integer, Boolean> booleanIntegerPair) {
                Boolean isCorrect = booleanIntegerPair.second;
                Integer squareIndex = booleanIntegerPair.first;

                if(isCorrect){
                    incorrectSquares.remove(squareIndex);
                } else {
                    // An incorrect square is put back into the map; the false value only marks
                    // presence.
                    incorrectSquares.put(squareIndex, false);
                }

                if(incorrectSquares.keySet().isEmpty()){
                    GameHelper.this.puzzleCompleted.onNext(true);
                }
            }
        }));
    }

    /**
     * Set by setPuzzleCompleted and used only inside its subscription.
     */
    private PublishSubject<Boolean> puzzleCompleted;

    public ClueModel nextClue(int index, String direction, boolean allowWholePuzzle) {
        // Without allowWholePuzzle only the single next clue is examined. With it, the search can
        // walk up to the total clue count, which covers every clue once.
        int clueIndex = 1 , clueSize = allowWholePuzzle ? getClueCount() : clueIndex;
        int i;
        ClueModel clueModel = null, emptyClue = null;
        boolean emptyClueFound = false;

        Square square = squares.get(index);
        ClueModel clue = square.getClueInDirection(direction);
        // If the square has no clue in this direction, the clue of the next playable square in
        // index order is returned instead, wrapping from the end to index 0. It skips the
        // empty-clue search and may be null.
        if(clue == null){
            int newIndex = index;
            for (i = 0; i < squares.size(); i++) {
                newIndex++;
                if(newIndex >= squares.size()){
                    newIndex = 0;
                }
                Square nextSquare = squares.get(newIndex);
                if(nextSquare.getLayoutType() != 0){
                    return nextSquare.getClueInDirection(direction);
                }
            }
        }

        int goToDirIndex = clue.getIndex();

        for(i = 0; i < clueSize; i++) {
            ClueList goToClueModels = clueListMap.get(direction);
            // At the last clue of a list, the search moves to the list named by getNextDirection
            // at index 0. For example, from index 2 of a three-clue Across list it goes to index 0
            // of that next list.
            if(goToDirIndex == goToClueModels.size() - 1){
                direction = goToClueModels.getNextDirection();
                goToClueModels = clueListMap.get(direction);
                goToDirIndex = 0;
            } else {
                goToDirIndex++;
            }

            clueModel = goToClueModels.get(goToDirIndex);
            // Remembers the first clue stepped to. It is returned when no clue with empty or
            // incorrect squares is found.
            if(emptyClue == null){
                emptyClue = goToClueModels.get(goToDirIndex);
            }

            if(clueModel.hasEmptyOrIncorrectSquares()){
                emptyClueFound = true;
                break;
            }
        }

        return emptyClueFound ? clueModel : emptyClue;
    }

    /**
     * Mirror of nextClue. It steps backwards, wraps from index 0 to the previous direction's last
     * clue, and scans square indices downwards for a fallback clue.
     */
    public ClueModel previousClue(int index, String direction, boolean allowWholePuzzle) {
        int i,
                clueIndex = 1,
                clueSize = allowWholePuzzle ? getClueCount() : clueIndex;
        ClueModel clueModel = null, emptyClue = null;
        boolean emptyClueFound = false;

        Square square = squares.get(index);
        ClueModel clue = square.getClueInDirection(direction);
        if(clue == null){
            int newIndex = index;
            for (i = 0; i < squares.size(); i++) {
                newIndex--;
                if(newIndex < 0){
                    newIndex = squares.size() - 1;
                }
                Square previousSquare = squares.get(newIndex);
                if(previousSquare.getLayoutType() != 0){
                    return previousSquare.getClueInDirection(direction);
                }
            }
        }

        int goToDirIndex = clue.getIndex();

        for(i = 0; i < clueSize; i++) {
            ClueList goToClueModels = clueListMap.get(direction);
            if(goToDirIndex == 0){
                direction = goToClueModels.getPreviousDirection();
                goToClueModels = clueListMap.get(direction);
                goToDirIndex = goToClueModels.size() - 1;
            } else {
                goToDirIndex--;
            }

            clueModel = goToClueModels.get(goToDirIndex);
            if(emptyClue == null){
                emptyClue = goToClueModels.get(goToDirIndex);
            }

            if(clueModel.hasEmptyOrIncorrectSquares()){
                emptyClueFound = true;
                break;
            }
        }

        return emptyClueFound ? clueModel : emptyClue;
    }

    /**
     * Playable square indices not yet known to be correct; the puzzle counts as complete when this
     * map is empty.
     */
    Map<Integer, Boolean> incorrectSquares = new ConcurrentHashMap<>();

    /**
     * Must be called before squares report fills, for the same reason as setPuzzleCompleted. When
     * no unfilled squares remain, it emits true if some square is still incorrect and false if all
     * are correct.
     */
    public void setPuzzleFilledButIncorrect(final PublishSubject<Boolean> puzzleFilledButIncorrect) {
        this.puzzleFilledButIncorrect = puzzleFilledButIncorrect;
        subscriptions.add(cellFilled.subscribe(new Action1<Pair<Integer, Boolean>>() {
            @Override
            public void call(Pair<Integer, Boolean> booleanIntegerPair) {
                boolean filled = booleanIntegerPair.second;
                Integer squareIndex = booleanIntegerPair.first;

                if(filled){
                    unfilledSquares.remove(squareIndex);
                } else {
                    unfilledSquares.put(squareIndex, true);
                }

                if(unfilledSquares.keySet().isEmpty()){
                    final boolean filledButIncorrect = !incorrectSquares.keySet().isEmpty();
                    GameHelper.this.puzzleFilledButIncorrect.onNext(filledButIncorrect);
                }
            }
        }));
    }

    /**
     * Squares push (index, isFilled) pairs here; they are applied to unfilledSquares only while
     * subscribed.
     */
    PublishSubject<Pair<Integer, Boolean>> cellFilled = PublishSubject.create();

    /**
     * Set by setPuzzleFilledButIncorrect and used only inside its subscription.
     */
    private PublishSubject<Boolean> puzzleFilledButIncorrect;

    /**
     * Playable square indices with no guess yet; it is kept alongside incorrectSquares.
     */
    Map<Integer, Boolean> unfilledSquares = new ConcurrentHashMap<>();

    public void update(List<LegacyGameProgress> progresses) {
        if (progresses != null && !progresses.isEmpty()) {
            List<Square> squares = getSquares();
            for (LegacyGameProgress progress : progresses) {
                final Integer cellIndex = progress.getCellIndex();
                // The progress cell index is used directly as a position in squares, so it must be
                // within the layout. Saved progress for unplayable cells is ignored.
                Square square = squares.get(cellIndex);
                if (square.getLayoutType() != 0) {
                    square.setMode(progress.getMode());
                    square.setGuess(progress.getValue());
                    square.setTimestamp(progress.getTimestamp());
                    boolean filled = square.isFilled();
                    if (filled){
                        unfilledSquares.remove(cellIndex);
                    } else {
                        unfilledSquares.put(cellIndex, true);
                    }

                    // Only correctness is cleared here; a square that is not correct is left as it
                    // is in incorrectSquares.
                    if(square.isCorrect()){
                        incorrectSquares.remove(cellIndex);
                    }
                }
            }
        }
    }

    public int getClueCount() {
        int count = 0;
        Set<String> clueListDirections = clueListMap.keySet();

        for(String clueListDirection : clueListDirections){
            ClueList clueList = clueListMap.get(clueListDirection);
            // Sums every list's size. This is the step limit used by nextClue and previousClue
            // when the whole puzzle is allowed.
            count += clueList.size();
        }
        return count;
    }

    public ClueList getDirectionClueModels(String clueListDirection) {
        ClueList characterData = getCluesForDirection(clueListDirection);
        // An unknown direction gives an empty ClueList rather than null.
        return characterData == null ? new ClueList() : characterData;
    }

    public void update(GameState gameState) {
        final GameStateResults results = gameState.getResults();
        final Optional<Boolean> unmergedOptional = results.unmerged();
        // A state flagged unmerged is ignored entirely; an absent flag counts as merged.
        if (unmergedOptional.isPresent()) {
            final Boolean unmerged = unmergedOptional.get();
            if (unmerged) {
                return;
            }
        }

        final List<String> board = results.getBoard();

        // Without an epoch, remote offsets are treated as absolute seconds.
        long epoch = 0;
        Optional<Long> epochOptional = results.getEpoch();
        if (epochOptional.isPresent()) {
            epoch = epochOptional.get();
        }

        List<Square> squares = getSquares();

        // Walks only the remote board's length, so a shorter board updates just the leading
        // squares.
        for (int i = 0; i < board.size(); i++) {
            Square square = squares.get(i);
            if (square.getLayoutType() == 0) {
                continue;
            }

            String cell = board.get(i);
            // The pattern matches a literal pipe. For "A||5" the split gives ["A", "", "5"], and
            // the empty mode becomes 0. An unplayable cell's "" gives one part and is skipped.
            String[] split = cell.split("[|]");

            if (split.length == 3) {
                String cellValue = split[0];
                String cellType = split[1];
                Integer cellMode = 0;
                if (cellType != null && !cellType.isEmpty()) {
                    cellMode = Integer.valueOf(cellType);
                }
                String timeInSeconds = split[2];

                Long timeSeconds = Long.valueOf(timeInSeconds);
                long localTimestamp = square.getTimestamp();
                if (timeSeconds > 0) {
                    // This reverses the encoding in getGameStateUpdate. Offset 1 with epoch 4999
                    // gives back 5000000 ms.
                    final long remoteTimestamp = (timeSeconds + epoch) * 1000;
                    // A remote time equal to the local one is still applied; only a strictly older
                    // remote time is skipped.
                    if (remoteTimestamp < localTimestamp) {
                        // this means that the guess is older than ours, we should skip it.
                        continue;
                    }
                    square.setTimestamp(remoteTimestamp);
                } else {
                    // A remote time of 0 never replaces a timed local cell. Otherwise the local
                    // timestamp stays 0 and the guess is applied.
                    if (localTimestamp > 0) {
                        continue;
                    }
                    square.setTimestamp(0);
                }
                square.setGuess(cellValue);
                square.setMode(cellMode);

                // Unlike update(progresses), remote state can also mark a square incorrect again.
                // Both maps are brought fully in line with the new guess.
                if(square.isCorrect()){
                    incorrectSquares.remove(square.getIndex());
                } else {
                    incorrectSquares.put(square.getIndex(), true);
                }

                if(square.isFilled()){
                    unfilledSquares.remove(square.getIndex());
                } else {
                    unfilledSquares.put(square.getIndex(), true);
                }
            }
        }

    }

    public void destroy() {
        // Ends both subscriptions, so the completion subjects get no further events; this is not
        // undone by calling the setters again.
        subscriptions.unsubscribe();
    }
}
