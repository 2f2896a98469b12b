/*
 * Bundles twenty-nine small three-argument callbacks behind one Function3 type. The constructor
 * captures a kind number and one target object. invoke then switches on kind, casts the target and
 * the three arguments to the types that branch expects, and hands them to a private helper. Most
 * helpers take a layout scope, a GapComposer and an Integer of flag bits; they test the low bits
 * and then either emit UI built from the target or call V on the composer. The other branches
 * update a text-field selection, start a drag, set up web message ports, run mutex and coroutine
 * callbacks, or return magnifier modifiers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TabKt;
import androidx.compose.material3.adaptive.WindowAdaptiveInfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.window.core.layout.WindowWidthSizeClass;

import com.google.accompanist.pager.PagerTabKt;
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType;
import com.peltador.android.comments.ui.theme.RefreshButtonStyle;
import com.peltador.android.comments.ui.view.button.ViewAllRepliesButtonKt;
import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKt;
import com.peltador.android.devsettings.base.item.DevSettingSection;
import com.peltador.android.devsettings.common.DevSettingTextFieldConfirmationButtonItem;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneCardKt;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneUiModel;
import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonTreeViewKt;
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme;
import com.peltador.android.growthui.landingpage.models.ProductTabs;
import com.peltador.android.growthui.postauth.components.PostAuthValuePropsKt;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthInfoData;
import com.peltador.android.hybrid.AsyncEvaluatorImpl;
import com.peltador.android.hybrid.HybridWebView;
import com.peltador.android.profilemanagement.EditProfileBottomSheetKt;
import com.peltador.android.profilemanagement.ProfileManagementState;
import com.peltador.android.profilemanagement.ProfileManagementViewModel;
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;
import com.peltador.games.common.BadgesGameType;
import com.peltador.games.data.library.repositories.headline.HeadlineIcon;
import com.peltador.games.data.library.repositories.sale.SubscribeText;
import com.peltador.games.designsystem.AutoSizeTextKt;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.NytTextStyleKt;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.NewLabelKt;
import com.peltador.games.designsystem.components.modifier.ConditionalModifierKt;
import com.peltador.games.designsystem.components.text.MarkdownTextKt;
import com.peltador.games.designsystem.theme.ColorKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.archive.spellingbee.SpellingBeeArchiveSheetLayoutKt;
import com.peltador.games.features.archive.spellingbee.WeekSection;
import com.peltador.games.features.home.CardExpansionPlaygroundActivityKt;
import com.peltador.games.features.home.bonushub.SubscribeBonusTileKt;
import com.peltador.games.features.home.components.HeadlineCardKt;
import com.peltador.games.features.home.models.HeadlineCardUIModel;
import com.peltador.games.features.home.models.ImageResource;
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel;
import com.peltador.games.features.home.screens.onboarding.DynamicFeatureAwarenessKt;
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity;
import com.peltador.games.features.maintenance.Dimension;
import com.peltador.games.features.maintenance.Large;
import com.peltador.games.features.maintenance.MaintenanceScreenKt;
import com.peltador.games.features.maintenance.MaintenanceType;
import com.peltador.games.features.maintenance.Medium;
import com.peltador.games.features.me.badges.BadgeComponentKt;
import com.peltador.games.features.me.badges.BadgeComponentPlaygroundActivityKt;
import com.peltador.games.features.me.badges.BadgeLayoutOrientation;
import com.peltador.games.features.me.components.Badge;
import com.peltador.games.features.me.models.BadgeGameExtensionsKt;
import com.peltador.games.features.welcomemoment.PuzzleOnboardingContent;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/**
 * Each kind value pairs with exactly one target type. An instance built with a kind whose branch
 * casts target to a different type still constructs without error, and only throws
 * ClassCastException the first time invoke runs.
 */
public final class ComposableLambdaFunction implements Function3 {

    /**
     * Selects the branch of invoke. Values 0 to 27 each map to a named helper, and every other
     * value, negatives included, falls to the view-all-replies branch.
     */
    public final int kind;
    /**
     * The captured object that each branch casts to its own type, for example a LocalDate for kind
     * 12 or a HybridWebView for kind 15. It is final and never reassigned, so one instance always
     * renders or acts on the same object.
     */
    public final Object target;

