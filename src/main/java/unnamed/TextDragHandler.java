/*
 * Adapts a TextDragObserver to single-argument callbacks: variant 0 takes an Offset, while other
 * variants take a pointer change, report it to the observer and then call a() on it. Variant 1 and
 * the default run identical code.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragHandler implements Function1 {
    public final int variant;
    public final TextDragObserver observer;

    public TextDragHandler(TextDragObserver textDragObserver, int variant) {
        this.variant = variant;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                // The offset's packed value a and the fixed SelectionAdjustment.Companion.a go to
                // the observer's c.
                this.observer.c(((Offset) argument).a, SelectionAdjustment.Companion.a);
                return Unit.INSTANCE;
            case 1:
                PointerInputChange pointerChange = (PointerInputChange) argument;
                // The observer's e receives the result of PointerEventKt.i(change, false) before
                // a() is called on the same change.
                this.observer.e(PointerEventKt.i(pointerChange, false));
                pointerChange.a();
                return Unit.INSTANCE;
            default:
                PointerInputChange pointerInputChange = (PointerInputChange) argument;
                this.observer.e(PointerEventKt.i(pointerInputChange, false));
                pointerInputChange.a();
                return Unit.INSTANCE;
        }
    }
}
