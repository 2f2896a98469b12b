/*
 * Builds the clue list for one direction of a puzzle from a Game. It also records the directions
 * before and after this one in the puzzle's clue-list order, wrapping at both ends. The
 * Object-typed lookups and remove reject anything that is not a ClueModel; otherwise they forward
 * to typed methods that call the ArrayList versions, and size forwards to getCount the same way.
 * The list also holds a selected int and a list of related integers, which are only stored and
 * returned here.
 */
package com.peltador.crosswordlib.models;

import com.google.common.collect.ImmutableList;
import com.peltador.crossword.rest.models.Clue;
import com.peltador.crossword.rest.models.Clues;
import com.peltador.crossword.rest.models.Game;
import com.peltador.crossword.rest.models.GameResults;
import com.peltador.crossword.rest.models.PuzzleData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import unnamed.ClueModel;
import unnamed.Intrinsics;
import unnamed.MultiValueMap;

/**
 * Contains the clues of a game for one direction.
 */
public final class ClueList extends ArrayList<ClueModel> {
    /**
     * Starts empty and is only ever replaced by a new immutable copy, never changed in place.
     */
    private ImmutableList<Integer> related = ImmutableList.of();

    private int selected;

    private final String thisListsDirection;

    /**
     * These three direction fields stay null when the list is built with the no-argument
     * constructor or when the game has no puzzle data.
     */
    private String previousDirection;

    private String currentDirection;

    private String nextDirection;

    @Override
    public final boolean contains(Object obj) {
        // A non-ClueModel, including null, gives false without touching the backing list.
        if (!(obj instanceof ClueModel)) {
            return false;
        }
        return containsClue((ClueModel) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ClueModel)) {
            return -1;
        }
        return indexOfClue((ClueModel) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ClueModel)) {
            return -1;
        }
        return lastIndexOfClue((ClueModel) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof ClueModel)) {
            return false;
        }
        return removeClue((ClueModel) obj);
    }

    @Override
    public final int size() {
        return getCount();
    }

    public ClueList() {
        // An empty direction marks a list not built from a game, and such a list holds no clues.
        this.thisListsDirection = "";
    }

    public final String getDirection() {
        return thisListsDirection;
    }

    public final String getPreviousDirection() {
        return this.previousDirection;
    }

    public final String getCurrentDirection() {
        return this.currentDirection;
    }

    public final void setCurrentDirection(String str) {
        currentDirection = str;
    }

    public final String getNextDirection() {
        return this.nextDirection;
    }

    public ClueList(Game game, String direction) {
        Collection clueListForThisDirection;
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(direction, "direction");
        
        this.thisListsDirection = direction;
        List<GameResults> results = game.getResults();
        Intrinsics.checkNotNull(results);
        // Only the first result is read, so results must hold at least one entry; its puzzle width
        // is passed to every ClueModel.
        GameResults firstResult = results.get(0);
        int boardWidth = firstResult.getPuzzleMeta().getWidth();
        PuzzleData puzzleData = firstResult.getPuzzleData();
        if (puzzleData != null) {
            // Across then Down is the fallback when the puzzle gives no order of its own.
            List clueListOrder = Arrays.asList("Across", "Down");
            if (puzzleData.getClueListOrder() != null) {
                clueListOrder = puzzleData.getClueListOrder();
            }
            // Neighbouring directions wrap around at both ends of the order.
            int index = clueListOrder.indexOf(direction);
            // With order [Across, Down] and direction Down, index is 1: next is 2, which wraps to
            // 0 and gives Across, and previous is 0, which also gives Across. A direction missing
            // from the order gives index -1, so next is the first entry and previous wraps to the
            // last.
            int nextIndex = index + 1;
            int previousIndex = index - 1;
            if (previousIndex < 0) {
                previousIndex = clueListOrder.size() - 1;
            }
            if (nextIndex == clueListOrder.size()) {
                nextIndex = 0;
            }
            this.nextDirection = (String) clueListOrder.get(nextIndex);
            this.previousDirection = (String) clueListOrder.get(previousIndex);
            this.currentDirection = direction;
            Clues clues = puzzleData.getClues();
            Collection acrossClues = clues.component1();
            Collection downClues = clues.component2();
            MultiValueMap<String, Clue> clueDirectionMap = clues.component3();
            // Across and Down use their own clue collections. Any other name is looked up in the
            // direction map, and both the map and the looked-up entry go through the not-null
            // checks.
            if (!Intrinsics.areEqual(direction, "Across")) {
              if (Intrinsics.areEqual(direction, "Down")) {
                clueListForThisDirection = downClues;
              } else {
                Intrinsics.checkNotNull(clueDirectionMap);
                clueListForThisDirection = clueDirectionMap.get(direction);
                Intrinsics.checkNotNullExpressionValue(clueListForThisDirection, "{\n" +
                    "                    ov…ection]\n" +
                    "                }");
              }
            } else {
                clueListForThisDirection = acrossClues;
            }


            for (Clue clue : (Collection<Clue>)clueListForThisDirection) {
              // Each clue is wrapped with the board width and this list's direction, in the order
              // the source collection iterates.
              super.add(new ClueModel(clue, boardWidth, direction));
            }
        }
    }

    public final int getSelected() {
        return this.selected;
    }

    public final List<Integer> getRelated() {
        // Callers get an immutable copy, so the related values can only be changed through
        // setRelated.
        ImmutableList s = ImmutableList.copyOf(related);
        Intrinsics.checkNotNullExpressionValue(s, "copyOf(related)");
        return s;
    }

    public final void setRelated(List<Integer> newRelated) {
        Intrinsics.checkNotNullParameter(newRelated, "newRelated");
        // Copying detaches the stored list from the caller's list, so later edits to newRelated do
        // not show here.
        related = ImmutableList.copyOf(newRelated);
    }

    public final void setSelected(int newSelected) {
        selected = newSelected;
    }

    /**
     * Reads ArrayList's size directly, because calling size() here would loop back through the
     * override.
     */
    public int getCount() {
        return super.size();
    }

    public int indexOfClue(ClueModel clue) {
        return super.indexOf(clue);
    }

    public int lastIndexOfClue(ClueModel clue) {
        return super.lastIndexOf(clue);
    }

    public boolean containsClue(ClueModel clue) {
        return super.contains(clue);
    }

    public boolean removeClue(ClueModel clueModel) {
        return super.remove(clueModel);
    }
}
