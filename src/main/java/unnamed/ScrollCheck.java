/*
 * Answers a yes/no question about a ScrollState, reading it afresh on each call so the answer
 * follows scrolling. Mode 0 reports whether the position is below its maximum, and any other mode
 * whether it is past zero.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollCheck implements Function0 {
    public final int mode;
    public final ScrollState scrollState;

    public ScrollCheck(ScrollState scrollState, int mode) {
        this.mode = mode;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.mode) {
            case 0:
                // Example: value 120 with maxValue 300 gives true; at 300 it gives false.
                if (this.scrollState.getValue() < this.scrollState.getMaxValue()) {
                    result = true;
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            default:
                // A value of 0 is the start, so only positive values give true.
                if (this.scrollState.getValue() > 0) {
                    result = true;
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
        }
    }
}
