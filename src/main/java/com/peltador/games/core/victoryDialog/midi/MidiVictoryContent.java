/*
 * Lays out the Midi victory screen inside a BoxWithConstraints scope: a close icon, then a
 * scrolling column with the title block, the main body and an optional notification message, then
 * a divider and a footer that depends on the promotion. Sizes come from a Dimens size class chosen
 * from the scope's measures and cached in the composition, plus a CongratsDimens cached the same
 * way. All content is read from the stored CongratsData, and each user action goes to one of the
 * stored callbacks. Some callbacks are wrapped in effects that report when the notification
 * dialog, the notification message or the title has been shown.
 */
package com.peltador.games.core.victoryDialog.midi;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import com.peltador.games.core.theme.ExtendedIcons;
import com.peltador.games.core.theme.ExtendedIconsKt;
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState;
import com.peltador.games.core.victoryDialog.components.CongratsDimens;
import com.peltador.games.core.victoryDialog.components.CongratsDimensKt;
import com.peltador.games.core.victoryDialog.components.CongratsFooterKt;
import com.peltador.games.core.victoryDialog.components.EnablePushNotificationsDialogKt;
import com.peltador.games.core.victoryDialog.components.NotificationEducationMessageKt;
import com.peltador.games.core.victoryDialog.components.PromotionState;
import com.peltador.games.core.victoryDialog.components.TopCongratsInfoKt;
import com.peltador.games.core.victoryDialog.components.VictoryType;
import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.featureflag.FeatureFlagCheckpoint;
import com.peltador.games.featureflag.GamesFeatures;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ActionDispatcher;
import unnamed.BranchErrors;
import unnamed.Helpers;
import unnamed.LayoutUtils;
import unnamed.MiscUtils;

/**
 * Function3 whose arguments are the BoxWithConstraintsScope, the composer (cast to GapComposer)
 * and the changed flags passed as a Number.
 */
public final class MidiVictoryContent implements Function3 {
    public final MidiCongratsViewModel.ViewState.CongratsData congratsData;
    public final Function0 onNotificationDialogShown;
    public final Function0 onNotificationEducationShown;
    public final Function0 onEnableNotifications;
    public final Function0 onDismissNotificationsDialog;
    public final Function0 onClose;
    public final Function0 onFooterClick;
    public final Function0 onFamilyWeekClick;
    public final Function0 onPromotionClick;
    public final Function1 onTitleShown;
    public final String infoText;
    public final Function0 onWeekSlideClick;
    public final Function1 onSponsoredCardClick;
    public final Function0 onSponsoredCardImpression;
    public final Function0 onLeaderboardClick;
    public final Function0 onSeeFriendsTimesClick;
    public final Function0 onAddFriendsClick;
    public final Function0 onArchiveClick;
    public final Function0 onStatsClick;

