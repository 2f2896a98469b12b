/*
 * Composable content of a game section card. An outer column holds a weighted inner column with a
 * padded icon image, then a column sized with $fillMaxWidth containing a row with the label text
 * and a chevron icon, then a spacer. The icon is chosen from the button's ordinal and, when a game
 * is set, the game's ordinal. Each of the four layout nodes is started with the same sequence:
 * read the hash from T and the locals from m, materialize the modifier, call f0, then write
 * policy, locals, hash and modifier through Updater.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.peltador.games.common.Game;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.ColorKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.models.GameSectionButton;
import com.peltador.games.features.home.models.GameSectionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameSectionCardContent implements Function2 {
    public final GameSectionButton $button;
    public final String $cardLabel;
    public final float $chevronOffset;
    public final float $chevronSize;
    public final float $fillMaxWidth;
    public final Game $game;

    /**
     * Arguments come in a different order than the fields. $fillMaxWidth sizes only the label
     * column, and the two chevron values affect only the chevron.
     */
    public GameSectionCardContent(float fillMaxWidth, GameSectionButton button, Game game, String cardLabel, float chevronOffset, float chevronSize) {
        this.$fillMaxWidth = fillMaxWidth;
        this.$button = button;
        this.$game = game;
        this.$cardLabel = cardLabel;
        this.$chevronOffset = chevronOffset;
        this.$chevronSize = chevronSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldCompose is false only when the low two bits of changed equal 2. For example,
        // changed 6 gives 6 & 3 = 2. Bit 0 is passed separately as forceFlag, and S decides from
        // both whether to emit content or take the V branch.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, shouldCompose)) {
            Arrangement.Vertical verticalArrangement = Arrangement.c;
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 48);
            // The hash and locals are read before f0 for each node and written to the node only
            // after f0 and the l or p0 call, always in the order policy, locals, hash, modifier.
            int columnHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap columnLocals = gapComposer.m();
            Modifier.Companion modifier = Modifier.Companion.b;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(gapComposer, modifier);
            ComposeUiNode.j.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            gapComposer.f0();
            // The S field chooses between calling l with the node constructor and calling p0. The
            // same choice is repeated before each of the four nodes.
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            // The four setter functions are read once here and reused for the three nested nodes
            // below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(gapComposer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(gapComposer, columnLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.g;
            Updater.c(gapComposer, Integer.valueOf(columnHash), setHash);
            Function1 applyHash = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(gapComposer, columnModifier, setModifier);
            // weighted is used only as the inner icon column's modifier; the icon itself and the
            // label column start again from the bare modifier.
            Modifier weighted = ColumnScope.a(modifier, 1.0f);
            // The inner column repeats the outer column's arrangement, alignment and flags 48;
            // only its modifier differs.
            ColumnMeasurePolicy iconColumnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 48);
            int iconColumnHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap iconColumnLocals = gapComposer.m();
            Modifier iconColumnModifier = ComposedModifierKt.materializeModifier(gapComposer, weighted);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, iconColumnPolicy, setMeasurePolicy);
            Updater.c(gapComposer, iconColumnLocals, setLocals);
            // Performs the same Updater.c and Updater.b pair as the outer column's hash lines,
            // this time with the inner node's hash.
            ColumnUpdater.updateCompoundHash(iconColumnHash, gapComposer, setHash, gapComposer, applyHash);
            Updater.c(gapComposer, iconColumnModifier, setModifier);
            // The icon modifier gets PaddingKt.k with 24f as its second value and mask 13, then
            // SizeKt.o with the theme's sectionIconSize.
            Modifier iconModifier = SizeKt.o(PaddingKt.k(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), GamesTheme.getExtendedSizes(gapComposer).sectionIconSize);
            GameSectionButton button = this.$button;
            int buttonOrdinal = button.ordinal();
            Game game = this.$game;
            // Game-specific icon when a game is set, else the button's default icon.
            int iconRes;
            // Button ordinal 0 selects a per-game packs icon, ordinal 1 a per-game archive icon,
            // and ordinal 2 ic_create. With no game, each falls back to getDefaultIconRes. Any
            // other ordinal calls throwNoWhenBranchMatched and returns null without emitting the
            // icon.
            if (buttonOrdinal != 0) {
                if (buttonOrdinal != 1) {
                    if (buttonOrdinal != 2) {
                        CredentialApiBridge.throwNoWhenBranchMatched();
                        return null;
                    }
                    // For ordinal 2, only whether a game is set matters, not which game it is.
                    iconRes = game != null ? com.peltador.crossword.R.drawable.ic_create : GameSectionButtonKt.getDefaultIconRes(button);
                } else if (game != null) {
                    // Game ordinals 0, 1, 2, 3, 4, 8 and 9 map to the crossword, spelling bee,
                    // mini, midi, wordle, connections and strands archive icons. Any other
                    // ordinal, such as 5, gets the generic ic_archive.
                    int gameOrdinal = game.ordinal();
                    iconRes = gameOrdinal != 0
                            ? gameOrdinal != 1
                            ? gameOrdinal != 2
                            ? gameOrdinal != 3
                            ? gameOrdinal != 4
                            ? gameOrdinal != 8
                            ? gameOrdinal != 9 ? com.peltador.crossword.R.drawable.ic_archive
                            : com.peltador.crossword.R.drawable.ic_archive_strands
                            : com.peltador.crossword.R.drawable.ic_archive_connections
                            : com.peltador.crossword.R.drawable.ic_archive_wordle
                            : com.peltador.crossword.R.drawable.ic_archive_midi
                            : com.peltador.crossword.R.drawable.ic_archive_mini
                            : com.peltador.crossword.R.drawable.ic_archive_spelling_bee
                            : com.peltador.crossword.R.drawable.ic_archive_crossword;
                } else {
                    iconRes = GameSectionButtonKt.getDefaultIconRes(button);
                }
            } else if (game != null) {
                // Game ordinals 0, 2 and 3 map to the crossword, mini and midi packs icons. Any
                // other ordinal, such as 1, gets the generic ic_packs.
                int gameOrdinal = game.ordinal();
                iconRes = gameOrdinal != 0
                        ? gameOrdinal != 2
                        ? gameOrdinal != 3 ? com.peltador.crossword.R.drawable.ic_packs
                        : com.peltador.crossword.R.drawable.ic_packs_midi
                        : com.peltador.crossword.R.drawable.ic_packs_mini
                        : com.peltador.crossword.R.drawable.ic_packs_crossword;
            } else {
                iconRes = GameSectionButtonKt.getDefaultIconRes(button);
            }
            ImageKt.b(VectorResources_androidKt.b(gapComposer, iconRes), null, iconModifier, gapComposer, 48, 120);
            gapComposer.q(true);
            // The label column is sized from the bare modifier by SizeKt.f with $fillMaxWidth, so
            // the icon column's weight does not carry over.
            Modifier labelColumnSize = SizeKt.f(modifier, this.$fillMaxWidth);
            ColumnMeasurePolicy labelColumnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, gapComposer, 48);
            int labelColumnHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap labelColumnLocals = gapComposer.m();
            Modifier labelColumnModifier = ComposedModifierKt.materializeModifier(gapComposer, labelColumnSize);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, labelColumnPolicy, setMeasurePolicy);
            Updater.c(gapComposer, labelColumnLocals, setLocals);
            ColumnUpdater.updateCompoundHash(labelColumnHash, gapComposer, setHash, gapComposer, applyHash);
            Updater.c(gapComposer, labelColumnModifier, setModifier);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
            // The row pairs Arrangement.e with Alignment.Companion.k and uses flags 54, where the
            // three columns use 48.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.e, verticalAlignment, gapComposer, 54);
            int rowHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap rowLocals = gapComposer.m();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(gapComposer, modifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, rowPolicy, setMeasurePolicy);
            Updater.c(gapComposer, rowLocals, setLocals);
            ColumnUpdater.updateCompoundHash(rowHash, gapComposer, setHash, gapComposer, applyHash);
            Updater.c(gapComposer, rowModifier, setModifier);
            // The label uses the theme's cardTitle style with nearBlackColor, and the chevron
            // below is tinted with the same color.
            NytTextStyle nytTextStyle = GamesTheme.getExtendedTypography(gapComposer).cardTitle;
            long labelColor = ColorKt.nearBlackColor;
            TextKt.NytText(this.$cardLabel, nytTextStyle, null, labelColor, null, 0, false, 0, null, gapComposer, 0, 500);
            // The chevron's second offset argument is 2.5 times $chevronOffset, so an offset of 2
            // gives 5, and SizeKt.o sizes the chevron to $chevronSize.
            IconKt.a(PainterResources_androidKt.painterResource(com.peltador.crossword.R.drawable.ic_navigation_card_chevron, gapComposer, 0), null, SizeKt.o(OffsetKt.c(modifier, 0.0f, 2.5f * this.$chevronOffset, 1), this.$chevronSize), labelColor, gapComposer, 56, 0);
            gapComposer.q(true);
            gapComposer.q(true);
            // getClass only null-checks the sizes object; the spacer receives the literal 6f, not
            // a value read from the theme.
            GamesTheme.getExtendedSizes(gapComposer).getClass();
            ComposeLayoutHelpers.spacerAndEndNode(modifier, 6.0f, gapComposer, true);
        } else {
            // When S returns false, no nodes are emitted and V is called instead.
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
