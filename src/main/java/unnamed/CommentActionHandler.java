/*
 * Turns a two-argument callback, a comment id plus a second value, into an intent for
 * CommentsViewModel.handleIntent. Mode 0 reads the second value as a reason string and sends
 * FlagComment with false as its third argument; any other mode reads it as a Boolean and sends
 * RecommendComment.
 */
package unnamed;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentActionHandler implements Function2 {
    public final int mode;
    public final CommentsViewModel viewModel;

    public CommentActionHandler(CommentsViewModel commentsViewModel, int i) {
        this.mode = i;
        this.viewModel = commentsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CommentsViewModel commentsViewModel = this.viewModel;
        // Both branches unbox this Long, so a null id throws before any intent is sent.
        Long l = (Long) obj;
        switch (i) {
            case 0:
                long longValue = l.longValue();
                String reason = (String) obj2;
                // A null reason throws a NullPointerException here, before FlagComment is built.
                reason.getClass();
                commentsViewModel.handleIntent(new CommentsIntent.FlagComment(longValue, reason, false));
                break;
            default:
                commentsViewModel.handleIntent(new CommentsIntent.RecommendComment(l.longValue(), ((Boolean) obj2).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
