/*
 * Captures everything a SmallBotCard call needs and replays that call when invoked, taking the
 * Composer from invoke's first argument and ignoring the second. The result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.SmallBotCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SmallBotCardLambda implements Function2 {
    public final com.peltador.games.features.home.models.BotCardData botCardData;
    public final ComposableLambdaImpl content;
    public final Function0 onClick;
    public final float width;
    public final com.peltador.games.designsystem.utils.WindowSizeClass windowSizeClass;
    public final com.peltador.games.features.home.components.LargeCardLayoutType layoutType;
    public final Modifier modifier;

    /**
     * Fields are assigned in the same order in which invoke later passes them to SmallBotCard.
     */
    public SmallBotCardLambda(com.peltador.games.features.home.models.BotCardData botCardData, ComposableLambdaImpl function2, Function0 function02, float f, com.peltador.games.designsystem.utils.WindowSizeClass windowSizeClass, com.peltador.games.features.home.components.LargeCardLayoutType largeCardLayoutType, Modifier modifier, int i) {
        this.botCardData = botCardData;
        this.content = function2;
        this.onClick = function02;
        this.width = f;
        this.windowSizeClass = windowSizeClass;
        this.layoutType = largeCardLayoutType;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is the fixed value 49 passed through updateChangedFlags, so it is the
        // same on every replay and does not come from the caller's state.
        SmallBotCardKt.SmallBotCard(this.botCardData, this.content, this.onClick, this.width, this.windowSizeClass, this.layoutType, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));

        return Unit.INSTANCE;
    }
}
