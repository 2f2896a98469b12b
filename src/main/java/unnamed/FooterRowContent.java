/*
 * Holds the arguments of one FooterItem call so it can be run again with whatever composer invoke
 * receives; both selector branches make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState;
import com.peltador.android.comments.mvi.model.FooterRow;
import com.peltador.android.comments.ui.view.BaseCommentExpandableListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FooterRowContent implements Function2 {
    public final int selector;
    public final FooterRow row;
    public final GetAllRepliesState repliesState;
    public final Function1 onAction;
    /**
     * Captured change bits, reused by every invoke with only bit 1 added.
     */
    public final int changed;

    public FooterRowContent(final FooterRow row, final GetAllRepliesState repliesState, final Function1 onAction, final int changed, final int selector) {
        this.selector = selector;
        this.row = row;
        this.repliesState = repliesState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int selector = this.selector;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        switch (selector) {
            case 0:
                // The captured flags get bit 1 set before updateChangedFlags: a captured 4 is
                // passed in as 5, and a captured 5 stays 5.
                BaseCommentExpandableListKt.FooterItem(this.row, this.repliesState, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            default:
                BaseCommentExpandableListKt.FooterItem(this.row, this.repliesState, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
        }
    }
}
