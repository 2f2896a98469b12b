/*
 * Adapts one wrapped Function0 into single-argument callbacks for Compose and Android APIs,
 * choosing by the integer kind given at construction. The argument's type depends on the kind and
 * is cast without checking: it may be a graphics layer scope, Density, lazy list scope, semantics
 * receiver, Modifier, back-press callback, Throwable, Offset, keyboard scope or Float. Some kinds
 * run the action at once. Others defer it by wrapping it in ActionFunction0, ActionThunk or
 * ArchiveClickAction and registering that wrapper, through a semantics action or a clickable
 * modifier, so it runs only when that hook fires.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import com.peltador.games.features.home.components.ArchiveTooltipsKt;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$11;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$12;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$15;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$16;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$3;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$4;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$7;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$8;
import com.peltador.games.features.me.badges.BadgePlaceholderShape;
import com.peltador.games.features.me.badges.ComposableSingletons$BadgeComponentPlaygroundActivityKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ActionFunction1 implements Function1 {
    /**
     * Selects how invoke reads its argument. Kinds 0–19 are explicit, and every other value takes
     * the default branch, which expects a Density and returns the action's Offset.
     */
    public final int kind;
    /**
     * Only kind 12 tolerates a null action. Kinds 3–8 and 18 store it inside a wrapper, so whether
     * null is tolerated there depends on that wrapper.
     */
    public final Function0 action;

    public ActionFunction1(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AppBarKt.a;
                // The action is read each time this layer block runs, not captured once. Its
                // result must be a Number, and the float taken from it is passed to the scope's b.
                float floatValue = ((Number) action.invoke()).floatValue();
                ((ReusableGraphicsLayerScope) graphicsLayerScope).b(floatValue);
                return Unit.a;
            }
            case 1: {
                Density density = (Density) arg;
                float arrowWidth = ArchiveTooltipsKt.ArrowWidth;
                density.getClass();
                // A null Rect counts as 0 for the rect.d coordinate. That value is added to
                // density.E0 applied to IconSize before MathKt.b.
                Rect rect = (Rect) action.invoke();
                float f = rect != null ? rect.d : 0.0f;
                // The mask keeps only the low 32 bits, which IntOffset reads as y, so x is 0. For
                // example, -5 sign-extends to all-ones in the high half, and the mask clears that
                // half so x stays 0 while y reads back as -5.
                long longValue = MathKt.b(density.E0(ArchiveTooltipsKt.IconSize) + f) & 4294967295L;
                return new IntOffset(longValue);
            }
            case 2: {
                // Each LazyListScope.a or j call below appends to the list in call order, so
                // reordering these statements reorders the rows on screen. The first row is an
                // ActionComposable of kind 1 around action, followed by the fixed singleton rows b
                // and c.
                LazyListScope lazyListScope = (LazyListScope) arg;
                ArrayList arrayList = BadgeComponentPlaygroundActivityKt.earnedSingleBadges;
                lazyListScope.getClass();
                ActionComposable actionComposable = new ActionComposable(1, action);
                LazyListScope.a(lazyListScope, null, new ComposableLambdaImpl(actionComposable, true, 1388830763), 3);
                LazyListScope.a(lazyListScope, null, ComposableSingletons$BadgeComponentPlaygroundActivityKt.b, 3);
                LazyListScope.a(lazyListScope, null, ComposableSingletons$BadgeComponentPlaygroundActivityKt.c, 3);
                List layouts = BadgeComponentPlaygroundActivityKt.badgeTypeLayouts;
                // The count is read from badgeTypeLayouts at the moment this runs. Both helper
                // objects receive that same list, so the count and the lookups stay in step.
                int size = layouts.size();
                BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$3 layoutContentType = new BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$3(layouts);
                BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$4 layoutItemContent = new BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$4(layouts);
                ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(layoutItemContent, true, 802480018);
                LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent) lazyListScope;
                lazyListIntervalContent.j(size, null, layoutContentType, composableLambdaImpl);
                LazyListScope.a(lazyListIntervalContent, null, ComposableSingletons$BadgeComponentPlaygroundActivityKt.d, 3);
                // badgeTypeLayouts is added a second time, with the items$default$7 and $8 helpers
                // in place of $3 and $4.
                lazyListIntervalContent.j(layouts.size(), null, new BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$7(layouts), new ComposableLambdaImpl(new BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$8(layouts), true, 802480018));
                LazyListScope.a(lazyListIntervalContent, null, ComposableSingletons$BadgeComponentPlaygroundActivityKt.e, 3);
                LazyListScope.a(lazyListIntervalContent, null, ComposableSingletons$BadgeComponentPlaygroundActivityKt.f, 3);
                EnumEntries shapeEntries = BadgePlaceholderShape.ENTRIES;
                // Both shape sections take their count from the same
                // BadgePlaceholderShape.ENTRIES, so they hold the same number of rows.
                int size2 = ((AbstractCollection) shapeEntries).d();
                BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$11 shapeContentType = new BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$11(shapeEntries);
                BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$12 shapeItemContent = new BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$12(shapeEntries);
                ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(shapeItemContent, true, 802480018);
                lazyListIntervalContent.j(size2, null, shapeContentType, composableLambdaImpl2);
                LazyListScope.a(lazyListIntervalContent, null, ComposableSingletons$BadgeComponentPlaygroundActivityKt.g, 3);
                int size3 = ((AbstractCollection) shapeEntries).d();
                BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$15 shapeContentType2 = new BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$15(shapeEntries);
                BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$16 shapeItemContent2 = new BadgeComponentPlaygroundActivityKt$BadgePlaygroundScreen$lambda$0$0$$inlined$items$default$16(shapeEntries);
                ComposableLambdaImpl composableLambdaImpl3 = new ComposableLambdaImpl(shapeItemContent2, true, 802480018);
                lazyListIntervalContent.j(size3, null, shapeContentType2, composableLambdaImpl3);
                return Unit.a;
            }
            case 3: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) arg;
                semanticsPropertyReceiver.getClass();
                // The action is not run here. It is wrapped in ActionFunction0 kind 24, which runs
                // it and returns true when the semantics action fires.
                SemanticsPropertiesKt.d(semanticsPropertyReceiver, null, new ActionFunction0(24, action));
                return Unit.a;
            }
            case 4: {
                Modifier modifier = (Modifier) arg;
                modifier.getClass();
                // Kinds 4 and 5 differ only in the ActionThunk kind, 14 or 15. The action is
                // handed to that thunk rather than invoked while the modifier is built.
                return ClickableKt.c(modifier, false, null, null, new ActionThunk(14, action), 15);
            }
            case 5: {
                Modifier modifier2 = (Modifier) arg;
                modifier2.getClass();
                return ClickableKt.c(modifier2, false, null, null, new ActionThunk(15, action), 15);
            }
            case 6: {
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) arg;
                semanticsPropertyReceiver2.getClass();
                SemanticsPropertiesKt.d(semanticsPropertyReceiver2, null, new ActionThunk(21, action));
                return Unit.a;
            }
            case 7: {
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) arg;
                semanticsPropertyReceiver3.getClass();
                // Kinds 7 and 8 both call SemanticsPropertiesKt.l with 0 before registering the
                // action. They differ only in the ActionThunk kind, 22 or 25.
                SemanticsPropertiesKt.l(semanticsPropertyReceiver3, 0);
                SemanticsPropertiesKt.d(semanticsPropertyReceiver3, null, new ActionThunk(22, action));
                return Unit.a;
            }
            case 8: {
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) arg;
                semanticsPropertyReceiver4.getClass();
                SemanticsPropertiesKt.l(semanticsPropertyReceiver4, 0);
                SemanticsPropertiesKt.d(semanticsPropertyReceiver4, null, new ActionThunk(25, action));
                return Unit.a;
            }
            case 9: {
                ((OnBackPressedCallback) arg).getClass();
                // getClass is called only to fail fast with NullPointerException on a null
                // callback. Its value is otherwise unused.
                action.invoke();
                return Unit.a;
            }
            case 10: {
                // The Throwable is never dereferenced, so a null argument is accepted and the
                // action still runs.
                Throwable th = (Throwable) arg;
                int i = ModalBottomSheetKt.b;
                action.invoke();
                return Unit.a;
            }
            case 11: {
                Offset offset = (Offset) arg;
                action.invoke();
                return Unit.a;
            }
            case 12: {
                ((KeyboardActionScope) arg).getClass();
                // The only kind in this class that guards against a null action. Kind 13 has the
                // same shape but calls the action unguarded.
                if (action != null) {
                    action.invoke();
                }
                return Unit.a;
            }
            case 13: {
                ((KeyboardActionScope) arg).getClass();
                action.invoke();
                return Unit.a;
            }
            case 14: {
                Density density2 = (Density) arg;
                // The Density argument is ignored, and the cast requires the action to produce an
                // Offset.
                return (Offset) action.invoke();
            }
            case 15: {
                arg.getClass();
                // Passes the action's result through untouched, but first rejects a null argument
                // with NullPointerException.
                return action.invoke();
            }
            case 16: {
                ((Float) arg).floatValue();
                return ((Number) action.invoke()).floatValue();
            }
            case 17: {
                Modifier modifier3 = (Modifier) arg;
                modifier3.getClass();
                // Unlike kinds 4 and 5, this passes the stored action itself to ClickableKt.b
                // instead of wrapping it.
                return ClickableKt.b(modifier3, null, null, false, null, null, this.action, 24);
            }
            case 18: {
                SemanticsPropertyReceiver semanticsPropertyReceiver5 = (SemanticsPropertyReceiver) arg;
                semanticsPropertyReceiver5.getClass();
                SemanticsPropertiesKt.d(semanticsPropertyReceiver5, null, new ArchiveClickAction(15, action));
                return Unit.a;
            }
            case 19: {
                Density density3 = (Density) arg;
                float switchValue = SwitchKt.a;
                // Shifting left by 32 places the value in IntOffset's x half and leaves y at 0.
                // For example, 10 becomes 10L << 32, that is x = 10, y = 0. A negative value such
                // as -3 also lands wholly in the high half.
                long longValue2 = ((long) MathKt.b(((Number) action.invoke()).floatValue())) << 32;
                return new IntOffset(longValue2);
            }
            default: {
                Density density4 = (Density) arg;
                // Handles kind 20 and any undeclared kind exactly as kind 14 does.
                return (Offset) action.invoke();
            }
        }
    }
}
