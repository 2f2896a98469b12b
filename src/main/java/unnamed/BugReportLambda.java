/*
 * Implements two composable content lambdas behind one Function3, and kind picks which one runs.
 * Kind 0, from the first constructor, draws an icon button in a row that submits a bug report.
 * Kind 1, from the second constructor, draws a bottom sheet with badge content. Both constructors
 * fill the same generic fields, and each branch of invoke casts them back to the types its
 * constructor stored.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.bugreporting.BugReportSubmitAction;
import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.games.common.BadgesGameType;
import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class BugReportLambda implements Function3 {
    /**
     * Selects the branch of invoke: 0 from the first constructor, 1 from the second; any other
     * value would also take the badge-sheet branch.
     */
    public final int kind;
    public final Function0 onClick;
    /**
     * These shared slots hold different types per kind: for kind 0 the view model, coroutine
     * scope, State and SnackbarHostState; for kind 1 the model function, sheet model, game type
     * and the second string.
     */
    public final Object model;
    public final Object scope;
    public final Object state;
    public final String label;
    public final Object snackbarState;

    public BugReportLambda(Function0 function0, BugReportingViewModel bugReportingViewModel, CoroutineScope coroutineScope, String str, State state, SnackbarHostState snackbarHostState) {
        this.kind = 0;
        this.onClick = function0;
        this.model = bugReportingViewModel;
        this.scope = coroutineScope;
        this.label = str;
        this.state = state;
        this.snackbarState = snackbarHostState;
    }

    /**
     * Stores str in label and str2 in snackbarState, so kind 1 reads both strings back and passes
     * label before str2 to BadgeSheetContent.
     */
    public BugReportLambda(SheetDismissAction dismissAction, Function1 function1, BadgeSheetModel sheetModel, BadgesGameType badgesGameType, String str, String str2) {
        this.kind = 1;
        this.onClick = dismissAction;
        this.model = function1;
        this.scope = sheetModel;
        this.state = badgesGameType;
        this.label = str;
        this.snackbarState = str2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                BugReportingViewModel bugReportingViewModel = (BugReportingViewModel) this.model;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                State state = (State) this.state;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.snackbarState;
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass() throws NullPointerException on a null receiver; the RowScope is not
                // used otherwise.
                rowScope.getClass();
                // False only when bit 4 of changed is set and bit 0 is clear: changed 16 gives 16
                // & 17 = 16, so false; 17 and 0 give true.
                boolean shouldCompose = (changed & 0x11) != 16;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    // The button is enabled only while the State holds false; true disables it.
                    boolean enabled = !(Boolean) state.getValue();
                    Function0 function0 = this.onClick;
                    // The non-short-circuit | makes each g and i call run even after an earlier
                    // one returns true.
                    boolean inputsChanged = gapComposer.g(function0) | gapComposer.i(bugReportingViewModel) | gapComposer.i(coroutineScope);
                    String label = this.label;
                    inputsChanged = inputsChanged | gapComposer.g(label);
                    // Reuse the remembered click action unless one of its inputs changed
                    Object clickAction = gapComposer.P();
                    // The action is also rebuilt when P() returns Composer.Companion.a; the new
                    // action is handed to m0 and used directly.
                    if (inputsChanged || clickAction == Composer.Companion.a) {
                        BugReportSubmitAction submitAction = new BugReportSubmitAction(function0, bugReportingViewModel, coroutineScope, snackbarHostState, label);
                        gapComposer.m0(submitAction);
                        clickAction = submitAction;
                    }
                    // The icon content gets the same State that sets enabled.
                    IconButtonKt.a((Function0) clickAction, null, enabled, null, null, ComposableLambdaKt.b(-1998135267, new IconContent(state, 0), gapComposer), gapComposer, 1572864, 58);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                SheetDismissAction dismissAction = (SheetDismissAction) this.onClick;
                Function1 function1 = (Function1) this.model;
                BadgeSheetModel sheetModel = (BadgeSheetModel) this.scope;
                BadgesGameType gameType = (BadgesGameType) this.state;
                String str = (String) this.snackbarState;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    // The sheet gets two content lambdas: the dismiss action wrapped in
                    // SwitchedComposeLambda variant 12, and BadgeSheetContent fed the model
                    // function, sheet model, game type and both strings.
                    BottomSheetContainerKt.BottomSheetContainer(null, ComposableLambdaKt.b(-949519457, new SwitchedComposeLambda(12, dismissAction), gapComposer),
                            ComposableLambdaKt.b(1539944544, new BadgeSheetContent(function1, sheetModel, gameType, this.label, str),
                            gapComposer), 0.0F, gapComposer, 432, 9);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
