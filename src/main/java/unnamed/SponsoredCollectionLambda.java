/*
 * Captures the UI state, three flags and three callbacks for the collection bottom sheet content,
 * and replays CollectionBottomSheetContent with them when invoked. The Composer is taken from the
 * first argument and the second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SponsoredCollectionLambda implements Function2 {
    public final com.peltador.games.features.collection.CollectionBottomSheetUiState uiState;
    public final boolean isVisible;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onAction;

    public SponsoredCollectionLambda(com.peltador.games.features.collection.CollectionBottomSheetUiState collectionBottomSheetUiState, boolean z, boolean z2, boolean z3, Function0 function0, Function1 function1, Function1 function12, int i) {
        this.uiState = collectionBottomSheetUiState;
        this.isVisible = z;
        this.isLoading = z2;
        this.isEnabled = z3;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.onAction = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags and callbacks are passed in constructor order, so the three booleans keep the
        // positions isVisible, isLoading, isEnabled; the changed mask is the fixed value 385
        // passed through updateChangedFlags on every call.
        SponsoredCollectionLayoutKt.CollectionBottomSheetContent(this.uiState, this.isVisible, this.isLoading, this.isEnabled, this.onDismiss, this.onSelect, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));

        return Unit.INSTANCE;
    }
}
