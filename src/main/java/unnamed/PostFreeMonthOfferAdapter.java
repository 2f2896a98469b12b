/*
 * One class that does two jobs, chosen by kind, which is set only by which constructor is used.
 * Kind 0 is the composable content for PostFreeMonthInterstitialActivity. It gets the activity's
 * view model, keeps three callbacks in the composer, and passes them to PostFreeMonthOfferScreen.
 * Kind 1 is the offer-click callback that kind 0 creates. It tracks the click location and then
 * starts a purchase through the view model's purchase handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.lifecycle.ViewModelKt;

import com.peltador.android.growthui.common.models.config.OfferDetails;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferScreenKt;
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferViewModel;
import com.peltador.android.growthui.postfreemonthoffer.analytics.PostFreeMonthAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostFreeMonthOfferAdapter implements Function2 {
    public final int kind;
    public final PostFreeMonthInterstitialActivity activity;
    public final PostFreeMonthAnalytics analytics;

    /**
     * Argument order (activity first) selects kind 0; the constructor below with reversed order
     * selects kind 1.
     */
    public PostFreeMonthOfferAdapter(PostFreeMonthInterstitialActivity activity, PostFreeMonthAnalytics analytics) {
        this.kind = 0;
        this.activity = activity;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        PostFreeMonthInterstitialActivity activity = this.activity;
        PostFreeMonthAnalytics analytics = this.analytics;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) num;
                GapComposer composer2 = (GapComposer) (Composer) composer;
                // S gets bit 0 and a flag that is false only when the low two bits equal 2. For
                // example, intValue 2 gives false and intValue 3 gives true. A false result from S
                // calls V instead of building the screen.
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    PostFreeMonthOfferViewModel postFreeMonthOfferViewModel = (PostFreeMonthOfferViewModel) activity.viewModelLazy.getValue();
                    boolean analyticsChanged = composer2.i(analytics);
                    Object action = composer2.P();
                    Object empty = Composer.Companion.a;
                    // The object from P is reused unless i(analytics) is true or it equals
                    // Composer.Companion.a. Only then is a new lambda built and handed to m0. The
                    // next two callbacks follow the same pattern, keyed on both analytics and
                    // activity.
                    if (analyticsChanged || action == empty) {
                        action = new ActivityCallbackLambda(18, analytics);
                        composer2.m0(action);
                    }
                    Function0 actionFunction = (Function0) action;
                    // The non-short-circuit | makes both i calls run every time, even when the
                    // first already returns true.
                    boolean callbackInputsChanged = composer2.i(analytics) | composer2.i(activity);
                    Object callback = composer2.P();
                    if (callbackInputsChanged || callback == empty) {
                        callback = new PairedCallbackLambda(analytics, 28, activity);
                        composer2.m0(callback);
                    }
                    Function1 callbackFunction = (Function1) callback;
                    boolean clickInputsChanged = composer2.i(analytics) | composer2.i(activity);
                    Object onOfferClick = composer2.P();
                    if (clickInputsChanged || onOfferClick == empty) {
                        // The click callback is this same class built through the (analytics,
                        // activity) constructor, so its kind is 1 and its invoke takes the default
                        // branch.
                        onOfferClick = new PostFreeMonthOfferAdapter(analytics, activity);
                        composer2.m0(onOfferClick);
                    }
                    PostFreeMonthOfferScreenKt.PostFreeMonthOfferScreen(null, postFreeMonthOfferViewModel, actionFunction, callbackFunction, (Function2) onOfferClick, composer2, 0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In kind 1 the two arguments are an OfferDetails and a String location, not a
                // Composer and flags.
                OfferDetails offerDetails = (OfferDetails) composer;
                String location = (String) num;
                // The click is tracked before the purchase starts, so tracking happens even if
                // startPurchase throws.
                analytics.trackClick(location);
                PostFreeMonthOfferViewModel postFreeMonthOfferViewModel2 = (PostFreeMonthOfferViewModel) activity.viewModelLazy.getValue();
                // The view model is fetched again from activity.viewModelLazy on each click.
                // startPurchase gets that view model's viewModelScope, the activity and the
                // clicked offer.
                postFreeMonthOfferViewModel2.purchaseHandler.startPurchase(ViewModelKt.getViewModelScope(postFreeMonthOfferViewModel2), activity, offerDetails);
                return Unit.INSTANCE;
            }
        }
    }

    public PostFreeMonthOfferAdapter(PostFreeMonthAnalytics analytics, PostFreeMonthInterstitialActivity activity) {
        this.kind = 1;
        this.analytics = analytics;
        this.activity = activity;
    }
}
