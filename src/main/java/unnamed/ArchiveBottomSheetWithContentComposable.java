/*
 * Repeats an ArchiveBottomSheetWithContent call with the same stored arguments each time Compose
 * invokes it with a Composer; the Int argument is ignored. Compared with
 * ArchiveBottomSheetContentComposable, it also carries an onSelectionChanged callback, which sits
 * between onConfirm and content in the call.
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

public final class ArchiveBottomSheetWithContentComposable implements Function2 {
    public final DateSelectionState dateSelectionState;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function1 onDateSelected;
    public final float height;
    public final Function0 onDismiss;
    public final ComposableLambdaImpl content;
    public final Function1 onSelectionChanged;
    public final boolean isLoading;
    public final Modifier modifier;

    /**
     * changedFlags is accepted but not stored; the flags for the call come from a constant in
     * invoke instead.
     */
    public ArchiveBottomSheetWithContentComposable(Modifier modifier, DateSelectionState dateSelectionState, float height, Function0 onDismiss, Function1 onDateSelected, boolean enabled, Function0 onConfirm, Function1 onSelectionChanged, ComposableLambdaImpl content, boolean isLoading, int changedFlags) {
        this.modifier = modifier;
        this.dateSelectionState = dateSelectionState;
        this.height = height;
        this.onDismiss = onDismiss;
        this.onDateSelected = onDateSelected;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onSelectionChanged = onSelectionChanged;
        this.content = content;
        this.isLoading = isLoading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The same constant goes to RecomposeScopeImplKt.a on every call, so the flags never
        // depend on the instance or on invoke's arguments.
        int a = RecomposeScopeImplKt.a(100663297);
        ArchiveBottomSheetContentKt.ArchiveBottomSheetWithContent(this.modifier, this.dateSelectionState, this.height, this.onDismiss, this.onDateSelected, this.enabled, this.onConfirm, this.onSelectionChanged, this.content, this.isLoading, composer, a);
        return Unit.INSTANCE;
    }
}
