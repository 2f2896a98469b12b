/*
 * Forwards the ten captured values (modifier, list, progress, duration, two flags and four
 * callbacks) unchanged to PuzzleWelcomeScreen. The Composer is taken from the first invoke
 * argument. The Integer second argument is unboxed, so a null there throws NullPointerException,
 * and its value is then dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.PuzzleProgress;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PuzzleWelcomeContent2 implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final PuzzleProgress progress;
    public final long durationMillis;
    public final boolean showDialog;
    public final boolean isEnabled;
    public final Function0 onStart;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onClose;

    public PuzzleWelcomeContent2(Modifier modifier, List list, PuzzleProgress puzzleProgress, long j, boolean z, boolean z2, Function0 function0, Function0 function02, Function1 function1, Function0 function03, int i) {
        this.modifier = modifier;
        this.items = list;
        this.progress = puzzleProgress;
        this.durationMillis = j;
        this.showDialog = z;
        this.isEnabled = z2;
        this.onStart = function0;
        this.onDismiss = function02;
        this.onSelect = function1;
        this.onClose = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The mask is updateChangedFlags(1) regardless of the incoming Integer. The argument order
        // must match PuzzleWelcomeScreen's parameters exactly, because several slots share a type
        // (three Function0 and two boolean), so a swap would still compile.
        PuzzleWelcomeScreenKt.PuzzleWelcomeScreen(this.modifier, this.items, this.progress, this.durationMillis, this.showDialog, this.isEnabled, this.onStart, this.onDismiss, this.onSelect, this.onClose, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
