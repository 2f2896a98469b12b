/*
 * One Function2 class stands in for eleven two-argument lambdas, each capturing one object and one
 * boolean, and id picks the body that invoke runs. Most ids treat the arguments as a Composer plus
 * an Integer and re-issue a composable call, such as BannerAd, the dev-settings lists, LogoAppBar
 * or PurrTheme, with the captured pair and a constant flag word. Id 1 instead forwards a puzzle
 * and a variant to a captured Function3, and id 8 builds a switch directly. Two constructors fix
 * the id and two take it explicitly, so the captured object's type must match what that id's case
 * casts it to.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import com.peltador.android.ads.core.data.models.adview.BannerAdView;
import com.peltador.android.ads.core.ui.compose.AdComponentsKt;
import com.peltador.android.devsettings.base.composables.DevSettingsScreenKt;
import com.peltador.android.devsettings.base.item.DevSettingItem;
import com.peltador.android.devsettings.search.DevSettingsSearchManager;
import com.peltador.android.growthui.common.models.config.ComparisonValueProp;
import com.peltador.android.growthui.landingpage.components.SubscriptionComparisonChartKt;
import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;
import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;
import com.peltador.subauth.ui.purr.ui.theme.ThemeKt;
import com.peltador.subauth.ui.ui.widgets.LogoAppBarKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ObjectFlagLambdas implements Function2 {
    public final int id;
    /**
     * Each case casts this to a different type, so a wrong pairing of id and object fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object captured;
    public final boolean flag;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean flag = this.flag;
        Object captured = this.captured;
        // Ids 0 to 9 have their own cases; every other id, including negative ones, reaches the
        // default PurrTheme branch.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AdComponentsKt.BannerAd((BannerAdView) captured, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function3 function3 = (Function3) captured;
                // Here the two arguments are data, not a Composer, and the captured boolean
                // becomes the third argument of function3.
                BonusPuzzle puzzle = (BonusPuzzle) obj;
                BonusGameVariant variant = (BonusGameVariant) obj2;
                int initMarker = BonusHubSheetContentKt.initMarker;
                puzzle.getClass();
                variant.getClass();
                function3.invoke(puzzle, variant, flag);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CoreTextFieldKt.c((TextFieldSelectionManager) captured, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DevSettingsScreenKt.SettingsList((Map) captured, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DevSettingsScreenKt.SettingItem((DevSettingItem) captured, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DevSettingsScreenKt.SearchResults((DevSettingsSearchManager) captured, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // LogoAppBar takes the flag word first and the boolean last, unlike the other
                // calls in this class.
                LogoAppBarKt.LogoAppBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, (Function0) captured, flag);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NavComposeUtils_androidKt.a(flag, (Function2) captured, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 function1 = (Function1) captured;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // changed is false only when the two low bits of the incoming word equal exactly
                // 2. For example, 2 gives false, while 0, 1 and 3 give true; i keeps only the
                // lowest bit.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                // When S returns true, SwitchKt.a is called with the flag, function1 and a padded
                // modifier; otherwise only V is called and no switch is emitted.
                if (gapComposer.S(i, changed)) {
                    Modifier modifier = PaddingKt.k(Modifier.Companion.b, 0.0F, 0.0F, 12.0F, 0.0F, 11);
                    SwitchKt.a(this.flag, function1, modifier, false, null, gapComposer, 384, 56);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionComparisonChartKt.ComparisonRow((ComparisonValueProp) captured, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch casts the captured object to ComposableLambdaImpl, so any id outside
                // 0 to 9 needs that type captured.
                ThemeKt.PurrTheme(flag, (ComposableLambdaImpl) captured, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes id 1, pairing the Function3 with the puzzle-forwarding case.
     */
    public ObjectFlagLambdas(Function3 function3, boolean flag) {
        this.id = 1;
        this.captured = function3;
        this.flag = flag;
    }

    /**
     * Fixes id 8, the switch case, which casts the captured object to Function1.
     */
    public ObjectFlagLambdas(Function1 function1, boolean flag) {
        this.id = 8;
        this.flag = flag;
        this.captured = function1;
    }

    /**
     * The int i argument is not stored; id alone decides which case runs.
     */
    public ObjectFlagLambdas(Object captured, boolean flag, int i, int id) {
        this.id = id;
        this.captured = captured;
        this.flag = flag;
    }

    /**
     * Same as the constructor above, but with the boolean first and the captured value typed as a
     * Kotlin Function.
     */
    public ObjectFlagLambdas(boolean flag, Function function, int i, int id) {
        this.id = id;
        this.flag = flag;
        this.captured = function;
    }
}
