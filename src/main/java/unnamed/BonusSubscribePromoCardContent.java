/*
 * Replays the bonus subscribe promo card composable with arguments captured once in the
 * constructor: modifier, title, description, button label, an int, a background color and a click
 * callback. invoke takes a Composer and an Integer and forwards all of them to
 * BonusSubscribePromoCardKt.BonusSubscribePromoCard.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.peltador.games.core.victoryDialog.components.BonusSubscribePromoCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusSubscribePromoCardContent implements Function2 {
    public final long backgroundColor;
    public final String buttonLabel;
    public final int changed;
    public final AnnotatedString description;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String title;

    public BonusSubscribePromoCardContent(Modifier modifier2, String str, AnnotatedString annotatedString, String str2, int i, long j, Function0 function0, int i2) {
        this.modifier = modifier2;
        this.title = str;
        this.description = annotatedString;
        this.buttonLabel = str2;
        this.changed = i;
        this.backgroundColor = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only checked by the getClass call below, which throws a
        // NullPointerException if it is null; its value never reaches the card.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.a(1);
        // The stored changed value goes in as an ordinary fifth argument, while the last argument
        // comes from RecomposeScopeImplKt.a(1) and does not depend on any field.
        BonusSubscribePromoCardKt.BonusSubscribePromoCard(this.modifier, this.title, this.description, this.buttonLabel, this.changed, this.backgroundColor, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