    public MidiVictoryContent(MidiCongratsViewModel.ViewState.CongratsData congratsData, Function0 onNotificationDialogShown, Function0 onNotificationEducationShown, Function0 onEnableNotifications, Function0 onDismissNotificationsDialog, Function0 onClose, Function0 onFooterClick, Function0 onFamilyWeekClick, Function0 onPromotionClick, Function1 onTitleShown, String infoText, Function0 onWeekSlideClick, Function1 onSponsoredCardClick, Function0 onSponsoredCardImpression, Function0 onLeaderboardClick, Function0 onSeeFriendsTimesClick, Function0 onAddFriendsClick, Function0 onArchiveClick, Function0 onStatsClick) {
        this.congratsData = congratsData;
        this.onNotificationDialogShown = onNotificationDialogShown;
        this.onNotificationEducationShown = onNotificationEducationShown;
        this.onEnableNotifications = onEnableNotifications;
        this.onDismissNotificationsDialog = onDismissNotificationsDialog;
        this.onClose = onClose;
        this.onFooterClick = onFooterClick;
        this.onFamilyWeekClick = onFamilyWeekClick;
        this.onPromotionClick = onPromotionClick;
        this.onTitleShown = onTitleShown;
        this.infoText = infoText;
        this.onWeekSlideClick = onWeekSlideClick;
        this.onSponsoredCardClick = onSponsoredCardClick;
        this.onSponsoredCardImpression = onSponsoredCardImpression;
        this.onLeaderboardClick = onLeaderboardClick;
        this.onSeeFriendsTimesClick = onSeeFriendsTimesClick;
        this.onAddFriendsClick = onAddFriendsClick;
        this.onArchiveClick = onArchiveClick;
        this.onStatsClick = onStatsClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MidiCongratsViewModel.ViewState.CongratsData congratsData = this.congratsData;
        PromotionState promotion = congratsData.promotion;
        MidiCongratsViewModel.MidiVictoryState midiVictoryState = congratsData.midiVictoryState;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        GapComposer composer = (GapComposer) obj2;
        int changed = ((Number) obj3).intValue();
        // When both bits under mask 6 are zero, the caller left the scope's state unset, so this
        // line fills it with 4 or 2 depending on composer.g(BoxWithConstraints); bits that are
        // already set are kept as given.
        if ((changed & 6) == 0) {
            changed |= composer.g(BoxWithConstraints) ? 4 : 2;
        }
        // Everything below runs unless composer.S, which is given changed & 1 and the test changed
        // & 19 != 18, returns false. For example, changed 2 or 4 keeps the body, while 18 falls
        // through to the final else.
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            Object dimensValue = composer.P();
            // Each value read back from the composer is compared with this marker, and only a
            // match makes the code build a fresh value.
            Object empty = Composer.Companion.a;
            if (dimensValue == empty) {
                // Size class is chosen once from the available space
                dimensValue = Dp.a(BoxWithConstraints.c(), 750.0f) < 0 ? new Compact(BoxWithConstraints.a()) : Dp.a(BoxWithConstraints.c(), 750.0f) >= 0 && Dp.a(BoxWithConstraints.a(), 550.0f) >= 0 ? new Large(BoxWithConstraints.a()) : new Medium(BoxWithConstraints.a());
                composer.m0(dimensValue);
            }
            Dimens dimens = (Dimens) dimensValue;
            Object congratsDimensValue = composer.P();
            // Same pattern for CongratsDimens: it is built from the whole scope only on a marker
            // match and reused on later passes.
            if (congratsDimensValue == empty) {
                congratsDimensValue = CongratsDimensKt.congratsDimensOf(BoxWithConstraints);
                composer.m0(congratsDimensValue);
            }
            CongratsDimens congratsDimens = (CongratsDimens) congratsDimensValue;
            // A Large class is always wide. Compact and Medium count as wide too when Dp.a of the
            // container size against 600 is not negative. isWide later chooses fixed widths over
            // fractional ones and is also handed to the notification dialog.
            boolean isWide = dimens instanceof Large || Dp.a(dimens.getContainerSize(), 600.0f) >= 0;
            boolean showNotificationEducation = congratsData.showNotificationEducation;
            boolean showNotificationDialog = congratsData.showNotificationDialog;
            int icon;
            // Gold victory types get the gold icon and every other type gets the blue one, both
            // read from the LocalExtendedIcons local. Each branch here and below, empty ones
            // included, opens with b0 using its own key and closes with q(false), so keep that
            // pairing when editing a branch.
            if (midiVictoryState.victoryType instanceof VictoryType.GoldVictoryType) {
                composer.b0(1663899188);
                icon = ((ExtendedIcons) composer.k(ExtendedIconsKt.getLocalExtendedIcons())).getVictoryIcons().getGoldVictory();
                composer.q(false);
            } else {
                composer.b0(1663970612);
                icon = ((ExtendedIcons) composer.k(ExtendedIconsKt.getLocalExtendedIcons())).getVictoryIcons().getBlueVictory();
                composer.q(false);
            }
            // While the dialog is requested, an effect wrapping onNotificationDialogShown is
            // passed to EffectsKt.e under the constant key Unit.INSTANCE. The effect object is
            // rebuilt only when composer.g flags the callback or the read gives the marker.
            if (showNotificationDialog) {
                composer.b0(1664084754);
                Function0 function0 = this.onNotificationDialogShown;
                boolean callbackChanged = composer.g(function0);
                Object effect = composer.P();
                if (callbackChanged || effect == empty) {
                    effect = new MidiVictoryScreenKt$MidiVictoryScreen$7$1$1(function0, null);
                    composer.m0(effect);
                }
                EffectsKt.e(composer, Unit.INSTANCE, (Function2) effect);
                composer.q(false);
            } else {
                composer.b0(1664180854);
                composer.q(false);
            }
            // The education callback is held back whenever the dialog is requested, so at most one
            // of these two effects is set up per pass. The education message further down depends
            // on showNotificationEducation alone, so it can appear while this callback is held
            // back.
            if (showNotificationEducation && !showNotificationDialog) {
                composer.b0(1664271436);
                Function0 function02 = this.onNotificationEducationShown;
                boolean callbackChanged = composer.g(function02);
                Object effect = composer.P();
                if (callbackChanged || effect == empty) {
                    effect = new MidiVictoryScreenKt$MidiVictoryScreen$7$2$1(function02, null);
                    composer.m0(effect);
                }
                EffectsKt.e(composer, Unit.INSTANCE, (Function2) effect);
                composer.q(false);
            } else {
                composer.b0(1664373302);
                composer.q(false);
            }
            // The dialog is called on every pass and receives showNotificationDialog as an
            // argument, rather than being left out of composition when the flag is false.
            EnablePushNotificationsDialogKt.EnablePushNotificationsDialog(congratsData.showNotificationDialog, isWide, null, this.onEnableNotifications, this.onDismissNotificationsDialog, composer, 0);
            // The root column starts from SizeKt.c wrapped by WindowInsetsPadding_androidKt.c,
            // using the top arrangement and centerHorizontally. The node setup that follows sets
            // the measure policy, locals, key hash and modifier in that order through
            // ComposeUiNode's setters.
            Modifier rootModifier = WindowInsetsPadding_androidKt.c(SizeKt.c);
            Arrangement.Vertical top = Arrangement.c;
            BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
            ColumnMeasurePolicy rootPolicy = ColumnKt.a(top, centerHorizontally, composer, 48);
            int rootHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap rootLocals = composer.m();
            Modifier rootMaterialized = ComposedModifierKt.d(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            // The setter functions fetched here are reused for the inner column further down,
            // along with constructor.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.c(composer, rootLocals, setLocals);
            Integer rootHashValue = rootHash;
            Function2 setHash = ComposeUiNode.Companion.g;
            Updater.c(composer, rootHashValue, setHash);
            Function1 applyHash = ComposeUiNode.Companion.h;
            Updater.b(composer, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(composer, rootMaterialized, setModifier);
            Painter closePainter = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.close_icon, composer, 0);
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier closeSize = SizeKt.o(PaddingKt.k(companion, 0.0f, 16.0f, 24.0f, 0.0f, 9), 16.0f);
            BiasAlignment.Horizontal end = Alignment.Companion.o;
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier closeModifier = columnScope.b(closeSize, end);
            // The click action is an ActionDispatcher with tag 0 wrapping onClose. It is rebuilt
            // only when onClose is flagged or nothing was stored, so the clickable keeps the same
            // action object across passes that share a callback.
            Function0 function03 = this.onClose;
            boolean closeChanged = composer.g(function03);
            Object closeAction = composer.P();
            if (closeChanged || closeAction == empty) {
                closeAction = new ActionDispatcher(0, function03);
                composer.m0(closeAction);
            }
            // The close icon is tinted with iconTint from the core theme colors.
            IconKt.a(closePainter, "close button", ClickableKt.c(closeModifier, false, null, null, (Function0) closeAction, 15), GamesTheme.getCoreThemeColors(composer).iconTint, composer, 56, 0);
            // The inner column holds the title block, the body and the notification message. It
            // uses the scroll state from ScrollKt.b and repeats the node setup, with the key-hash
            // steps folded into Helpers.updateCompositeKeyHash.
            Modifier scrollModifier = PaddingKt.i(ScrollKt.d(columnScope.c(companion, 1.0f, true), ScrollKt.b(composer), false, 14), 16.0f, 0.0f, 2);
            ColumnMeasurePolicy scrollPolicy = ColumnKt.a(Arrangement.e, centerHorizontally, composer, 54);
            int scrollHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap scrollLocals = composer.m();
            Modifier scrollMaterialized = ComposedModifierKt.d(composer, scrollModifier);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            Updater.c(composer, scrollPolicy, setMeasurePolicy);
            Updater.c(composer, scrollLocals, setLocals);
            Helpers.updateCompositeKeyHash(scrollHash, composer, setHash, composer, applyHash);
            Updater.c(composer, scrollMaterialized, setModifier);
            int titleRes;
            // Titles are mapped by the ordinal of titleStatus, so reordering that enum's constants
            // changes which string appears; for example, ordinal 2 gives victory_perfect_week. Any
            // ordinal outside 0 to 5 reaches throwNoWhenBranchMatched.
            switch (congratsData.titleStatus.ordinal()) {
                case 0:
                    titleRes = com.peltador.crossword.R.string.victory_see_you_tomorrow;
                    break;
                case 1:
                    titleRes = com.peltador.crossword.R.string.victory_golden_week;
                    break;
                case 2:
                    titleRes = com.peltador.crossword.R.string.victory_perfect_week;
                    break;
                case 3:
                    titleRes = com.peltador.crossword.R.string.victory_current_streak;
                    break;
                case 4:
                    titleRes = com.peltador.crossword.R.string.victory_great_start;
                    break;
                case 5:
                    titleRes = com.peltador.crossword.R.string.congratulations;
                    break;
                default:
                    BranchErrors.throwNoWhenBranchMatched();
                    return null;
            }
            String title = StringResources_androidKt.c(composer, titleRes);
            ArrayList flags = FeatureFlagCheckpoint.flags;
            // Only when MidiFirstStreak is enabled is onTitleShown reported with the resolved
            // title. The effect is rebuilt when either the callback or the title text is flagged,
            // so a new title string yields a new effect object.
            if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.MidiFirstStreak)) {
                composer.b0(1899381779);
                Function1 function1 = this.onTitleShown;
                boolean titleChanged = composer.g(function1) | composer.g(title);
                Object effect = composer.P();
                if (titleChanged || effect == empty) {
                    effect = new MidiVictoryScreenKt$MidiVictoryScreen$7$3$2$1$1(function1, title, null);
                    composer.m0(effect);
                }
                EffectsKt.e(composer, Unit.INSTANCE, (Function2) effect);
                composer.q(false);
            } else {
                composer.b0(1899526890);
                composer.q(false);
            }
            String str = midiVictoryState.imageDescription;
            long iconSize = dimens.getIconSize();
            long titleFontSize = dimens.getTitleFontSize();
            boolean isMidiFirstSolve = congratsData.isMidiFirstSolve;
            int subjectGroupKey;
            int subjectRes;
            // A first solve selects a different subject string and also a different subtitle
            // template below. The two must stay paired, because the same subject is both inserted
            // into the template and passed to highlightSubject.
            if (isMidiFirstSolve) {
                subjectGroupKey = -741552584;
                subjectRes = com.peltador.crossword.R.string.midi_congrats_first_subtitle_blue_victory_subject;
            } else {
                subjectGroupKey = -741457538;
                subjectRes = com.peltador.crossword.R.string.midi_congrats_subtitle_blue_victory_subject;
            }
            String subject = Helpers.groupedStringResource(composer, subjectGroupKey, subjectRes, composer, false);
            AnnotatedString subtitle = TopCongratsInfoKt.highlightSubject(StringResources_androidKt.b(isMidiFirstSolve ? com.peltador.crossword.R.string.midi_congrats_first_subtitle_blue_victory : com.peltador.crossword.R.string.midi_congrats_subtitle_blue_victory, new Object[]{subject}, composer), subject);
            long subtitleFontSize = dimens.getSubtitleFontSize();
            long infoFontSize = dimens.getInfoFontSize();
            // TopCongratsInfo receives the icon picked above, the state's image description, the
            // title, the subtitle, infoText, and icon and font sizes from dimens; isMidiFirstSolve
            // is passed through as well.
            TopCongratsInfoKt.TopCongratsInfo(icon, str, iconSize, title, titleFontSize, subtitle, subtitleFontSize, this.infoText, infoFontSize, null, 0.0f, 0.0f, 0.0f, congratsData.isMidiFirstSolve, composer, 0, 7680);
            // t is shared by the body and the notification message. When wide it is SizeKt.t with
            // 420; otherwise it is SizeKt.d with 1.0f wrapped by SizeKt.w.
            Modifier t = isWide ? SizeKt.t(companion, 420.0f) : SizeKt.w(SizeKt.d(companion, 1.0f), null, 3);
            MidiCongratsViewModel.MidiWeekProgressState midiWeekProgressState = congratsData.weekProgressState;
            SponsoredCollectionCardState sponsoredCard = congratsData.sponsoredCollection;
            boolean showLeaderboard = congratsData.showLeaderboard;
            Function0 weekSlideClick = this.onWeekSlideClick;
            Function1 sponsoredCardClick = this.onSponsoredCardClick;
            Function0 sponsoredCardImpression = this.onSponsoredCardImpression;
            Function0 leaderboardClick = this.onLeaderboardClick;
            Function0 promotionClick = this.onPromotionClick;
            // The arguments match the list BodyContent stores; here the modifier is t and the
            // flags are 0.
            MidiVictoryScreenKt.MidiVictoryBody(midiVictoryState, midiWeekProgressState, sponsoredCard, dimens, congratsDimens, weekSlideClick, sponsoredCardClick, sponsoredCardImpression, leaderboardClick, promotionClick, this.onSeeFriendsTimesClick, this.onAddFriendsClick, this.onArchiveClick, this.onStatsClick, showLeaderboard, promotion, t, composer, 0);
            // The message is one AnnotatedString made of the title span, a newline and then the
            // subtitle span. Both spans use franklinFontFamily, with FontWeight.x for the title
            // and FontWeight.v for the subtitle. The message is placed with t plus top padding
            // from getNotificationTopPadding.
            if (showNotificationEducation) {
                composer.b0(1901586654);
                String educationTitle = StringResources_androidKt.c(composer, com.peltador.crossword.R.string.midi_congrats_notification_education_title);
                String educationSubtitle = StringResources_androidKt.c(composer, com.peltador.crossword.R.string.midi_congrats_notification_education_subtitle);
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                FontListFontFamily fontListFontFamily = FontKt.franklinFontFamily;
                builder.e(AnnotatedStringKt.a(educationTitle, new SpanStyle(0L, 0L, FontWeight.x, null, null, fontListFontFamily, null, 0L, null, null, null, 0L, null, null, 65499)));
                builder.h("\n");
                builder.e(AnnotatedStringKt.a(educationSubtitle, new SpanStyle(0L, 0L, FontWeight.v, null, null, fontListFontFamily, null, 0L, null, null, null, 0L, null, null, 65499)));
                AnnotatedString n = builder.n();
                long notificationFontSize = dimens.getNotificationFontSize();
                long notificationLineHeight = dimens.getNotificationLineHeight();
                long notificationIconSize = dimens.getNotificationIconSize();
                NotificationEducationMessageKt.NotificationEducationMessage(n, PaddingKt.k(t, 0.0f, dimens.getNotificationTopPadding(), 0.0f, 0.0f, 13), notificationFontSize, notificationLineHeight, notificationIconSize, composer, 0);
                composer.q(false);
            } else {
                composer.b0(1902077322);
                composer.q(false);
            }
            // The divider, spacer and footer after this call are composed once the inner column's
            // content is done.
            composer.q(true);
            // A full-width divider is drawn over a background in the theme's divider border color
            // with RectangleShapeKt.a, and is followed by a spacer of getDividerSpacing.
            DividerKt.a(0.0f, 0, 14, 0L, composer, BackgroundKt.b(SizeKt.d(companion, 1.0f), GamesTheme.getExtendedColors(composer).border.divider, RectangleShapeKt.a));
            SpacerKt.a(composer, SizeKt.f(companion, dimens.getDividerSpacing()));
            // The footer depends on the promotion subtype. CrosswordFamilyWeek gets the
            // family-week footer with onFooterClick and onFamilyWeekClick; Standard gets two
            // buttons driven by onFooterClick and onPromotionClick; any other subtype throws the
            // exception built by missingBranchException.
            boolean isFamilyWeek = promotion instanceof PromotionState.CrosswordFamilyWeek;
            Function0 footerClick = this.onFooterClick;
            if (isFamilyWeek) {
                composer.b0(-1548160775);
                // On narrow layouts the single button gets ColumnScope.a with 1.0f; on wide
                // layouts it is fixed at 165 through SizeKt.t.
                Modifier buttonModifier = !isWide ? ColumnScope.a(companion, 1.0f) : SizeKt.t(companion, 165.0f);
                CongratsFooterKt.FamilyWeekCongratsFooter(dimens.getFooterTextSize(), dimens.getFooterButtonSize(), PaddingKt.i(SizeKt.d(companion, 1.0f), 16.0f, 0.0f, 2), buttonModifier, footerClick, this.onFamilyWeekClick, composer, 384);
                composer.q(false);
            } else {
                if (!(promotion instanceof PromotionState.Standard)) {
                    throw MiscUtils.missingBranchException(composer, -881225997, false);
                }
                composer.b0(-1547237719);
                // On narrow layouts the two buttons split 0.45 and 0.55 through ColumnScope.a; on
                // wide layouts they are fixed at 165 and 200, so the second button is the larger
                // one in both cases.
                Modifier firstButtonModifier = !isWide ? ColumnScope.a(companion, 0.45f) : SizeKt.t(companion, 165.0f);
                Modifier secondButtonModifier = !isWide ? ColumnScope.a(companion, 0.55f) : SizeKt.t(companion, 200.0f);
                CongratsFooterKt.StandardCongratsFooter(dimens.getFooterTextSize(), dimens.getFooterButtonSize(), PaddingKt.i(SizeKt.d(companion, 1.0f), 16.0f, 0.0f, 2), firstButtonModifier, secondButtonModifier, footerClick, promotionClick, composer, 384);
                composer.q(false);
            }
            // The bottom spacing from getBottomSpacing goes to LayoutUtils.addSpacerAndEndNode,
            // which finishes this layout.
            LayoutUtils.addSpacerAndEndNode(companion, dimens.getBottomSpacing(), composer, true);
        } else {
            // Taken when the flag check fails. Only composer.V runs, so no icon, effect, callback
            // wiring or resource lookup happens on this pass.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
