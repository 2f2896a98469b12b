/*
 * Two callbacks tied to the bonus congrats fragment, picked by the tag set at construction. Tag 0
 * is a composable body: when the composer lets it run, it derives a MutableState from the view
 * model's state and renders a FragmentStateLambda inside GamesTheme; otherwise it calls V. Any
 * other tag takes a promotion card state and an element text and reports an interaction. A
 * subscribed card sends a congrats interaction for the play-more call to action through the
 * sender, while a not-subscribed card registers an Interaction event on the sender's scope with a
 * goto-subscribe element. Both reporting paths send nothing when the variant key is null.
 */
package unnamed;

import androidx.compose.foundation.DarkTheme_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.eventtracker.EventElement;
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
import com.peltador.games.designsystem.theme.ThemeKt;
import com.peltador.games.integrations.et2.compose.BonusCongratsAnalyticsEventSender;
import com.peltador.games.integrations.et2.compose.BonusCongratsAnalyticsEventSenderKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2, so obj and obj2 are a Composer and an Integer under tag 0 but a
 * BonusPromotionCardState and a String under any other tag.
 */
public final class BonusCongratsFragmentLambda implements Function2 {
    public final int classId;
    public final BonusCongratsFragment fragment;

    public BonusCongratsFragmentLambda(BonusCongratsFragment bonusCongratsFragment, int i) {
        this.classId = i;
        this.fragment = bonusCongratsFragment;
    }

    // classId 0: themed screen content, other: promotion card interaction
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        BonusCongratsFragment bonusCongratsFragment = this.fragment;
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    DateTimeFormatter formatter = BonusCongratsFragment.DATE_FORMATTER;
                    // Same bit test as the dialog body: an intValue of 2 makes shouldCompose
                    // false, while 0, 1 and 3 make it true.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int skipFlag = 1 & intValue;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(skipFlag, shouldCompose)) {
                        // The view model's state is read on every pass that composes, and the
                        // result goes to FragmentStateLambda together with the fragment and tag 4.
                        MutableState state = SnapshotStateKt.b(bonusCongratsFragment.getViewModel().state, gapComposer);
                        ThemeKt.GamesTheme(DarkTheme_androidKt.a(gapComposer),
                                ComposableLambdaKt.b(-1417676547, new FragmentStateLambda(bonusCongratsFragment, 4, state), gapComposer), gapComposer, 48,
                                0);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BonusPromotionCardState state = (BonusPromotionCardState) obj;
                    // The cast accepts null, which is handled further down only on the
                    // not-subscribed path.
                    String elementText = (String) obj2;
                    DateTimeFormatter formatter = BonusCongratsFragment.DATE_FORMATTER;
                    BonusCongratsViewModel viewModel = bonusCongratsFragment.getViewModel();
                    String str3 = viewModel.puzzleId;
                    BonusCongratsAnalyticsEventSender bonusCongratsAnalyticsEventSender = viewModel.analyticsEventSender;
                    BonusGameVariant.CrosswordVariant crosswordVariant = viewModel.variant;
                    // A null state throws NullPointerException here, since equals is called on it.
                    if (state.equals(BonusPromotionCardState.Subscribed.INSTANCE)) {
                        String bonusVariantKey = BonusVariantsKt.bonusVariantKey(new BonusVariants(crosswordVariant, false));
                        if (bonusVariantKey != null) {
                            // elementText is not used on the subscribed path; the call-to-action
                            // id fills both text arguments.
                            bonusCongratsAnalyticsEventSender.sendCongratsInteraction(str3, bonusVariantKey, "play-more-bonus-puzzles-cta", "play-more-bonus-puzzles-cta");
                        }
                    } else {
                        // A state that is neither subscribed nor not subscribed calls
                        // noBranchMatched and returns null instead of Unit.
                        if (!(state instanceof BonusPromotionCardState.NotSubscribed)) {
                            WhenExhaustive.noBranchMatched();
                            return null;
                        }
                        // Replacing null with "" before the key check ensures EventElement never
                        // receives a null label.
                        if (elementText == null) {
                            elementText = "";
                        }
                        // The flag is true here, so the key differs from the subscribed case even
                        // for the same crossword variant.
                        String bonusVariantKey2 = BonusVariantsKt.bonusVariantKey(new BonusVariants(crosswordVariant, true));
                        if (bonusVariantKey2 != null) {
                            ET2Scope eT2Scope = bonusCongratsAnalyticsEventSender.scope;
                            EventSubject.Interaction interaction = new EventSubject.Interaction();
                            String eventName = BonusCongratsAnalyticsEventSenderKt.buildCongratsEventName(crosswordVariant, "Congrats");
                            // The element carries the caller's text as its label and the fixed
                            // goto-subscribe value; the trailing number is passed as given.
                            EventElement element = new EventElement(elementText, "goto-subscribe", 54);
                            ET2PageScope.registerEvent(eT2Scope, interaction, new EventModule(eventName, "", bonusVariantKey2, element, str3, null, 632), null,
                                    null, 12);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
