/*
 * Renders one of two date rows for a game card, chosen by the kind given at construction. invoke
 * receives a composer and an Integer flags value. Kind 0 shows the card's date together with its
 * formatted authors, and any other kind shows only the date. Both paths build the same modifier
 * from the card width, replace a missing date with an empty string, and return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.components.GamesHomeLargeCardKt;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.models.Authors;
import com.peltador.games.features.home.models.GameCardData;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameCardComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the date with authors, and any other value draws the
     * date alone.
     */
    public final int kind;
    public final float cardWidth;
    public final GameCardData cardData;

    public GameCardComposable(float cardWidth, GameCardData cardData, int kind) {
        this.kind = kind;
        this.cardWidth = cardWidth;
        this.cardData = cardData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        float width = this.cardWidth;
        GameCardData gameCardData = this.cardData;
        Set set = LargeAndPastCardsRowKt.cardKeys;
        Modifier.Companion companion = Modifier.Companion.b;
        boolean z = false;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                GapComposer gapComposer = (GapComposer) composer;
                // The flags feed both arguments. Flags 3 pass 1 and true, while flags 2 pass 0 and
                // false; in that second case the else branch calls only V and no date row is
                // emitted.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    GamesTheme.getExtendedSizes(gapComposer).getClass();
                    // 48 is subtracted from the card width before SizeKt.t, so a width of 360
                    // hands 312 on; a width under 48 gives a negative value.
                    Modifier largeCardModifier = SizeKt.w(SizeKt.t(companion, width - 48.0f), null, 3);
                    String date = gameCardData.date;
                    // A null date becomes an empty string, so DateAndAuthors always receives
                    // non-null text.
                    if (date == null) {
                        date = "";
                    }
                    GamesHomeLargeCardKt.DateAndAuthors(date, Authors.format(gameCardData.gameAuthors), largeCardModifier, 0.0f, 0.0f, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Same flag test as kind 0, computed into z first; for example, flags 2 leave z
                // false.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (((GapComposer) composer).S(intValue & 1, z)) {
                    GamesTheme.getExtendedSizes(composer).getClass();
                    Modifier dateModifier = SizeKt.w(SizeKt.t(companion, width - 48.0f), null, 3);
                    String date = gameCardData.date;
                    // Null is replaced exactly as in kind 0, so DateLabel never sees a null date.
                    if (date == null) {
                        date = "";
                    }
                    GamesHomeLargeCardKt.DateLabel(dateModifier, 0.0f, date, 0L, composer, 0);
                } else {
                    ((GapComposer) composer).V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
