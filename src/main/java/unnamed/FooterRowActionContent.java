/*
 * Adapts a footer row into a call of BaseCommentExpandableListKt.FooterItem, using a captured
 * replies state and action callback. invoke takes the row, a boolean, a composer and a change int,
 * and builds change bits for the row and the boolean. It then either calls b0, FooterItem and q on
 * the composer in that order, or calls V. The selector only changes the integer passed to b0; both
 * branches otherwise run the same steps.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState;
import com.peltador.android.comments.mvi.model.FooterRow;
import com.peltador.android.comments.ui.view.BaseCommentExpandableListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class FooterRowActionContent implements Function4 {
    public final int selector;
    public final GetAllRepliesState state;
    public final Function1 onClick;
    public final Function1 onAction;

    public FooterRowActionContent(final GetAllRepliesState state, final Function1 onClick, final Function1 onAction, final int selector) {
        this.selector = selector;
        this.state = state;
        this.onClick = onClick;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object it, final Object o, final Object o2, final Object o3) {
        // n starts at 16 and becomes 32 when h answers true. Only one switch branch runs per call,
        // so the shared local is set at most once.
        final int selector = this.selector;
        int n = 16;
        boolean flag = true;
        final Function1 onAction = this.onAction;
        final GetAllRepliesState getAllRepliesState = this.state;
        final FooterRow footerRow = (FooterRow)it;
        final boolean booleanValue = (boolean)o;
        final Composer composer = (Composer)o2;
        final int intValue = (int)o3;
        switch (selector) {
            default: {
                // getClass throws NullPointerException when the row is null, so a null footer
                // stops before any composer call.
                footerRow.getClass();
                int n2;
                // The row field uses bits 2 and 4, and the boolean field bits 16 and 32; a field
                // the caller already set in intValue is taken as is. With intValue 0, g true and h
                // false, n3 becomes 4|16 = 20.
                if ((intValue & 0x6) == 0x0) {
                    if (((GapComposer)composer).g(footerRow)) {
                        n2 = 4;
                    }
                    else {
                        n2 = 2;
                    }
                    n2 |= intValue;
                }
                else {
                    n2 = intValue;
                }
                int n3;
                if ((intValue & 0x30) == 0x0) {
                    if (((GapComposer)composer).h(booleanValue)) {
                        n = 32;
                    }
                    n3 = (n2 | n);
                }
                else {
                    n3 = n2;
                }
                if ((n3 & 0x93) == 0x92) {
                    flag = false;
                }
                if (((GapComposer)composer).S(n3 & 0x1, flag)) {
                    ((GapComposer)composer).b0(-810230745);
                    // 0xE passes only bits 2 to 8, so from n3 = 20 FooterItem receives 4. The
                    // boolean's field is not forwarded, as FooterItem is given no boolean.
                    BaseCommentExpandableListKt.FooterItem(footerRow, getAllRepliesState, onAction, composer, n3 & 0xE);
                    ((GapComposer)composer).q(false);
                }
                else {
                    ((GapComposer)composer).V();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                footerRow.getClass();
                int n4;
                if ((intValue & 0x6) == 0x0) {
                    if (((GapComposer)composer).g(footerRow)) {
                        n4 = 4;
                    }
                    else {
                        n4 = 2;
                    }
                    n4 |= intValue;
                }
                else {
                    n4 = intValue;
                }
                int n5;
                if ((intValue & 0x30) == 0x0) {
                    if (((GapComposer)composer).h(booleanValue)) {
                        n = 32;
                    }
                    n5 = (n4 | n);
                }
                else {
                    n5 = n4;
                }
                if ((n5 & 0x93) == 0x92) {
                    flag = false;
                }
                if (((GapComposer)composer).S(n5 & 0x1, flag)) {
                    ((GapComposer)composer).b0(623269469);
                    // Same call as the default branch; the two differ only in the constant given
                    // to b0 just above.
                    BaseCommentExpandableListKt.FooterItem(footerRow, getAllRepliesState, onAction, composer, n5 & 0xE);
                    ((GapComposer)composer).q(false);
                }
                else {
                    ((GapComposer)composer).V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
