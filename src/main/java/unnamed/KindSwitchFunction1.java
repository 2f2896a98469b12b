/*
 * Bundles many unrelated single-argument callbacks into one class, with kind choosing which body
 * runs and what type the argument must have. Most bodies are Compose callbacks for graphics
 * layers, semantics, grid spans, rulers, drawing and modifiers, and they return Unit or a built
 * value. Others return a DAO helper's result for a SQLiteConnection, a bonus puzzle id text, or a
 * Reflection lookup on a row's runtime class. Kind 5 builds a sequence of section states and
 * passes a kind 6 instance to turn crossword puzzles into their states. Kinds not listed fall to a
 * final branch that builds an animated-content value.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.sqlite.SQLiteConnection;

import com.peltador.android.comments.mvi.model.CommentUiRow;
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow;
import com.peltador.games.core.victoryDialog.components.BonusSubscribePromoCardKt;
import com.peltador.games.data.library.database.dao.BadgeDefinitionDao_Impl;
import com.peltador.games.data.library.database.dao.BadgeProgressDao_Impl;
import com.peltador.games.data.library.repositories.bonus.BonusPuzzleStateRepositoryImpl;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;
import com.peltador.games.designsystem.components.home.LockOverlayModifierKt;
import com.peltador.games.designsystem.components.home.LockOverlayPosition;
import com.peltador.games.features.home.components.ArchiveTooltipControllerKt;
import com.peltador.games.features.home.models.CrosswordRow;
import com.peltador.games.features.home.models.GameSectionState;
import com.peltador.games.features.home.models.GamesHomeScreenItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt__SequencesKt$sequenceOf$$inlined$Sequence$1;

public final class KindSwitchFunction1
implements Function1 {
    /**
     * Fixed at construction; invoke handles 0 to 28, and any other value, negative included,
     * reaches the animated-content branch at the end.
     */
    public final int kind;

    public KindSwitchFunction1(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the kind 15 callback, which unboxes a Boolean argument and returns Unit; the row
     * passed in is not kept.
     */
    public KindSwitchFunction1(CommentWithRepliesControlRow row) {
        this.kind = 15;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)object;
                graphicsLayerScope.getClass();
                ((ReusableGraphicsLayerScope)graphicsLayerScope).f(1);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Long)object).longValue();
                return Unit.INSTANCE;
            }
            case 3: {
                ((Long)object).longValue();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Long)object).longValue();
                return Unit.INSTANCE;
            }
            case 4: {
                ((Long)object).longValue();
                return Unit.INSTANCE;
            }
            case 5: {
                GamesHomeScreenItem gamesHomeScreenItem = (GamesHomeScreenItem)object;
                CubicBezierEasing tooltipEasing = ArchiveTooltipControllerKt.TooltipEasing;
                gamesHomeScreenItem.getClass();
                Object sequence;
                // A game section yields a one-element sequence holding its state.
                if (gamesHomeScreenItem instanceof GamesHomeScreenItem.GameSection) {
                    GameSectionState state = ((GamesHomeScreenItem.GameSection)gamesHomeScreenItem).state;
                    sequence = new SequencesKt__SequencesKt$sequenceOf$$inlined$Sequence$1(state);
                } else if (gamesHomeScreenItem instanceof GamesHomeScreenItem.CrosswordSection) {
                    // Puzzle rows are copied into a new list first, so other row types drop out;
                    // e.g. rows [Puzzle A, some other row, Puzzle B] leave [A, B].
                    Iterable rows = ((GamesHomeScreenItem.CrosswordSection)gamesHomeScreenItem).rows;
                    ArrayList destination = new ArrayList<>();
                    for (Object row : rows) {
                        if (row instanceof CrosswordRow.Puzzle) {
                            destination.add(row);
                        }
                    }
                    // The filtered list is wrapped as a sequence and passed to SequencesKt.p
                    // together with a new kind 6 instance, whose body returns a puzzle's state.
                    sequence = SequencesKt.p(new CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1(destination), new KindSwitchFunction1(6));
                } else {
                    // Any other item type gets an empty sequence rather than null.
                    sequence = SequencesKt.emptySequence();
                }
                return sequence;
            }
            case 6: {
                CrosswordRow.Puzzle puzzle = (CrosswordRow.Puzzle)object;
                CubicBezierEasing tooltipEasing = ArchiveTooltipControllerKt.TooltipEasing;
                puzzle.getClass();
                // The cast relies on receiving puzzle rows; the filter in kind 5 leaves only
                // CrosswordRow.Puzzle entries in the list passed along with this callback.
                return puzzle.state;
            }
            case 7: {
                Offset offset = (Offset)object;
                // Kind 7 ignores the Offset and returns Unit.
                return Unit.INSTANCE;
            }
            case 8: {
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope)object;
                scope.getClass();
                // The value from scope.a() goes through LazyGridSpanKt.a, and the resulting long
                // is wrapped as a GridItemSpan.
                long span = LazyGridSpanKt.a(scope.a());
                return new GridItemSpan(span);
            }
            case 9: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)object;
                semantics.getClass();
                // Checks only that the receiver is non-null and sets nothing; kinds 21, 24, 25 and
                // 27 behave the same way.
                return Unit.INSTANCE;
            }
            case 10: {
                Modifier modifier = (Modifier)object;
                modifier.getClass();
                // The & 0xffffffffL mask below keeps the sign-extended low word from filling the
                // high word: -4.0f has raw bits 0xC0800000, which would otherwise widen to
                // 0xFFFFFFFFC0800000, and masked the packed long is 0xC0800000C0800000.
                LockOverlayPosition position = LockOverlayPosition.TopStart;
                // offset packs x and y of -4 as float bits into one long
                return LockOverlayModifierKt.lockOverlay$default(modifier, 0,
                        (long) Float.floatToRawIntBits(-4.0f) << 32 | Float.floatToRawIntBits(-4.0f) & 0xffffffffL,
                        1018);
            }
            case 11: {
                // Returns the DAO helper's result for the connection unchanged; kind 13 does the
                // same with the badge-progress DAO.
                return BadgeDefinitionDao_Impl.runWithConnection((SQLiteConnection)object);
            }
            case 12: {
                RulerScope scope = (RulerScope)object;
                // Shifts the long from scope.p0().c() right 32 bits and truncates it to int before
                // widening it to float; e.g. an upper word of 360 gives 360.0f.
                float width = (int)(scope.p0().c() >> 32);
                scope.Z(BadgeKt.b, width);
                scope.Z(BadgeKt.a, 0.0f);
                return Unit.INSTANCE;
            }
            case 13: {
                return BadgeProgressDao_Impl.clearBadgeProgressWithConnection((SQLiteConnection)object);
            }
            case 14: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)object;
                semantics.getClass();
                // Kinds 14, 17 and 28 pass the receiver to SemanticsPropertiesKt.c and return
                // Unit.
                SemanticsPropertiesKt.c(semantics);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Boolean)object).booleanValue();
                return Unit.INSTANCE;
            }
            case 16: {
                CommentUiRow row = (CommentUiRow)object;
                row.getClass();
                Class rowClass = row.getClass();
                // The lookup uses the row's runtime subclass, not its declared type CommentUiRow,
                // so each row subtype gives its own result.
                return Reflection.a.b(rowClass);
            }
            case 17: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)object;
                semantics.getClass();
                SemanticsPropertiesKt.c(semantics);
                return Unit.INSTANCE;
            }
            // Kind 18 has an empty body and falls through into kind 19, so both cast the argument
            // to TextLayoutResult and return Unit.
            case 18: {
            }
            case 19: {
                TextLayoutResult it = (TextLayoutResult)object;
                int textFieldValue = BasicTextFieldKt.a;
                return Unit.INSTANCE;
            }
            case 20: {
                Long value = (Long)object;
                // Kind 20 returns the same Long it received; unboxing it first makes a null
                // argument throw instead of passing through.
                value.longValue();
                return value;
            }
            case 21: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)object;
                semantics.getClass();
                return Unit.INSTANCE;
            }
            case 22: {
                Modifier unlocked = (Modifier)object;
                unlocked.getClass();
                // Differs from kind 10 only in passing 0L and 1023 in place of the packed offset
                // and 1018.
                return LockOverlayModifierKt.lockOverlay$default(unlocked, 0, 0L, 1023);
            }
            case 23: {
                // A non-BonusPuzzle argument throws ClassCastException at the cast; otherwise
                // whatever puzzleIdText returns is passed back.
                return BonusPuzzleStateRepositoryImpl.puzzleIdText((BonusPuzzle)object);
            }
            case 24: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)object;
                PaddingValuesImpl cardPadding = BonusSubscribePromoCardKt.cardPadding;
                semantics.getClass();
                return Unit.INSTANCE;
            }
            case 25: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)object;
                PaddingValuesImpl cardPadding = BonusSubscribePromoCardKt.cardPadding;
                semantics.getClass();
                return Unit.INSTANCE;
            }
            case 26: {
                ((LayoutNodeDrawScope)(ContentDrawScope)object).a();
                return Unit.INSTANCE;
            }
            case 27: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)object;
                semantics.getClass();
                return Unit.INSTANCE;
            }
            case 28: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)object;
                semantics.getClass();
                SemanticsPropertiesKt.c(semantics);
                return Unit.INSTANCE;
            }
        }
        // Reached by every kind not listed above; the argument must be an
        // AnimatedContentTransitionScope.
        AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope)object;
        transitionScope.getClass();
        // Two specs are built with identical arguments, one for EnterExitTransitionKt.g and one
        // for EnterExitTransitionKt.i, and AnimatedContentKt.e combines both results.
        return AnimatedContentKt.e(EnterExitTransitionKt.g(AnimationSpecKt.e(300, 0, null, 6), 0.0f, 2), EnterExitTransitionKt.i(AnimationSpecKt.e(300, 0, null, 6), 2));
    }
}
