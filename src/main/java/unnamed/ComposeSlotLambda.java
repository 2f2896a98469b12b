/*
 * A single Function3 that acts as one of six composable bodies, chosen by kind. Kinds 0 to 2 and
 * the default branch draw UI and return Unit: a friends-leaderboard button with an animated
 * tooltip, a kebab menu icon button, a row showing a choice with an optional arrow toggle, and a
 * theme mode list. Kinds 3 and 4 instead return a Modifier, a border drawing for a text field and
 * a text-field scroll handler. The runtime types of first, second and receiver depend on kind, so
 * a mismatched constructor call only fails, with a ClassCastException, when invoke runs.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material.RippleKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaultsKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material.icons.filled.ArrowDropUpKt;
import androidx.compose.material.icons.filled.MoreHorizKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.peltador.android.comments.ui.modifiers.TestTagKt;
import com.peltador.android.comments.ui.theme.DropdownMenuStyle;
import com.peltador.android.comments.ui.view.dropdowns.KebabMenuKt;
import com.peltador.games.core.ui.screens.ThemeModeChangeHandler;
import com.peltador.games.core.ui.screens.ThemeSettingsScreenKt;
import com.peltador.games.core.ui.screens.ThemeSettingsViewModel;
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType;
import com.peltador.games.data.library.repositories.theme.AppThemeMode;
import com.peltador.games.designsystem.animations.PopupAnimationsKt;
import com.peltador.games.designsystem.theme.ColorKt;
import com.peltador.games.features.friends.screens.leaderboard.GameFriendsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds two captured objects and one boolean whose meaning changes per branch, so the same three
 * fields serve every kind.
 */
