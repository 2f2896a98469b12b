/*
 * Sets two semantics properties on a receiver from values fixed at construction: property b gets a
 * selection text and property g gets a CollectionItemInfo built from the index.
 */
package unnamed;

import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedStateSemantics implements Function1 {
    public final boolean selected;
    public final int index;

    public SelectedStateSemantics(int index, boolean selected) {
        this.selected = selected;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return invoke((SemanticsPropertyReceiver) obj);
    }

    private Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // The text is fixed English: "Selected" when selected is true, "Not selected" otherwise.
        semanticsPropertyReceiver.set(SemanticsProperties.b, this.selected ? "Selected" : "Not selected");
        semanticsPropertyReceiver.set(SemanticsProperties.g, new CollectionItemInfo(this.index));
        return Unit.INSTANCE;
    }
}
