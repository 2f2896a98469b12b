/*
 * Composable label content for an OMAUnit, chosen by kind. Kind 0 shows the unit name with its
 * message count, and any other kind shows the name followed by " (raw JSON)". Both branches test
 * the same flag condition through S and call V instead of emitting text when it is false.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.android.onsitemessaging.api.OMAUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OmaUnitTextContent implements Function2 {
    public final int kind;
    public final OMAUnit unit;

    public OmaUnitTextContent(OMAUnit oMAUnit, int i) {
        this.kind = i;
        this.unit = oMAUnit;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OMAUnit oMAUnit = this.unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                // The second S argument is false only when the low two mask bits equal 2. For
                // example, mask 6 gives 6 & 3 = 2, while masks 0 and 3 give true; the lowest bit
                // is passed separately as the first argument.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // For a unit named Promo with three messages, the text is "Promo (3)". A null
                    // messages list throws when size() is read.
                    TextKt.b(oMAUnit.name + " (" + oMAUnit.messages.size() + ")", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 131070);
                } else {
                    gapComposer.V();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextKt.b(oMAUnit.name.concat(" (raw JSON)"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer2, 0, 0, 131070);
                } else {
                    gapComposer2.V();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
