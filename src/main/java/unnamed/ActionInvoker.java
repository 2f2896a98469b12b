/*
 * Each instance is a one-argument callback: invoke casts the stored target and the incoming
 * argument to the types its kind expects, performs one action and returns Unit. Kind 0 passes
 * three named descriptors to a ClassSerialDescriptorBuilder, kind 1 builds a plain-text share
 * intent from the comments screen, kind 2 hands a result back from the new-comment screen and
 * closes it, kind 3 calls i(6, true) on a focus manager, and every other kind calls g(null) on a
 * mutex. Kind and target must match, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.core.app.ShareCompat;

import com.peltador.games.features.comments.ViewingCommentsActivity;
import com.peltador.games.features.comments.writenewcomment.WriteNewCommentActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.TripleSerializer;

// Single-argument callback whose behaviour is selected by kind.
public final class ActionInvoker implements Function1 {
    public final int kind;
    public final Object target;

    public ActionInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 4 so invoke reaches the mutex branch; only the mutex is stored, the owner
     * argument is not kept.
     */
    public ActionInvoker(MutexImpl mutex, MutexImpl.CancellableContinuationWithOwner owner) {
        this.kind = 4;
        this.target = mutex;
    }

    @Override public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                TripleSerializer serializer = (TripleSerializer) target;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                builder.getClass();
                // Passes the names first, second and third in that order, each with the descriptor
                // of the matching serializer field and an empty list.
                builder.a("first", serializer.a.getDescriptor(), EmptyList.INSTANCE);
                builder.a("second", serializer.b.getDescriptor(), EmptyList.INSTANCE);
                builder.a("third", serializer.c.getDescriptor(), EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }

            case 1: {
                // Shares the comment link, anchored to the given comment id
                ViewingCommentsActivity activity = (ViewingCommentsActivity) target;
                ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(activity);
                Intent intent = intentBuilder.b;
                intent.setType("text/plain");
                String url = (String) activity.getCommentsViewModel().textState.getValue();
                Long commentId = (Long) obj;
                // The id follows a #permid= marker; e.g. text page and id 42 give page#permid=42,
                // and a null id gives page#permid=null through string concatenation.
                intent.putExtra("android.intent.extra.TEXT", (CharSequence) (url + "#permid=" + commentId));
                // Type and text are set on the builder's intent before this call, so the call sees
                // them.
                intentBuilder.b();
                return Unit.INSTANCE;
            }

            case 2: {
                WriteNewCommentActivity activity = (WriteNewCommentActivity) target;
                WriteNewCommentActivity.Result result = (WriteNewCommentActivity.Result) obj;
                Intent intent = new Intent();
                intent.putExtra("ALERT_TYPE", result);
                // -1 is Activity.RESULT_OK; setting it before finish lets the Result stored under
                // ALERT_TYPE reach the launching activity.
                activity.setResult(-1, intent);
                activity.finish();
                return Unit.INSTANCE;
            }

            case 3: {
                FocusManager focusManager = (FocusManager) target;
                ((KeyboardActionScope) obj).getClass();
                ((FocusOwnerImpl) focusManager).i(6, true);
                return Unit.INSTANCE;
            }

            default: {
                ((MutexImpl) target).g(null);
                return Unit.INSTANCE;
            }
        }
    }
}
