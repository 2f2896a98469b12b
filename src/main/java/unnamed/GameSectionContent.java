/*
 * Renders one game section in a Compose host as a five-argument function that takes a section
 * index, a width Dp, a height Dp, a Composer and caller change bits. The constructor captures the
 * section list, four animation values, the window size class and several callbacks. invoke reads
 * the section at the given index and neutralises the animation values when animated is false. It
 * then builds three per-index handlers and passes everything to GamesSection. Each handler is
 * rebuilt only when its input checks report a change or P() returns Composer.Companion.a.
 * Otherwise the object from P() is cast to Function1, so the three P()/m0 pairs must keep their
 * order and handler types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.features.home.components.GamesSectionKt;
import com.peltador.games.features.home.models.GameSectionState;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class GameSectionContent implements Function5 {
    public final List sections;
    public final boolean animated;
    public final float translation;
    public final float alpha;
    public final float scale;
    public final float rotation;
    public final WindowSizeClass windowSizeClass;
    public final Function1 onSectionAction;
    public final Function1 onGameAction;
    public final Function2 onIndexedAction;
    public final int baseIndex;
    public final Function1 onSectionSecondaryAction;
    public final Function1 onTrailingAction;

    public GameSectionContent(List list, boolean animated, float translation, float alpha, float scale, float rotation, WindowSizeClass windowSizeClass, Function1 onSectionAction, Function1 onGameAction, Function2 onIndexedAction, int baseIndex, Function1 onSectionSecondaryAction, Function1 onTrailingAction) {
        this.sections = list;
        this.animated = animated;
        this.translation = translation;
        this.alpha = alpha;
        this.scale = scale;
        this.rotation = rotation;
        this.windowSizeClass = windowSizeClass;
        this.onSectionAction = onSectionAction;
        this.onGameAction = onGameAction;
        this.onIndexedAction = onIndexedAction;
        this.baseIndex = baseIndex;
        this.onSectionSecondaryAction = onSectionSecondaryAction;
        this.onTrailingAction = onTrailingAction;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object indexArg, Object widthArg, Object heightArg, Object composerArg, Object changedArg) {
        // flags starts from the caller's bits in changed and gains bits computed here for the
        // index, width and height arguments.
        int flags;
        int index = ((Integer) indexArg).intValue();
        Dp dp = (Dp) widthArg;
        Dp dp2 = (Dp) heightArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Mask 6 belongs to the index. When the caller left it zero, e(index) selects 4 or 2,
        // which is ORed with changed. For example, changed 0 with e true gives 4.
        if ((changed & 6) == 0) {
            flags = (((GapComposer) composer).e(index) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The width uses mask 48 (32 or 16), and the height below uses mask 384 (256 or 128), by
        // the same rule as the index.
        if ((changed & 48) == 0) {
            flags |= ((GapComposer) composer).g(dp) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= ((GapComposer) composer).g(dp2) ? 256 : 128;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // 1171 is 1024+128+16+2+1. The comparison is false only when bit 1 is clear and the bits
        // 2, 16, 128 and 1024 are all set among those. In every other case, S receives true as its
        // second argument.
        if (gapComposer.S(flags & 1, (flags & 1171) != 1170)) {
            List list = this.sections;
            GameSectionState gameSectionState = (GameSectionState) list.get(index);
            boolean animated = this.animated;
            // With animation off, translation and rotation become 0 and alpha and scale become 1,
            // so the captured values are ignored.
            float translation = animated ? this.translation : 0.0f;
            float alpha = animated ? this.alpha : 1.0f;
            float scale = animated ? this.scale : 1.0f;
            float rotation = animated ? this.rotation : 0.0f;
            boolean listChanged = gapComposer.i(list);
            // indexFlags equals 4 when e(index) returned true or the caller passed 4. It forces a
            // rebuild of all three index-dependent handlers.
            int indexFlags = flags & 14;
            boolean primaryChanged = listChanged | (indexFlags == 4);
            Function1 onSectionAction = this.onSectionAction;
            boolean primaryDirty = primaryChanged | gapComposer.g(onSectionAction);
            Object remembered = gapComposer.P();
            Object empty = Composer.Companion.a;
            // A new RegionInteractionHandler is built when any check is true or the slot read gave
            // Composer.Companion.a. It is then passed to m0.
            if (primaryDirty || remembered == empty) {
                remembered = new RegionInteractionHandler(list, index, onSectionAction, 0);
                gapComposer.m0(remembered);
            }
            Function1 sectionHandler = (Function1) remembered;
            Function2 onIndexedAction = this.onIndexedAction;
            boolean indexedChanged = gapComposer.g(onIndexedAction);
            int baseIndex = this.baseIndex;
            // This handler depends on the callback, baseIndex and index, but not on the list.
            boolean indexedDirty = (indexFlags == 4) | (indexedChanged | gapComposer.e(baseIndex));
            Object remembered2 = gapComposer.P();
            if (indexedDirty || remembered2 == empty) {
                remembered2 = new TwoIntFunction1(onIndexedAction, baseIndex, index, 0);
                gapComposer.m0(remembered2);
            }
            Function1 indexedHandler = (Function1) remembered2;
            boolean secondaryChanged = gapComposer.i(list) | (indexFlags == 4);
            Function1 onSectionSecondaryAction = this.onSectionSecondaryAction;
            boolean secondaryDirty = secondaryChanged | gapComposer.g(onSectionSecondaryAction);
            Object remembered3 = gapComposer.P();
            if (secondaryDirty || remembered3 == empty) {
                // This uses the same handler class as the primary handler, distinguished by the
                // trailing 1 instead of 0.
                remembered3 = new RegionInteractionHandler(list, index, onSectionSecondaryAction, 1);
                gapComposer.m0(remembered3);
            }
            Function1 secondaryHandler = (Function1) remembered3;
            // Shifting by 6 and masking with 64512 keeps only bits 1024 to 32768. The width bits
            // 16/32 become 1024/2048 and the height bits 128/256 become 8192/16384, while the
            // index bits are dropped.
            GamesSectionKt.GamesSection(gameSectionState, null, this.windowSizeClass, dp, dp2, sectionHandler, alpha, scale, rotation, translation, null, this.onGameAction, indexedHandler, secondaryHandler, this.onTrailingAction, null, gapComposer, (flags << 6) & 64512, 33794);
        } else {
            gapComposer.V();
        }
        return Unit.a;
    }
}
