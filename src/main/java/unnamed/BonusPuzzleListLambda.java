/*
 * Composes a row of bonus puzzle tiles as a Function3 whose second argument is the Composer and
 * whose third holds the change flags. When loading is true it emits five skeleton tiles. Otherwise
 * it emits one BonusPuzzleTile per entry of puzzles, in list order, each with a visibility
 * callback bound to tileContent and a click callback bound to subscribeContent. In both cases a
 * SubscribeBonusTile follows last, and every tile is sized from the same tileWidth through
 * SizeKt.t.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle;
import com.peltador.games.data.library.repositories.sale.SubscribeText;
import com.peltador.games.designsystem.components.home.VisibleInViewportModifierKt;
import com.peltador.games.features.home.bonushub.BonusGameVariantExtensionsKt;
import com.peltador.games.features.home.bonushub.BonusPuzzleExtensionsKt;
import com.peltador.games.features.home.bonushub.BonusPuzzleTileKt;
import com.peltador.games.features.home.bonushub.BonusPuzzleTileSkeletonKt;
import com.peltador.games.features.home.bonushub.SubscribeBonusTileKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BonusPuzzleListLambda implements Function3 {
    public final boolean loading;
    public final List puzzles;
    public final float tileWidth;
    public final Function0 onSubscribeClick;
    public final SubscribeText subscribeText;
    public final Map variantNames;
    public final Function2 tileContent;
    public final Function2 subscribeContent;

    public BonusPuzzleListLambda(boolean z, List list, float f, Function0 function0, SubscribeText subscribeText, Map map, Function2 function2, Function2 function22) {
        this.loading = z;
        this.puzzles = list;
        this.tileWidth = f;
        this.onSubscribeClick = function0;
        this.subscribeText = subscribeText;
        this.variantNames = map;
        this.tileContent = function2;
        this.subscribeContent = function22;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // (intValue & 17) != 16 is false only when bit 16 is set and bit 1 is clear: 16 gives
        // false, while 0 and 17 give true. That result and intValue & 1 go to S, and a false
        // outcome from S sends control to V, so nothing is emitted.
        boolean shouldCompose = (intValue & 17) != 16;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(intValue & 1, shouldCompose)) {
            Modifier.Companion companion = Modifier.Companion.b;
            boolean loading = this.loading;
            float tileWidth = this.tileWidth;
            if (loading) {
                gapComposer.b0(-821061092);
                // The skeleton count is fixed at five whatever puzzles holds, and puzzles is not
                // read in this branch.
                for (int i = 0; i < 5; i++) {
                    BonusPuzzleTileSkeletonKt.BonusPuzzleTileSkeleton(SizeKt.t(companion, tileWidth), gapComposer, 0);
                }
                gapComposer.q(false);
            } else {
                gapComposer.b0(-820843751);
                for (BonusPuzzle bonusPuzzle : (List<BonusPuzzle>) this.puzzles) {
                    // The game and variant strings are resolved once per puzzle, and the result
                    // feeds the icon, the colour and both change checks below.
                    BonusGameVariant bonusPuzzleGameVariantFromStrings = BonusGameVariant.Companion.getBonusPuzzleGameVariantFromStrings(bonusPuzzle.getGame(), bonusPuzzle.getVariant());
                    // The icon depends on the resolved variant and on an icon state taken from the
                    // puzzle and the variantNames map.
                    int iconRes = BonusGameVariantExtensionsKt.getIconRes(bonusPuzzleGameVariantFromStrings, BonusGameVariantExtensionsKt.getIconState(bonusPuzzle, this.variantNames));
                    String title = bonusPuzzle.getTitle();
                    long color = BonusGameVariantExtensionsKt.getColor(bonusPuzzleGameVariantFromStrings, gapComposer);
                    Modifier sized = SizeKt.t(companion, tileWidth);
                    String key = BonusPuzzleExtensionsKt.toKey(bonusPuzzle);
                    Function2 tileContent = this.tileContent;
                    // Bitwise | instead of || makes every check call run on every pass. The object
                    // from P is kept unless tileContent, the puzzle or its variant changed, or P
                    // returned the Composer.Companion.a sentinel.
                    boolean visibleChanged = gapComposer.g(tileContent) | gapComposer.i(bonusPuzzle) | gapComposer.i(bonusPuzzleGameVariantFromStrings);
                    Object onVisible = gapComposer.P();
                    Object empty = Composer.Companion.a;
                    if (visibleChanged || onVisible == empty) {
                        // The new PuzzleVariantAction binds tileContent to this puzzle and variant
                        // and is handed to m0 so later passes can reuse it.
                        onVisible = new PuzzleVariantAction(tileContent, bonusPuzzle, bonusPuzzleGameVariantFromStrings, 1);
                        gapComposer.m0(onVisible);
                    }
                    // visibleInViewport receives the sized modifier, the key from toKey and the
                    // visibility callback.
                    Modifier g = VisibleInViewportModifierKt.visibleInViewport(sized, null, key, (Function0) onVisible, 1);
                    Function2 subscribeContent = this.subscribeContent;
                    // The click callback follows the same rebuild rule, keyed on subscribeContent
                    // instead of tileContent.
                    boolean clickChanged = gapComposer.g(subscribeContent) | gapComposer.i(bonusPuzzle) | gapComposer.i(bonusPuzzleGameVariantFromStrings);
                    Object onClick = gapComposer.P();
                    if (clickChanged || onClick == empty) {
                        onClick = new PuzzleVariantAction(subscribeContent, bonusPuzzle, bonusPuzzleGameVariantFromStrings, 2);
                        gapComposer.m0(onClick);
                    }
                    BonusPuzzleTileKt.BonusPuzzleTile(title, iconRes, color, g, (Function0) onClick, gapComposer, 0);
                }
                gapComposer.q(false);
            }
            // The subscribe tile sits outside both branches, so it is shown while loading and also
            // when puzzles is empty.
            SubscribeBonusTileKt.SubscribeBonusTile(SizeKt.t(companion, tileWidth), this.onSubscribeClick, this.subscribeText, gapComposer, 0);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
