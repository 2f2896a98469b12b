/*
 * Packs several unrelated one-argument callbacks into one Function1 class. The int kind picks a
 * branch in invoke, and the two captured objects and the boolean flag are cast to whatever that
 * branch needs. The branches build crossword progress, fill a lazy list of dev settings grouped by
 * section, install pager or snackbar accessibility actions on a semantics receiver, send a
 * post-auth tracking event, or forward a failure to a Subauth listener. Fields are final, so each
 * invoke reads only its captures and the argument, and any kind outside 0–6 runs the last branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.APPELLATE;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.peltador.android.devsettings.base.composables.ComposableSingletons$DevSettingsScreenKt;
import com.peltador.android.devsettings.base.composables.DevSettingsScreenKt$SettingsList$lambda$1$0$1$$inlined$items$default$3;
import com.peltador.android.devsettings.base.composables.DevSettingsScreenKt$SettingsList$lambda$1$0$1$$inlined$items$default$4;
import com.peltador.android.devsettings.base.item.DevSettingSection;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.growthui.postauth.analytics.PostAuthEventSender;
import com.peltador.android.subauth.core.api.listeners.SubauthFailureListener;
import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.android.subauth.core.auth.network.response.SessionRefreshV2Response;
import com.peltador.games.common.CrosswordType;
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress;
import com.peltador.games.features.home.factories.CrosswordFactoryKt;
import com.peltador.games.features.home.models.PuzzlesLockState;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each call site must pair a kind with first, second and an argument of exactly the types that
 * kind's branch casts to; a mismatch fails with ClassCastException inside invoke.
 */
