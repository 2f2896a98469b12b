/*
 * Composes one avatar-row entry in one of two ways, fixed by which constructor ran. The list form
 * looks up a composable at index and calls it with the size as a Dp. The state form shows an
 * avatar that is selected when the shared state's value equals index, and on click it runs an
 * IndexedSelectionAction built for the same index and state. In both forms, when the composer's S
 * returns false, V is called and nothing is composed.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.peltador.android.profilemanagement.components.AvatarKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AvatarRowLambda implements Function2 {
    // 0 composes an item from a list, 1 an avatar bound to a selected index.
    public final int variant;
    /**
     * An ArrayList of three-argument composables in variant 0, and a MutableState holding a Number
     * in variant 1.
     */
    public final Object source;
    public final int index;
    public final float size;

    public AvatarRowLambda(ArrayList arrayList, int i, float f) {
        this.variant = 0;
        this.source = arrayList;
        this.index = i;
        this.size = f;
    }

    public AvatarRowLambda(int i, float f, MutableState mutableState) {
        this.variant = 1;
        this.index = i;
        this.size = f;
        this.source = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                GapComposer gapComposer = (GapComposer)obj;
                int i = (Integer)obj2;
                boolean z = false;
                if ((i & 3) != 2) {
                    z = true;
                }
                // The element at index must be a Function3 or the cast fails, and an index outside
                // the list makes ArrayList.get throw IndexOutOfBoundsException.
                if (gapComposer.S(i & 1, z)) {
                    ((Function3)((ArrayList)this.source).get(this.index)).invoke(new Dp(this.size), gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                GapComposer gapComposer2 = (GapComposer)obj;
                int i2 = (Integer)obj2;
                boolean z2 = false;
                if ((i2 & 3) != 2) {
                    z2 = true;
                }
                if (gapComposer2.S(i2 & 1, z2)) {
                    MutableState selectedIndex = (MutableState)this.source;
                    // Selection is an exact integer match: a state value of 2 marks only the
                    // avatar built with index 2, and one built with index 3 is shown unselected.
                    boolean z3 = ((Number)selectedIndex.getValue()).intValue() == this.index;
                    Modifier modifier = SizeKt.o(Modifier.Companion.b, this.size);
                    // A new IndexedSelectionAction is built and stored through m0 only when
                    // e(index) is true or P returns Composer.Companion.a; otherwise the object
                    // from P is passed on as the click action.
                    boolean indexChanged = gapComposer2.e(this.index);
                    Object onSelect = gapComposer2.P();
                    if (indexChanged || onSelect == Composer.Companion.a) {
                        onSelect = new IndexedSelectionAction(this.index, selectedIndex);
                        gapComposer2.m0(onSelect);
                    }
                    AvatarKt.Avatar("local:///characters-1.png", null, z3, false, (Function0)onSelect, modifier, null, gapComposer2, 3126, 64);
                } else {
                    gapComposer2.V();
                }
        }
        return Unit.INSTANCE;
    }
}
