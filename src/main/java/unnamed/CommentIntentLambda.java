/*
 * Turns one UI callback value into an intent object and passes it to the stored dispatch function.
 * The variant number chosen at construction picks which intent type is built. Each branch casts
 * the incoming Boolean, Long or String, wraps it, calls dispatch once and returns Unit.INSTANCE.
 */
package unnamed;

import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent;
import com.peltador.games.features.comments.view.CommentUiAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentIntentLambda implements Function1 {
    /**
     * Chosen by whoever builds the lambda. Any value outside 0 to 7 falls through to the
     * comment-text branch, so variant 9 with "hi" dispatches OnCommentEntered("hi").
     */
    public final int variant;
    public final Function1 dispatch;

    public CommentIntentLambda(Function1 function1, int variant) {
        this.variant = variant;
        this.dispatch = function1;
    }

    @Override
    public final Object invoke(Object value) {
        // Variants 0 and 3 both build ToggleFab, and 1, 2 and 4 all build Share, so those cases
        // produce the same intents under different numbers.
        switch (this.variant) {
            case 0:
                // A null value fails on unboxing and a non-Boolean fails on the cast, both before
                // dispatch is called, so no intent is sent.
                this.dispatch.invoke(new CommentUiAction.ToggleFab(((Boolean) value).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                Long commentId = (Long) value;
                this.dispatch.invoke(new CommentUiAction.Share(commentId.longValue()));
                return Unit.INSTANCE;
            case 2:
                Long commentId2 = (Long) value;
                this.dispatch.invoke(new CommentUiAction.Share(commentId2.longValue()));
                return Unit.INSTANCE;
            case 3:
                Boolean expanded = (Boolean) value;
                this.dispatch.invoke(new CommentUiAction.ToggleFab(expanded.booleanValue()));
                return Unit.INSTANCE;
            case 4:
                Long commentId3 = (Long) value;
                this.dispatch.invoke(new CommentUiAction.Share(commentId3.longValue()));
                return Unit.INSTANCE;
            case 5:
                String name = (String) value;
                // getClass() is called only so that a null name throws NullPointerException before
                // any intent is built or dispatched.
                name.getClass();
                // Unlike the other intents, OnNameEntered is created empty and its name field is
                // filled afterwards.
                WriteNewCommentIntent.OnNameEntered entered = new WriteNewCommentIntent.OnNameEntered();
                entered.name = name;
                this.dispatch.invoke(entered);
                return Unit.INSTANCE;
            case 6:
                String location = (String) value;
                location.getClass();
                this.dispatch.invoke(new WriteNewCommentIntent.OnLocationEntered(location));
                return Unit.INSTANCE;
            case 7:
                Boolean checked = (Boolean) value;
                // Unboxing makes a null checked value throw here rather than reach dispatch.
                this.dispatch.invoke(new WriteNewCommentIntent.OnEmailMeChecked(checked.booleanValue()));
                return Unit.INSTANCE;
            default:
                String comment = (String) value;
                comment.getClass();
                this.dispatch.invoke(new WriteNewCommentIntent.OnCommentEntered(comment));
                return Unit.INSTANCE;
        }
    }
}