public final class ComposeSlotLambda implements Function3 {
    /**
     * Selects the branch in invoke; 0 to 4 have their own cases and any other value, negative ones
     * included, runs the theme list branch.
     */
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Both constructors store the same four fields and differ only in whether the boolean comes
     * second or first, so either argument order builds an identical instance.
     */
    public ComposeSlotLambda(Object obj, boolean z, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    public ComposeSlotLambda(boolean z, Object obj, Object obj2, int kind) {
        this.kind = kind;
        flag = z;
        first = obj;
        second = obj2;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion.b;
        // Or-ed into changed instead of 2 when the composer's g check on the receiver returns
        // true.
        int changedBit = 4;
        Object emptyValue = Composer.Companion.a;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        // Fallback for the ternaries below, so shouldRun is false exactly when the masked bits
        // equal the skip pattern.
        boolean defaultShouldRun = false;
        switch (kind) {
            case 0: {
                Function0 click = (Function0) first;
                LeaderboardGameType gameType = (LeaderboardGameType) second;
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Throws NullPointerException on a null receiver before any composer call is made.
                itemScope.getClass();
                // Masks bits 0x10 and 0x1: changed 16 gives 16 and shouldRun false, while 17 or 0
                // give true.
                boolean shouldRun = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(skipBit, shouldRun)) {
                    Object remembered = gapComposer.P();
                    // There is no key here, so the interaction source is created on the first pass
                    // only and the same instance is handed back on later passes.
                    if (remembered == emptyValue) {
                        remembered = InteractionSourceKt.a();
                        gapComposer.m0(remembered);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                    Modifier.Companion companion = Modifier.Companion.b;
                    // The clickable modifier combines that interaction source, a ripple in
                    // blueColor and the captured click callback, so presses on the button run
                    // click.
                    GameFriendsScreenKt.ManageFriendsButton(ClickableKt.b(SizeKt.h(SizeKt.y(PaddingKt.k(companion, 0.0F, 12.0F, 0.0F, 0.0F,
                            13), 3), 32.0F, 0.0F, 2), interactionSource, RippleKt.a(3, ColorKt.blueColor, false), false, null, null,
                            click, 28), gapComposer, 0);
                    Modifier paddedModifier = PaddingKt.i(companion, 20.0F, 0.0F, 2);
                    EnterTransition enterTransition = PopupAnimationsKt.popupEnterTransition().a(PopupAnimationsKt.popupEnterExtraTransition());
                    ExitTransition exitTransition = PopupAnimationsKt.popupExitTransition().a(PopupAnimationsKt.popupExitExtraTransition());
                    // The tooltip content captures gameType, so the tooltip it shows depends on
                    // the leaderboard type passed in at construction.
                    ComposableLambdaImpl content = ComposableLambdaKt.b(129311759, new LeaderboardTooltipLambda(gameType, 0), gapComposer);
                    // flag is passed to AnimatedVisibilityKt.d along with the merged enter and
                    // exit transitions, so the tooltip appears and disappears as flag changes
                    // between instances.
                    AnimatedVisibilityKt.d(this.flag, paddedModifier, enterTransition, exitTransition, null, content, gapComposer, 200112,
                            16);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onCheckedChange = (Function1) first;
                DropdownMenuStyle style = (DropdownMenuStyle) second;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Reading KebabMenuKt.kebabMenuItems touches that class's static state; the local
                // itself is not read again.
                List kebabMenuItems = KebabMenuKt.kebabMenuItems;
                modifier.getClass();
                // Bits 6 are empty only when the caller gave no information about the receiver, so
                // 2 or 4 is added from the g check on it.
                if ((changed & 6) == 0) {
                    changed |= !((GapComposer) composer).g(modifier) ? 2 : changedBit;
                }
                // Worked example: changed 16 with g returning false becomes 18, and 18 & 0x13 = 18
                // gives shouldRun false; with g true it becomes 20, 20 & 0x13 = 16, so shouldRun
                // is true.
                boolean shouldRun = (changed & 0x13) != 18 ? true : defaultShouldRun;
                int skipBit = changed & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(skipBit, shouldRun)) {
                    Modifier sizedModifier = SizeKt.f(modifierCompanion, 17.0F).i(modifier);
                    // The click handler is rebuilt whenever onCheckedChange or flag changes, so
                    // the callback never keeps a stale flag value.
                    boolean changedArgs = gapComposer.g(onCheckedChange) | gapComposer.h(flag);
                    Object remembered = gapComposer.P();
                    if (changedArgs || remembered == emptyValue) {
                        remembered = new ToggleCallback(onCheckedChange, flag, 2);
                        gapComposer.m0(remembered);
                    }
                    // The 17-unit size comes first and the caller's modifier is chained after it,
                    // then the clickable and test tag wrap both; the tag text must match what UI
                    // tests look up.
                    Modifier tag = TestTagKt.testTag(ClickableKt.c(sizedModifier, false, null, null, (Function0) remembered, 15),
                            "Kebab Menu Button");
                    ImageVector moreHoriz = MoreHorizKt.a;
                    // The icon is built once and stored in the static MoreHorizKt.a, so every
                    // later call, from any instance, reuses the same ImageVector.
                    if (moreHoriz == null) {
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.MoreHoriz", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, false, 96);
                        EmptyList vectorPath = VectorKt.a;
                        SolidColor solidColor = new SolidColor(Color.b);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The same five-call sequence repeats from starting points (6,10), (18,10)
                        // and (12,10), giving three identical shapes spaced 6 units apart on a 24
                        // by 24 canvas.
                        pathBuilder.h(6.0F, 10.0F);
                        pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.j(0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.j(2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.j(-0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.a();
                        pathBuilder.h(18.0F, 10.0F);
                        pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.j(0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.j(2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.j(-0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.a();
                        pathBuilder.h(12.0F, 10.0F);
                        pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.j(0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.j(2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.j(-0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.a();
                        ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                        moreHoriz = builder.d();
                        MoreHorizKt.a = moreHoriz;
                    }
                    // The content description is read from the comments_menu string resource and
                    // the tint comes from style.color, so the menu colour follows the
                    // DropdownMenuStyle passed in as second.
                    IconKt.b(moreHoriz,
                            StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.comments_menu),
                            tag, style.color, gapComposer, 0, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                State state = (State) first;
                State expandedState = (MutableState) second;
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                rowScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= !((GapComposer) composer).g(rowScope) ? 2 : changedBit;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(skipBit, shouldRun)) {
                    // The text shown is the choice field of the value held by first, so it updates
                    // whenever that State changes.
                    TextKt.b(((com.peltador.android.internal.pushmessaging.devsettings.State) state.getValue()).choice,
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, gapComposer, 0,
                            0, 131070);
                    // flag decides whether the arrow icon is drawn at all; when false only the
                    // text appears.
                    if (flag) {
                        // Each branch issues b0 with its own key and then q(false), so both paths
                        // make the same pair of calls and differ only in the key.
                        gapComposer.b0(-461469423);
                        ImageVector toggleIcon;
                        // A true expanded value shows the up arrow and false the down arrow, so
                        // the icon reflects the current state of second.
                        if ((Boolean) expandedState.getValue()) {
                            toggleIcon = ArrowDropUpKt.a;
                            // Same lazy static caching as the kebab icon: the up arrow is built on
                            // first use and stored in ArrowDropUpKt.a.
                            if (toggleIcon == null) {
                                ImageVector.Builder builder = new ImageVector.Builder("Filled.ArrowDropUp", 24.0F,
                                        24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                EmptyList vectorPath = VectorKt.a;
                                SolidColor solidColor = new SolidColor(Color.b);
                                PathBuilder pathBuilder = new PathBuilder();
                                pathBuilder.h(7.0F, 14.0F);
                                pathBuilder.g(5.0F, -5.0F);
                                pathBuilder.g(5.0F, 5.0F);
                                pathBuilder.a();
                                ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                                toggleIcon = builder.d();
                                ArrowDropUpKt.a = toggleIcon;
                            }
                        } else {
                            toggleIcon = ArrowDropDownKt.a();
                        }
                        // The icon is placed through the row scope with Alignment.Companion.k, and
                        // its content description is the fixed string "toggle messages".
                        androidx.compose.material.IconKt.b(toggleIcon, "toggle messages", rowScope.a(modifierCompanion, Alignment.Companion.k),
                                0L, gapComposer, 48, 8);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(-460856305);
                        gapComposer.q(false);
                    }
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                InteractionSource interactionSource = (InteractionSource) first;
                TextFieldColors colors = (TextFieldColors) second;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.b0(1398930845);
                // flag is the first argument here, so the border stroke width and colour depend on
                // it along with the interaction source and the text field colours.
                BorderStroke borderStroke = (BorderStroke) TextFieldDefaultsKt.a(this.flag, false, interactionSource, colors, 2.0F, 1.0F,
                        gapComposer, 0).getValue();
                float width = borderStroke.a;
                // The stroke width is read once and passed with the stroke into the draw lambda,
                // which runs at draw time rather than during composition.
                Modifier drawModifier = DrawModifierKt.d(modifierCompanion, new ProgressSemanticsDrawLambda(width, borderStroke, 2));
                gapComposer.q(false);
                // Unlike kinds 0 to 2, the result is a Modifier built from Modifier.Companion.b,
                // not Unit.
                return drawModifier;
            }
            case 4: {
                TextFieldScrollerPosition scrollerPosition = (TextFieldScrollerPosition) first;
                MutableState orientationState = scrollerPosition.f;
                MutableInteractionSource interactionSource = (MutableInteractionSource) second;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.b0(-2137546592);
                // 1 when the composition's layout direction is Rtl, otherwise 0.
                int isRtl = gapComposer.k(CompositionLocalsKt.n) == LayoutDirection.Rtl ? 1 : 0;
                // Worked cases: Vertical gives true, Horizontal with left-to-right gives true, and
                // Horizontal with Rtl gives false.
                boolean reverseDirection = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue() == Orientation.Vertical
                        || isRtl == 0;
                boolean positionChanged = gapComposer.g(scrollerPosition);
                Object remembered = gapComposer.P();
                // The delta handler is rebuilt only when scrollerPosition changes; otherwise the
                // stored instance is reused.
                if (positionChanged || remembered == emptyValue) {
                    remembered = new ScrollDeltaLambda(29, scrollerPosition);
                    gapComposer.m0(remembered);
                }
                ScrollableState state = ScrollableStateKt.b((Function1) remembered, gapComposer);
                // The wrapper is keyed on both the scrollable state and the position, so swapping
                // either one replaces it.
                boolean stateChanged = gapComposer.g(state) | gapComposer.g(scrollerPosition);
                Object rememberedWrapper = gapComposer.P();
                if (stateChanged || rememberedWrapper == emptyValue) {
                    rememberedWrapper = new TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1(state, scrollerPosition);
                    gapComposer.m0(rememberedWrapper);
                }
                TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1 wrappedState = (TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1) rememberedWrapper;
                Orientation value = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue();
                // scrolling is only enabled when there is something to scroll
                boolean enabled = flag && ((SnapshotMutableFloatStateImpl) scrollerPosition.b).i() != 0.0F;
                // The orientation is read again from the same state, so the scrollable follows the
                // current value of f.
                Modifier scrollable = ScrollableKt.c(Modifier.Companion.b, wrappedState, value, enabled, reverseDirection, interactionSource, 160);
                gapComposer.q(false);
                return scrollable;
            }
            default: {
                ThemeSettingsViewModel viewModel = (ThemeSettingsViewModel) first;
                State themeState = (State) second;
                PaddingValues paddingValues = (PaddingValues) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                paddingValues.getClass();
                // Same bit logic as kind 1, here applied to the PaddingValues receiver.
                if ((changed & 6) == 0) {
                    changed |= !((GapComposer) composer).g(paddingValues) ? 2 : changedBit;
                }
                boolean shouldRun = (changed & 0x13) != 18 ? true : defaultShouldRun;
                int skipBit = changed & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(skipBit, shouldRun)) {
                    AppThemeMode selectedMode = (AppThemeMode) themeState.getValue();
                    // The handler is keyed on viewModel and flag, so a new view model or flag
                    // value replaces the stored ThemeModeChangeHandler.
                    boolean changedArgs = gapComposer.i(viewModel) | gapComposer.h(flag);
                    Object remembered = gapComposer.P();
                    if (changedArgs || remembered == emptyValue) {
                        remembered = new ThemeModeChangeHandler(viewModel, flag);
                        gapComposer.m0(remembered);
                    }
                    // The selected mode comes from second's current value, and the list is padded
                    // by the receiver's padding values on top of SizeKt.c.
                    ThemeSettingsScreenKt.ThemeModeList(selectedMode, (Function1) remembered, PaddingKt.f(SizeKt.c, paddingValues), gapComposer, 0, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
