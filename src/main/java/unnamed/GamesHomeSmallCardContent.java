/*
 * A composable-content lambda that renders one small section card. It captures the section button,
 * game, card key, click handler, width, layout type, window size class and modifier once at
 * construction. Each invoke with a Composer then forwards all of them unchanged to
 * SmallSectionCard. The incoming changed-flags value is only checked for null; the flags passed on
 * are always recomputed from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.Game;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.GamesHomeSmallSectionCardKt;
import com.peltador.games.features.home.components.LargeCardLayoutType;
import com.peltador.games.features.home.models.GameSectionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GamesHomeSmallCardContent implements Function2 {
    public final GameSectionButton sectionButton;
    public final Game game;
    public final long cardKey;
    public final Function0 onClick;
    public final float cardWidth;
    public final LargeCardLayoutType layoutType;
    public final WindowSizeClass windowSizeClass;
    public final Modifier modifier;

    public GamesHomeSmallCardContent(GameSectionButton sectionButton, Game game, long cardKey, Function0 onClick, float cardWidth, LargeCardLayoutType layoutType, WindowSizeClass windowSizeClass, Modifier modifier, int changed) {
        this.sectionButton = sectionButton;
        this.game = game;
        this.cardKey = cardKey;
        this.onClick = onClick;
        this.cardWidth = cardWidth;
        this.layoutType = layoutType;
        this.windowSizeClass = windowSizeClass;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Because the constant 1 is passed instead of the incoming flags, SmallSectionCard always
        // receives the same runtime-adjusted flag value, whatever the caller reported.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        GamesHomeSmallSectionCardKt.SmallSectionCard(this.sectionButton, this.game, cardKey, onClick, cardWidth, layoutType, windowSizeClass, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
