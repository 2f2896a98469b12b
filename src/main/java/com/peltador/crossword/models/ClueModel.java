/*
 * One clue, its direction and the ordered grid squares it covers. The constructor works out the
 * square indexes, either from the clue's own list or by stepping from its start cell to its end
 * cell. addSquares must then link the real Square objects and mark them with this clue. The
 * navigation and emptiness queries work on that linked list, so they see no squares until
 * addSquares has run.
 */
package com.peltador.crossword.models;

import android.text.Html;
import android.text.Spanned;

import com.peltador.crossword.retrofit.Clue;

import java.util.ArrayList;
import java.util.List;

public class ClueModel {
    private final Clue clue;

    private final int clueNum;

    private final String clueText;

    private final String direction;

    /**
     * Row-major grid positions in clue order. Each one is used as an index into the full square
     * list in addSquares.
     */
    private final List<Integer> squareIndexes;

    private final List<Square> squares;

    private int index;

    /**
     * Set to the number of squares in the clue at construction.
     */
    private int unfilledSquare;

    public ClueModel(Clue aClue, int width, String direction) {
        this.squares = new ArrayList<Square>();
        final int clueStart = aClue.getClueStart();
        final int clueEnd = aClue.getClueEnd();

        this.direction = direction;
        this.clue = aClue;

        // An explicit, non-empty square list from the clue takes precedence over the computed
        // range.
        if (aClue.getSquares() != null && aClue.getSquares().size() > 0) {
            this.squareIndexes = aClue.getSquares();
        } else  {
            this.squareIndexes = new ArrayList<Integer>();
            // Across steps by 1 and every other direction steps by the grid width. With width 15,
            // start 3 and end 48 going Down, this gives 3, 18, 33 and 48. Across from 3 to 7 gives
            // 3 to 7.
            int increment = 1;
            if (!"Across".equals(direction)) {
                increment = width;
            }
            for (int i = clueStart; i <= clueEnd; i += increment) {
                squareIndexes.add(i);
            }
        }

        this.clueNum = aClue.getClueNum();
        this.clueText = aClue.getClueText();
        this.unfilledSquare = this.squareIndexes.size();
    }

    /**
     * allSquares must be indexed by grid position. Only the clue's first square receives the clue
     * number, and every square is linked back to this clue for its direction. Each call appends to
     * the list, so call it once.
     */
    public void addSquares(List<Square> allSquares) {
        for (int i = 0; i < this.squareIndexes.size(); i++) {
            final Integer index = this.squareIndexes.get(i);
            final Square aSquare = allSquares.get(index);
            if (i == 0) {
                aSquare.setClueNumber(this.clueNum);
            }
            aSquare.setClueInDirection(this, this.direction);
            this.squares.add(aSquare);
        }
    }

    public List<Square> getSquares() {
        return squares;
    }

    public Clue getClue() {
        return this.clue;
    }

    public int getClueNum() {
        return this.clueNum;
    }

    public String getClueText() {
        return this.clueText;
    }

    public boolean hasFormattedText() {
        return this.clue.formatted() != null;
    }

    public Spanned htmlFormattedText() {
        return Html.fromHtml(this.clue.formatted());
    }

    public String getDirection() {
        return this.direction;
    }

    public List<Integer> getSquareIndexes() {
        return this.squareIndexes;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Without skipFilled, the result is true whenever a later square exists in the clue. With
     * skipFilled, it is true only if a later square has a null or empty guess, or was checked
     * incorrect. A square not in the clue gives indexOf -1, so the scan starts at the first
     * square.
     */
    public boolean hasLandableSquareFollowing(Square square, boolean skipFilled) {
        final int currentIndex = this.squares.indexOf(square);
        final int nextIndex = currentIndex + 1;
        boolean ret = false;

        if (nextIndex != this.squares.size()) {
            if (skipFilled) {
                int index = nextIndex;
                while (index < this.squares.size()) {
                    final Square currentSquare = this.squares.get(index);

                    if (currentSquare.checkedIncorrect()) {
                        return true;
                    }

                    final String guess = currentSquare.getGuess();
                    if (guess == null || guess.isEmpty()) {
                        return true;
                    }
                    index++;
                }
            } else {
                return true;
            }
        }
        return ret;
    }

    /**
     * Uses the same rule as above but tests emptiness with Square.isEmpty. Returns the grid index
     * of the first qualifying square after the given one, or null if there is none.
     */
    public Integer nextLandableSquareIndexFollowing(Square square,
                                                    boolean skipFilled) {

        final int currentIndex = this.squares.indexOf(square);
        final int nextIndex = currentIndex + 1;

        for (int i = nextIndex; i < this.squares.size(); i++) {

            final Square currentSquare = this.squares.get(i);
            if (currentSquare.isEmpty() || !skipFilled || currentSquare.checkedIncorrect()) {
                return this.squares.get(i).getIndex();
            }
        }
        return null;
    }

    /**
     * Ignores square contents and returns null only after the last square. A square not in this
     * clue gives the first square's index.
     */
    public Integer nextSquareIndex(Square square) {
        final int currentIndex = this.squares.indexOf(square);
        final int nextIndex = currentIndex + 1;

        if (nextIndex == this.squares.size()) {
            return null;
        }

        return this.squares.get(nextIndex).getIndex();
    }

    /**
     * Returns the first empty square in clue order, or null when every square is filled or
     * addSquares has not run.
     */
    public Square getFirstEmptySquare() {
        for (int i = 0; i < this.squares.size(); i++) {
            final Square square = this.squares.get(i);
            if (square.isEmpty()) {
                return square;
            }
        }
        return null;
    }

    public boolean hasEmptySquares() {
        for (final Square square : this.squares) {
            if (square.isEmpty()) {
                return true;
            }
        }
        return false;
    }
    /**
     * Also counts squares that were checked incorrect, so a clue that is full but wrong still
     * reports true.
     */
    public boolean hasEmptyOrIncorrectSquares() {
        for (final Square square : this.squares) {
            if (square.isEmpty() || square.checkedIncorrect()) {
                return true;
            }
        }
        return false;
    }

}