public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Its meaning depends on kind: the crossword progress flag, the flag handed to every
     * dev-settings row, which pair of pager actions to install, the free-trial label choice,
     * whether the snackbar receiver gets j(…, 0), or the last argument of the listener callbacks.
     */
    public final boolean flag;

    /**
     * The three constructors differ only in parameter order and all set the same four fields, so
     * each call site can pass its captures in its own order.
     */
    public ActionLambda(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public ActionLambda(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public ActionLambda(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // kind 0 takes the argument as the CrosswordProgress, passes flag and the lock
                // state straight to the factory and returns the factory's result; every other
                // branch returns Unit.
                CrosswordType crosswordType = (CrosswordType) first;
                PuzzlesLockState lockState = (PuzzlesLockState) second;
                return CrosswordFactoryKt.createCrosswordGameProgress((CrosswordProgress) arg, crosswordType, flag, lockState);
            case 1:
                // kind 1: first maps each section, which may be null, to its list of rows, and
                // second is a Boolean State that is read once per invoke.
                Map map = (Map) first;
                State state = (State) second;
                LazyListScope lazyListScope = (LazyListScope) arg;
                // getClass() makes a null scope fail here with NullPointerException before
                // anything is added.
                lazyListScope.getClass();
                // The ComposableSingletons entry is added only while the state holds true, while
                // the BorderBoxLambda entry below is added in both cases and receives the same
                // state.
                if (((Boolean) state.getValue()).booleanValue()) {
                    LazyListScope.e(lazyListScope, ComposableSingletons$DevSettingsScreenKt.lambda3);
                }
                BorderBoxLambda borderBoxLambda = new BorderBoxLambda(state, 2);
                LazyListScope.a(lazyListScope, null, new ComposableLambdaImpl(borderBoxLambda, true, 1507037280), 3);
                // Sections follow the map's iteration order. A null key skips only the header and
                // its rows are still added, and an empty list adds zero rows.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    DevSettingSection devSettingSection = (DevSettingSection) entry.getKey();
                    List list = (List) entry.getValue();
                    if (devSettingSection != null) {
                        SectionHeaderLambda sectionHeaderLambda = new SectionHeaderLambda(7, devSettingSection);
                        LazyListScope.a(lazyListScope, null, new ComposableLambdaImpl(sectionHeaderLambda, true, -1406777622), 3);
                    }
                    int size = list.size();
                    DevSettingsScreenKt$SettingsList$lambda$1$0$1$$inlined$items$default$3 contentTypeLambda = new DevSettingsScreenKt$SettingsList$lambda$1$0$1$$inlined$items$default$3(list);
                    DevSettingsScreenKt$SettingsList$lambda$1$0$1$$inlined$items$default$4 itemContentLambda = new DevSettingsScreenKt$SettingsList$lambda$1$0$1$$inlined$items$default$4(list, flag);
                    ((LazyListIntervalContent) lazyListScope).j(size, null, contentTypeLambda, new ComposableLambdaImpl(itemContentLambda, true, 802480018));
                }
                return Unit.INSTANCE;
            case 2:
                // kind 2: flag decides which pair of semantics actions is registered. Each
                // APPELLATE captures the same pager state and coroutine scope and differs only by
                // its index, 0 and 1 for the flag-true pair and 2 and 3 otherwise.
                PagerState pagerState = (PagerState) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                SemanticsPropertyReceiver pagerReceiver = (SemanticsPropertyReceiver) arg;
                if (flag) {
                    APPELLATE firstAction = new APPELLATE(pagerState, coroutineScope, 0);
                    KProperty[] delegatedProperties = SemanticsPropertiesKt.a;
                    pagerReceiver.d(SemanticsActions.y, new AccessibilityAction(null, firstAction));
                    APPELLATE secondAction = new APPELLATE(pagerState, coroutineScope, 1);
                    pagerReceiver.d(SemanticsActions.A, new AccessibilityAction(null, secondAction));
                } else {
                    APPELLATE thirdAction = new APPELLATE(pagerState, coroutineScope, 2);
                    KProperty[] delegatedProperties = SemanticsPropertiesKt.a;
                    pagerReceiver.d(SemanticsActions.z, new AccessibilityAction(null, thirdAction));
                    APPELLATE fourthAction = new APPELLATE(pagerState, coroutineScope, 3);
                    pagerReceiver.d(SemanticsActions.B, new AccessibilityAction(null, fourthAction));
                }
                return Unit.INSTANCE;
            case 3:
                // kind 3: every tracked field except the page label depends on whether
                // dataConfigId's ordinal is 5 or 6. With ordinal 5 and flag true, the event has
                // label "all access monthly 3p free trial", type "goto-payflow", detail = second
                // and context "ada". With any other ordinal it has label "subscribe now", type
                // "button", and null detail and context, so flag has no effect there.
                PostAuthEventSender postAuthEventSender = (PostAuthEventSender) first;
                String detail = (String) second;
                GrowthUIPageScope growthUIPageScope = (GrowthUIPageScope) arg;
                growthUIPageScope.getClass();
                String pageName = postAuthEventSender.pageName;
                DataConfigId dataConfigId = postAuthEventSender.dataConfigId;
                int ordinal = dataConfigId.ordinal();
                String label = "subscribe now";
                if (ordinal == 5 || ordinal == 6) {
                    if (flag) {
                        label = "all access monthly 3p free trial";
                    } else {
                        label = "all access monthly 3p";
                    }
                }
                int ordinal2 = dataConfigId.ordinal();
                String eventType = "goto-payflow";
                if (ordinal2 != 5 && ordinal2 != 6) {
                    eventType = "button";
                }
                // The page label joins the sender's pageName with " page" through
                // Strings.concatPair and does not depend on the ordinal.
                String pageLabel = Strings.concatPair(postAuthEventSender.pageName, " page");
                int ordinal3 = dataConfigId.ordinal();
                String eventDetail = detail;
                if (ordinal3 != 5 && ordinal3 != 6) {
                    eventDetail = null;
                }
                int ordinal4 = dataConfigId.ordinal();
                String context = "ada";
                if (ordinal4 != 5 && ordinal4 != 6) {
                    context = null;
                }
                GrowthUIPageScope.trackEvent(growthUIPageScope, pageName, context, label, eventType, eventDetail, pageLabel, 128);
                return Unit.INSTANCE;
            case 4:
                // kinds 4 and 5 do the same work for the material and material3 snackbar types:
                // j(…, 0) when flag is set, the description through k, and a dismiss action. They
                // differ only in whether k runs before or after the action is registered.
                String description = (String) first;
                SnackbarData snackbarData = (SnackbarData) second;
                SemanticsPropertyReceiver snackbarReceiver = (SemanticsPropertyReceiver) arg;
                if (flag) {
                    SemanticsPropertiesKt.j(snackbarReceiver, 0);
                }
                SemanticsPropertiesKt.k(snackbarReceiver, description);
                // The action dismisses the captured snackbar and returns true, which reports the
                // action as handled.
                kotlin.jvm.functions.Function0<Boolean> dismissAction = () -> {
                    snackbarData.dismiss();
                    return Boolean.TRUE;
                };
                snackbarReceiver.d(SemanticsActions.v, new AccessibilityAction(null, dismissAction));
                return Unit.INSTANCE;
            case 5:
                String material3Description = (String) first;
                androidx.compose.material3.SnackbarData material3SnackbarData = (androidx.compose.material3.SnackbarData) second;
                SemanticsPropertyReceiver material3Receiver = (SemanticsPropertyReceiver) arg;
                if (flag) {
                    SemanticsPropertiesKt.j(material3Receiver, 0);
                }
                kotlin.jvm.functions.Function0<Boolean> material3DismissAction = () -> {
                    material3SnackbarData.dismiss();
                    return Boolean.TRUE;
                };
                KProperty[] delegatedProperties = SemanticsPropertiesKt.a;
                material3Receiver.d(SemanticsActions.v, new AccessibilityAction(null, material3DismissAction));
                SemanticsPropertiesKt.k(material3Receiver, material3Description);
                return Unit.INSTANCE;
            case 6:
                // kind 6 forwards both strings and flag to onAuthFailure. The argument must be a
                // SubauthListener and is used through its SubauthFailureListener type, and a null
                // one fails at getClass().
                String failureMessage = (String) first;
                String failureDetail = (String) second;
                SubauthFailureListener failureListener = (SubauthListener) arg;
                failureListener.getClass();
                failureListener.onAuthFailure(failureMessage, failureDetail, flag);
                return Unit.INSTANCE;
            default:
                // The default branch serves any kind not matched above and forwards the refresh
                // error, the detail string and flag to onSessionRefreshFailure.
                SessionRefreshV2Response.Error error = (SessionRefreshV2Response.Error) first;
                String refreshDetail = (String) second;
                SubauthFailureListener refreshListener = (SubauthListener) arg;
                refreshListener.getClass();
                refreshListener.onSessionRefreshFailure(error, refreshDetail, flag);
                return Unit.INSTANCE;
        }
    }
}
