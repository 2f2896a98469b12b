/*
 * Re-invokes PacksSheetContentModuleKt.PacksSheetContent from a callback that takes a Composer and
 * a boxed int, which is not forwarded. The six callbacks, the state, the filter type, the query
 * and the loading flag are passed in constructor order, followed by the composer and
 * updateChangedFlags(changed | 1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.features.packs.di.PacksSheetContentModuleKt;
import com.peltador.games.features.packs.model.PacksFilterType;
import com.peltador.games.features.packs.screens.allpacks.PacksUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PacksSheetLambda implements Function2 {
    public final Function0 onBack;
    public final Function1 onFilterChanged;
    public final Function0 onSearch;
    public final Function0 onRetry;
    public final Function0 onSelectAll;
    public final Function0 onClear;
    public final PacksUiState uiState;
    public final PacksFilterType filterType;
    public final String query;
    public final boolean isLoading;
    public final int changed;

    /**
     * Parameter order must match PacksSheetContent, because invoke forwards the fields by
     * position. Swapping two Function0 arguments still compiles but changes which callback each
     * position receives.
     */
    public PacksSheetLambda(Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, PacksUiState packsUiState, PacksFilterType packsFilterType, String str, boolean z, int i) {
        this.onBack = function0;
        this.onFilterChanged = function1;
        this.onSearch = function02;
        this.onRetry = function03;
        this.onSelectAll = function04;
        this.onClear = function05;
        this.uiState = packsUiState;
        this.filterType = packsFilterType;
        this.query = str;
        this.isLoading = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on every call whatever the captured value is; for example, changed 6
        // becomes 7 before updateChangedFlags.
        PacksSheetContentModuleKt.PacksSheetContent(this.onBack, this.onFilterChanged, this.onSearch, this.onRetry, this.onSelectAll, this.onClear, this.uiState, this.filterType, this.query, this.isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
