/*
 * Composable content that shows a back button only while the TCF state's screen is
 * MANAGE_PREFERENCES and an empty group otherwise, with the back handler a handleBack reference
 * rebuilt only when i reports a view-model change or P returns Composer.Companion.a, and reused
 * otherwise.
 */
package com.peltador.subauth.ui.purr.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;

import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel$Companion$TCFScreenValue;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel$Companion$TCFState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class TCFBackButtonContent implements Function2 {
    public final TCFViewModel viewModel;
    public final MutableState state$delegate;

    public TCFBackButtonContent(TCFViewModel tCFViewModel, MutableState mutableState) {
        this.viewModel = tCFViewModel;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Worked bits: changed 2 gives 2 & 3 == 2, so shouldRun is false; 0, 1 or 3 give true. Bit
        // 0 goes to S separately as forceFlag.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, shouldRun)) {
            // The state is read on each pass, so the branch follows the current screen value; each
            // branch opens with b0 and closes with q(false).
            if (((TCFViewModel$Companion$TCFState) state$delegate.getValue()).screen
                    == TCFViewModel$Companion$TCFScreenValue.MANAGE_PREFERENCES) {
                gapComposer.b0(-1378031592);
                TCFViewModel viewModel = this.viewModel;
                boolean viewModelChanged = gapComposer.i(viewModel);
                Object remembered = gapComposer.P();
                if (viewModelChanged || remembered == Composer.Companion.a) {
                    TCFScreensKt$TCFScreen$4$1$1 handleBack = new TCFScreensKt$TCFScreen$4$1$1(0, viewModel, TCFViewModel.class,
                            "handleBack", "handleBack()V", 0);
                    gapComposer.m0(handleBack);
                    remembered = handleBack;
                }
                TCFScreensKt.BackButton(0, gapComposer, null, (Function0) (KFunction) remembered);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-1377955673);
                gapComposer.q(false);
            }
        } else {
            // When S returns false only V is called and no button code runs.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
