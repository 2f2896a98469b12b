/*
 * Decides whether the landing page shows its login bar and draws it when it does. The bar appears
 * only when the UI state is Success and the layout is not one of the two standalone types. Every
 * other state, including loading or error, opens and closes an empty group instead. Padding comes
 * from shared MutableState and is read at draw time. Enabled state, color and both callbacks are
 * fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;

import com.peltador.android.growthui.landingpage.LandingPageKt;
import com.peltador.android.growthui.landingpage.LandingPageUIState;
import com.peltador.android.growthui.landingpage.components.LoginBarKt;
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LandingPageLoginContent implements Function2 {
    public final long color;
    public final boolean enabled;
    public final Function0 onLogin;
    public final Function1 onAction;
    /**
     * Holds PaddingValues. Its current value is read on every drawing pass, not captured once.
     */
    public final MutableState paddingState;
    /**
     * Only the Success subtype leads to a login bar.
     */
    public final LandingPageUIState uiState;

    public LandingPageLoginContent(LandingPageUIState landingPageUIState, MutableState mutableState, boolean z, long j, Function0 function0, Function1 function1) {
        this.uiState = landingPageUIState;
        this.paddingState = mutableState;
        this.enabled = z;
        this.color = j;
        this.onLogin = function0;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        int i = LandingPageKt.pageFlags;
        GapComposer gapComposer = (GapComposer) composer;
        // The gate is the same bit test used elsewhere: intValue 2 gives false, while 0, 1 and 3
        // give true.
        if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
            LandingPageUIState landingPageUIState = this.uiState;
            // Any state other than Success goes to the else branch below and draws nothing.
            if (landingPageUIState instanceof LandingPageUIState.Success) {
                LandingPageLayoutType landingPageLayoutType = ((LandingPageUIState.Success) landingPageUIState).content.layoutType;
                // The standalone layouts show no login bar.
                if (!(landingPageLayoutType instanceof LandingPageLayoutType.AllAccessStandaloneV2)
                        && !(landingPageLayoutType instanceof LandingPageLayoutType.CompanyPartnershipStandalone)) {
                    // The bar path opens group 29301670. Both empty paths open 29601223, and each
                    // path closes its group with q(false).
                    gapComposer.b0(29301670);
                    // Reading the MutableState here ties the bar's padding to its latest value.
                    PaddingValues paddingValues = (PaddingValues) this.paddingState.getValue();
                    // Passes null first, then enabled, padding, color, the login callback and the
                    // action callback, with flags 0 and 1.
                    LoginBarKt.LoginBar(null, this.enabled, paddingValues, this.color, this.onLogin, this.onAction, gapComposer, 0, 1);
                    gapComposer.q(false);
                } else {
                    gapComposer.b0(29601223);
                    gapComposer.q(false);
                }
            } else {
                gapComposer.b0(29601223);
                gapComposer.q(false);
            }
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
