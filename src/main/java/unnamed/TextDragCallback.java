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
        final TextDragObserver observer;
        switch (this.index) {
            default: {
                observer = this.observer;
                observer.onCancel();
                return Unit.INSTANCE;
            }
            case 0: {
                observer = this.observer;
                observer.onStop();
                return Unit.INSTANCE;
            }
        }
    }
}
