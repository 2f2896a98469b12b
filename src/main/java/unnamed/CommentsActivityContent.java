/*
 * Builds the comments screen as three nested composable layers held in one class. Kind 0 reads the
 * system dark-mode flag and passes it to GamesThemeProvider with a kind 1 instance as content.
 * Kind 1 wraps a kind 2 instance in GamesCommentsTheme, and any other kind hands the composer to
 * ViewingCommentsActivity.Content. Each layer creates the next with the same activity, so starting
 * at kind 0 yields all three layers.
 */
package unnamed;

import androidx.compose.foundation.DarkTheme_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.designsystem.theme.ThemeKt;
import com.peltador.games.features.comments.ViewingCommentsActivity;
import com.peltador.games.features.comments.theme.GamesCommentsThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentsActivityContent implements Function2<Composer, Integer, Unit> {
    // 0: theme wrapper, 1: comments theme wrapper, other: activity content.
    public final int kind;
    public final ViewingCommentsActivity activity;

    public CommentsActivityContent(ViewingCommentsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer __composer, Integer changed) {
        Composer composer = __composer;
        int __changed = changed;
        switch (this.kind) {
            case 0: {
                int defaultValue = ViewingCommentsActivity.DEFAULT_VALUE;
                // Example: changed 2 gives false and changed 3 gives true; when S returns false, V
                // is called and the layer returns without composing its content.
                boolean shouldCompose = (__changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (!gapComposer.S(__changed & 1, shouldCompose)) {
                    gapComposer.V();
                    return Unit.INSTANCE;
                }
                boolean systemDarkMode = DarkTheme_androidKt.a(gapComposer);
                // The kind 1 instance is wrapped by ComposableLambdaKt.b with a fixed key before
                // it is handed to the theme provider as its content.
                ThemeKt.GamesThemeProvider(systemDarkMode, ComposableLambdaKt.b(1638203598, new CommentsActivityContent(this.activity, 1), gapComposer), gapComposer, 48, 0);
                return Unit.INSTANCE;
            }

            case 1: {
                int defaultValue = ViewingCommentsActivity.DEFAULT_VALUE;
                boolean shouldCompose = (__changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (!gapComposer.S(__changed & 1, shouldCompose)) {
                    gapComposer.V();
                    return Unit.INSTANCE;
                }
                GamesCommentsThemeKt.GamesCommentsTheme(ComposableLambdaKt.b(793153581, new CommentsActivityContent(this.activity, 2), gapComposer), gapComposer, 6);
                return Unit.INSTANCE;
            }

            default: {
                final ViewingCommentsActivity viewingCommentsActivity = this.activity;
                // The changed value is forwarded unmodified, so Content receives the flags this
                // layer was called with.
                return ViewingCommentsActivity.Content(viewingCommentsActivity, composer, __changed);
            }
        }
    }
}