    /**
     * Stores both values with no checks. A null target or a kind that does not match the target is
     * only noticed when invoke runs.
     */
    public ComposableLambdaFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns whatever the chosen helper returns: a Boolean for kind 5, a Modifier for kinds 21
     * and 26, and Unit.INSTANCE for the rest. The casts in each case run before the helper, so an
     * argument of the wrong type fails here with ClassCastException. For example, kind 12 with a
     * String as arg1 fails on the BoxWithConstraintsScope cast.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: // badges component
                return invokeBadgesComposable(
                        (List) this.target,
                        (FlowRowScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            // arg2 is not passed on for this kind; only the Throwable and the context reach the
            // helper.
            case 1: // coroutines invoke handler
                return invokeCoroutinesHandler(
                        (ActionInvoker) this.target,
                        (Throwable) arg1,
                        (CoroutineContext) arg3
                );
            case 2: // day of week label
                return invokeDayOfWeekLabel(
                        (DayOfWeek) this.target,
                        (RowScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 3: // nav host
                return invokeNavHost(
                        (NavHostController) this.target,
                        (NavBackStackEntry) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 4: // annotated string composable
                return invokeAnnotatedTextComposable(
                        (AnnotatedString) this.target,
                        (RowScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 5: // text field semantics node
                // For this kind the three arguments are plain values rather than a scope and a
                // composer: two Integer positions and a Boolean. A null in any of them throws
                // NullPointerException when the helper unboxes it.
                return invokeSemanticsNodeAction(
                        (CoreTextFieldSemanticsModifierNode) this.target,
                        (Integer) arg1,
                        (Integer) arg2,
                        (Boolean) arg3
                );
            case 6: // confirmation button label
                return invokeConfirmationText(
                        (DevSettingTextFieldConfirmationButtonItem) this.target,
                        (RowScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 7: // setting section header
                return invokeSectionHeader(
                        (DevSettingSection) this.target,
                        (LazyItemScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            // arg3 is cast to Offset, but the helper reads only the second pointer change.
            case 8: // drag gesture start
                return invokeDragStart(
                        (TextDragHandler) this.target,
                        (PointerInputChange) arg1,
                        (PointerInputChange) arg2,
                        (Offset) arg3
                );
            case 9: // feature awareness animation
                return invokeFeatureAnimation(
                        (DynamicFamUIModel) this.target,
                        (Dp) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 10: // edit profile sheet
                return invokeProfileEditor(
                        (ProfileManagementViewModel) this.target,
                        (ColumnScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 11: // flag type label
                return invokeReportTypeLabel(
                        (FlagType) this.target,
                        (RowScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 12: // date label
                return invokeDateLabel(
                        (LocalDate) this.target,
                        (BoxWithConstraintsScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 13: // headline card composable
                return invokeHeadlineCard(
                        (HeadlineCardUIModel) this.target,
                        (ColumnScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 14: // hybrid component body
                return invokeHybridComponentBody(
                        (HybridComponentActivity) this.target,
                        (PaddingValues) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 15: // web message channel setup
                // A null WebView passes the cast, since casting null always succeeds in Java; the
                // helper then skips the channel setup.
                return invokeWebMessageChannelSetup(
                        (HybridWebView) this.target,
                        (WebView) arg1,
                        (String) arg2,
                        (Bitmap) arg3
                );
            case 16: // maintenance screen content
                return invokeMaintenanceContent(
                        (MaintenanceType) this.target,
                        (BoxWithConstraintsScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 17: // milestone card json block
                return invokeJsonPayload(
                        (MilestoneUiModel) this.target,
                        (AnimatedVisibilityScope) arg1,
                        (Composer) arg2,
                        (Integer) arg3
                );
            case 18: // post-auth value props
                return invokeValueProps(
                        (PostAuthInfoData) this.target,
                        (AnimatedVisibilityScope) arg1,
                        (Composer) arg2,
                        (Integer) arg3
                );
            case 19: // pager tab indicator
                return invokeTabIndicator(
                        (ProductTabs) this.target,
                        (List) arg1,
                        (Composer) arg2,
                        (Integer) arg3
                );
            case 20: // puzzle onboarding message cell
                return invokePuzzleOnboardingMessageCell(
                        (PuzzleOnboardingContent) this.target,
                        (RowScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 21: // selection magnifier modifier
                return invokeSelectionMagnifier(
                        (SelectionManager) this.target,
                        (Modifier) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 22: // mutex unlock
                return invokeMutexUnlock(
                        (SemaphoreAndMutexImpl) this.target,
                        (Throwable) arg1,
                        (Unit) arg2,
                        (CoroutineContext) arg3
                );
            case 23: // week label
                return invokeWeekLabel(
                        (WeekSection) this.target,
                        (LazyGridItemScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 24: // subscribe label
                // Kinds 24, 26 and 27 pass the raw arguments, and their helpers do every cast
                // themselves, including the cast of target.
                return renderSubscribeText(arg1, arg2, arg3);
            case 25: // tab content container
                return invokeTabContentWrapper(
                        (Function2) this.target,
                        (ColumnScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
            case 26: // text field magnifier modifier
                return invokeTextFieldMagnifier(arg1, arg2, arg3);
            case 27: // badge title
                return renderBadgeText(arg1, arg2, arg3);
            // Reached by any kind outside 0 to 27, so a mistyped kind with a RefreshButtonStyle
            // target renders this button instead of failing.
            default: // view all replies button
                return invokeViewAllRepliesButton(
                        (RefreshButtonStyle) this.target,
                        (RowScope) arg1,
                        (GapComposer) arg2,
                        (Integer) arg3
                );
        }
    }

    /**
     * Emits one vertical BadgeComponent per element of badges, in list order; an empty list emits
     * nothing. The loop casts each element to Badge, so a list holding another type throws
     * ClassCastException partway through, after the earlier badges have already been emitted.
     */
    private Object invokeBadgesComposable(
            List badges,
            FlowRowScope flowRowScope,
            GapComposer composer,
            int rawBits) {
        ArrayList earnedSingleBadges = BadgeComponentPlaygroundActivityKt.earnedSingleBadges;

        // Worked example of the flag check used across this class. rawBits 16 gives 16 & 17 = 16,
        // so the flag is false; rawBits 17 gives 17 and rawBits 0 gives 0, so it is true. The flag
        // and bit 0 of rawBits both go to S, and its result decides between emitting content and
        // calling V.
        boolean isNotDefined = (rawBits & 17) != 16;
        if (composer.S(1 & rawBits, isNotDefined)) {
            for (Badge badge : (Iterable<Badge>) badges) {
                BadgeComponentKt.BadgeComponent(
                        badge,
                        BadgeLayoutOrientation.VERTICAL,
                        null,
                        SizeKt.t(Modifier.Companion.b, 128.0f),
                        false,
                        composer,
                        3504,
                        16
                );
            }
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Forwards only the Throwable to the invoker. The context argument is not read, and a null
     * Throwable is handed over as it is.
     */
    private Object invokeCoroutinesHandler(ActionInvoker actionInvoker, Throwable error, CoroutineContext context) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CancellableContinuationImpl.i;
        actionInvoker.invoke(error);
        return Unit.INSTANCE;
    }

    /**
     * Turns the enum constant into a title-cased label and shows it in the weekday style. For
     * DayOfWeek.WEDNESDAY, the name WEDNESDAY becomes wednesday and then Wednesday.
     */
    private Object invokeDayOfWeekLabel(DayOfWeek dayOfWeek, RowScope rowScope, GapComposer composer, Integer rawBits) {
        List gameConfigs = CardExpansionPlaygroundActivityKt.gameConfigs;

        boolean isNotDefined = (rawBits & 17) != 16;
        if (composer.S(1 & rawBits, isNotDefined)) {
            String dayOfWeekName = dayOfWeek.name();
            // Locale.ROOT keeps both case changes independent of the device's default locale,
            // where rules such as the Turkish dotted and dotless i could otherwise change letters.
            Locale locale = Locale.ROOT;
            dayOfWeekName = dayOfWeekName.toLowerCase(locale);
            int length = dayOfWeekName.length();
            // The length check only guards charAt(0) against an empty string. Enum names are never
            // empty, so for DayOfWeek values this branch always runs.
            if (length > 0) {
                // capitalize the first letter only
                String firstLetter = String.valueOf(dayOfWeekName.charAt(0)).toUpperCase(locale);
                dayOfWeekName = firstLetter + dayOfWeekName.substring(1);
            }

            TextKt.Text(
                    dayOfWeekName,
                    GamesTheme.getExtendedTypography(composer).weekdayStyle,
                    null,
                    0L,
                    null,
                    0,
                    false,
                    0,
                    null,
                    composer,
                    0,
                    508
            );
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows EditProfileScreen with a dismiss callback built from the controller. The callback is
     * created anew and stored with m0 when i reports the controller as changed or when P returns
     * Composer.Companion.a; otherwise the earlier object is reused. A stable controller therefore
     * yields the same callback instance on every run.
     */
    private Object invokeNavHost(
            NavHostController navController,
            NavBackStackEntry entry,
            GapComposer composer,
            Integer rawBits) {
        // getClass on a null entry throws NullPointerException, so a missing back-stack entry
        // fails here even though the entry is not read afterwards.
        entry.getClass();
        boolean changedController = composer.i(navController);
        Object navControllerLambda = composer.P();
        Object empty = Composer.Companion.a;

        if (changedController || navControllerLambda == empty) {
            navControllerLambda = new NavControllerLambda(navController, 2);
            composer.m0(navControllerLambda);
        }

        Function1 onDismissRequest = (Function1) navControllerLambda;
        EditProfileBottomSheetKt.EditProfileScreen(null, onDismissRequest, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Shows the annotated text with every other Text parameter left at the values passed here. The
     * b0 and q(false) pair that follows has no calls between them.
     */
    private Object invokeAnnotatedTextComposable(AnnotatedString text, RowScope rowScope, GapComposer composer, int rawBits) {
        rowScope.getClass();
        boolean isNotDefined = (rawBits & 17) != 16;
        if ((composer.S(1 & rawBits, isNotDefined))) {
            androidx.compose.material.TextKt.c(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
            composer.b0(1125513039);
            composer.q(false);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Applies a requested selection to the text field and reports whether the field value was
     * replaced. When isRaw is false, both positions are first mapped through S.a; when it is true
     * they are used as given. Nothing changes unless Q is true and the new pair differs from the
     * current selection held in N.b.
     */
    private Object invokeSemanticsNodeAction(
            CoreTextFieldSemanticsModifierNode semanticsModifierNode,
            Integer selectionStart,
            Integer selectionEnd,
            Boolean isRaw) {
        int unknownCharacterIndex;

        unknownCharacterIndex = isRaw.booleanValue() ? selectionStart : semanticsModifierNode.S.a(selectionStart);
        int composingUnknownCharacterIndex;
        composingUnknownCharacterIndex = isRaw.booleanValue() ? selectionEnd : semanticsModifierNode.S.a(selectionEnd);
        boolean isRemote = semanticsModifierNode.Q;
        boolean isUpdated = false;

        // With Q false the method returns false without touching the selection manager, whatever
        // the positions are.
        if (isRemote) {
            long txtSelection = semanticsModifierNode.N.b;
            int rangeConstant = TextRange.c;

            // the packed selection holds the start in the high and the end in the low 32 bits
            boolean isModified = unknownCharacterIndex != (int) (txtSelection >> 32)
                    || composingUnknownCharacterIndex != (int) (txtSelection & 0xFFFFFFFFL);
            if (isModified) {
                // Both positions must lie between 0 and the current text length, with the length
                // itself allowed. For text of length 5, positions 2 and 5 pass, while 2 and 6 or
                // -1 and 3 fail and take the else branch below.
                boolean isInsideRange = Math.min(unknownCharacterIndex, composingUnknownCharacterIndex) >= 0
                        && Math.max(unknownCharacterIndex, composingUnknownCharacterIndex) <= semanticsModifierNode.N.a.c.length();

                if (isInsideRange) {
                    // A raw request, or a collapsed pair such as 3 and 3, calls u(false) and
                    // r(HandleState.None) on the manager. A mapped, non-collapsed pair such as 1
                    // and 4 calls h(true) instead. In both cases the new value is sent next.
                    if (isRaw.booleanValue() || (unknownCharacterIndex == composingUnknownCharacterIndex)) {
                        TextFieldSelectionManager manager = semanticsModifierNode.T;
                        manager.u(false);
                        manager.r(HandleState.None);
                    } else {
                        semanticsModifierNode.T.h(true);
                    }

                    // The new TextFieldValue keeps the current text N.a and replaces only the
                    // range, built by TextRangeKt.a from the start and end in that order. It is
                    // passed to O.v, and the method then reports true.
                    semanticsModifierNode.O.v.invoke(new TextFieldValue(semanticsModifierNode.N.a, TextRangeKt.a(unknownCharacterIndex, composingUnknownCharacterIndex), null));
                    isUpdated = true;
                } else {
                    TextFieldSelectionManager manager = semanticsModifierNode.T;
                    manager.u(false);
                    manager.r(HandleState.None);
                }
            }
        }

        // Worked case: text hello, current selection 1 to 1, raw request 2 and 4. The pair differs
        // from the current selection, lies within 0 to 5 and is raw, so the handles are reset, the
        // value becomes hello with range 2 to 4, and true is returned.
        return Boolean.valueOf(isUpdated);
    }

    /**
     * Shows the item's submitLabel as material text inside the row; the row scope is only
     * null-checked through getClass.
     */
    private Object invokeConfirmationText(
            DevSettingTextFieldConfirmationButtonItem devSettingTextFieldConfirmationButtonItem,
            RowScope rowScope,
            GapComposer composer,
            int rawBits
    ) {
        rowScope.getClass();
        boolean isNotDefined = (rawBits & 17) != 16;
        if ((composer.S(1 & rawBits, isNotDefined))) {
            androidx.compose.material.TextKt.b(devSettingTextFieldConfirmationButtonItem.submitLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Draws a divider first and the section header after it, so each section title follows a
     * separator line. The header receives the title, true, and the value from
     * MaterialTheme.a(composer).g().
     */
    private Object invokeSectionHeader(DevSettingSection devSettingSection, LazyItemScope lazyItemScope, GapComposer composer, int rawBits) {
        lazyItemScope.getClass();
        boolean isNotDefined = (rawBits & 17) != 16;

        if ((composer.S(1 & rawBits, isNotDefined))) {
            DividerKt.a(0.0f, 0, 15, 0L, composer, null);
            String title = devSettingSection.title;

            PreferenceBasicComposableKt.PreferenceSectionHeader(
                    384,
                    2,
                    MaterialTheme.a(composer).g(),
                    composer,
                    null,
                    title,
                    true
            );
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Reports a drag start to the handler, using the second pointer change's c value wrapped in a
     * new Offset. The first change and the offset argument are not read.
     */
    private Object invokeDragStart(
            TextDragHandler textDragHandler,
            PointerInputChange change1,
            PointerInputChange change2,
            Offset offset) {
        float slop = DragGestureDetectorKt.a;
        textDragHandler.invoke(new Offset(change2.c));

        return Unit.INSTANCE;
    }

    /**
     * Plays the animation resource from the model's imageResource. That field is typed
     * RiveAnimated, so animationRes is read without a type check; the Dp argument is not read.
     */
    private Object invokeFeatureAnimation(DynamicFamUIModel dynamicFamUIModel, Dp dp, GapComposer composer, int rawBits) {
        boolean isNotDefined = (rawBits & 17) != 16;
        if ((composer.S(1 & rawBits, isNotDefined))) {
            ImageResource.RiveAnimated imageResource = dynamicFamUIModel.imageResource;
            composer.b0(106734560);

            DynamicFeatureAwarenessKt.RiveAnimation(imageResource.animationRes, composer, 0);
            composer.q(false);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds the edit-profile bottom sheet for the view model: a back handler, a container
     * modifier, and then either the full sheet when uiState holds a value or an empty box with the
     * same modifier while it is null. Every callback follows the rule shown in invokeNavHost: it
     * is rebuilt when i reports the model changed or when P returns Composer.Companion.a, and
     * reused otherwise.
     */
    private Object invokeProfileEditor(ProfileManagementViewModel model, ColumnScope columnScope, GapComposer composer, Integer rawBits) {
        boolean isValid = (rawBits & 17) != 16;

        if ((composer.S(1 & rawBits, isValid))) {
            boolean initialized = composer.i(model);
            Object action = composer.P();
            Object empty = Composer.Companion.a;

            if (initialized || action == empty) {
                action = new UserActionClickLambda(model, 4);
                composer.m0(action);
            }

            Function0 onAction = (Function0) action;
            // The back handler's callback is UserActionClickLambda variant 4. It is registered
            // before the state is checked, so it exists both in the loaded case and in the
            // placeholder case.
            BackHandlerKt.a(
                    false,
                    onAction,
                    composer,
                    0,
                    1
            );

            // The container starts from SizeKt.d with 1.0 and is clipped to a rounded shape built
            // from 20, 20, 0 and 0. The same modifier is later used by the sheet or by the
            // placeholder box.
            Modifier boxContainer = SizeKt.d(Modifier.Companion.b, 1.0f);
            Shape shape = RoundedCornerShapeKt.c(20.0f, 20.0f, 0.0f, 0.0f, 12);
            Modifier containerModifier = ClipKt.a(boxContainer, shape);

            // When the window width class equals WindowWidthSizeClass.b, the height argument
            // passed to SizeKt.h is Float.NaN; any other width class passes 748.
            boolean isCompactWidth = WindowAdaptiveInfoKt.a(composer).a.a().equals(WindowWidthSizeClass.b);
            float height = isCompactWidth ? Float.NaN : 748.0f;
            containerModifier = SizeKt.h(containerModifier, 0.0f, height, 1);

            Shape rectangle = RectangleShapeKt.a;
            containerModifier = BackgroundKt.b(containerModifier, ProfileManagementTheme.currentColors(composer).sheetBackground, rectangle);

            // The state is collected from model.uiState on each composition; a null value sends
            // the code down the placeholder path below.
            ProfileManagementState state = (ProfileManagementState) FlowExtKt.c(model.uiState, composer, 0, 7).getValue();
            Unit result = null;

            // Each branch calls b0 with its own constant and then q(false), so the loaded path and
            // the null path each have their own bracket.
            if (state == null) {
                composer.b0(1408482943);
                composer.q(false);
            } else {
                composer.b0(1408482944);
                // The six Function0 and two Function1 callbacks below are created in a fixed
                // order, each through its own P read. UserActionClickLambda variants 5, 6, 0, 1, 2
                // and 3 fill the six action slots, and ProfileActionHandler variants 0 and 1 fill
                // the two change handlers.
                Function0 onAction2;

                boolean initialized2 = composer.i(model);
                Object action2 = composer.P();
                if (initialized2 || action2 == empty) {
                    action2 = new UserActionClickLambda(model, 5);
                    composer.m0(action2);
                }

                onAction2 = (Function0) action2;
                Function0 onAction3;

                boolean initialized3 = composer.i(model);
                Object action3 = composer.P();
                if (initialized3 || action3 == empty) {
                    action3 = new UserActionClickLambda(model, 6);
                    composer.m0(action3);
                }

                onAction3 = (Function0) action3;
                Function0 onAction4;

                boolean initialized4 = composer.i(model);
                Object action4 = composer.P();
                if (initialized4 || action4 == empty) {
                    action4 = new UserActionClickLambda(model, 0);
                    composer.m0(action4);
                }

                onAction4 = (Function0) action4;
                Function0 onAction5;

                boolean initialized5 = composer.i(model);
                Object action5 = composer.P();
                if (initialized5 || action5 == empty) {
                    action5 = new UserActionClickLambda(model, 1);
                    composer.m0(action5);
                }

                onAction5 = (Function0) action5;
                Function0 onAction6;

                boolean initialized6 = composer.i(model);
                Object action6 = composer.P();
                if (initialized6 || action6 == empty) {
                    action6 = new UserActionClickLambda(model, 2);
                    composer.m0(action6);
                }

                onAction6 = (Function0) action6;
                Function0 onAction7;

                boolean initialized7 = composer.i(model);
                Object action7 = composer.P();
                if (initialized7 || action7 == empty) {
                    action7 = new UserActionClickLambda(model, 3);
                    composer.m0(action7);
                }

                onAction7 = (Function0) action7;
                Function1 onUsernameChanged;

                boolean initialized8 = composer.i(model);
                Object action8 = composer.P();
                if (initialized8 || action8 == empty) {
                    action8 = new ProfileActionHandler(model, 0);
                    composer.m0(action8);
                }

                onUsernameChanged = (Function1) action8;
                Function1 onAvatarChanged;

                boolean initialized9 = composer.i(model);
                Object action9 = composer.P();
                if (initialized9 || action9 == empty) {
                    action9 = new ProfileActionHandler(model, 1);
                    composer.m0(action9);
                }

                onAvatarChanged = (Function1) action9;
                // Argument order pairs each callback with a position in EditProfileBottomSheet's
                // parameter list. Swapping two Function0 values here would still compile but would
                // wire the wrong action to a control.
                EditProfileBottomSheetKt.EditProfileBottomSheet(
                        state,
                        containerModifier,
                        onAction2,
                        onAction3,
                        onAction4,
                        onAction5,
                        onAction6,
                        onAction7,
                        onUsernameChanged,
                        onAvatarChanged,
                        composer,
                        0
                );

                composer.q(false);
                // Setting result marks the loaded path, so the check below takes the branch
                // without the placeholder box.
                result = Unit.INSTANCE;
            }

            // A null result means uiState was null. In that case an empty Box with the same
            // container modifier is emitted in place of the sheet until state arrives.
            if (result == null) {
                composer.b0(461113967);
                BoxKt.a(containerModifier, composer, 0);
                composer.q(false);
            } else {
                composer.b0(461076581);
                composer.q(false);
            }
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the string read through StringResources_androidKt.c for flagType.labelResId() as
     * material text in the row.
     */
    private Object invokeReportTypeLabel(FlagType flagType, RowScope rowScope, GapComposer composer, Integer rawBits) {
        rowScope.getClass();
        boolean isInvalid = (rawBits & 17) != 16;

        if ((composer.S(1 & rawBits, isInvalid))) {
            androidx.compose.material.TextKt.b(
                    StringResources_androidKt.c(composer, flagType.labelResId()),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
            );
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows a date, choosing between a long two-part form and a short one-part form by measuring
     * the long form against the available width.
     */
    private Object invokeDateLabel(LocalDate localDate, BoxWithConstraintsScope boxWithConstraintsScope, GapComposer composer, int rawBits) {
        // When bits 1 and 2 of rawBits are both clear, one of them is set from g on the scope: 4
        // if g returns true, 2 otherwise. Then rawBits 0 becomes 4 or 2, and 4 & 19 = 4 and 2 & 19
        // = 2, neither equal to 18, so the flag is true. Only rawBits 16 turning into 18 gives 18
        // & 19 = 18 and a false flag.
        if ((rawBits & 6) == 0) {
            rawBits |= composer.g(boxWithConstraintsScope) ? 4 : 2;
        }

        boolean isInvalid = (rawBits & 19) != 18;

        if ((composer.S(1 & rawBits, isInvalid))) {
            // maxWidthPx comes from the scope's a() passed through E0 of the Density read from
            // CompositionLocalsKt.h. The measurement below truncates it to an int width bound, so
            // 312.7 becomes 312.
            float maxWidthPx = ((Density) composer.k(CompositionLocalsKt.h)).E0(boxWithConstraintsScope.a());
            Object empty = Composer.Companion.a;

            composer.b0(1201233534);
            // The long string joins two parts. The first uses the emphasized date style with
            // DateRangeAnnotator variant 0, and the second uses the plain date style with variant
            // 1. Each annotator is rebuilt only when g reports localDate changed or P returns
            // Composer.Companion.a.
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            NytTextStyle style = NytTextStyleKt.emphasized(GamesTheme.getExtendedTypography(composer).dateStyle);
            boolean changed = composer.g(localDate);
            Object annotator = composer.P();

            if (changed || annotator == empty) {
                annotator = new DateRangeAnnotator(0, localDate);
                composer.m0(annotator);
            }

            TextKt.appendStyled(builder, style, (Function1) annotator);
            style = GamesTheme.getExtendedTypography(composer).dateStyle;
            changed = composer.g(localDate);
            annotator = composer.P();
            if (changed || annotator == empty) {
                annotator = new DateRangeAnnotator(1, localDate);
                composer.m0(annotator);
            }

            TextKt.appendStyled(builder, style, (Function1) annotator);
            AnnotatedString longDateString = builder.n();
            composer.q(false);
            composer.b0(1201244357);
            // The short string has a single part in the plain style with DateRangeAnnotator
            // variant 2, built inside its own b0 and q(false) bracket.
            AnnotatedString.Builder shortBuilder = new AnnotatedString.Builder();
            style = GamesTheme.getExtendedTypography(composer).dateStyle;
            changed = composer.g(localDate);
            annotator = composer.P();

            if (changed || annotator == empty) {
                annotator = new DateRangeAnnotator(2, localDate);
                composer.m0(annotator);
            }

            TextKt.appendStyled(shortBuilder, style, (Function1) annotator);
            AnnotatedString shortDateString = shortBuilder.n();
            composer.q(false);

            // the long form is used only when it fits on a single line
            boolean isSingleLine = TextMeasurer.b(
                    TextMeasurerHelperKt.a(composer),
                    longDateString,
                    GamesTheme.getExtendedTypography(composer).dateStyle.textStyle,
                    0,
                    ConstraintsKt.b(0, (int) maxWidthPx, 0, 0, 13),
                    null,
                    null,
                    null,
                    1980
            ).b.f == 1;

            // This block has no key. It is created once, the first time P returns
            // Composer.Companion.a, and is then reused for every later date.
            Object modifierBlock = composer.P();
            if (modifierBlock == empty) {
                modifierBlock = new ConditionalModifierLambda(26);
                composer.m0(modifierBlock);
            }

            // isSingleLine drives both the modifier and the choice of text, so the long form
            // always comes with a true value passed to conditional. A date whose long form wraps
            // shows the short string, and conditional receives false.
            Modifier modifier = ConditionalModifierKt.conditional(Modifier.Companion.b, isSingleLine, (Function1) modifierBlock);
            TextKt.AnnotatedText(
                    isSingleLine ? longDateString : shortDateString,
                    GamesTheme.getExtendedTypography(composer).dateStyle,
                    modifier,
                    GamesTheme.getCoreThemeColors(composer).textPrimary,
                    null,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    1008
            );
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Lays out a row holding a box with the headline icon and an optional NewLabel, followed by a
     * spacer from SizeKt.t with 6 and the markdown headline. The row and the box are each built
     * the same way: f0, then l with the node factory when S is true or p0 otherwise, then Updater
     * calls for the measure policy, locals, key hash and modifier.
     */
    private Object invokeHeadlineCard(HeadlineCardUIModel headlineCardUIModel, ColumnScope columnScope, GapComposer composer, Integer rawBits) {
        int defaultIndex = HeadlineCardKt.DefaultIndex;
        columnScope.getClass();
        boolean isInvalid = (rawBits & 17) != 16;
        if ((composer.S(1 & rawBits, isInvalid))) {
            Modifier rowModifier = PaddingKt.j(SizeKt.c, 10.0f, 10.0f, 14.0f, 10.0f);

            BiasAlignment.Vertical alignment = Alignment.Companion.k;

            MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a, alignment, composer, 48);

            long rowProps = composer.T;
            // Long.hashCode folds the 64-bit T into an int by XORing its high and low halves. For
            // example, T of 0x100000001 gives 1 ^ 1 = 0.
            int compositeKey = Long.hashCode(rowProps);

            PersistentCompositionLocalMap compositionLocalMap = composer.m();
            Modifier rowAdorned = ComposedModifierKt.d(composer, rowModifier);

            ComposeUiNode.j.getClass();
            Function0 supplier = ComposeUiNode.Companion.b;

            composer.f0();
            if (composer.S) {
                composer.l(supplier);
            } else {
                composer.p0();
            }

            Updater.c(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, compositionLocalMap, ComposeUiNode.Companion.e);

            Integer compositeNodes = compositeKey;
            Function2 f2 = ComposeUiNode.Companion.g;
            Updater.c(composer, compositeNodes, f2);

            Function1 f1 = ComposeUiNode.Companion.h;
            Updater.b(composer, f1);

            f2 = ComposeUiNode.Companion.d;
            Updater.c(composer, rowAdorned, f2);

            BiasAlignment boxAlignment = Alignment.Companion.a;
            MeasurePolicy boxMeasurePolicy = BoxKt.d(boxAlignment, false);
            long boxProps = composer.T;
            int compositeBoxKey = Long.hashCode(boxProps);

            PersistentCompositionLocalMap boxCompositionLocals = composer.m();
            Modifier boxModifier = Modifier.Companion.b;
            Modifier boxAdorned = ComposedModifierKt.d(composer, boxModifier);
            composer.f0();

            if (composer.S) {
                composer.l(supplier);
            } else {
                composer.p0();
            }

            f2 = ComposeUiNode.Companion.f;
            Updater.c(composer, boxMeasurePolicy, f2);

            f2 = ComposeUiNode.Companion.e;
            Updater.c(composer, boxCompositionLocals, f2);

            Helpers.updateComposer(compositeBoxKey, composer, ComposeUiNode.Companion.g, composer, f1);

            f2 = ComposeUiNode.Companion.d;
            Updater.c(composer, boxAdorned, f2);
            Modifier iconModifier = Modifier.Companion.b;
            iconModifier = PaddingKt.g(iconModifier, 8.0f);
            iconModifier = SizeKt.o(iconModifier, 48.0f);
            HeadlineIcon headlineIcon = headlineCardUIModel.icon;

            HeadlineCardKt.headlineIcon(iconModifier, headlineIcon, composer, 6);
            // Only cards with isNew set show the label. Both branches call b0 with distinct
            // constants and then q(false).
            if (headlineCardUIModel.isNew) {
                composer.b0(-1546601167);
                NewLabelKt.NewLabel(0, 15, 0L, 0L, composer, null, null);
                composer.q(false);
            } else {
                composer.b0(-1546553117);
                composer.q(false);
            }

            // This first q(true) comes after the box contents, and the one at the end comes after
            // the headline text. They match the box's f0 and then the row's f0, in reverse order.
            composer.q(true);
            Modifier spacerModifier = Modifier.Companion.b;
            spacerModifier = SizeKt.t(spacerModifier, 6.0f);
            SpacerKt.a(composer, spacerModifier);

            String headlineText = headlineCardUIModel.headline;
            long textColor = GamesTheme.getCoreThemeColors(composer).textPrimary;

            // The headline markdown uses a style from textStyleOf with TextUnitKt.e(16) and 1.2,
            // coloured with the theme's textPrimary.
            MarkdownTextKt.MarkdownText(
                    headlineText,
                    ExtendedTypographyKt.textStyleOf(TextUnitKt.e(16), 1.2d, 0L, 12),
                    null,
                    null,
                    textColor,
                    null,
                    composer,
                    8,
                    44
            );

            composer.q(true);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Hosts the hybrid web view in a box. The box modifier applies the given PaddingValues first
     * and then WindowInsetsPaddingKt.c with the value from WindowInsets_androidKt.a. The
     * AndroidView factory is HybridComponentLambda variant 0, rebuilt only when i reports the
     * activity changed or P returns Composer.Companion.a.
     */
    private Object invokeHybridComponentBody(
            HybridComponentActivity hybridComponentActivity,
            PaddingValues paddingValues,
            GapComposer composer,
            int rawBits) {

        int defaultIndex = HybridComponentActivity.DefaultIndex;
        // getClass throws NullPointerException for a null PaddingValues before any bit check runs.
        paddingValues.getClass();

        boolean isInvalid = (rawBits & 6) == 0;
        if (isInvalid) {
            rawBits |= composer.g(paddingValues) ? 4 : 2;
        }

        // Same bit rule as invokeDateLabel: only a starting rawBits of 16 with g returning false
        // yields 18 and a false flag.
        isInvalid = (rawBits & 19) != 18;
        if ((composer.S((1 & rawBits), isInvalid))) {
            Modifier boxModifier = Modifier.Companion.b;

            Modifier insetAdjustedModifier = PaddingKt.f(boxModifier, paddingValues);
            boxModifier = WindowInsetsPaddingKt.c(insetAdjustedModifier, WindowInsets_androidKt.a(composer));

            boolean COMPOSABLE_BOX_SEMANTICS = false;
            MeasurePolicy boxRepeaterFactory = BoxKt.d(Alignment.Companion.a, COMPOSABLE_BOX_SEMANTICS);

            long compositeKeyProps = composer.T;
            int compositeKeyHash = Long.hashCode(compositeKeyProps);

            PersistentCompositionLocalMap locals = composer.m();
            Modifier intermediateLayer = ComposedModifierKt.d(composer, boxModifier);
            composer.f0();
            if (composer.S) {
                composer.l(ComposeUiNode.Companion.b);
            } else {
                composer.p0();
            }

            // These five Updater calls set, in order, the measure policy, the locals map, the key
            // hash, the h callback and the modifier on the box node.
            Updater.c(composer, boxRepeaterFactory, ComposeUiNode.Companion.f);
            Updater.c(composer, locals, ComposeUiNode.Companion.e);
            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, intermediateLayer, ComposeUiNode.Companion.d);

            boolean initialized = composer.i(hybridComponentActivity);
            Object initializer = composer.P();

            if (initialized || initializer == Composer.Companion.a) {
                initializer = new HybridComponentLambda(hybridComponentActivity, 0);
                composer.m0(initializer);
            }

            Modifier hybridWebViewModifier = null;
            AndroidView_androidKt.a(
                    (Function1) initializer,
                    hybridWebViewModifier,
                    null,
                    composer,
                    0,
                    6
            );

            // Matches the single f0 above for the box node.
            composer.q(true);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Creates a fresh pair of web message ports on the given WebView and hands them to the
     * evaluator: port 0 replaces messagePort and port 1 is stored in pendingPort. A null WebView
     * leaves both unchanged; url and favicon are not read.
     */
    private Object invokeWebMessageChannelSetup(
            HybridWebView hybridWebView,
            WebView webView,
            String url,
            Bitmap favicon) {
        // The cast throws ClassCastException if the view's asyncEvaluator is any other
        // implementation.
        AsyncEvaluatorImpl evaluator = (AsyncEvaluatorImpl) hybridWebView.asyncEvaluator;
        evaluator.getClass();

        if (webView != null) {
            WebMessagePort[] makeChannel = null;
            // WebView.createWebMessageChannel returns two entangled ports, so a message posted on
            // one arrives at the other. The evaluator keeps one end in messagePort and the other
            // end in pendingPort.
            makeChannel = webView.createWebMessageChannel();
            makeChannel.getClass();

            evaluator.messagePort = makeChannel[0];
            evaluator.pendingPort.set(makeChannel[1]);
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds the maintenance page: an outer column, a header row with the games logo, and a body
     * column holding the maintenance image, a spacer and the message. The image, spacer and text
     * are sized by a Dimension chosen from the available width.
     */
    private Object invokeMaintenanceContent(
            MaintenanceType type,
            BoxWithConstraintsScope boxWithConstraintsScope,
            GapComposer composer,
            int rawBits
    ) {
        // Same bit rule as invokeDateLabel, applied here to the BoxWithConstraintsScope.
        boolean isInvalid = (rawBits & 6) == 0;
        if (isInvalid) {
            rawBits |= composer.g(boxWithConstraintsScope) ? 4 : 2;
        }
        isInvalid = (rawBits & 19) != 18;

        if ((composer.S((1 & rawBits), isInvalid))) {
            // The Dimension is stored once, the first time P returns Composer.Companion.a, and has
            // no key. If the scope width later crosses 600, the earlier Large or Medium choice
            // stays.
            Object rememberedDimension = composer.P();
            Object empty = Composer.Companion.a;

            if (rememberedDimension == empty) {
                // Large is chosen only when Dp.a of the width against 600 is positive; a zero or
                // negative result gives Medium.
                rememberedDimension = (Dp.a(boxWithConstraintsScope.a(), 600.0f) > 0) ? new Large() : new Medium();
                composer.m0(rememberedDimension);
            }
            Dimension deviceDimension = (Dimension) rememberedDimension;

            int paddingDefaults = 1;
            FillElement containerFillSize = SizeKt.c;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(
                    Arrangement.c,
                    Alignment.Companion.m,
                    composer,
                    0
            );

            long containerProps = composer.T;
            int containerHash = Long.hashCode(containerProps);

            PersistentCompositionLocalMap compositionLocals = composer.m();
            Modifier intermediateLayer = ComposedModifierKt.d(composer, containerFillSize);
            ComposeUiNode.j.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;

            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }

            Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, compositionLocals, ComposeUiNode.Companion.e);
            Updater.c(composer, containerHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, intermediateLayer, ComposeUiNode.Companion.d);

            Modifier bodyRowModifier = Modifier.Companion.b;
            bodyRowModifier = SizeKt.d(bodyRowModifier, 1.0f);
            bodyRowModifier = BackgroundKt.b(bodyRowModifier, Color.f, RectangleShapeKt.a);

            BiasAlignment.Vertical verticalCenter = Alignment.Companion.k;
            RowMeasurePolicy horizontalRowPolicy = RowKt.a(Arrangement.e, verticalCenter, composer, 54);

            long rowBodyProps = composer.T;
            int rowBodyHash = Long.hashCode(rowBodyProps);

            PersistentCompositionLocalMap rowBodyCompositionLocals = composer.m();
            Modifier rowBodyIntermediateLayer = ComposedModifierKt.d(composer, bodyRowModifier);
            composer.f0();

            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }

            Updater.c(composer, horizontalRowPolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, rowBodyCompositionLocals, ComposeUiNode.Companion.e);
            Helpers.updateComposer(rowBodyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, rowBodyIntermediateLayer, ComposeUiNode.Companion.d);

            Modifier headerIconModifier = PaddingKt.i(Modifier.Companion.b, 0.0f, 8.0f, paddingDefaults);

            IconKt.a(
                    PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_games_text_logo, composer, 0),
                    "header icon",
                    headerIconModifier,
                    0L,
                    composer,
                    440,
                    8
            );
            // The header row's f0 is matched here, before the body column's f0 that follows.
            composer.q(true);

            Shape rectangleShape = RectangleShapeKt.a;
            Modifier pageContentModifier = BackgroundKt.b(containerFillSize, ColorKt.pageBackground, rectangleShape);

            ColumnMeasurePolicy rowMainAxisBody = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54);
            long bodyRowProps = composer.T;

            int bodyHash = Long.hashCode(bodyRowProps);
            PersistentCompositionLocalMap bodyRowLocals = composer.m();
            Modifier bodyLayout = ComposedModifierKt.d(composer, pageContentModifier);

            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }

            Updater.c(composer, rowMainAxisBody, ComposeUiNode.Companion.f);
            Updater.c(composer, bodyRowLocals, ComposeUiNode.Companion.e);
            Helpers.updateComposer(bodyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.c(composer, bodyLayout, ComposeUiNode.Companion.d);

            Modifier hybridViewMaintenance = Modifier.Companion.b;
            // Image size, spacer size, font size and line height all come from the stored
            // Dimension, so within this method Large and Medium differ only through those four
            // values.
            hybridViewMaintenance = SizeKt.o(hybridViewMaintenance, deviceDimension.imageSize());
            MaintenanceScreenKt.MaintenanceImage((hybridViewMaintenance), (composer), 384);

            Modifier confirmSpace = Modifier.Companion.b;
            confirmSpace = SizeKt.f((confirmSpace), deviceDimension.spacing());
            SpacerKt.a(composer, (confirmSpace));

            Modifier confirmTextModifier = Modifier.Companion.b;
            confirmTextModifier = SizeKt.t((confirmTextModifier), 290.0f);
            long textSize = deviceDimension.fontSize();
            composer.b0(455880345);
            AnnotatedString.Builder typoBuilder = new AnnotatedString.Builder();

            // The message is the technical-issues text, then a blank line from the two newlines,
            // then one follow-up string chosen by the type's ordinal.
            typoBuilder.h(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.technical_issues_text));
            typoBuilder.h("\n\n");
            boolean CONDITION = false;

            // Ordinal 0 adds try_later_text and ordinal 1 adds redirect_text. Any other ordinal
            // throws from MiscUtils.noWhenBranchFor, so a new MaintenanceType constant needs its
            // own case here.
            switch (type.ordinal()) {
                case 0:
                    composer.b0(-570820069);
                    typoBuilder.h(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.try_later_text));
                    composer.q(CONDITION);
                    break;
                case 1:
                    composer.b0(-570816934);
                    typoBuilder.h(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.redirect_text));
                    composer.q(CONDITION);
                    break;
                default:
                    throw MiscUtils.noWhenBranchFor(composer, -570821977, CONDITION);
            }

            AnnotatedString annotatedString = typoBuilder.n();
            // Closes the b0 opened before the builder. The two q(true) calls after the message
            // then match the body column's f0 and the outer column's f0, in that order.
            composer.q(CONDITION);

            MaintenanceScreenKt.MaintenanceMessage(confirmTextModifier, (textSize), (annotatedString), deviceDimension.lineHeight(), composer, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the milestone payload as a JSON tree, using a modifier from PaddingKt.k with 8 in its
     * second position. The visibility scope and flag bits are not read, and there is no S check,
     * so JsonTreeView is called on every invocation.
     */
    private Object invokeJsonPayload(MilestoneUiModel milestoneUiModel, AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer rawBits) {
        int defaultIndex = MilestoneCardKt.DefaultIndex;
        Modifier container = Modifier.Companion.b;
        container = PaddingKt.k(container, 0.0f, 8.0f, 0.0f, 0.0f, 13);

        JsonTreeViewKt.JsonTreeView(
                milestoneUiModel.payload,
                container,
                composer,
                48
        );

        return Unit.INSTANCE;
    }

    /**
     * Passes only the valueProps list to PostAuthValueProps. Like the JSON branch, it makes no
     * flag check.
     */
    private Object invokeValueProps(PostAuthInfoData postAuthInfoData, AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer rawBits) {
        PostAuthValuePropsKt.PostAuthValueProps(postAuthInfoData.valueProps, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the pager tab indicator as an empty box. The modifier starts from PagerTabKt.a on
     * pagerState and slidePositions. It then gets the theme's tabIndicator colour on a shape from
     * RoundedCornerShapeKt.a(50), and a 1.0 border with Color.i on a second shape built with the
     * same argument. ZIndexModifierKt.a with -1 is applied last.
     */
    private Object invokeTabIndicator(ProductTabs productTabs, List slidePositions, Composer composer, Integer rawBits) {
        Modifier contentModifier = PagerTabKt.a(productTabs.pagerState, slidePositions).i(SizeKt.c);

        Modifier boxContent = BackgroundKt.b(
                contentModifier,
                LocalGrowthUITheme.current(composer).colors.tabIndicator.resolve(composer),
                RoundedCornerShapeKt.a(50)
        );
        Shape rounded2 = RoundedCornerShapeKt.a(50);

        boxContent = BorderKt.a(boxContent, 1.0f, Color.i, rounded2);
        Modifier rootLayout = ZIndexModifierKt.a(boxContent, -1.0f);

        BoxKt.a(rootLayout, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Shows the onboarding label from labelRes in the button-label style, with its font size
     * replaced through TextUnitKt.e(17) and new TextAlign(3) passed as the alignment.
     */
    private Object invokePuzzleOnboardingMessageCell(PuzzleOnboardingContent messageCell, RowScope rowScope, GapComposer composer, int rawBits) {
        boolean isInvalid = (rawBits & 17) != 16;
        if ((composer.S((rawBits & 1), isInvalid))) {
            int stringId = messageCell.labelRes;
            String messageText = StringResources_androidKt.c(composer, stringId);
            NytTextStyle fontStyle = GamesTheme.getExtendedTypography(composer).buttonLabelStyle;
            fontStyle = NytTextStyleKt.withFontSize(fontStyle, TextUnitKt.e(17));

            TextKt.Text(
                    messageText,
                    fontStyle,
                    null,
                    0L,
                    new TextAlign(3),
                    0,
                    false,
                    0,
                    null,
                    composer,
                    0,
                    492
            );
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns a Modifier rather than Unit: rootLayout wrapped by ComposedModifierKt.b with an
     * AMOVIETHEATER. That object is built from a centre callback and a size callback, which both
     * capture the same MutableState holding an IntSize.
     */
    private Object invokeSelectionMagnifier(SelectionManager selectionManager, Modifier rootLayout, GapComposer caller, Integer rawBits) {
        // This b0 and the q(false) just before the return bracket all three stored values read
        // through P.
        caller.b0(-1914520728);

        Density density = (Density) caller.k(CompositionLocalsKt.h);
        Object sizeHolder = caller.P();
        Object empty = Composer.Companion.a;

        // The IntSize state starts from IntSize(0L) and is created once with no key, so it stays
        // the same object when the manager or the density changes.
        if (sizeHolder == empty) {
            sizeHolder = SnapshotStateKt.j(new IntSize(0L));
            caller.m0(sizeHolder);
        }

        MutableState magnifierSize = (MutableState) sizeHolder;
        boolean changedManager = caller.i(selectionManager);
        Object centerHolder = caller.P();

        // CallbackDispatcher variant 29 is rebuilt when i reports the manager changed.
        // MagnifierSizeCallback variant 0 is rebuilt when g reports the Density changed. Both
        // capture the same magnifierSize object.
        if (changedManager || centerHolder == empty) {
            centerHolder = new CallbackDispatcher(selectionManager, 29, magnifierSize);
            caller.m0(centerHolder);
        }

        Function0 magnifierCenter = (Function0) centerHolder;
        boolean changedDensity = caller.g(density);
        Object sizeCallbackHolder = caller.P();

        if (changedDensity || sizeCallbackHolder == empty) {
            sizeCallbackHolder = new MagnifierSizeCallback(density, magnifierSize, 0);
            caller.m0(sizeCallbackHolder);
        }

        Function1 onSizeChanged = (Function1) sizeCallbackHolder;
        AnimationVector2D constrainedValue = SelectionMagnifierKt.a;

        Modifier rootContent = ComposedModifierKt.b(rootLayout, new androidx.compose.foundation.text.selection.AMOVIETHEATER(magnifierCenter, onSizeChanged));
        caller.q(false);
        return rootContent;
    }

    /**
     * Same construction as invokeSelectionMagnifier, but for a TextFieldSelectionManager target,
     * with MagnifierCenterLambda variant 6 and MagnifierSizeCallback variant 6. The flags argument
     * is only null-checked through getClass.
     */
    private Object invokeTextFieldMagnifier(Object modifierArg, Object composerArg, Object flagsArg) {
        TextFieldSelectionManager selectionInfo = (TextFieldSelectionManager) this.target;
        Modifier rootLayout = (Modifier) modifierArg;
        GapComposer caller = (GapComposer) composerArg;
        ((Integer) flagsArg).getClass();
        caller.b0(1980580247);

        Density density = (Density) caller.k(CompositionLocalsKt.h);
        Object sizeHolder = caller.P();

        Object empty = Composer.Companion.a;
        if (sizeHolder == empty) {
            sizeHolder = SnapshotStateKt.j(new IntSize(0L));
            caller.m0(sizeHolder);
        }

        MutableState magnifierSize = (MutableState) sizeHolder;
        boolean changedManager = caller.i(selectionInfo);
        Object centerHolder = caller.P();

        if (changedManager || centerHolder == empty) {
            centerHolder = new MagnifierCenterLambda(selectionInfo, 6, magnifierSize);
            caller.m0(centerHolder);
        }

        Function0 magnifierCenter = (Function0) centerHolder;
        boolean changedDensity = caller.g(density);
        Object sizeCallbackHolder = caller.P();

        if (changedDensity || sizeCallbackHolder == empty) {
            sizeCallbackHolder = new MagnifierSizeCallback(density, magnifierSize, 6);
            caller.m0(sizeCallbackHolder);
        }

        Function1 onSizeChanged = (Function1) sizeCallbackHolder;
        AnimationVector2D constrainedValue = SelectionMagnifierKt.a;

        Modifier rootContent = ComposedModifierKt.b(rootLayout, new androidx.compose.foundation.text.selection.AMOVIETHEATER(magnifierCenter, onSizeChanged));
        caller.q(false);
        return rootContent;
    }

    /**
     * Calls d on the mutex each time the callback fires. The Throwable, Unit and context arguments
     * are not read.
     */
    private Object invokeMutexUnlock(SemaphoreAndMutexImpl mutex,
            Throwable error,
            Unit unused,
            CoroutineContext unused2) {
        AtomicReferenceFieldUpdater owner = SemaphoreAndMutexImpl.d;
        mutex.d();

        return Unit.INSTANCE;
    }

    /**
     * Shows the week section title in the section-header style with textPrimary colour. The label
     * modifier adds padding through PaddingKt.k and a semantics block from ValueMapper variant 17,
     * passed with false to SemanticsModifierKt.b.
     */
    private Object invokeWeekLabel(WeekSection weekSection, LazyGridItemScope itemScope, GapComposer composer, int rawBits) {
        DateTimeFormatter dateFormatter = SpellingBeeArchiveSheetLayoutKt.dateFormatter;

        boolean isInvalid = (rawBits & 17) != 16;
        if ((composer.S((rawBits & 1), isInvalid))) {
            String title = weekSection.title;
            NytTextStyle textSpec = GamesTheme.getExtendedTypography(composer).sectionHeaderStyle;
            long coloring = GamesTheme.getCoreThemeColors(composer).textPrimary;

            Modifier labelModifier = Modifier.Companion.b;
            labelModifier = PaddingKt.k(labelModifier, 0.0f, 24.0f, 0.0f, 4.0f, 5);
            Object semanticsBlock = composer.P();

            Object empty = Composer.Companion.a;
            // No key: the ValueMapper is created once and shared by every later call that reaches
            // this point.
            if (semanticsBlock == empty) {
                semanticsBlock = new ValueMapper(17);
                composer.m0(semanticsBlock);
            }

            labelModifier = SemanticsModifierKt.b(labelModifier, false, (Function1) semanticsBlock);

            TextKt.Text(
                    title,
                    textSpec,
                    labelModifier,
                    coloring,
                    null,
                    0,
                    false,
                    0,
                    null,
                    composer,
                    0,
                    496
            );
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the subscribe button label with AutoSizeText. A Sale supplies its override text, a
     * Default uses the subscribe string resource, and any other SubscribeText subtype throws from
     * MiscUtils.noWhenBranchFor.
     */
    private Object renderSubscribeText(Object scopeArg, Object composerArg, Object flagsArg) {
        SubscribeText type = ((SubscribeText) this.target);
        RowScope rowContent = (RowScope) scopeArg;
        GapComposer layoutCallee = (GapComposer) composerArg;
        int layoutOptions = (Integer) flagsArg;

        PaddingValuesImpl buttonPadding = SubscribeBonusTileKt.buttonPadding;
        rowContent.getClass();

        // Same flag rule as invokeBadgesComposable: only rawBits with 17 masked down to 16 give
        // false.
        boolean condition = (layoutOptions & 17) != 16;
        boolean shouldCompose = (layoutCallee.S(layoutOptions & 1, condition));

        if (shouldCompose) {
            GapComposer refComposer = layoutCallee;
            String label;

            if (type instanceof SubscribeText.Sale) {
                // For a Sale, b0 and q(false) run before the override text is read, with no calls
                // between them.
                refComposer.b0(1061284399);
                refComposer.q(false);

                label = ((SubscribeText.Sale) type).getOverrideText();
            } else {
                int labelID = com.peltador.crossword.R.string.subscribe;

                if (type instanceof SubscribeText.Default) {
                    label = Helpers.getStringResourceAndSetFlag(refComposer, 1061286245, labelID, refComposer, false);
                } else {
                    throw MiscUtils.noWhenBranchFor(refComposer, 1061282074, false);
                }
            }

            NytTextStyle textStyle = GamesTheme.getExtendedTypography(refComposer).buttonLabelStyle;

            AutoSizeTextKt.AutoSizeText(
                    label,
                    textStyle,
                    SubscribeBonusTileKt.labelFontSize,
                    GamesTheme.getExtendedTypography(refComposer).buttonLabelStyle.textStyle.a.b,
                    null,
                    0L,
                    null,
                    2,
                    1,
                    false,
                    0L,
                    refComposer,
                    918552960,
                    3184
            );
        } else {
            layoutCallee.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Passes the captured content lambda to TabKt.c inside the flag check; the column scope is not
     * read.
     */
    private Object invokeTabContentWrapper(Function2 content, ColumnScope columnScope, GapComposer composer, int rawBits) {
        int tabConstant = TabKt.b;
        boolean isNotDefined = (rawBits & 17) != 16;
        if ((composer.S(rawBits & 1, isNotDefined))) {
            TabKt.c(content, composer, 0);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the game type's name from toDisplayName in the badge-label style, with textPrimary
     * colour and new TextAlign(3). The modifier goes through SizeKt.d with 1.0 and then a
     * semantics block, NoCaptureFunction1 variant 28, which is created once with no key.
     */
    private Object renderBadgeText(Object scopeArg, Object composerArg, Object flagsArg) {
        BadgesGameType gameType = ((BadgesGameType) this.target);
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        GapComposer composer = (GapComposer) composerArg;
        int rawBits = (Integer) flagsArg;

        itemScope.getClass();

        boolean isNotDefined = (rawBits & 17) != 16;
        if ((composer.S(rawBits & 1, isNotDefined))) {
            Modifier label = Modifier.Companion.b;
            String text = BadgeGameExtensionsKt.toDisplayName(gameType);

            label = SizeKt.d(label, 1.0f);
            Object semanticsBlock = composer.P();
            Object empty = Composer.Companion.a;

            if (semanticsBlock == empty) {
                semanticsBlock = new NoCaptureFunction1(28);
                composer.m0(semanticsBlock);
            }

            label = SemanticsModifierKt.b(label, false, (Function1) semanticsBlock);
            NytTextStyle badgeBonusLabelTextStyle = GamesTheme.getExtendedTypography(composer).badgeLabelStyle;
            long badgeBonusLabelColor = GamesTheme.getCoreThemeColors(composer).textPrimary;

            TextKt.Text(
                    text,
                    badgeBonusLabelTextStyle,
                    label,
                    badgeBonusLabelColor,
                    new TextAlign(3),
                    0,
                    false,
                    0,
                    null,
                    composer,
                    0,
                    480
            );
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the view-all-replies string with material3 text. Both the content colour and the text
     * style come from the RefreshButtonStyle, so changing that style object changes both.
     */
    private Object invokeViewAllRepliesButton(RefreshButtonStyle refreshButtonStyle, RowScope rowScope, GapComposer composer, int rawBits) {
        int defaultIndex = ViewAllRepliesButtonKt.DefaultIndex;
        rowScope.getClass();

        boolean isNotDefined = (rawBits & 17) != 16;
        if ((composer.S(rawBits & 1, isNotDefined))) {
            String showAllText = StringResources_androidKt.c(composer, com.peltador.crossword.R.string.comment_thread_view_all_replies);
            TextStyle textStyle = refreshButtonStyle.textStyle;

            androidx.compose.material3.TextKt.b(
                    showAllText,
                    null,
                    refreshButtonStyle.contentColor,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    0,
                    0,
                    65530
            );
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
