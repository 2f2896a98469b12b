/*
 * Replays one of two title composables, BottomSheetTitleBar or SponsoredCollectionHeader, with a
 * captured modifier, title, subtitle and click callback. The constructor used fixes which one
 * runs, since the two overloads differ only in parameter order and each sets variant itself. Both
 * calls take fixed flags through updateChangedFlags rather than a captured value. Both also take
 * the flags and composer ahead of the content arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.bottomsheet.BottomSheetTitleBarKt;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleBarLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;
    // 0 for the bottom sheet title bar, 1 for the sponsored collection layout
    public final int variant;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        // Any non-zero variant takes the sponsored branch, though the constructors only ever set 0
        // or 1.
        if (n != 0) {
            Composer composer = (Composer) object;
            ((Integer) object2).getClass();
            SponsoredCollectionLayoutKt.SponsoredCollectionHeader(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.title, this.subtitle, this.onClick);
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        BottomSheetTitleBarKt.BottomSheetTitleBar(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.modifier, this.title, this.subtitle, this.onClick);
        return Unit.INSTANCE;
    }

    /**
     * The trailing int n is ignored; passing the callback first selects the bottom sheet title
     * bar.
     */
    public TitleBarLambda(Function0 function0, String string, String string2, Modifier modifier, int n) {
        this.variant = 0;
        this.onClick = function0;
        this.title = string;
        this.subtitle = string2;
        this.modifier = modifier;
    }

    /**
     * Passing the modifier first selects the sponsored header; n is ignored here too.
     */
    public TitleBarLambda(Modifier modifier, String string, String string2, Function0 function0, int n) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = string;
        this.subtitle = string2;
        this.onClick = function0;
    }
}
