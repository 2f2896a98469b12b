/*
 * Draws one position of a lazy list of comment rows. From the item index it looks up that row and
 * its two neighbours in the stored list and hands them to BaseExpandableList, together with the
 * row and separator lambdas and a footer. The footer is a wrapper around replyContent for every
 * row except the last, which gets a shared singleton. The row is drawn only when the composer's S
 * accepts the computed flags; otherwise V is called.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.comments.mvi.model.CommentUiRow;
import com.peltador.android.comments.ui.view.BaseExpandableListKt;
import com.peltador.android.comments.ui.view.ComposableSingletons$BaseExpandableListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class ExpandableItemLambda implements Function4 {
    public final List comments;
    public final ComposableLambdaImpl rowContent;
    public final ComposableLambdaImpl separatorContent;
    public final ComposableLambdaImpl replyContent;

    public ExpandableItemLambda(final List comments, final ComposableLambdaImpl rowContent, final ComposableLambdaImpl separatorContent, final ComposableLambdaImpl replyContent) {
        this.comments = comments;
        this.rowContent = rowContent;
        this.separatorContent = separatorContent;
        this.replyContent = replyContent;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        final LazyItemScope $this$items = (LazyItemScope) p1;
        final int index = (Integer) p2;
        final Composer composer = (Composer) p3;
        int $dirty = (Integer) p4;

        $this$items.getClass();
        // Bits 0x30 are filled only when the caller left them clear: 32 when e(index) is true, 16
        // otherwise.
        if (($dirty & 0x30) == 0) {
            $dirty |= ((GapComposer) composer).e(index) ? 32 : 16;
        }
        // changed is false only when bits 7 and 4 are set and bit 0 is clear. For example, a dirty
        // value of 0x90 gives false, while 0x10 gives 0x10 & 0x91 = 0x10, which is not 0x90, so
        // changed is true.
        final boolean changed = ($dirty & 0x91) != 0x90;
        final int force = $dirty & 0x1;
        final GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(force, changed)) {
            final List comments = this.comments;
            final CommentUiRow row = (CommentUiRow) CollectionsKt.H(index, comments);
            // A null row ends the item with nothing drawn, so neighbours are looked up only for a
            // real row.
            if (row == null) {
                return Unit.INSTANCE;
            }
            final CommentUiRow previousRow = (CommentUiRow) CollectionsKt.H(index - 1, comments);
            final CommentUiRow nextRow = (CommentUiRow) CollectionsKt.H(index + 1, comments);
            final ComposableLambdaImpl footer;
            // Every row but the last wraps the reply content; the last one uses the shared singleton.
            if (index != comments.size() - 1) {
                gapComposer.b0(-2043162407);
                footer = ComposableLambdaKt.b(-391048891, new ComposableContentLambda(this.replyContent, 6), gapComposer);
                gapComposer.q(false);
            } else {
                gapComposer.b0(-2043072166);
                gapComposer.q(false);
                footer = ComposableSingletons$BaseExpandableListKt.baseExpandableListLambda;
            }
            // previousRow and nextRow can be null just as row can, and they are passed on without
            // a check.
            BaseExpandableListKt.BaseExpandableList(row, previousRow, nextRow, this.rowContent, this.separatorContent, footer, gapComposer, 0);
        } else {
            // Taken when S returns false; nothing is drawn for this index.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
