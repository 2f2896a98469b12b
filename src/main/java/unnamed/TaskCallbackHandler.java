/*
 * Bundles several asynchronous callbacks into one class that stores five untyped arguments and
 * casts them differently per callback. attachCompleter hands a completer to work run on an
 * executor, and onFailure retries a failed credential create or get through a second controller.
 * onPreferenceClick forwards to a clipboard helper. onComplete launches the review flow or reports
 * an error, and then runs a remote config fetch once the installation ID and token tasks have
 * finished. Only onFailure looks at variant, so the creator must place the arguments in the order
 * the chosen callback casts them.
 */
package unnamed;

import android.content.ClipboardManager;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.work.Tracer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.peltador.android.logging.NYTLogger;
import com.peltador.games.core.ratings.RatingsManager;
import com.peltador.games.core.ratings.RatingsState;
import com.peltador.games.data.library.sharedprefs.PrefsKtxKt;
import com.peltador.games.integrations.analytics.base.AnalyticsEventKt$toSink$1;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptErrorInteraction;
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptImpression;
import com.peltador.games.integrations.et2.models.ET2PageMeta;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskCallbackHandler implements Continuation, OnFailureListener, CallbackToFutureAdapter.Resolver, Preference.OnPreferenceClickListener, OnCompleteListener {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * variant comes last. The five slots take whatever order the receiving callback casts them in,
     * as shown by the casts at the top of each method.
     */
    public TaskCallbackHandler(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Schedules a TEXTBOOKEXAMPLE on the Executor held in first, passing the tracer, text,
     * function, live data and the completer. It then returns Unit at once as the resolver's tag,
     * and the future is resolved later through that completer.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((Executor) this.first).execute(new TEXTBOOKEXAMPLE((Tracer) this.second, (String) this.third, (Function0) this.fourth, (MutableLiveData) this.fifth, completer));
        return Unit.INSTANCE;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Variant 1 handles a failed password creation; every other value is treated as a failed
        // credential get, with first and second in swapped roles.
        switch (this.variant) {
            case 1:
                CreatePasswordCredentialController createPasswordCredentialController = (CreatePasswordCredentialController) first;
                CreatePasswordRequest createPasswordRequest = (CreatePasswordRequest) second;
                CredentialManagerCallback credentialManagerCallback = (CredentialManagerCallback) third;
                Executor executor = (Executor) fourth;
                CancellationSignal cancellationSignal = (CancellationSignal) fifth;
                int createConstant = CreatePasswordCredentialController.j;
                Log.w("CreatePassword", "Pre-u credman create flow failed " + exc + "; retrying with gis flow");
                // The retry reuses the caller's request, callback, executor and cancellation
                // signal, so that callback receives the outcome of the second attempt, and exc is
                // only logged.
                new CredentialProviderCreatePasswordController(createPasswordCredentialController.e).c(createPasswordRequest, credentialManagerCallback, executor, cancellationSignal);
                break;
            default:
                GetCredentialRequest getCredentialRequest = (GetCredentialRequest) first;
                GetCredentialController getCredentialController = (GetCredentialController) second;
                CredentialManagerCallback credentialManagerCallback2 = (CredentialManagerCallback) third;
                Executor executor2 = (Executor) fourth;
                CancellationSignal cancellationSignal2 = (CancellationSignal) fifth;
                int getConstant = GetCredentialController.j;
                CredentialProviderPlayServicesImpl.Companion_2.getClass();
                getCredentialRequest.getClass();
                for (CredentialOption credentialOption : (List<CredentialOption>) getCredentialRequest.a) {
                }
                Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
                // The get retry passes the cancellation signal and executor before the callback,
                // an order different from the create retry.
                new CredentialProviderBeginSignInController(getCredentialController.e).f(getCredentialRequest, cancellationSignal2, executor2, credentialManagerCallback2);
                break;
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        // Returns the helper's result as the click-handled flag; first through fifth are cast to
        // two strings, a ClipboardManager, a string and a PreferenceCategory.
        return PrefsKtxKt.copyToClipboardOnClick((String) this.first, (String) this.second, (ClipboardManager) this.third, (String) this.fourth, (PreferenceCategory) this.fifth, preference);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(com.google.android.gms.tasks.Task task) {
        RatingsManager ratingsManager = (RatingsManager) this.first;
        FragmentActivity activity = (FragmentActivity) this.second;
        ET2PageMeta meta = (ET2PageMeta) this.third;
        String label = (String) this.fourth;
        Function1 onStateChange = (Function1) this.fifth;
        task.getClass();
        // The review flow launches only when task.q() holds, using the ReviewInfo from task.m();
        // otherwise the error path below runs.
        if (task.q()) {
            Task reviewFlow = ratingsManager.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.m());
            // Three RatingsPromptListener instances, variants 0 to 2, are attached through
            // addOnCompleteListener, a and d, and all share the same manager, meta, label and
            // state callback.
            reviewFlow.addOnCompleteListener(new RatingsPromptListener(ratingsManager, meta, label, onStateChange, 0));
            reviewFlow.a(new RatingsPromptListener(ratingsManager, meta, label, onStateChange, 1));
            reviewFlow.d(new RatingsPromptListener(ratingsManager, meta, label, onStateChange, 2));
            // The impression is sent as soon as the flow is launched, without waiting for its
            // result.
            AnalyticsEventSink eventSink = ratingsManager.analytics.eventSink;
            ((AnalyticsEventKt$toSink$1) eventSink).target.send(new RatingsPromptImpression(meta, label));
            return;
        }
        Throwable exception = task.l();
        // String.valueOf turns a missing exception or message into the text "null", so a log line
        // is written in every failure case.
        NYTLogger.logError(String.valueOf(exception != null ? exception.getMessage() : null));
        // The caller learns of the error through onStateChange before the analytics event is sent.
        onStateChange.invoke(RatingsState.Error);
        AnalyticsEventSink eventSink = ratingsManager.analytics.eventSink;
        ((AnalyticsEventKt$toSink$1) eventSink).target.send(RatingsPromptErrorInteraction.Companion.create(meta, label));
    }

    /**
     * The incoming task is not read; the continuation works from the ID and token tasks held in
     * second and third.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Task idTask = (Task) this.second;
        Task tokenTask = (Task) this.third;
        Date date = (Date) this.fourth;
        HashMap headers = (HashMap) this.fifth;
        // The ID task is checked first, so when both tasks fail, the reported error is the
        // installation ID one, with idTask.l() as its cause.
        if (!idTask.q()) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.l()));
        }
        if (!tokenTask.q()) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.l()));
        }
        String installationId = (String) idTask.m();
        String token = ((InstallationTokenResult) tokenTask.m()).b();
        try {
            ConfigFetchHandler.FetchResponse response = configFetchHandler.a(installationId, token, date, headers);
            // A nonzero response.a ends the chain with Tasks.e(response). Only a zero value goes
            // on to the extra step on configFetchHandler.e, whose result is continued on
            // configFetchHandler.c with a ResultLambda built from the response.
            if (response.a != 0) {
                return Tasks.e(response);
            }
            return configFetchHandler.e.c(response.b).s(configFetchHandler.c, new ResultLambda(4, response));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.d(e);
        }
    }
}
