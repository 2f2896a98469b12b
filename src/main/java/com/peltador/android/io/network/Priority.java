/*
 * Ordered priority keys where a lower number sorts first, so HIGH (1) precedes LOW (10). sub()
 * extends a priority with a further level, giving an array compared element by element and then by
 * length. RequestQueue uses this to order tasks of equal base priority by arrival.
 */
package com.peltador.android.io.network;

import com.peltador.android.io.network.ex.NetworkingException;

import java.util.Arrays;

public final class Priority implements Comparable<Priority> {
    public static final Priority LOW = new Priority(10);
    public static final Priority HIGH = new Priority(1);

    private final Priority child;
    private final int[] level;
    private final String asString;

    private Priority(int level) {
        this(level, null);
    }

    private Priority(int level, Priority sub) {
        this.child = sub;
        if (sub == null) {
            this.level = new int[]{level};
        } else {
            // The new level goes at the end, so sub(5) on LOW gives [10, 5]; the base level is
            // compared first.
            this.level = copyArrayAndPushOne(sub.level, level);
        }
        // Precomputed once, since the level array never changes after construction.
        this.asString = "Priority " + Arrays.toString(this.level);
    }

    private static int[] copyArrayAndPushOne(int[] orig, int pushed) {
        int[] copy = new int[orig.length+1];
        System.arraycopy(orig, 0, copy, 0, orig.length);
        copy[orig.length] = pushed;
        return copy;
    }

    public Priority sub(int priorityWithinSubOrdinal) {
        // Rejects zero and negative values. RequestQueue's counter starts at 1, so its values pass
        // this check.
        if (priorityWithinSubOrdinal < 1) {
            throw new NetworkingException("priority number must be at least 1");
        }
        return new Priority(priorityWithinSubOrdinal, this);
    }

    @Override
    public String toString() {
        return asString;
    }


    @Override
    public int compareTo(Priority o) {
        int idx = 0;
        while (idx < level.length && idx < o.level.length) {
            int compare;
            // Example: LOW.sub(2) is [10, 2] and HIGH.sub(7) is [1, 7]. The first elements, 10 and
            // 1, decide the result, so the HIGH task sorts first whatever the sub numbers.
            compare = Integer.compare(level[idx], o.level[idx]);
            if (compare != 0) {
                return compare;
            }
            idx++;
        }
        // When the shared prefix is equal, the shorter array sorts first, so HIGH [1] comes before
        // HIGH.sub(1) [1, 1].
        return Integer.compare(level.length, o.level.length);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Priority)) return false;
        Priority priority = (Priority) o;
        // Equality and hashing use only the level array, which keeps them consistent with
        // compareTo.
        return Arrays.equals(this.level, priority.level);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(level);
    }
}
