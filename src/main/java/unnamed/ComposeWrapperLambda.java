/*
 * Wraps composable content and an optional action view in one Function2, and caseIndex picks what
 * invoke emits when it is called with a Composer and a changed-flags Integer. Case 1 sets a
 * content-alpha local and nests a case 2 instance. Case 2 applies a theme text style and nests a
 * case 3 instance, which picks one of two SnackbarKt calls depending on whether the action view is
 * null. Cases 0 and 4 pass the two captured values straight to a single rendering call. Each
 * nested instance is built fresh every time an outer case runs.
 */
package unnamed;

import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.tpl.button.ButtonUtilitiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 3 have their own branches, and every other value,
     * including 4, falls to the default.
     */
    public final int caseIndex;
    public final ComposableLambdaImpl $content;
    /**
     * May be null, and only case 3 checks for that: a null value routes to SnackbarKt.d, which
     * takes no action view, instead of SnackbarKt.a.
     */
    public final Function2 $actionView;

    // Always builds case 0; the int argument is not stored.
    public ComposeWrapperLambda(Function2 actionView, ComposableLambdaImpl content, int changed) {
        this.caseIndex = 0;
        this.$actionView = actionView;
        this.$content = content;
    }

    /**
     * Cases 1 and 2 use this constructor to build the next instance in the chain; the byte is not
     * stored and only sets this overload apart from the three-argument one.
     */
    public ComposeWrapperLambda(Function2 actionView, ComposableLambdaImpl content, int caseIndex, byte overloadTag) {
        this.caseIndex = caseIndex;
        this.$actionView = actionView;
        this.$content = content;
    }

    // Always builds case 4; the int argument is not stored.
    public ComposeWrapperLambda(ComposableLambdaImpl content, Function2 actionView, int changed) {
        this.caseIndex = 4;
        this.$content = content;
        this.$actionView = actionView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // p2 must be an Integer or the cast throws; its value is otherwise unused here.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ButtonUtilitiesKt.renderOptionalContent(RecomposeScopeImplKt.a(49), composer, this.$content, this.$actionView);
                return Unit.a;
            case 1:
                Composer alphaComposer = (Composer) p1;
                int alphaChanged = ((Integer) p2).intValue();
                GapComposer alphaGapComposer = (GapComposer) alphaComposer;
                // When S returns false, the else branch calls V, and no nested instance is created
                // or emitted.
                if (alphaGapComposer.S(alphaChanged & 1, (alphaChanged & 3) != 2)) {
                    // The nested case 2 instance is wrapped by ComposableLambdaKt.b under a fixed
                    // key, together with the composer, and passed as the content argument of
                    // CompositionLocalKt.a.
                    CompositionLocalKt.a(ContentAlphaKt.a.b(ContentAlpha.b(alphaGapComposer, 6)), ComposableLambdaKt.b(1236486620, new ComposeWrapperLambda(this.$actionView, this.$content, 2, (byte) 0), alphaGapComposer), alphaGapComposer, 56);
                } else {
                    alphaGapComposer.V();
                }
                return Unit.a;
            case 2:
                Composer textComposer = (Composer) p1;
                int textChanged = ((Integer) p2).intValue();
                GapComposer textGapComposer = (GapComposer) textComposer;
                if (textGapComposer.S(textChanged & 1, (textChanged & 3) != 2)) {
                    Function2 actionView = this.$actionView;
                    ComposableLambdaImpl content = this.$content;
                    TextKt.a(MaterialTheme.c(textGapComposer).j, ComposableLambdaKt.b(1789628237, new ComposeWrapperLambda(actionView, content, 3, (byte) 0), textGapComposer), textGapComposer, 48);
                } else {
                    textGapComposer.V();
                }
                return Unit.a;
            case 3:
                Composer snackbarComposer = (Composer) p1;
                int snackbarChanged = ((Integer) p2).intValue();
                GapComposer snackbarGapComposer = (GapComposer) snackbarComposer;
                if (snackbarGapComposer.S(snackbarChanged & 1, (snackbarChanged & 3) != 2)) {
                    Function2 actionView = this.$actionView;
                    // Each path opens its own b0 group under a distinct key and closes it with
                    // q(false), so both branches keep the same open/close pairing.
                    if (actionView == null) {
                        snackbarGapComposer.b0(1845819398);
                        SnackbarKt.d(this.$content, snackbarGapComposer, 0);
                        snackbarGapComposer.q(false);
                    } else {
                        snackbarGapComposer.b0(1845823628);
                        SnackbarKt.a(0, snackbarGapComposer, this.$content, actionView);
                        snackbarGapComposer.q(false);
                    }
                } else {
                    snackbarGapComposer.V();
                }
                return Unit.a;
            // Case 4 from the third constructor lands here, as does any caseIndex other than 0 to
            // 3.
            default:
                Composer actionComposer = (Composer) p1;
                ((Integer) p2).getClass();
                SnackbarKt.a(RecomposeScopeImplKt.a(1), actionComposer, this.$content, this.$actionView);
                return Unit.a;
        }
    }
}
