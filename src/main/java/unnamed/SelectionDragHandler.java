/*
 * Adapts a six-argument selection callback to a SelectionManager: it unpacks a Boolean, a
 * LayoutCoordinates, two Offsets, a Boolean and a SelectionAdjustment and feeds them to the
 * manager's a, l and o methods.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function6;

public final class SelectionDragHandler implements Function6 {
    public final SelectionManager selectionManager;

    public SelectionDragHandler(SelectionManager selectionManager) {
            this.selectionManager = selectionManager;
        }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        // The argument order is fixed, and each cast throws ClassCastException if a caller puts a
        // different type in a slot.
        boolean bl = ((Boolean)object).booleanValue();
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates)object2;
        long l = ((Offset)object3).a;
        long l2 = ((Offset)object4).a;
        boolean bl2 = ((Boolean)object5).booleanValue();
        SelectionAdjustment selectionAdjustment = (SelectionAdjustment)object6;
        // Both Offset values go through a with the same LayoutCoordinates before l and o run, and
        // o's result is returned as it is.
        long l3 = this.selectionManager.a(layoutCoordinates, l);
        long l4 = this.selectionManager.a(layoutCoordinates, l2);
        this.selectionManager.l(bl);
        return this.selectionManager.o(l3, l4, bl2, selectionAdjustment);
    }
}
