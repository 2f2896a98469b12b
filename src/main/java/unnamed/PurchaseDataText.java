/*
 * Supplies one of three composable text bodies, chosen by an integer id, each showing a button
 * label taken from post-auth purchase data. Id 0 and any id above 1 show the subscribe label with
 * text alignment value 3. Id 1 shows the continue label with no alignment given. The first invoke
 * argument is ignored. Text is emitted only when the composer's S call returns true, and V runs
 * otherwise.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthPurchaseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PurchaseDataText implements Function3 {
    public final int id;
    public final PostAuthPurchaseData data;

    public PurchaseDataText(PostAuthPurchaseData data, int id) {
        this.id = id;
        this.data = data;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int id = this.id;
        PostAuthPurchaseData data = this.data;
        // Id 0 and the default branch make the same call, so only id 1 changes the output.
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // The flag is false only when bit 4 is set and bit 0 is clear, so 16 gives
                    // false while 17 and 0 give true.
                    boolean changed = (intValue & 0x11) != 16;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(intValue & 1, changed)) {
                        TextKt.d(data.subscribeButtonText, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0,
                                0, null, null, gapComposer, 0, 0, 261118);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    boolean changed = (intValue & 0x11) != 16;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(intValue & 1, changed)) {
                        // Its final integer argument differs from the subscribe calls, matching
                        // that this call passes no alignment.
                        TextKt.d(data.continueButtonText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, gapComposer, 0, 0, 262142);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    boolean changed = (intValue & 0x11) != 16;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(intValue & 1, changed)) {
                        TextKt.d(data.subscribeButtonText, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0,
                                0, null, null, gapComposer, 0, 0, 261118);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
