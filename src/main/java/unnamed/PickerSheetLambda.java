/*
 * Draws one of two screens that share an action and a callback. The first is a title bar for a
 * games picker sheet, with title, subtitle, close description and a help icon whose click handler
 * wraps the callback. The second is a game list screen that takes the action and callback
 * directly. The variant is fixed by which constructor ran.
 */
package unnamed;

import androidx.compose.foundation.DarkTheme_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.peltador.games.designsystem.components.bottomsheetv2.BottomSheetTitleBarKt;
import com.peltador.games.designsystem.components.bottomsheetv2.TrailingTitleIcon;
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt;
import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerSheetLambda implements Function2 {
    // 0 draws the games picker title bar, any other value the game list screen
    public final int variant;
    public final Function0 action;
    public final Function1 callback;

    public PickerSheetLambda(Function0 action, Function1 callback) {
        this.variant = 0;
        this.action = action;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Function1 function1 = this.callback;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                int initialIndex = BonusHubSheetContentKt.INITIAL_INDEX;
                // Only the low two bits of the mask matter here. When they equal 2, shouldCompose
                // is false; for example, mask 2 gives false, while 0 or 3 give true. forceFlag is
                // bit 0 alone.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                // When this check fails, the else branch calls V and builds no title bar.
                if (gapComposer.S(forceFlag, shouldCompose)) {
                    String title = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.hybrid_games_picker_sheet_title);
                    String subtitle = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.hybrid_games_picker_sheet_subtitle);
                    String closeDescription = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.hybrid_games_picker_close_content_description);
                    // The dark help drawable is chosen when the dark theme check returns true, the
                    // light one otherwise.
                    int helpIcon = DarkTheme_androidKt.a(gapComposer) ? com.peltador.crossword.R.drawable.ic_dark_help : com.peltador.crossword.R.drawable.ic_light_help;
                    String helpDescription = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.hybrid_games_picker_help_content_description);
                    // A new KindCallbackFunction wrapping the callback (with 14) is created and
                    // handed to m0 only when g reports a change or P returns the
                    // Composer.Companion.a sentinel; otherwise the value P returned is reused.
                    boolean changed = gapComposer.g(function1);
                    Object remembered = gapComposer.P();
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new KindCallbackFunction(function1, 14);
                        gapComposer.m0(remembered);
                    }
                    // The trailing icon bundles the help description, the handler from above and
                    // the theme-dependent drawable; the two nulls and the values 24576 and 32 are
                    // passed as given.
                    BottomSheetTitleBarKt.BottomSheetTitleBar(this.action, title, subtitle, closeDescription, null, null, new TrailingTitleIcon(helpDescription, (Function0) remembered, helpIcon), gapComposer, 24576, 32);
                    break;
                } else {
                    gapComposer.V();
                    break;
                }
            default:
                num.intValue();
                // The game list branch does not use the incoming mask and always passes
                // updateChangedFlags(1).
                CardExpansionPlaygroundActivityKt.GameListScreen(this.action, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public PickerSheetLambda(int i, Function0 action, Function1 callback) {
        this.variant = 1;
        this.action = action;
        this.callback = callback;
    }
}
