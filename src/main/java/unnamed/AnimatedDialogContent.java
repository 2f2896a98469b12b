/*
 * Composable function object that passes a dialog's animated visibility and its surface content to
 * DialogKt.AnimatedDialogContent. Its fifteen captured values are split in two. visibleState and
 * transitionSpec go straight to the animated wrapper. The other thirteen are packed into a
 * DialogSurfaceContent, wrapped through ComposableLambdaKt.b and passed in as that wrapper's
 * content. All of this depends on the composer's S check; when the check fails, V is called
 * instead and nothing is built.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogScope;
import com.peltador.android.tpl.dialog.DialogTransitionSpec;
import com.peltador.android.tpl.theme.DialogTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedDialogContent implements Function2 {

    /**
     * Only this field and transitionSpec are read directly by invoke; every other field is
     * forwarded into DialogSurfaceContent in the order it is declared here.
     */
    public final MutableTransitionState visibleState;
    public final DialogTransitionSpec transitionSpec;
    public final DialogTheme theme;
    public final Modifier modifier;
    public final RoundedCornerShape shape;
    public final ScrollState scrollState;
    public final boolean dismissible;
    public final Function2 content;
    public final DialogScope dialogScope;
    public final boolean cancelable;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl footer;
    public final IconButtonProperties$Weight buttonWeight;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * No checks are made here; whatever is passed is stored and later forwarded as is.
     */
    public AnimatedDialogContent(MutableTransitionState visibleState,
                                  DialogTransitionSpec transitionSpec,
                                  DialogTheme theme,
                                  Modifier modifier,
                                  RoundedCornerShape shape,
                                  ScrollState scrollState,
                                  boolean dismissible,
                                  Function2 content,
                                  DialogScope dialogScope,
                                  boolean cancelable,
                                  ComposableLambdaImpl header,
                                  ComposableLambdaImpl footer,
                                  IconButtonProperties$Weight buttonWeight,
                                  boolean enabled,
                                  kotlin.jvm.functions.Function0 onClose) {
        this.visibleState = visibleState;
        this.transitionSpec = transitionSpec;
        this.theme = theme;
        this.modifier = modifier;
        this.shape = shape;
        this.scrollState = scrollState;
        this.dismissible = dismissible;
        this.content = content;
        this.dialogScope = dialogScope;
        this.cancelable = cancelable;
        this.header = header;
        this.footer = footer;
        this.buttonWeight = buttonWeight;
        this.enabled = enabled;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        // The second argument must be an Integer and the first a GapComposer; any other type
        // throws ClassCastException before anything is composed.
        int i = ((Integer) changedInt).intValue();
        Composer composer2 = (Composer) composer;
        GapComposer composer3 = (GapComposer) composer2;
        
        // Only the low two bits matter: a value of 2 gives (2 & 3) == 2 and so false, while 0, 1
        // or 3 give true. The low bit alone (i & 1) is passed separately to S.
        boolean hasChanges = (i & 3) != 2;
        boolean shouldRecompose = composer3.S(i & 1, hasChanges);
        
        // The surface lambda and the animated wrapper are built only in this branch, so a failed S
        // check leaves both untouched for this pass.
        if (shouldRecompose) {
            // Create the dialog surface content
            ComposableLambdaImpl dialogSurfaceContent = ComposableLambdaKt.b(
                24165932,
                new DialogSurfaceContent(
                    theme,
                    modifier,
                    shape,
                    scrollState,
                    dismissible,
                    content,
                    dialogScope,
                    cancelable,
                    header,
                    footer,
                    buttonWeight,
                    enabled,
                    onClose
                ),
                composer3
            );

            // Call AnimatedDialogContent with the surface content
            DialogKt.AnimatedDialogContent(
                visibleState,
                transitionSpec,
                dialogSurfaceContent,
                composer3,
                384 // 6 << 6
            );
        } else {
            composer3.V();
        }
        
        return Unit.INSTANCE;
    }
}
