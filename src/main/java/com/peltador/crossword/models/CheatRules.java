/*
 * Three separate predicates over a puzzle session: a minimum elapsed time chosen by the print day
 * of the week, a check that no timer reset was recorded, and a check that no playable square was
 * revealed or checked. Each method reads only its argument and returns a boolean, and none of them
 * depends on the others. Callers combine the results.
 */
package com.peltador.crossword.models;

import com.peltador.crossword.db.GameState;

import java.util.List;

public class CheatRules {
    /**
     * meetsTimeConstraints picks a constant by its position in values(), so the declaration order,
     * Sunday first at index 0, must match the day numbers passed in. Sunday needs 180000 ms (3
     * minutes), Monday to Wednesday 60000 ms, and Thursday to Saturday 90000 ms.
     */
    public enum DayOfWeek {
        SUNDAY(0, 1000 * 60 * 3),
        MONDAY(1, 1000 * 60),
        TUESDAY(2, 1000 * 60),
        WEDNESDAY(3, 1000 * 60),
        THURSDAY(4, 1000 * 90),
        FRIDAY(5, 1000 * 90),
        SATURDAY(6, 1000 * 90);

        private int intValue;

        private int minTimeInMillis;

        private DayOfWeek(int intValue, int minTimeInMillis) {
            this.intValue = intValue;
            this.minTimeInMillis = minTimeInMillis;
        }

        public int getMinTimeInMillis() {
            return this.minTimeInMillis;
        }
    }

    public boolean meetsTimeConstraints(Long timeSpentInPuzzle, Integer printDotw) {
        boolean ok = false;
        // printDotw must be 0 to 6. Any other value throws ArrayIndexOutOfBoundsException, and
        // null throws NullPointerException on unboxing. For example, 4 selects THURSDAY, which
        // needs 90000 ms.
        DayOfWeek dotw = DayOfWeek.values()[printDotw];
        // Equality passes, so 90000 ms on a Thursday is enough but 89999 is not. A null time
        // throws on unboxing.
        if (dotw.getMinTimeInMillis() <= timeSpentInPuzzle) {
            ok = true;
        } else {
            ok = false;
        }
        return ok;
    }

    public boolean noTimerReset(GameState localState) {
        boolean ok;
        Long firstTimerReset = localState.getFirstTimerReset();
        // A null value and a stored 0 both count as no reset. Any other value fails the check.
        if (firstTimerReset != null && firstTimerReset != 0) {
            ok = false;
        } else {
            ok = true;
        }
        return ok;
    }

    public boolean noCheckOrReveal(GameHelper gameHelper) {
        boolean ok = true;
        List<Square> squares = gameHelper.getSquares();
        for (Square square : squares) {
            // Squares marked unplayable are ignored even if flagged. The loop stops at the first
            // revealed or checked playable square.
            if ((square.isRevealed() || square.isChecked()) && !square.isUnplayable()) {
                ok = false;
                break;
            }
        }

        return ok;
    }

}
