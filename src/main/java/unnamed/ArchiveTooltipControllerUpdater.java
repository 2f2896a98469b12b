/*
 * Applies one kind of update to an ArchiveTooltipController when invoked with a value, with kind
 * fixed at construction. Kinds 0 and 3 take a Rect: kind 0 stores its b field in anchorTop, and
 * kind 3 stores the whole Rect in tooltipBounds. Kinds 1 and 2 take an Integer written to
 * primaryCount or secondaryCount. Any other kind takes LayoutCoordinates and hands the result of
 * LayoutCoordinatesKt.b(coordinates, true) to the controller's onBoundsChanged callback. Each call
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import com.peltador.games.features.home.components.ArchiveTooltipController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArchiveTooltipControllerUpdater
implements Function1 {
    public final int kind;
    public final ArchiveTooltipController controller;

    public ArchiveTooltipControllerUpdater(ArchiveTooltipController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object) {
        int value;
        int kind = this.kind;
        ArchiveTooltipController archiveTooltipController = this.controller;
        switch (kind) {
            case 0: {
                Rect rect = (Rect)object;
                // Throws NullPointerException on a null Rect before anything is stored.
                rect.getClass();
                // This is a direct field write, unlike kinds 1 to 3, which go through snapshot
                // state objects.
                archiveTooltipController.anchorTop = rect.b;
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Integer argument.
                value = (Integer)object;
                ((SnapshotMutableIntStateImpl)archiveTooltipController.primaryCount).j(value);
                return Unit.INSTANCE;
            }
            case 3: {
                Rect rect = (Rect)object;
                rect.getClass();
                ((SnapshotMutableStateImpl)archiveTooltipController.tooltipBounds).setValue(rect);
                return Unit.INSTANCE;
            }
            case 2: {
                value = (Integer)object;
                ((SnapshotMutableIntStateImpl)archiveTooltipController.secondaryCount).j(value);
                return Unit.INSTANCE;
            }
        }
        // Every kind outside 0 to 3, negative included, expects LayoutCoordinates, and the null
        // check runs before the callback is invoked.
        LayoutCoordinates coordinates = (LayoutCoordinates)object;
        coordinates.getClass();
        archiveTooltipController.onBoundsChanged.invoke(LayoutCoordinatesKt.b(coordinates, true));
        return Unit.INSTANCE;
    }
}
