package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards to a drag observer: index 0 stops the drag (onStop), and any other index cancels it.
 */
public final class TextDragCallback implements Function0 {
    public final int index;
    public final TextDragObserver observer;

    public TextDragCallback(final TextDragObserver observer, final int index) {
        this.index = index;
        this.observer = observer;
    }

    public final Object invoke() {
        switch (this.index) {
            default: {
                this.observer.onCancel();
                return Unit.INSTANCE;
            }
            case 0: {
                this.observer.onStop();
                return Unit.INSTANCE;
            }
        }
    }
}
