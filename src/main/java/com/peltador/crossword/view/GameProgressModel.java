/*
 * Gives a puzzle's progress one shape, whether it comes from the local game-state record or from a
 * remote percent-completed response: puzzle id, star text, integer percent and solved flag. Only
 * the two constructors write the fields; the getters only read them.
 */
package com.peltador.crossword.view;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.peltador.crossword.db.GameState;
import com.peltador.crossword.retrofit.PercentCompletedPuzzle;

public class GameProgressModel {
    private int puzzleId;
    /**
     * Defaults to empty so that the remote constructor leaves the star as "" when the response
     * carries none.
     */
    private String star = "";
    private int percentComplete;
    private boolean solved;

    public GameProgressModel(GameState localState) {
        puzzleId = localState.getPuzzleId();
        star = localState.getStatus();
        Long percentage = localState.getPercentComplete();
        // A missing stored percentage counts as 0; otherwise the Long is narrowed with intValue.
        percentComplete = percentage == null ? 0 : percentage.intValue();
        // Locally, any non-empty status both fills the star and marks the puzzle solved; a null or
        // "" status gives solved false.
        solved = !TextUtils.isEmpty(localState.getStatus());
    }

    public GameProgressModel(PercentCompletedPuzzle remoteGameState) {
        puzzleId = remoteGameState.puzzleId();
        Optional<String> remoteStar = remoteGameState.star();
        if (remoteStar.isPresent()) {
            star = remoteStar.get();
        }
        solved = remoteGameState.solved();
        percentComplete = remoteGameState.percentFilled();
    }

    public int getPercentComplete() {
        return percentComplete;
    }

    public String getStar() {
        return star;
    }

    public boolean isSolved() {
        return solved;
    }

    public int getPuzzleId() {
        return puzzleId;
    }
}
