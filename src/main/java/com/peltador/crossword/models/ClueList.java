/*
 * List of ClueModel objects for one named clue direction, built from the first result of a Game.
 * It also holds the names of the directions before and after this one in the puzzle's clue-list
 * order, wrapping at both ends. The remaining fields hold mutable selection state: a selected
 * index, related clue indexes and the current direction, each set and read by callers. The
 * no-argument constructor leaves the list empty and every direction null.
 */
package com.peltador.crossword.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;
import com.peltador.crossword.retrofit.Clue;
import com.peltador.crossword.retrofit.Clues;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.retrofit.GameResults;
import com.peltador.crossword.retrofit.PuzzleData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ClueList extends ArrayList<ClueModel> {
    private String prevDirection;

    private String nextDirection;

    private String currentDirection;

    private int selected;

    /**
     * Starts as an empty list, so the getter never returns null before anything is set.
     */
    private ImmutableList<Integer> related = ImmutableList.of();

    public ClueList() {
        super();
    }

    /**
     * Only results index 0 is read, so a game with an empty results list throws here.
     */
    public ClueList(Game game, String clueListName) {
        super();

        final GameResults gameResults = game.getResults().get(0);

        final int width = gameResults.getPuzzleMeta().getWidth();

        final PuzzleData gameFromPuzzleData = gameResults.getPuzzleData();
        // With no puzzle data the list stays empty and the next and previous directions stay null.
        if (gameFromPuzzleData != null) {
            // This default order is used when the puzzle data gives no clue-list order of its own.
            List<String> clueListOrder = Arrays.asList("Across", "Down");
            if (gameFromPuzzleData.getClueListOrder() != null) {
                clueListOrder = gameFromPuzzleData.getClueListOrder();
            }
            // Neighbours wrap around the order. With [Across, Down] and Down, next is 2, which
            // equals the size and becomes 0 (Across), and previous is 0 (Across). With Across,
            // previous is -1 and becomes 1 (Down). A name missing from the order gives next 0 and
            // previous as the last entry.
            int nextIndex = clueListOrder.indexOf(clueListName) + 1;
            int previousIndex = clueListOrder.indexOf(clueListName) - 1;
            if (previousIndex < 0) {
                previousIndex = clueListOrder.size() - 1;
            }
            if (nextIndex == clueListOrder.size()) {
                nextIndex = 0;
            }
            this.nextDirection = clueListOrder.get(nextIndex);
            this.prevDirection = clueListOrder.get(previousIndex);

            final Clues clues = gameFromPuzzleData.getClues();

            Collection<Clue> cluesList;
            if ("Across".equals(clueListName)) {
                cluesList = clues.getAcross();
            } else if ("Down".equals(clueListName)) {
                cluesList = clues.getDown();
            } else {
                // Any name other than Across or Down is looked up in the multimap of other clues.
                // Guava's Multimap.get returns an empty collection for an absent key, so an
                // unknown name yields an empty list.
                final Multimap<String, Clue> overClueMultiMap = clues
                        .getOtherClueMultiMap();
                cluesList = overClueMultiMap.get(clueListName);
            }

            for (final Clue clue : cluesList) {
                // The grid width is passed so that each ClueModel can compute its square indexes
                // when the clue lists none.
                add(new ClueModel(clue, width, clueListName));
            }
        }
    }

    public String getNextDirection() {
        return this.nextDirection;
    }

    public String getPreviousDirection() {
        return this.prevDirection;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return this.selected;
    }

    public void setRelatedClueIndexes(List<Integer> related) {
        // Stored as an immutable copy, so later changes to the caller's list do not affect it.
        // Guava rejects null elements here.
        this.related = ImmutableList.copyOf(related);
    }

    public List<Integer> getRelatedClueIndexes() {
        // Returns an immutable list, so callers cannot change the stored indexes through it.
        return ImmutableList.copyOf(this.related);
    }

    public void setCurrentDirection(String currentDirection) {
        this.currentDirection = currentDirection;
    }

    public String getCurrentDirection() {
        return this.currentDirection;
    }
};
