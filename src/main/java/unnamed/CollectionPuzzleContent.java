/*
 * Draws one of three composable bodies, chosen by kind, from a payload and a source object fixed
 * at construction. Kinds 0 and 1 draw a subtitle string faded by a float state, and differ only in
 * theme color and font family. Kind 2 lays out a column with a puzzle progress icon, the game
 * name, and either a progress status or the formatted game date. Every branch first checks the
 * changed flags and draws nothing when that check fails.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.games.common.collections.GamesCollectionGame;
import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.designsystem.models.GameKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.collection.CollectionPuzzleProgressUiState;
import com.peltador.games.features.collection.PuzzleIconKt;
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress;
import com.peltador.games.integrations.hybrid.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.AbstractDateTimeFormat;
import kotlinx.datetime.format.LocalDateFormat;

/**
 * The fields are untyped slots whose meaning depends on kind. Payload is a String for kinds 0 and
 * 1 and a CollectionPuzzleProgressUiState otherwise. Source is a State (a MutableState for kind 1)
 * or a LocalDateFormat.
 */
public final class CollectionPuzzleContent implements Function3 {
    public final long fontSize;
    public final int kind;
    public final Object payload;
    public final Object source;

    /**
     * The kind given here must be 0 or 1. Any other value reaches the default branch, which casts
     * the String payload to CollectionPuzzleProgressUiState and throws ClassCastException.
     */
    public CollectionPuzzleContent(String payload, long fontSize, State source, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.fontSize = fontSize;
        this.source = source;
    }

    /**
     * Fixes kind at 2, so invoke always takes the default branch, where fontSize feeds the icon's
     * modifier rather than any text.
     */
    public CollectionPuzzleContent(long fontSize, CollectionPuzzleProgressUiState payload, LocalDateFormat source) {
        this.kind = 2;
        this.fontSize = fontSize;
        this.payload = payload;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Modifier.Companion companion = Modifier.Companion.b;
        switch (this.kind) {
            case 0: {
                String subtitle = (String) this.payload;
                State state = (State) this.source;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                GapComposer gapComposer = (GapComposer) composer;
                // The second argument is true unless changedArg masked with 17 equals exactly 16.
                // For example, 16 gives false and the else branch draws nothing, while 0 or 17
                // gives true and the text is drawn.
                if (gapComposer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Reading the state's value here, inside composition, ties the text's alpha to
                    // that state, so a value of 0.5 draws the subtitle half transparent. The value
                    // must be a Number.
                    Modifier modifier = AlphaKt.alpha(companion, ((Number) state.getValue()).floatValue());
                    long p = GamesTheme.getCoreThemeColors(gapComposer).textPrimary;
                    // This is the same text call as kind 1, except the color is the games core
                    // theme's textPrimary and the font is the Franklin family.
                    TextKt.b(subtitle, modifier, p, this.fontSize, FontWeight.v, FontKt.franklinFontFamily, TextUnitKt.d(0.4d), null, null, TextUnitKt.e(20), 0, false, 0, 0, null, null, gapComposer, 14352384, 6, 129808);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String subtitle2 = (String) this.payload;
                // Kind 1 casts to MutableState, so a plain State passed through the first
                // constructor fails here even though only getValue is used.
                State state = (MutableState) this.source;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = AlphaKt.alpha(companion, ((Number) state.getValue()).floatValue());
                    // The color comes from the Material theme and the font from the hybrid
                    // integration's theme font family; these are the only differences from kind 0.
                    long d = MaterialTheme.a(gapComposer).d();
                    TextKt.b(subtitle2, modifier, d, this.fontSize, FontWeight.v, ThemeKt.themeFontFamily, TextUnitKt.d(0.4d), null, null, TextUnitKt.e(20), 0, false, 0, 0, null, null, gapComposer, 14352384, 6, 129808);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                CollectionPuzzleProgressUiState game = (CollectionPuzzleProgressUiState) this.payload;
                AbstractDateTimeFormat formatter = (LocalDateFormat) this.source;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Column layout node holding the puzzle icon, the game name and a progress or date label.
                    FillElement fill = SizeKt.c;
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, gapComposer, 54);
                    int hashCode = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap map = gapComposer.m();
                    Modifier a = ComposedModifierKt.d(gapComposer, fill);
                    ComposeUiNode.j.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(factory);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, policy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, map, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, a, ComposeUiNode.Companion.d);
                    // fontSize is passed here with the base modifier to build the icon's modifier.
                    Modifier a2 = SizeKt.p(this.fontSize, companion);
                    CollectionPuzzleProgress progress = game.progress;
                    GamesCollectionGame gamesCollectionGame = game.collectionGame;
                    PuzzleIconKt.PuzzleIcon(a2, progress, gapComposer, 0);
                    SpacerKt.a(gapComposer, SizeKt.f(companion, 4.0F));
                    // The game's display name is looked up from its type rather than stored on the
                    // state.
                    com.peltador.games.designsystem.TextKt.Text(GameKt.gameName(gamesCollectionGame.type), GamesTheme.getExtendedTypography(gapComposer).gameTitle, null, GamesTheme.getExtendedColors(gapComposer).content.primary, new TextAlign(3), 0, false, 0, null, gapComposer, 0, 484);
                    SpacerKt.a(gapComposer, SizeKt.f(companion, 4.0F));
                    // Exactly one label follows the name: the progress status when
                    // shouldShowProgressLabel is set, otherwise the game date.
                    if (game.shouldShowProgressLabel) {
                        gapComposer.b0(-778762516);
                        String statusText = game.progress.statusText(gapComposer);
                        // A null status text draws no label, leaving the column with only the
                        // icon, the name and the spacers.
                        if (statusText != null) {
                            gapComposer.b0(-778762516);
                            Modifier modifier = PaddingKt.i(SizeKt.d(companion, 1.0F), 16.0F, 0.0F, 2);
                            com.peltador.games.designsystem.TextKt.Text(statusText, GamesTheme.getExtendedTypography(gapComposer).progressLabel, modifier, GamesTheme.getExtendedColors(gapComposer).content.primary, new TextAlign(3), 3, false, 0, null, gapComposer, 196992, 448);
                            gapComposer.q(false);
                        } else {
                            gapComposer.b0(-778762517);
                            gapComposer.q(false);
                        }
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(-778233594);
                        LocalDate gameDate = gamesCollectionGame.gameDate;
                        StringBuilder stringBuilder = new StringBuilder();
                        // The game date goes through the constructor's LocalDateFormat, and the
                        // result is appended into the builder, whose string becomes the date
                        // label.
                        formatter.a().b.a(formatter.c(gameDate), stringBuilder, false);
                        com.peltador.games.designsystem.TextKt.Text(stringBuilder.toString(), GamesTheme.getExtendedTypography(gapComposer).dateLabel, null, GamesTheme.getExtendedColors(gapComposer).content.primary, null, 0, false, 0, null, gapComposer, 0, 500);
                        gapComposer.q(false);
                    }
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
