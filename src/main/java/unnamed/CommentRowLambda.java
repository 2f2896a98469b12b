/*
 * Captures every argument of one BaseCommentExpandableList call so that the call can be replayed
 * later as a two-argument function taking a Composer and an Integer. The constructor stores all
 * thirteen values unchanged. invoke forwards the first twelve in declaration order, together with
 * the supplied Composer and a flags value derived from changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState;
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow;
import com.peltador.android.comments.ui.view.BaseCommentExpandableListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentRowLambda implements Function2 {
    public final CommentWithRepliesControlRow row;

    public final boolean expanded;

    public final int startIndex;

    public final int endIndex;

    public final boolean showReplies;

    public final boolean enabled;

    public final ImmutableList replies;

    public final GetAllRepliesState repliesState;

    public final long color;

    public final String label;

    public final Function1 onExpand;

    public final Function1 onCollapse;

    /**
     * Flags word from the original call; invoke never passes it on raw, only with bit 0 set.
     */
    public final int changedFlags;

    public CommentRowLambda(final CommentWithRepliesControlRow row, final boolean expanded, final int startIndex, final int endIndex, final boolean showReplies, final boolean enabled, final ImmutableList replies, final GetAllRepliesState repliesState, final long color, final String label, final Function1 onExpand, final Function1 onCollapse, final int changedFlags) {
        this.row = row;
        this.expanded = expanded;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.showReplies = showReplies;
        this.enabled = enabled;
        this.replies = replies;
        this.repliesState = repliesState;
        this.color = color;
        this.label = label;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // A non-Composer first argument makes this cast throw. The Integer second argument is only
        // cast and null-checked, and its value is never read.
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        // Bit 0 is forced on before the value goes through a, so 0 becomes 1 and 6 becomes 7,
        // while an odd value such as 5 stays 5.
        BaseCommentExpandableListKt.BaseCommentExpandableList(this.row, this.expanded, this.startIndex, this.endIndex, this.showReplies, this.enabled, this.replies, this.repliesState, this.color, this.label, this.onExpand, this.onCollapse, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));

        return Unit.INSTANCE;
    }
}
