/*
 * Works like CommentRowContent but holds no timestamp: each call of CommentWithRepliesControlItem
 * gets -1L in the timestamp position. invoke builds change bits for its four per-row inputs and
 * derives neighbour depths, then calls the item or V on the composer. The captured fields are
 * final and only read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent;
import com.peltador.android.comments.mvi.model.CommentUiRow;
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow;
import com.peltador.android.comments.mvi.model.FooterRow;
import com.peltador.android.comments.ui.view.BaseCommentExpandableListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentRowContentFixedTime implements Function6 {
    public final boolean expanded;
    public final boolean enabled;
    public final ImmutableList rows;
    public final GetAllRepliesState repliesState;
    public final String commentKey;
    public final Function1 onToggle;
    public final Function1 onAction;

    public CommentRowContentFixedTime(boolean expanded, boolean enabled, ImmutableList rows, GetAllRepliesState repliesState, String commentKey, Function1 onToggle, Function1 onAction) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.rows = rows;
        this.repliesState = repliesState;
        this.commentKey = commentKey;
        this.onToggle = onToggle;
        this.onAction = onAction;
    }

    /**
     * o through o5 must be, in order, a CommentWithRepliesControlRow, a Boolean, two CommentUiRow
     * values, a Composer and an Integer; other types throw on the casts.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        CommentWithRepliesControlRow row = (CommentWithRepliesControlRow)o;
        boolean isExpanded = (Boolean)o1;
        CommentUiRow previousRow = (CommentUiRow)o2;
        CommentUiRow nextRow = (CommentUiRow)o3;
        Composer composer = (Composer)o4;
        int changed = (Integer)o5;
        int dirty;
        // A two-bit field per input (masks 6, 0x30, 0x180, 0xc00) is filled from the composer only
        // when the caller left it at zero. For changed = 0x30 the isExpanded query is skipped, and
        // only the other three fields are queried.
        if ((changed & 6) == 0) {
            dirty = (((GapComposer)composer).g(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((GapComposer)composer).h(isExpanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((GapComposer)composer).g(previousRow) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((GapComposer)composer).g(nextRow) ? 2048 : 1024;
        }
        // Skip composition when none of the four inputs changed
        boolean shouldCompose = (dirty & 0x2493) != 9362;
        int forceFlag = dirty & 1;
        GapComposer gapComposer = (GapComposer)composer;
        if (gapComposer.S(forceFlag, shouldCompose)) {
            CommentWithRepliesControlRow previousControlRow;
            if (previousRow instanceof CommentWithRepliesControlRow) {
                previousControlRow = (CommentWithRepliesControlRow)previousRow;
            } else {
                previousControlRow = null;
            }
            // Each depth defaults to -1. It is replaced only by a previous control row's depth, a
            // next control row's depth, or the depth of a next footer whose action is CollapseAll;
            // a footer with any other action leaves -1.
            int nextDepth = -1;
            int previousDepth = previousControlRow != null ? previousControlRow.depth : -1;
            if (nextRow instanceof CommentWithRepliesControlRow) {
                nextDepth = ((CommentWithRepliesControlRow)nextRow).depth;
            } else if (nextRow instanceof FooterRow) {
                FooterRow footerRow = (FooterRow)nextRow;
                if (footerRow.action instanceof CommentsIntent.ExpandAction.CollapseAll) {
                    nextDepth = footerRow.depth;
                }
            }
            // Only the row and isExpanded fields, plus the bits between them, survive the 0x7e
            // mask; bit 1 and the neighbour-row fields are not forwarded.
            int itemChanged = dirty & 0x7e;
            // The timestamp argument is the constant -1L, and the callbacks go in constructor
            // order, onToggle before onAction.
            BaseCommentExpandableListKt.CommentWithRepliesControlItem(row, isExpanded, previousDepth, nextDepth, this.expanded, this.enabled, this.rows, this.repliesState, -1L, this.commentKey, this.onToggle, this.onAction, gapComposer, itemChanged);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
