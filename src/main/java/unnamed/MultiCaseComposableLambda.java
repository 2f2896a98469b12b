/*
 * A four-argument callback whose id, fixed at construction, selects one of five jobs: drawing a
 * date cell through a stored composable lambda, opening a bonus puzzle, drawing one pager page per
 * month, drawing a button whose kind depends on a Boolean, or showing the privacy choices screen.
 * The first and second fields hold the two captured objects each job needs, cast per branch. The
 * arguments p1 to p4 mean something different in each branch. The DateRange constructor sets id 2
 * and puts the range and content in the slots that case 2 reads.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.peltador.android.comments.ui.theme.ButtonStyle;
import com.peltador.android.tpl.TPLThemeBuildersKt;
import com.peltador.android.tpl.button.ButtonProperties$Height;
import com.peltador.android.tpl.button.IconButtonKt;
import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.button.StandardButtonKt;
import com.peltador.android.tpl.theme.ButtonTheme;
import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;
import com.peltador.games.designsystem.components.dategrid.DateRange;
import com.peltador.games.designsystem.components.dategrid.DateRangeKt;
import com.peltador.games.features.home.bonushub.BonusHubSheetContentKt;
import com.peltador.games.navigation.BonusPuzzleLauncher;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;
import com.peltador.subauth.ui.purr.ui.screens.YourPrivacyChoicesScreenKt;

import java.time.LocalDate;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MultiCaseComposableLambda implements Function4 {
    /**
     * Second captured value, by id: a map of dates, an activity launcher function, a date range, a
     * button style, or a navigation controller.
     */
    public final Object second;
    /**
     * First captured value, by id: a composable lambda for ids 0 and 2, a puzzle launcher, a click
     * handler, or a view model.
     */
    public final Object first;
    public final int id;

    public MultiCaseComposableLambda(DateRange.Complete range, ComposableLambdaImpl content) {
        this.id = 2;
        this.second = range;
        this.first = content;
    }

    public MultiCaseComposableLambda(Object first, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        boolean shouldExecute;
        Object second = this.second;
        Object first = this.first;
        switch (this.id) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                Map map = (Map) second;
                LocalDate localDate = (LocalDate) p1;
                Boolean bool = (Boolean) p2;
                boolean booleanValue = bool.booleanValue();
                Composer composer = (Composer) p3;
                int intValue = ((Number) p4).intValue();
                int i = intValue;
                // If bits 2 and 4 of p4 are both clear, the date's bits are filled in from
                // composer.g(localDate): 4 when it returns true, 2 otherwise. The same is done for
                // bits 16 and 32 with h(booleanValue).
                if ((intValue & 6) == 0) {
                    i |= (((GapComposer) composer).g(localDate) ? 4 : 2) | intValue;
                }
                int i2 = i;
                if ((intValue & 48) == 0) {
                    i2 |= (((GapComposer) composer).h(booleanValue) ? 32 : 16) | i;
                }
                // shouldExecute is false only when bits 128, 16 and 2 are set and bit 1 is clear,
                // as in 146. This code adds only 2, 4, 16 or 32, so bit 128 must already be set in
                // p4. With p4 = 0 and both checks false, i2 is 18 and shouldExecute stays true.
                if ((i2 & 147) == 146) {
                    shouldExecute = false;
                } else {
                    shouldExecute = true;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(i2 & 1, shouldExecute)) {
                    // The lambda receives the date, the original Boolean, the map's value for that
                    // date, and the flags masked with 126, which keeps only the bits from 2 to 64.
                    composableLambdaImpl.m(localDate, bool, map.get(localDate), gapComposer, i2 & 126);
                } else {
                    // When S returns false, the stored lambda is not called and V() runs instead.
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            case 1:
                BonusPuzzleLauncher bc = (BonusPuzzleLauncher) first;
                Function1 activityLauncher = (Function1) second;
                BonusPuzzle puzzle = (BonusPuzzle) p1;
                BonusGameVariant variant = (BonusGameVariant) p2;
                boolean booleanValue2 = ((Boolean) p3).booleanValue();
                boolean booleanValue3 = ((Boolean) p4).booleanValue();
                int initialIndex = BonusHubSheetContentKt.INITIAL_INDEX;
                // Forwards the captured launcher and activity launcher together with all four call
                // arguments. The two Booleans are unboxed first, so a null in either throws
                // NullPointerException.
                BonusHubSheetContentKt.openBonusPuzzle(bc, activityLauncher, puzzle, variant, booleanValue2, booleanValue3);
                return Unit.INSTANCE;
            case 2:
                ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                DateRange.Complete range = (DateRange.Complete) second;
                PagerScope HorizontalPager = (PagerScope) p1;
                int intValue2 = ((Number) p2).intValue();
                Composer composer2 = (Composer) p3;
                ((Number) p4).intValue();
                // Each pager page shows one month. Page 0 gets the month from
                // toYearMonth(range.minDate), page 3 gets the month three later via plusMonths,
                // and the content lambda is called with flags 0.
                content.invoke(DateRangeKt.toYearMonth(range.minDate).plusMonths(intValue2), composer2, 0);
                return Unit.INSTANCE;
            case 3:
                Function0 onClick = (Function0) first;
                ButtonStyle style = (ButtonStyle) second;
                AnimatedContentScope AnimatedContent = (AnimatedContentScope) p1;
                boolean booleanValue4 = ((Boolean) p2).booleanValue();
                Composer composer3 = (Composer) p3;
                ((Number) p4).intValue();
                // The Boolean picks the button. True gives a StandardButton themed with
                // ButtonStyleThemeLambda variant 0 and ComposableSlots content; false gives an
                // IconButton themed with variant 1 and ChoiceActionHandler content. Both call the
                // same onClick.
                if (booleanValue4) {
                    GapComposer buttonComposer = (GapComposer) composer3;
                    // Each branch opens with b0 and its own key and closes with q(false), so every
                    // b0 call is matched by a q(false) inside the same branch.
                    buttonComposer.b0(-1256159482);
                    ButtonTheme buttonTheme = TPLThemeBuildersKt.rememberButtonTheme(ComposableLambdaKt.b(-1832940160, new ButtonStyleThemeLambda(style, 0), buttonComposer), buttonComposer);
                    ComposableLambdaImpl composableLambda = ComposableLambdaKt.b(970263613, new ComposableSlots(3), buttonComposer);
                    StandardButtonKt.StandardButton(onClick, null, buttonTheme, false, null, ButtonProperties$Height.Standard.INSTANCE, false, null, false, composableLambda, buttonComposer, 817889280, 314);
                    buttonComposer.q(false);
                } else {
                    GapComposer buttonComposer = (GapComposer) composer3;
                    buttonComposer.b0(-1255434485);
                    ButtonTheme buttonTheme2 = TPLThemeBuildersKt.rememberButtonTheme(ComposableLambdaKt.b(868510293, new ButtonStyleThemeLambda(style, 1), buttonComposer), buttonComposer);
                    ComposableLambdaImpl composableLambda2 = ComposableLambdaKt.b(435803326, new ChoiceActionHandler(20), buttonComposer);
                    IconButtonKt.IconButton(onClick, null, buttonTheme2, false, null, IconButtonProperties$Weight.Light.INSTANCE, false, null, composableLambda2, buttonComposer, 805306368, 442);
                    buttonComposer.q(false);
                }
                return Unit.INSTANCE;
            default:
                PrivacySettingsViewModel viewModel = (PrivacySettingsViewModel) first;
                NavHostController it = (NavHostController) second;
                AnimatedContentScope composable = (AnimatedContentScope) p1;
                NavBackStackEntry n = (NavBackStackEntry) p2;
                Composer composer4 = (Composer) p3;
                ((Number) p4).intValue();
                // The screen receives the collected yourPrivacyState plus a callback that is
                // rebuilt only when needed.
                MutableState collectAsState = SnapshotStateKt.b(viewModel.yourPrivacyState, composer4);
                GapComposer gapComposer2 = (GapComposer) composer4;
                boolean viewModelChanged = gapComposer2.i(viewModel);
                Object cached = gapComposer2.P();
                // A new PrivacySettingsAction(viewModel, 1) is built and stored with m0 only when
                // i(viewModel) is true or P() returns Composer.Companion.a. Otherwise the stored
                // object is reused, so the screen sees the same callback across calls.
                if (viewModelChanged || cached == Composer.Companion.a) {
                    cached = new PrivacySettingsAction(viewModel, 1);
                    gapComposer2.m0(cached);
                }
                YourPrivacyChoicesScreenKt.YourPrivacyChoicesScreen(collectAsState, (Function0) cached, it, gapComposer2, 0);
                return Unit.INSTANCE;
        }
    }
}
