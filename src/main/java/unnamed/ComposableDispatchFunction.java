/*
 * Wraps one of seven composable calls in a Function2 so it can be stored and invoked later with a
 * Composer and an int. The int field kind picks the call in invoke. The fields toggle, primary and
 * secondary become that call's arguments, cast to the types the chosen composable expects, and
 * flags feeds its change-flag argument. The int passed as the second argument is unboxed, but its
 * value is never used, so every invocation sends the same stored flags.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.peltador.android.devsettings.di.DevSettingsMaterialTheme;
import com.peltador.android.devsettings.home.DevSettingsCustomThemeKt;
import com.peltador.android.growthui.landingpage.components.v2.ProductIconRowV2Kt;
import com.peltador.games.common.SpellingBeeRank;
import com.peltador.games.features.home.components.SpellingBeePuzzleIconKt;
import com.peltador.subauth.ui.login.helpers.LoginState;
import com.peltador.subauth.ui.models.SubauthConfig;
import com.peltador.subauth.ui.ui.theme.ThemeKt;
import com.peltador.subauth.ui.ui.widgets.NoticesTextKt;
import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchFunction implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 5 each pick a specific composable, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Untyped until invoke casts it, and the cast type depends on kind. A mismatched object
     * therefore fails with a ClassCastException only when invoked, not when constructed.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean toggle;
    /**
     * Kinds other than 0 OR this with 1 and pass it through updateChangedFlags. Kind 0 passes it
     * unchanged as a separate trailing argument.
     */
    public final int flags;

    // For kind 0 the flags hold the last constructor argument; the fourth one is not used.
    public ComposableDispatchFunction(boolean toggle, DevSettingsMaterialTheme theme, ComposableLambdaImpl content, int changed, int defaults) {
        this.kind = 0;
        this.toggle = toggle;
        this.primary = theme;
        this.secondary = content;
        this.flags = defaults;
    }

    /**
     * Both general constructors store the same five values. They differ only in whether the object
     * or the boolean comes first, so callers can match either argument order.
     */
    public ComposableDispatchFunction(Object primary, boolean toggle, Object secondary, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.toggle = toggle;
        this.secondary = secondary;
        this.flags = flags;
    }

    public ComposableDispatchFunction(boolean toggle, Object primary, Object secondary, int flags, int kind) {
        this.kind = kind;
        this.toggle = toggle;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean toggle = this.toggle;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The change flags here are a fixed 385 run through updateChangedFlags, and the
                // stored flags travel as the last argument instead. For example, stored flags 2
                // arrive as 2.
                DevSettingsCustomThemeKt.DevSettingsCustomTheme(toggle, (DevSettingsMaterialTheme) primary, (ComposableLambdaImpl) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(385), this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // OR-ing in 1 sets the lowest bit before updateChangedFlags. With stored flags 6,
                // the call receives updateChangedFlags(7).
                NoticesTextKt.NoticesText(toggle, (Modifier) primary, (Function2) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ProductIconRowV2Kt.ProductIconRow((Modifier) primary, toggle, (List) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                SpellingBeePuzzleIconKt.SpellingBeePuzzleIcon((SpellingBeeRank) primary, toggle, (Modifier) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(toggle, (ResolvedTextDirection) primary, (TextFieldSelectionManager) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                TextFieldsKt.TextFieldWithError((LoginState.Error) primary, toggle, (ComposableLambdaImpl) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Catches every kind not listed above, so an unexpected kind still calls SubauthTheme.
            // It then fails on the cast if primary is not a SubauthConfig.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ThemeKt.SubauthTheme((SubauthConfig) primary, toggle, (ComposableLambdaImpl) secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
