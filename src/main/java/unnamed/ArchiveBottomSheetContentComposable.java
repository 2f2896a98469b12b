/*
 * Holds every argument of one ArchiveBottomSheetContent call so that Compose can repeat the call
 * when its scope is run again. invoke takes the Composer and an Int it ignores. It then passes the
 * stored values back in the same order, with flags computed from the saved changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.archive.shared.components.ArchiveBottomSheetContentKt;
import com.peltador.games.features.archive.shared.models.DateSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveBottomSheetContentComposable implements Function2 {
    public final DateSelectionState dateSelectionState;
    public final boolean enabled;
    public final Function1 onDateSelected;
    public final Function0 onConfirm;
    public final float height;
    public final Function0 onDismiss;
    public final boolean isLoading;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    /**
     * Bits saved from the original call. They are reused on every repeat rather than taken from
     * invoke's Int argument.
     */
    public final int changed;

    public ArchiveBottomSheetContentComposable(Modifier modifier, DateSelectionState dateSelectionState, float height, Function0 onDismiss, Function1 onDateSelected, boolean enabled, Function0 onConfirm, ComposableLambdaImpl content, boolean isLoading, int changed) {
        this.modifier = modifier;
        this.dateSelectionState = dateSelectionState;
        this.height = height;
        this.onDismiss = onDismiss;
        this.onDateSelected = onDateSelected;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.content = content;
        this.isLoading = isLoading;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The lowest bit is always ORed in before RecomposeScopeImplKt.a. A saved value of 6 goes
        // in as 7, and a saved 1 stays 1.
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        ArchiveBottomSheetContentKt.ArchiveBottomSheetContent(this.modifier, this.dateSelectionState, this.height, this.onDismiss, this.onDateSelected, this.enabled, this.onConfirm, this.content, this.isLoading, composer, a);
        return Unit.INSTANCE;
    }
}
