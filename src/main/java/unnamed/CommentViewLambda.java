/*
 * Captures every argument of CommentViewKt.commentView so Compose can run that composable again
 * with the same inputs; invoke receives a Composer and an Integer and replays the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow;
import com.peltador.android.comments.ui.view.CommentViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommentViewLambda implements Function2 {
    public final CommentWithRepliesControlRow row;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final int depth;
    public final int index;
    public final String authorName;
    public final boolean expanded;
    public final Function2 onReply;
    public final Function2 onExpand;
    public final Function3 rowContent;
    public final Function2 onAction;
    public final float spacing;
    /**
     * Changed flags of the original call; invoke ORs in bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public CommentViewLambda(CommentWithRepliesControlRow row, ComposableLambdaImpl content, Modifier modifier, int depth,
            int index, String authorName, boolean expanded, Function2 onReply, Function2 onExpand, Function3 rowContent,
            Function2 onAction, float spacing, int changedFlags) {
        this.row = row;
        this.content = content;
        this.modifier = modifier;
        this.depth = depth;
        this.index = index;
        this.authorName = authorName;
        this.expanded = expanded;
        this.onReply = onReply;
        this.onExpand = onExpand;
        this.rowContent = rowContent;
        this.onAction = onAction;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Composer composer = (Composer) obj;
        // Setting bit 0 follows the Compose restart convention; e.g. stored flags 6 become 7
        // before updateChangedFlags.
        int i2 = 1 | this.changedFlags;
        // Arguments go in the order the constructor received them, with the caller's composer
        // placed after spacing.
        CommentViewKt.commentView(this.row, this.content, this.modifier, this.depth, this.index, this.authorName, this.expanded, this.onReply, this.onExpand, this.rowContent, this.onAction, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
