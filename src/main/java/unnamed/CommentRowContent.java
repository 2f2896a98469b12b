/*
 * Turns one comment-with-replies control row into a call of
 * BaseCommentExpandableListKt.CommentWithRepliesControlItem. The constructor captures values
 * shared by every row. invoke supplies the per-row values, a composer and an int of change bits.
 * It merges composer answers into those bits and reduces the neighbouring rows to depths, then
 * either calls the item or calls V on the composer.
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

public final class CommentRowContent implements Function6 {
    public final boolean expanded;
    public final boolean enabled;
    public final ImmutableList rows;
    public final GetAllRepliesState repliesState;
    public final long timestamp;
    public final String commentKey;
    public final Function1 onAction;
    public final Function1 onToggle;

    public CommentRowContent(boolean expanded, boolean enabled, ImmutableList rows, GetAllRepliesState repliesState, long timestamp, String commentKey, Function1 onAction, Function1 onToggle) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.rows = rows;
        this.repliesState = repliesState;
        this.timestamp = timestamp;
        this.commentKey = commentKey;
        this.onAction = onAction;
        this.onToggle = onToggle;
    }

    /**
     * Arguments are cast by position: control row, expanded flag, previous row, next row,
     * composer, then change int. A wrong type throws ClassCastException, and a null o1 or o5 fails
     * on unboxing.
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
        // Each input has a two-bit field: row 2/4, isExpanded 16/32, previousRow 128/256, nextRow
        // 1024/2048. A field the caller already set is kept as given; otherwise the composer's
        // answer picks its high or low bit. With changed 0 and answers true, false, false, true,
        // dirty is 4|16|128|2048 = 2196.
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
            // Only a control row, or a next-row footer whose action is CollapseAll, yields a
            // depth; any other row, null included, gives -1. A previous control row at depth 2 and
            // a next footer with another action yield 2 and -1.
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
            // 0x7e keeps bits 2 to 64, the row and isExpanded fields, which match the item's first
            // two parameters. The neighbour fields are dropped since the item gets depths in their
            // place.
            int itemChanged = dirty & 0x7e;
            BaseCommentExpandableListKt.CommentWithRepliesControlItem(row, isExpanded, previousDepth, nextDepth, this.expanded, this.enabled, this.rows, this.repliesState, this.timestamp, this.commentKey, this.onAction, this.onToggle, gapComposer, itemChanged);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
