/*
 * Composes the top app bar for writing a comment or reply from four captured values. isReply picks
 * the title resource, isPublishAction picks the submit label, and isEditing is passed as
 * writePremiumCommentEnabled. The two callbacks handed on are CommentActionDispatcher instances
 * around onNavigate with codes 8 and 9. Each is built only when g reports onNavigate or P returns
 * Composer.Companion.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.peltador.crossword.R;
import com.peltador.games.features.comments.writenewcomment.view.WriteNewCommentTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WriteCommentContent implements Function2<Composer, Integer, Unit> {
    public final boolean isReply;
    public final boolean isPublishAction;
    public final boolean isEditing;
    public final Function1 onNavigate;

    public WriteCommentContent(
        boolean isReply,
        boolean isPublishAction,
        boolean isEditing,
        Function1 onNavigate
    ) {
        this.isReply = isReply;
        this.isPublishAction = isPublishAction;
        this.isEditing = isEditing;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Unit invoke(Composer __composer, Integer changed) {
        GapComposer composer = (GapComposer) __composer;
        int __changed = changed;
        boolean shouldCompose = (__changed & 3) != 2;
        // changed 2 makes shouldCompose false; when S returns false, V is called and nothing is
        // composed.
        if (!composer.S(__changed & 1, shouldCompose)) {
            composer.V();
            return Unit.INSTANCE;
        }
        int titleResId = this.isReply ? R.string.write_reply_screen_title : R.string.write_new_comment_screen_title;
        // The numeric argument switches together with the resource id on isReply.
        String title = Helpers.getStringResourceAndSetFlag(composer, this.isReply ? 1071717941 : 1071825263, titleResId, composer, false);
        int submitTextResId = (this.isPublishAction ? R.string.write_new_comment_screen_publish_action_button : R.string.write_new_comment_screen_submit_action_button);
        String backButtonText = StringResources_androidKt.c(composer, R.string.write_new_comment_screen_back_button);
        String submitButtonText = StringResources_androidKt.c(composer, submitTextResId);
        Function1 navigateTo = this.onNavigate;

        boolean b = composer.g(navigateTo);
        Object value = composer.P();
        Composer.Companion companion = Composer.Companion;
        // A fresh dispatcher with code 8 is built and handed to m0 only when g returns true for
        // navigateTo or P yields Composer.Companion.a; otherwise the object from P is reused. The
        // single | means g is called on every pass.
        boolean navigateBackChanged = b | value == companion.a;
        if (navigateBackChanged) {
            value = new CommentActionDispatcher(navigateTo, 8);
            composer.m0(value);
        }

        Function0 navigateBack = (Function0) value;
        boolean b1 = composer.g(navigateTo);
        Object value1 = composer.P();
        // Same test as above, for the code 9 callback used as onSubmit.
        boolean onSubmitChanged = b1 | value1 == companion.a;
        if (onSubmitChanged) {
            value1 = new CommentActionDispatcher(navigateTo, 9);
            composer.m0(value1);
        }

        Function0 onSubmit = (Function0) value1;
        boolean writePremiumCommentEnabled = this.isEditing;
        WriteNewCommentTopAppBarKt.a(0, composer, null, title, backButtonText, submitButtonText, navigateBack, onSubmit, writePremiumCommentEnabled);
        return Unit.INSTANCE;
    }
}
