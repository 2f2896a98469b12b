/*
 * Bundles a comments header's inputs (game type, loading and refreshing flags, selected tab, tab
 * list, sorting option and event callback) so that a composable slot taking three arguments can
 * draw the header. When invoked with a Composer and an Integer flag word, it takes one of two
 * paths. If S returns true, it builds a modifier through PaddingKt.i and BackgroundKt.b and calls
 * CommentsHeader with every captured value. Otherwise it calls V on the composer.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.games.common.GameTypes;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.comments.view.CommentsHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class CommentsHeaderLambda implements Function3 {
    public final GameTypes gameType;
    public final boolean loading;
    public final boolean refreshing;
    public final CommentTab tab;
    public final ImmutableList tabs;
    public final SortingOption sortingOption;
    public final Function1 onEvent;

    /**
     * Arguments are stored one to one in field order, and each invoke reads these final fields as
     * they are.
     */
    public CommentsHeaderLambda(GameTypes gameTypes, boolean z, boolean z2, CommentTab commentTab, ImmutableList immutableList, SortingOption sortingOption, Function1 function1) {
        this.gameType = gameTypes;
        this.loading = z;
        this.refreshing = z2;
        this.tab = commentTab;
        this.tabs = immutableList;
        this.sortingOption = sortingOption;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        GapComposer gapComposer = (GapComposer) composer;
        // The second argument is false only when bits 0x11 of the flag word equal exactly 16. For
        // example, 16 or 48 gives false, while 0 or 17 gives true. Bit 0 is passed on its own.
        if (gapComposer.S(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier padded = PaddingKt.i(Modifier.Companion.b, 14.0f, 0.0f, 2);
            // The colour comes from GamesTheme's core colours for this composer, with
            // RectangleShapeKt.a as the shape argument.
            Modifier modifier = BackgroundKt.b(padded, GamesTheme.getCoreThemeColors(gapComposer).background, RectangleShapeKt.a);
            CommentsHeaderKt.CommentsHeader(this.gameType, this.loading, this.refreshing, this.tab, this.tabs, this.sortingOption, modifier, this.onEvent, gapComposer, 0);
        } else gapComposer.V();
        return Unit.INSTANCE;
    }
}
