/*
 * A two-role Kotlin function object for tracking a tooltip card's frame, with the role chosen by
 * classId. As a disposable-effect body, it returns an on-dispose handle built from the card id and
 * the callback holder. As a layout callback, it turns the given coordinates into a rectangle and
 * reports it, keyed by the card id.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSizeKt;

import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt$archiveTooltipCardFrame$lambda$0$1$0$$inlined$onDispose$1;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveTooltipFrameEffect implements Function1 {
    // 0: builds the dispose callback; otherwise reports the card's window bounds.
    public final int classId;
    /**
     * Key passed with every reported rectangle and to the dispose handle, so the receiver can tell
     * cards apart.
     */
    public final String cardId;
    /**
     * Holds a Function2 of (card id, rectangle). It is read at call time, so a newly stored
     * callback takes effect without rebuilding this object.
     */
    public final MutableState frameCallback;

    public ArchiveTooltipFrameEffect(String cardId, MutableState frameCallback, int i) {
        this.classId = i;
        this.cardId = cardId;
        this.frameCallback = frameCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Set set = LargeAndPastCardsRowKt.tooltipCardKeys;
                // getClass on a null scope throws NullPointerException, so a null argument fails
                // here before the handle is built.
                disposableEffectScope.getClass();
                // The handle gets the state holder itself, not its current value.
                return new LargeAndPastCardsRowKt$archiveTooltipCardFrame$lambda$0$1$0$$inlined$onDispose$1(this.cardId, this.frameCallback);
            default:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Set set2 = LargeAndPastCardsRowKt.tooltipCardKeys;
                layoutCoordinates.getClass();
                ((Function2) this.frameCallback.getValue()).invoke(this.cardId, RectKt.a(layoutCoordinates.z(0L), IntSizeKt.c(layoutCoordinates.c())));
                return Unit.INSTANCE;
        }
    }
}
