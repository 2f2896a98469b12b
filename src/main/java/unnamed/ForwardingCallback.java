/*
 * Adapts one stored delegate to several callback interfaces at once: RxJava Predicate, Function
 * and Consumer, a Firebase ComponentFactory, Play Services task SuccessContinuation and
 * OnSuccessListener, and an AppsFlyer DeepLinkListener. In each interface method that switches on
 * kind, kind picks the type that delegate is cast to before the argument is forwarded. So kind and
 * delegate must be built as a matching pair, or the cast throws ClassCastException on first use.
 * create, then, onDeepLinking and newConfigSnapshot ignore kind. Both fields are final, so an
 * instance keeps one behaviour for its whole life.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.datadog.trace.api.DynamicConfig;
import com.datadog.trace.core.CoreTracer;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.peltador.android.logging.NYTLogger;
import com.peltador.games.core.CrosswordApplication;
import com.peltador.games.core.CrosswordApplicationBase;
import com.peltador.games.core.activity.MainActivity;
import com.peltador.games.core.view.CrosswordClueRecyclerView;
import com.peltador.games.core.view.CrosswordGrid;
import com.peltador.games.core.view.CrosswordLayout;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class ForwardingCallback implements Predicate, Function, ComponentFactory, SuccessContinuation, OnSuccessListener, DeepLinkListener, Consumer {
    /**
     * Values with their own case are 6 to 8 in onSuccess, 11 to 13 and 16 to 27 in accept, 0, 14
     * and 15 in test, and 1 in apply; any other value falls to that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of forwarded calls; its runtime type has to be the one the active branch casts to,
     * and create returns it as is.
     */
    public final Object delegate;

    public ForwardingCallback(int kind, Object delegate) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kinds 6, 7 and 8 hand the task result to an ArchiveButtonsCallback; any other kind passes
     * delegate, cast to CredentialCallbackInvoker, together with the result to a static helper on
     * CredentialProviderPlayServicesImpl.
     */
    @Override
    public void onSuccess(Object p1) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 6: {
                ArchiveButtonsCallback it = (ArchiveButtonsCallback) delegate;
                int unused = CreatePasswordCredentialController.j;
                it.invoke(p1);
                return;
            }
            case 7: {
                ArchiveButtonsCallback it2 = (ArchiveButtonsCallback) delegate;
                int unused2 = CredentialProviderBeginSignInController.j;
                it2.invoke(p1);
                return;
            }
            case 8: {
                ArchiveButtonsCallback it3 = (ArchiveButtonsCallback) delegate;
                int unused3 = CredentialProviderCreatePasswordController.j;
                it3.invoke(p1);
                return;
            }
            default: {
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((CredentialCallbackInvoker) delegate, p1);
                return;
            }
        }
    }

    /**
     * Kinds 11 to 13 and 16 to 27 forward the value to a BAITANDSWITCH, RxConsumerCallback,
     * CrosswordGridCallback or CrosswordLayoutCallback, depending on kind. Kinds 14 and 15 have no
     * case here, so like every unlisted kind they cast delegate to SemanticsConfigurator. For
     * example, kind 18 expects a CrosswordGridCallback while kind 19 expects a RxConsumerCallback.
     */
    @Override
    public void accept(Object p1) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 11: {
                BAITANDSWITCH it = (BAITANDSWITCH) delegate;
                int unused = CrosswordApplication.initialValue;
                it.invoke(p1);
                return;
            }
            case 12: {
                RxConsumerCallback it2 = (RxConsumerCallback) delegate;
                int unused2 = CrosswordApplication.initialValue;
                it2.invoke(p1);
                return;
            }
            case 13: {
                RxConsumerCallback it3 = (RxConsumerCallback) delegate;
                int unused3 = CrosswordApplicationBase.initialValue;
                it3.invoke(p1);
                return;
            }
            case 16: {
                ArchiveButtonsCallback it4 = (ArchiveButtonsCallback) delegate;
                int unused4 = CrosswordClueRecyclerView.initialValue;
                it4.invoke(p1);
                return;
            }
            case 17: {
                RxConsumerCallback it5 = (RxConsumerCallback) delegate;
                int unused5 = CrosswordClueRecyclerView.initialValue;
                it5.invoke(p1);
                return;
            }
            case 18: {
                CrosswordGridCallback it6 = (CrosswordGridCallback) delegate;
                int unused6 = CrosswordGrid.initialValue;
                it6.invoke(p1);
                return;
            }
            case 19: {
                RxConsumerCallback it7 = (RxConsumerCallback) delegate;
                int unused7 = CrosswordGrid.initialValue;
                it7.invoke(p1);
                return;
            }
            case 20: {
                CrosswordGridCallback it8 = (CrosswordGridCallback) delegate;
                int unused8 = CrosswordGrid.initialValue;
                it8.invoke(p1);
                return;
            }
            case 21: {
                RxConsumerCallback it9 = (RxConsumerCallback) delegate;
                int unused9 = CrosswordGrid.initialValue;
                it9.invoke(p1);
                return;
            }
            case 22: {
                CrosswordGridCallback it10 = (CrosswordGridCallback) delegate;
                int unused10 = CrosswordGrid.initialValue;
                it10.invoke(p1);
                return;
            }
            case 23: {
                RxConsumerCallback it11 = (RxConsumerCallback) delegate;
                int unused11 = CrosswordGrid.initialValue;
                it11.invoke(p1);
                return;
            }
            case 24: {
                CrosswordLayoutCallback it12 = (CrosswordLayoutCallback) delegate;
                int unused12 = CrosswordLayout.initialValue;
                it12.invoke(p1);
                return;
            }
            case 25: {
                CrosswordLayoutCallback it13 = (CrosswordLayoutCallback) delegate;
                int unused13 = CrosswordLayout.initialValue;
                it13.invoke(p1);
                return;
            }
            case 26: {
                CrosswordLayoutCallback it14 = (CrosswordLayoutCallback) delegate;
                int unused14 = CrosswordLayout.initialValue;
                it14.invoke(p1);
                return;
            }
            case 27: {
                CrosswordLayoutCallback it15 = (CrosswordLayoutCallback) delegate;
                int unused15 = CrosswordLayout.initialValue;
                it15.invoke(p1);
                return;
            }
            default: {
                ((SemanticsConfigurator) delegate).invoke(p1);
            }
        }
    }

    /**
     * Both branches are identical, so delegate must be a CaseDispatchFunction for every kind, and
     * its result must be an ObservableSource or the cast throws.
     */
    @Override
    public Object apply(Object p1) {
        int kind = this.kind;
        CaseDispatchFunction delegate = (CaseDispatchFunction) this.delegate;
        switch (kind) {
            case 1: {
                // getClass throws NullPointerException on a null argument before the delegate sees
                // it; the same check opens each branch of test.
                p1.getClass();
                return (ObservableSource) delegate.invoke(p1);
            }
            default: {
                p1.getClass();
                return (ObservableSource) delegate.invoke(p1);
            }
        }
    }

    /**
     * Ignores the container and returns the same delegate object on every call, so all lookups
     * share one instance.
     */
    @Override
    public Object create(ComponentContainer p1) {
        return delegate;
    }

    /**
     * Creates a ConfigSnapshot as an inner instance of the CoreTracer held in delegate, from the
     * builder and the snapshot passed as p2; kind is not used.
     */
    public CoreTracer.ConfigSnapshot newConfigSnapshot(DynamicConfig.Builder b, Object p2) {
        CoreTracer tracer = (CoreTracer) delegate;
        CoreTracer.ConfigSnapshot snapshot = (CoreTracer.ConfigSnapshot) p2;
        return tracer.new ConfigSnapshot(b, snapshot);
    }

    /**
     * A FOUND status with a non-null deep link value opens MainActivity with a VIEW intent for
     * that value, and a FOUND status without a value does nothing. Any other status is logged
     * instead, with the error name, or None when no error is attached.
     */
    @Override
    public void onDeepLinking(DeepLinkResult p1) {
        CrosswordApplication app = (CrosswordApplication) delegate;
        int unused = CrosswordApplication.initialValue;
        p1.getClass();
        if (p1.getStatus() == DeepLinkResult.Status.FOUND) {
            Object deepLink = p1.getDeepLink();
            // The deep link object is cast to AppsFlyer's DeepLink and dereferenced, so
            // getDeepLink has to return an object whenever the status is FOUND.
            String deepLinkValue = ((com.appsflyer.deeplink.DeepLink) deepLink).getDeepLinkValue();
            if (deepLinkValue != null) {
                Object uri = Uri.parse(deepLinkValue);
                Intent intent = new Intent("android.intent.action.VIEW", (Uri) uri);
                // setClass makes the intent explicit, so it reaches MainActivity in this app
                // whichever other activities handle VIEW for that Uri.
                intent.setClass(app, MainActivity.class);
                intent.addFlags(268435456);
                // The activity is started from the application object, not from an activity
                // context.
                app.startActivity(intent);
            }
        } else {
            Object status = p1.getStatus();
            DeepLinkResult.Error error = p1.getError();
            String err = "None";
            if (error != null) {
                String s = error.name();
                err = s;
            }

            // For example, a non-FOUND status with a null error logs AppsFlyer: <status> Error:
            // None.
            String result = "AppsFlyer: " + status + " Error: " + err;
            NYTLogger.log(result);
        }
    }

    /**
     * Kind 0 uses an ItemPredicateLambda, 14 and 15 use a CluePredicateLambda, and every other
     * kind uses a FilterPredicateLambda. The Boolean each returns is unboxed, so a null result
     * throws NullPointerException.
     */
    @Override
    public boolean test(Object p1) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                ItemPredicateLambda predicate = (ItemPredicateLambda) delegate;
                p1.getClass();
                return (Boolean) predicate.invoke(p1);
            }
            case 14: {
                CluePredicateLambda predicate = (CluePredicateLambda) delegate;
                int unused = CrosswordClueRecyclerView.initialValue;
                p1.getClass();
                return (Boolean) predicate.invoke(p1);
            }
            case 15: {
                CluePredicateLambda predicate = (CluePredicateLambda) delegate;
                int unused = CrosswordClueRecyclerView.initialValue;
                p1.getClass();
                return (Boolean) predicate.invoke(p1);
            }
            default: {
                FilterPredicateLambda predicate = (FilterPredicateLambda) delegate;
                p1.getClass();
                return (Boolean) predicate.invoke(p1);
            }
        }
    }

    /**
     * Ignores the incoming ConfigContainer and returns an already completed task holding the
     * FetchResponse stored in delegate, so the chain continues with that same response on every
     * call.
     */
    @Override
    public Task then(Object p1) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) delegate;
        ConfigContainer container = (ConfigContainer) p1;
        return Tasks.forResult(response);
    }
}
