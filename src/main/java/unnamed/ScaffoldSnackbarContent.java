/*
 * Fills a scaffold's snackbar slot. It is invoked with the snackbar host state, the composer and a
 * changed mask, and draws a snackbar host for the captured ScaffoldState unless the composer's S
 * check returns false. Kinds 0 and 1 use SubauthSnackbarHost with the whole scaffold state. Any
 * other kind calls SnackbarHostKt.b with the state's a value.
 */
package unnamed;

import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.subauth.ui.ui.custom.SubauthComposeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScaffoldSnackbarContent implements Function3 {
    public final int kind;
    public final ScaffoldState scaffoldState;

    public ScaffoldSnackbarContent(ScaffoldState scaffoldState, int kind) {
        this.kind = kind;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        boolean skipped = false;
        ScaffoldState scaffoldState = this.scaffoldState;
        // The passed host state is only null-checked; every branch draws from the captured
        // scaffoldState instead.
        SnackbarHostState hostState = (SnackbarHostState) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (kind) {
            case 0:
                {
                    hostState.getClass();
                    // The second value is false only when bits 0 and 4 of the mask are exactly 16:
                    // changed 16 gives false, while 17 or 0 give true. The low bit is passed
                    // separately as the first value.
                    boolean shouldCompose = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    // When S returns false, V is called and no host is drawn in this pass.
                    if (gapComposer.S(forceFlag, shouldCompose)) {
                        SubauthComposeUIKt.SubauthSnackbarHost(scaffoldState, null, gapComposer, 0);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    hostState.getClass();
                    boolean shouldCompose = (intValue & 0x11) != 16;
                    int forceFlag = intValue & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(forceFlag, shouldCompose)) {
                        SubauthComposeUIKt.SubauthSnackbarHost(scaffoldState, null, gapComposer, 0);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    hostState.getClass();
                    // Same test written as a conditional; skipped stays false, so this equals the
                    // two branches above.
                    boolean shouldCompose = (intValue & 0x11) != 16 ? true : skipped;
                    int forceFlag = intValue & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(forceFlag, shouldCompose)) {
                        SnackbarHostKt.b(scaffoldState.a, null, null, gapComposer, 0, 6);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
