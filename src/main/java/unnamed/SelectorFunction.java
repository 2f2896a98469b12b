/*
 * Bundles many small one-argument callbacks into one Function1, chosen by kind. They include
 * modifier transforms that lower alpha, semantics setters, a transition and a state check for the
 * stats screen, Strands progress mappers for the home carousel, database clear transactions,
 * one-method dispatches to subscription listeners, and a few product and setup helpers. invoke
 * casts its argument to the type the chosen branch expects and returns either a computed value or
 * Unit. Calls share nothing except the fixed kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.Preferences;
import androidx.sqlite.SQLiteConnection;

import com.peltador.android.subauth.core.api.listeners.SubauthEventListener;
import com.peltador.android.subauth.core.api.listeners.SubauthFailureListener;
import com.peltador.android.subauth.core.api.listeners.SubauthInAppMessageListener;
import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.android.subauth.core.api.listeners.SubauthNYTUserListener;
import com.peltador.android.subauth.core.api.listeners.SubauthPURRListener;
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetails;
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetailsWithPrice;
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontSubscriptionOfferDetail;
import com.peltador.android.subauth.core.util.ControlledRunner;
import com.peltador.games.common.PuzzleReference;
import com.peltador.games.common.StrandsPuzzleState;
import com.peltador.games.data.library.database.dao.StrandsProgressDao_Impl;
import com.peltador.games.data.library.database.dao.StrandsPuzzleDao_Impl;
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress;
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressSummary;
import com.peltador.games.data.library.repositories.progress.strands.StrandsUIProgress;
import com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt;
import com.peltador.games.features.home.models.progress.StrandsGameCarouselProgress;
import com.peltador.games.features.me.StatsContentUiState;
import com.peltador.games.features.me.StatsUiState;
import com.peltador.games.features.me.components.StatsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {

    /**
     * Set once at construction. Values 0 to 28 select a case, and any other value reaches the
     * default, which expects a Context.
     */
    public final int kind;

    public SelectorFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        switch (kind) {
            case 0: {
                Modifier it = (Modifier) object;
                it.getClass();
                // Cases 0 and 3 to 6 apply alpha with a fixed opacity: 0.4 here, 0.56 for cases 3,
                // 4 and 5, and 0.75 for case 6. The result extends the given modifier rather than
                // replacing it.
                return AlphaKt.alpha(it, 0.4f);
            }
            case 1: {
                SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) object;
                it.getClass();
                SemanticsPropertiesKt.c(it);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) object;
                it.getClass();
                // Only null-checks the receiver; this branch sets no semantics properties.
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) object;
                modifier.getClass();
                return AlphaKt.alpha(modifier, 0.56f);
            }
            case 4: {
                Modifier modifier = (Modifier) object;
                modifier.getClass();
                return AlphaKt.alpha(modifier, 0.56f);
            }
            case 5: {
                Modifier modifier = (Modifier) object;
                modifier.getClass();
                return AlphaKt.alpha(modifier, 0.56f);
            }
            case 6: {
                Modifier modifier = (Modifier) object;
                modifier.getClass();
                return AlphaKt.alpha(modifier, 0.75f);
            }
            case 7: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                receiver.getClass();
                // Same body as case 1, calling helper c on the receiver.
                SemanticsPropertiesKt.c(receiver);
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier modifier = (Modifier) object;
                Modifier translucentModifier = StatsKt.translucentModifier;
                modifier.getClass();
                // Appends the shared translucentModifier from StatsKt after the given modifier, so
                // the given modifier's elements come first in the chain.
                return modifier.then(StatsKt.translucentModifier);
            }
            case 9: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) object;
                // The scope is cast to AnimatedContentTransitionScopeImpl and the value from its a
                // call to StatsUiState, so any other scope or state type throws
                // ClassCastException.
                StatsContentUiState contentUiState = ((StatsUiState) ((AnimatedContentTransitionScopeImpl) scope).a()).contentUiState;
                // The number passed to g is 0 when the content is Stats with non-null
                // detailedStatsCardData and 1 otherwise; a non-Stats content state, for example,
                // gives 1. That transition and the one from i are then combined by
                // AnimatedContentKt.e.
                return AnimatedContentKt.e(EnterExitTransitionKt.g(null, ((contentUiState instanceof StatsContentUiState.Stats ? (StatsContentUiState.Stats) contentUiState : null) != null ? ((StatsContentUiState.Stats) contentUiState).detailedStatsCardData : null) != null ? 0.0F : 1.0F, 1), EnterExitTransitionKt.i(null, 3));
            }
            case 10: {
                StatsUiState statsUiState = (StatsUiState) object;
                statsUiState.getClass();
                StatsContentUiState contentUiState = statsUiState.contentUiState;
                // True only when contentUiState is a Stats instance whose detailedStatsCardData is
                // non-null. Any other state, including null content, fails the instanceof check
                // and gives false.
                return ((contentUiState instanceof StatsContentUiState.Stats ? (StatsContentUiState.Stats) contentUiState : null) != null ? ((StatsContentUiState.Stats) contentUiState).detailedStatsCardData : null) != null;
            }
            case 11: {
                int index = (Integer) object;
                Lazy dateFormatter = StrandsArchiveBottomSheetLayoutKt.dateFormatter;
                // Integer division groups indexes in threes: 0 to 2 give 0, 3 to 5 give 1, and -1
                // gives 0 because Java rounds toward zero. Reading dateFormatter initializes
                // StrandsArchiveBottomSheetLayoutKt on first use.
                return index / 3;
            }
            case 12: {
                StrandsUIProgress uiProgress = (StrandsUIProgress) object;
                boolean isSolved;
                // isSolved is taken from the summary only when both the progress and its summary
                // are non-null. In every other case it stays false, and the found count and hint
                // flag fall back to 0 and false.
                if (uiProgress != null) {
                    StrandsProgressSummary progressSummary = uiProgress.getProgressSummary();
                    if (progressSummary != null) {
                        isSolved = progressSummary.isSolved();
                        return new StrandsGameCarouselProgress(StrandsPuzzleState.Companion.computeProgressSummary(uiProgress != null ? uiProgress.getProgressSummary() != null ? uiProgress.getProgressSummary().getFoundWordsCount() : 0 : 0, uiProgress != null ? uiProgress.getWordCount() : 0, isSolved, uiProgress != null ? uiProgress.getProgressSummary() != null ? uiProgress.getProgressSummary().getHintWordsFound() : false : false));
                    }
                }
                // Example: a progress with a null summary and a word count of 8 gives found 0,
                // total 8, solved false and hints false. A null progress gives 0 for the total as
                // well.
                isSolved = false;
                return new StrandsGameCarouselProgress(StrandsPuzzleState.Companion.computeProgressSummary(uiProgress != null ? uiProgress.getProgressSummary() != null ? uiProgress.getProgressSummary().getFoundWordsCount() : 0 : 0, uiProgress != null ? uiProgress.getWordCount() : 0, isSolved, uiProgress != null ? uiProgress.getProgressSummary() != null ? uiProgress.getProgressSummary().getHintWordsFound() : false : false));
            }
            case 13: {
                StrandsUIProgress uiProgress = (StrandsUIProgress) object;
                // As in case 12, a non-null progress whose summary is null counts as unsolved with
                // zero found words; only a null progress maps to NoProgress.
                StrandsProgressSummary progressSummary = uiProgress != null ? uiProgress.getProgressSummary() : null;
                // Example: a summary with 7 found words, solved and no hint words, on a puzzle of
                // 7 words, passes 7, 7, true and false.
                return new StrandsGameCarouselProgress(uiProgress != null ? StrandsPuzzleState.Companion.computeProgressSummary(progressSummary != null ? progressSummary.getFoundWordsCount() : 0, uiProgress.getWordCount(), progressSummary != null && progressSummary.isSolved(), progressSummary != null && progressSummary.getHintWordsFound()) : StrandsPuzzleState.NoProgress.INSTANCE);
            }
            case 14: {
                ActivePuzzleProgress activePuzzleProgress = (ActivePuzzleProgress) object;
                activePuzzleProgress.getClass();
                // Wraps the active puzzle's id as a PuzzleReference.Id; a null active puzzle
                // throws NullPointerException on the getId call.
                return new PuzzleReference.Id(activePuzzleProgress.getActivePuzzle().getId());
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) object;
                // Runs the progress-clearing transaction on the given connection and returns its
                // result; case 16 does the same for stored puzzles.
                return StrandsProgressDao_Impl.clearStrandsProgressTx(connection);
            }
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) object;
                return StrandsPuzzleDao_Impl.clearStrandsPuzzlesTx(connection);
            }
            case 17: {
                String text = (String) object;
                text.getClass();
                // Identity mapping that throws NullPointerException on a null string.
                return text;
            }
            case 18: {
                SubauthFailureListener listener = (SubauthListener) object;
                listener.getClass();
                // Cases 18 to 25 each call exactly one listener method and return Unit. Cases 20
                // and 21 call the changed and updated callbacks of the same listener type, as do
                // 23 and 24, while 22 and 25 report an event and its handling.
                listener.onFailure();
                return Unit.INSTANCE;
            }
            case 19: {
                SubauthInAppMessageListener listener = (SubauthListener) object;
                listener.getClass();
                listener.onInAppMessage();
                return Unit.INSTANCE;
            }
            case 20: {
                SubauthNYTUserListener listener = (SubauthListener) object;
                listener.getClass();
                listener.onUserChanged();
                return Unit.INSTANCE;
            }
            case 21: {
                SubauthNYTUserListener listener = (SubauthListener) object;
                listener.getClass();
                listener.onUserUpdated();
                return Unit.INSTANCE;
            }
            case 22: {
                SubauthEventListener listener = (SubauthListener) object;
                listener.getClass();
                listener.onEvent();
                return Unit.INSTANCE;
            }
            case 23: {
                SubauthPURRListener listener = (SubauthListener) object;
                listener.getClass();
                listener.onPurrUpdated();
                return Unit.INSTANCE;
            }
            case 24: {
                SubauthPURRListener listener = (SubauthListener) object;
                listener.getClass();
                listener.onPurrChanged();
                return Unit.INSTANCE;
            }
            case 25: {
                SubauthEventListener listener = (SubauthListener) object;
                listener.getClass();
                listener.onEventHandled();
                return Unit.INSTANCE;
            }
            case 26: {
                UserSubscriptionEntitlement entitlement = (UserSubscriptionEntitlement) object;
                // No null check comes first, so a null entitlement throws NullPointerException on
                // the getRawValue call.
                return entitlement.getRawValue();
            }
            case 27: {
                StoreFrontProductDetails details = (StoreFrontProductDetails) object;
                details.getClass();
                StoreFrontSubscriptionOfferDetail offerDetail = new StoreFrontProductDetailsWithPrice(details).subscriptionOfferDetail;
                // Wraps the details to read their subscription offer and returns its offerToken,
                // or null when there is no offer.
                return offerDetail != null ? offerDetail.offerToken : null;
            }
            case 28: {
                String email = (String) object;
                Preferences.Key key = SubauthPurchaseManager.PRODUCTS_ETAG_PREFERENCES_KEY;
                email.getClass();
                // Returns a new ControlledRunner on each call with a non-null email, so runners
                // are never shared. Reading PRODUCTS_ETAG_PREFERENCES_KEY initializes
                // SubauthPurchaseManager on first use.
                return new ControlledRunner();
            }
            default: {
                Context context = (Context) object;
                // Any kind outside 0 to 28 casts the argument to Context and returns a fixed
                // string.
                return "";
            }
        }
    }
}
