/*
 * Draws one of three row contents inside a RowScope, chosen by kind and built from the stored
 * payload and highlighted flag. Kind 0 draws vertical dividers for a comment row. Kind 1 draws a
 * label naming a stats section, and any other kind draws the payload string in a fixed style whose
 * colour follows highlighted. Each branch null-checks the scope and derives changed from bits 0x11
 * and force from bit 0 of the flags. It runs its body only when S accepts them, and otherwise
 * calls V.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow;
import com.peltador.android.comments.ui.view.VerticalDividerKt;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.me.models.StatsDistribution;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowScopeLambda implements Function3 {

    /**
     * 0 and 1 select the first two branches; every other value, including negatives, selects the
     * text branch.
     */
    public final int kind;

    /**
     * Its type depends on kind: a CommentWithRepliesControlRow for 0, a StatsDistribution.Section
     * for 1, and a String otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Object payload;

    /**
     * Read by all three branches: it goes to the dividers, chooses the long or short average
     * label, and chooses primary or secondary text colour.
     */
    public final boolean highlighted;

    public RowScopeLambda(Object payload, boolean highlighted, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        boolean highlighted = this.highlighted;
        // Always false; its only use is as the else value in kind 1's changed test, which
        // therefore matches the other branches.
        boolean constrained = false;

        Object payload = this.payload;
        switch (kind) {

            case 0: {
                CommentWithRepliesControlRow row = (CommentWithRepliesControlRow) payload;
                RowScope scope = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $dirty = (Integer) p3;
                scope.getClass();
                // changed is false only when bits 0x11 equal exactly 0x10; a flags value of 0x10
                // gives false, while 0x00 or 0x11 gives true.
                boolean changed = ($dirty & 0x11) != 16;
                int force = $dirty & 1;
                GapComposer composer = (GapComposer) $composer;
                // Skip the body when nothing changed and recomposition is not forced.
                if (composer.S(force, changed)) {
                    composer.b0(-628742129);
                    // The value passed is depth plus one, for example 1 at depth 0 and 3 at depth
                    // 2, and highlighted goes through as the last argument.
                    VerticalDividerKt.VerticalDividers(0f, row.depth + 1, 6, 0L, composer, null, this.highlighted);
                    composer.q(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                StatsDistribution.Section section = (StatsDistribution.Section) payload;
                RowScope scope = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $dirty = (Integer) p3;
                scope.getClass();
                boolean changed = ($dirty & 0x11) != 16 ? true : constrained;
                int force = $dirty & 1;
                GapComposer composer = (GapComposer) $composer;
                if (composer.S(force, changed)) {
                    // The label goes by enum ordinal: 0 is "This week", 1 the average label and 2
                    // "Best". Any other ordinal calls ExhaustiveWhen.fail, and if that returns,
                    // invoke returns null.
                    int ordinal = section.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ExhaustiveWhen.fail();
                                return null;
                            }
                            label = "Best";
                        } else {
                            // Highlighted rows get the full word and others the short form.
                            label = highlighted ? "Average" : "Avg";
                        }
                    } else {
                        label = "This week";
                    }
                    // The colour here is always the theme's primary text colour, whatever
                    // highlighted is.
                    TextKt.Text(
                            label,

                            ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(13),
                                    0.0, 0L, 14),

                            null,
                            GamesTheme.getCoreThemeColors(composer).textPrimary,
                            null,

                            0, false, 0, null, composer, 0, 500);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }

            default: {
                String text = (String) payload;
                RowScope scope = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $dirty = (Integer) p3;

                scope.getClass();
                boolean changed = ($dirty & 0x11) != 16;
                int force = 1 & $dirty;
                GapComposer composer = (GapComposer) $composer;
                if (composer.S(force, changed)) {
                    // Size, font family and weight are fixed; only the colour below depends on
                    // highlighted.
                    long fontSize = TextUnitKt.e(16);
                    FontListFontFamily fontFamily = FontKt.franklinFontFamily;
                    FontWeight fontWeight = FontWeight.v;
                    long color;
                    // Primary colour when highlighted, secondary otherwise, and each case sits in
                    // its own b0 and q pair with a distinct key.
                    if (highlighted) {
                        composer.b0(-710417270);
                        color = GamesTheme.getCoreThemeColors(composer).textPrimary;
                        composer.q(false);
                    } else {
                        composer.b0(-710321418);
                        color = GamesTheme.getCoreThemeColors(composer).textSecondary;
                        composer.q(false);
                    }
                    long letterSpacing = TextUnitKt.e(0);
                    TextStyle textStyle = new TextStyle(color, fontSize, fontWeight, null, fontFamily, letterSpacing,
                            0L, 0, 0L, null, null, 16777048);

                    // The text and the style built above are the only values supplied; the
                    // remaining arguments are nulls, zeros and false.
                    androidx.compose.material.TextKt.b(text,
                            null,
                            0L,
                            0L,
                            null, null, 0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,

                            0,
                            null,
                            textStyle,
                            composer,
                            0,
                            0,
                            65534);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
