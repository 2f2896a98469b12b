/*
 * Three composable bodies for a purchase-failure dialog, chosen by classId. 0 renders the dialog
 * content for a DialogScope, 1 renders a message text, and any other value renders a title text.
 * The text variants pick a string resource from the failure reason's ordinal. Each variant
 * null-checks its scope argument and asks the composer's S, using the changed flags, whether to
 * run. When S says no, it calls V instead.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.components.PurchaseErrorDialogKt;
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult;
import com.peltador.android.tpl.dialog.DialogScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PurchaseErrorContent implements Function3 {
    public final int classId;
    public final GrowthUIPurchaseResult.FailureReason failureReason;

    public PurchaseErrorContent(GrowthUIPurchaseResult.FailureReason failureReason, int classId) {
        this.classId = classId;
        this.failureReason = failureReason;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // unit stays null until a branch reaches its end; the early returns after noneMatched hand
        // back this null rather than Unit.INSTANCE.
        Unit unit = null;
        Composer composer;
        int classId = this.classId;
        GrowthUIPurchaseResult.FailureReason failureReason = this.failureReason;
        switch (classId) {
            case 0:
                DialogScope dialogScope = (DialogScope) scopeArg;
                Composer dialogComposer = (Composer) composerArg;
                int dialogFlags = ((Integer) changedArg).intValue();
                dialogScope.getClass();
                // When bits under mask 6 are clear, bit 8 picks the check: flags 0 use g and flags
                // 8 use i. A true result adds 4, false adds 2.
                if ((dialogFlags & 6) == 0) {
                    boolean scopeChanged = (dialogFlags & 8) == 0
                            ? ((GapComposer) dialogComposer).g(dialogScope)
                            : ((GapComposer) dialogComposer).i(dialogScope);
                    dialogFlags |= scopeChanged ? 4 : 2;
                }
                GapComposer gapComposer = (GapComposer) dialogComposer;
                // Here the body runs unless bits 1, 2 and 16 equal exactly 18. For example, 22
                // (16|4|2) masks to 18, giving false.
                if (gapComposer.S(dialogFlags & 1, (dialogFlags & 19) != 18)) {
                    // Masking with 14 keeps only the scope's bits; for example, 22 becomes 6,
                    // dropping bits 0 and 16.
                    PurchaseErrorDialogKt.PurchaseErrorDialogContent(dialogScope, failureReason, dialogComposer, dialogFlags & 14);
                } else {
                    gapComposer.V();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer messageComposer = (Composer) composerArg;
                int messageFlags = ((Integer) changedArg).intValue();
                columnScope.getClass();
                // The column variants test mask 17 against 16 because they compute no parameter
                // bits. Flags 16 give false, while 0 or 17 give true.
                if (((GapComposer) messageComposer).S(messageFlags & 1, (messageFlags & 17) != 16)) {
                    // Ordinal 0 maps to the charged message, 1 to already owned and 2 to offline.
                    // Ordinals 3 to 5 keep the generic message. Any other ordinal calls
                    // noneMatched and returns without drawing text.
                    int ordinal = failureReason.ordinal();
                    int messageRes = R.string.growthui_purchase_generic_error_message;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
                                    WhenBranches.noneMatched();
                                    return unit;
                                }
                            } else {
                                messageRes = R.string.growthui_purchase_offline_message;
                            }
                        } else {
                            messageRes = R.string.growthui_purchase_already_owned_message;
                        }
                    } else {
                        messageRes = R.string.growthui_purchase_charged_message;
                    }
                    composer = messageComposer;
                    // Only the resolved string and the composer vary; the title branch passes the
                    // same fixed values for the other arguments.
                    TextKt.d(StringResources_androidKt.c(composer, messageRes), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer = messageComposer;
                    ((GapComposer) composer).V();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                ColumnScope titleScope = (ColumnScope) scopeArg;
                Composer titleComposer = (Composer) composerArg;
                int titleFlags = ((Integer) changedArg).intValue();
                titleScope.getClass();
                if (((GapComposer) titleComposer).S(titleFlags & 1, (titleFlags & 17) != 16)) {
                    // Uses the same ordinal mapping as the message branch, with title resources
                    // instead: for example, ordinal 4 keeps the generic title.
                    int titleOrdinal = failureReason.ordinal();
                    int titleRes = R.string.growthui_purchase_generic_error_title;
                    if (titleOrdinal != 0) {
                        if (titleOrdinal != 1) {
                            if (titleOrdinal != 2) {
                                if (titleOrdinal != 3 && titleOrdinal != 4 && titleOrdinal != 5) {
                                    WhenBranches.noneMatched();
                                    return unit;
                                }
                            } else {
                                titleRes = R.string.growthui_purchase_offline_title;
                            }
                        } else {
                            titleRes = R.string.growthui_purchase_already_owned_title;
                        }
                    } else {
                        titleRes = R.string.growthui_purchase_charged_title;
                    }
                    composer = titleComposer;
                    TextKt.d(StringResources_androidKt.c(composer, titleRes), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer = titleComposer;
                    ((GapComposer) composer).V();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
