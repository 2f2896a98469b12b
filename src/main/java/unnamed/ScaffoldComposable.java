/*
 * Captures the slots, colors, insets and content of one ScaffoldKt.a call and repeats it on the
 * Composer passed to invoke. The four Function2 fields are passed through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldComposable implements Function2 {
    public final long contentColor;
    public final WindowInsets contentWindowInsets;
    /**
     * A plain int passed straight to ScaffoldKt.a with no range check here.
     */
    public final int floatingActionButtonPosition;
    public final Function2 floatingActionButton;
    public final int changed;
    public final Function2 snackbarHost;
    public final Function2 bottomBar;
    public final Function2 topBar;
    public final int changed2;
    public final Modifier modifier;
    public final long containerColor;
    public final ComposableLambdaImpl content;

    /**
     * The four Function2 parameters fill topBar, bottomBar, snackbarHost and floatingActionButton
     * in that order; the first long is containerColor and the second is contentColor.
     */
    public ScaffoldComposable(Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function2 function24, int n, long l, long l2, WindowInsets windowInsets, ComposableLambdaImpl composableLambdaImpl, int n2, int n3) {
        this.modifier = modifier;
        this.topBar = function2;
        this.bottomBar = function22;
        this.snackbarHost = function23;
        this.floatingActionButton = function24;
        this.floatingActionButtonPosition = n;
        this.containerColor = l;
        this.contentColor = l2;
        this.contentWindowInsets = windowInsets;
        this.content = composableLambdaImpl;
        this.changed = n2;
        this.changed2 = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced on the first flag word, so changed 4 becomes 5, while changed2 is passed
        // as stored.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScaffoldKt.a(this.modifier, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.floatingActionButtonPosition, this.containerColor, this.contentColor, this.contentWindowInsets, this.content, composer, n, this.changed2);
        return Unit.INSTANCE;
    }
}
