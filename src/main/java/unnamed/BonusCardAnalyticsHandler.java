/*
 * Turns a bonus promotion card state into an analytics event for the bonus congrats screen, with
 * the event chosen by the tag fixed at construction. Each branch reads the puzzle id, crossword
 * variant and event sender from the fragment's view model. It builds a variant key whose flag is
 * true only for a not-subscribed card, and it sends nothing when that key is null. Tags 0 and 1
 * report an impression and an interaction for the explore-bonus-hub call to action. Any other tag
 * reports an impression whose call to action depends on whether the card is subscribed or not
 * subscribed; the not-subscribed case also registers a second impression on the sender's scope.
 */
package unnamed;

import com.peltador.android.eventtracker.EventModule;
import com.peltador.android.eventtracker.model.EventSubject;
import com.peltador.android.eventtracker.pagetracker.scope.ET2PageScope;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.common.BonusVariants;
import com.peltador.games.common.BonusVariantsKt;
import com.peltador.games.core.victoryDialog.bonus.BonusCongratsFragment;
import com.peltador.games.core.victoryDialog.bonus.BonusCongratsViewModel;
import com.peltador.games.core.victoryDialog.bonus.BonusPromotionCardState;
import com.peltador.games.integrations.et2.compose.BonusCongratsAnalyticsEventSender;
import com.peltador.games.integrations.et2.compose.BonusCongratsAnalyticsEventSenderKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements raw Function1, so callers pass an Object; invoke casts it to BonusPromotionCardState
 * before the switch, so an argument of any other type throws ClassCastException whatever the tag.
 */
public final class BonusCardAnalyticsHandler implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to the default branch, so
     * tags 2 and 7 behave the same.
     */
    public final int classId;
    /**
     * The view model is fetched from the fragment on each invocation, not captured here, so each
     * event uses whatever getViewModel returns at that moment.
     */
    public final BonusCongratsFragment fragment;

    public BonusCardAnalyticsHandler(BonusCongratsFragment bonusCongratsFragment, int i) {
        this.classId = i;
        this.fragment = bonusCongratsFragment;
    }

    // classId 0: bonus hub impression, 1: bonus hub interaction, other: promotion card impression
    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        BonusCongratsFragment bonusCongratsFragment = this.fragment;
        BonusPromotionCardState bonusPromotionCardState = (BonusPromotionCardState) obj;
        switch (classId) {
            case 0:
                {
                    DateTimeFormatter formatter = BonusCongratsFragment.DATE_FORMATTER;
                    BonusCongratsViewModel viewModel = bonusCongratsFragment.getViewModel();
                    // Any state that is not NotSubscribed, including Subscribed or a null
                    // argument, takes the false flag here; unlike the default branch, this branch
                    // has no path that fails on an unexpected state.
                    boolean notSubscribed = bonusPromotionCardState instanceof BonusPromotionCardState.NotSubscribed;
                    BonusGameVariant.CrosswordVariant crosswordVariant = viewModel.variant;
                    String bonusVariantKey;
                    if (notSubscribed) {
                        bonusVariantKey = BonusVariantsKt.bonusVariantKey(new BonusVariants(crosswordVariant, true));
                    } else {
                        bonusVariantKey = BonusVariantsKt.bonusVariantKey(new BonusVariants(crosswordVariant, false));
                    }
                    // When bonusVariantKey returns null, no impression is sent, yet the method
                    // still returns Unit, so callers cannot tell a skipped event from a sent one.
                    if (bonusVariantKey != null) {
                        BonusCongratsAnalyticsEventSender bonusCongratsAnalyticsEventSender = viewModel.analyticsEventSender;
                        String str2 = viewModel.puzzleId;
                        bonusCongratsAnalyticsEventSender.notifyImpression(str2, bonusVariantKey, "explore-bonus-hub-cta");
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DateTimeFormatter formatter = BonusCongratsFragment.DATE_FORMATTER;
                    BonusCongratsViewModel viewModel2 = bonusCongratsFragment.getViewModel();
                    boolean notSubscribed2 = bonusPromotionCardState instanceof BonusPromotionCardState.NotSubscribed;
                    BonusGameVariant.CrosswordVariant crosswordVariant2 = viewModel2.variant;
                    String bonusVariantKey2;
                    if (notSubscribed2) {
                        bonusVariantKey2 = BonusVariantsKt.bonusVariantKey(new BonusVariants(crosswordVariant2, true));
                    } else {
                        bonusVariantKey2 = BonusVariantsKt.bonusVariantKey(new BonusVariants(crosswordVariant2, false));
                    }
                    if (bonusVariantKey2 != null) {
                        BonusCongratsAnalyticsEventSender bonusCongratsAnalyticsEventSender2 = viewModel2.analyticsEventSender;
                        String str4 = viewModel2.puzzleId;
                        // The key logic matches branch 0, but here an interaction is sent,
                        // carrying the fixed label "More bonus puzzles" along with the
                        // call-to-action id.
                        bonusCongratsAnalyticsEventSender2.sendCongratsInteraction(str4, bonusVariantKey2, "explore-bonus-hub-cta", "More bonus puzzles");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    DateTimeFormatter formatter = BonusCongratsFragment.DATE_FORMATTER;
                    BonusCongratsViewModel viewModel3 = bonusCongratsFragment.getViewModel();
                    String str6 = viewModel3.puzzleId;
                    BonusCongratsAnalyticsEventSender bonusCongratsAnalyticsEventSender3 = viewModel3.analyticsEventSender;
                    BonusGameVariant.CrosswordVariant crosswordVariant = viewModel3.variant;
                    // Subscribed is matched by equals against its singleton and NotSubscribed by
                    // instanceof; a null state throws NullPointerException here, before either
                    // test.
                    if (bonusPromotionCardState.equals(BonusPromotionCardState.Subscribed.INSTANCE)) {
                        String bonusVariantKey3 = BonusVariantsKt.bonusVariantKey(new BonusVariants(crosswordVariant, false));
                        if (bonusVariantKey3 != null) {
                            bonusCongratsAnalyticsEventSender3.notifyImpression(str6, bonusVariantKey3, "play-more-bonus-puzzles-cta");
                        }
                    } else {
                        // A state matching neither case calls noBranchMatched, and if that
                        // returns, the method yields null instead of Unit, so callers must accept
                        // a null result.
                        if (!(bonusPromotionCardState instanceof BonusPromotionCardState.NotSubscribed)) {
                            WhenExhaustive.noBranchMatched();
                            return null;
                        }
                        String bonusVariantKey4 = BonusVariantsKt.bonusVariantKey(new BonusVariants(crosswordVariant, true));
                        if (bonusVariantKey4 != null) {
                            // Both this impression and the one registered below fire only when the
                            // not-subscribed key is non-null; they share the same key and puzzle
                            // id.
                            bonusCongratsAnalyticsEventSender3.notifyImpression(str6, bonusVariantKey4, "bonus-starter-puzzle-subscribe-cta");
                            ET2Scope eT2Scope = bonusCongratsAnalyticsEventSender3.scope;
                            EventSubject.Impression impression = new EventSubject.Impression();
                            // The second event bypasses the sender's helper methods and is
                            // registered on its scope, under a name built from the variant and
                            // "Congrats".
                            String eventName = BonusCongratsAnalyticsEventSenderKt.buildCongratsEventName(crosswordVariant, "Congrats");
                            ET2PageScope.registerEvent(eT2Scope, impression, new EventModule(eventName, "", bonusVariantKey4, null, str6, null, 760), null, null,
                                    12);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
