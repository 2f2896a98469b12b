/*
 * Replays one of seven composable calls, chosen by kind, with arguments captured at construction.
 * Each case casts first, second and third to the types its target expects and passes the captured
 * enabled flag in that target's boolean slot. Each case also derives the changed word from the
 * stored changedFlags. p1 must be the Composer to forward, and the int in p2 is unboxed but
 * otherwise unused.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.peltador.android.comments.ui.theme.ButtonStyle;
import com.peltador.android.comments.ui.view.button.NYTimesExtendableFloatingActionButtonKt;
import com.peltador.android.devsettings.base.composables.DevSettingsScreenKt;
import com.peltador.android.growthui.common.theme.GrowthUITheme;
import com.peltador.android.growthui.common.theme.GrowthUIThemeKt;
import com.peltador.android.tpl.TPLTheme;
import com.peltador.games.features.comments.view.CommentsTopAppBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fields carry different types per kind, and the casts in invoke are the only check. An instance
 * built with mismatched types fails with ClassCastException when invoked, not when constructed.
 */
public final class ScreenComposableLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    /**
     * Stored raw. Each case ORs in 1 before updateChangedFlags, so a stored 0 becomes 1 and a
     * stored 6 becomes 7 before the runtime adjusts it.
     */
    public final int changedFlags;


    /**
     * General form for kinds 0, 1, 3, 4 and 5. The caller picks the kind and must supply matching
     * types. Any kind above 6 lands in the default case.
     */
    public ScreenComposableLambda2(Object first, Object second, boolean enabled, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2. first is the click callback, second the Modifier and third the
     * ComposableLambdaImpl, all forwarded to DatePickerKt.o.
     */
    public ScreenComposableLambda2(Function0 first, boolean enabled, Modifier second, ComposableLambdaImpl third, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 6, which invoke reaches through the default case. first holds the ButtonStyle and
     * second the Modifier, matching the casts there.
     */
    public ScreenComposableLambda2(boolean enabled, Modifier second, ButtonStyle first, Function0 third, int changedFlags) {
        this.kind = 6;
        this.enabled = enabled;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Same stored layout as the first constructor, but second is typed as Modifier. It therefore
     * fits only kinds whose second slot is a Modifier: 0, 2, 4 and the default case.
     */
    public ScreenComposableLambda2(boolean enabled, Object first, Modifier second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        // The enabled flag's position varies by target. It goes first for kinds 0, 4 and the
        // default, second for kind 2, and third for kinds 1, 3 and 5. Keep it where each signature
        // expects it.
        switch (kind) {
            case 0:
                ToggleableState toggleableState = (ToggleableState) first;
                Modifier modifier = (Modifier) second;
                CheckboxColors checkboxColors = (CheckboxColors) third;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CheckboxKt.b(this.enabled, toggleableState, modifier, checkboxColors, composer, changed);
                return Unit.INSTANCE;
            case 1:
                String text = (String) first;
                Function0 onNavigationIconClick = (Function0) second;
                Function0 onMenuIconClick = (Function0) third;
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CommentsTopAppBarKt.CommentsTopAppBar(text, onNavigationIconClick, this.enabled, onMenuIconClick, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Function0 onClick = (Function0) first;
                Modifier modifier2 = (Modifier) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DatePickerKt.o(onClick, this.enabled, modifier2, content, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                List items = (List) first;
                Function1 onItemClick = (Function1) second;
                ComponentActivity componentActivity = (ComponentActivity) third;
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DevSettingsScreenKt.DevSettingsScreen(items, onItemClick, this.enabled, componentActivity, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                Function1 onValueChange = (Function1) first;
                Modifier modifier3 = (Modifier) second;
                ComposableLambdaImpl label = (ComposableLambdaImpl) third;
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ExposedDropdownMenu_androidKt.a(this.enabled, onValueChange, modifier3, label, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                GrowthUITheme growthUITheme = (GrowthUITheme) first;
                TPLTheme theme = (TPLTheme) second;
                ComposableLambdaImpl content1 = (ComposableLambdaImpl) third;
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                GrowthUIThemeKt.ProvideGrowthUITheme(growthUITheme, theme, this.enabled, content1, composer6, changed6);
                return Unit.INSTANCE;
            // Reached for kind 6 and for any unlisted kind. second is cast to Modifier, first to
            // ButtonStyle and third to the click callback.
            default:
                Modifier modifier4 = (Modifier) second;
                ButtonStyle buttonStyle = (ButtonStyle) first;
                Function0 onClick1 = (Function0) third;
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                NYTimesExtendableFloatingActionButtonKt.NYTimesExtendableFloatingActionButton(this.enabled, modifier4, buttonStyle, onClick1, composer7, changed7);
                return Unit.INSTANCE;
        }
    }
}
