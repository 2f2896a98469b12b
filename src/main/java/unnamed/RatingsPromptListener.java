/*
 * Bridges Play Services Task callbacks into the ratings flow: on cancel, failure or completion it
 * logs, sends a matching ratings-prompt analytics event through the manager's analytics sink, then
 * passes a RatingsState to the stored Function1. The four payload fields are plain Objects that
 * are cast on each call, so what they hold depends on how the listener was built. The type tag is
 * read only in onFailure, where 2 selects the ratings error path and any other value treats the
 * fields as credential-provider objects and hands the exception to the provider's static handler.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.peltador.android.logging.NYTLogger;
import com.peltador.games.core.ratings.RatingsManager;
import com.peltador.games.core.ratings.RatingsState;
import com.peltador.games.integrations.analytics.base.AnalyticsEventKt$toSink$1;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptCancelInteraction;
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptErrorInteraction;
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptSubmitInteraction;
import com.peltador.games.integrations.et2.models.ET2PageMeta;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class RatingsPromptListener implements OnCompleteListener, OnCanceledListener, OnFailureListener {
    /**
     * Read only by onFailure: 2 means the ratings payload, every other value means the credential
     * payload.
     */
    public final int type;
    /**
     * Holds a RatingsManager for the ratings paths or a CredentialProviderPlayServicesImpl for the
     * credential failure path.
     */
    public final Object manager;
    /**
     * ET2PageMeta for ratings, CancellationSignal for credentials.
     */
    public final Object meta;
    /**
     * Page id String for ratings, Executor for credentials.
     */
    public final Object pageId;
    /**
     * Function1 receiving a RatingsState, or a CredentialManagerCallback.
     */
    public final Object callback;

    /**
     * Arguments are stored unchecked; a mismatch between the type and the argument kinds only
     * shows up as a ClassCastException once a callback fires.
     */
    public RatingsPromptListener(Object ratingsManager, Object meta, Object pageId, Object callback, int i) {
        this.type = i;
        this.manager = ratingsManager;
        this.meta = meta;
        this.pageId = pageId;
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        String str = "Ratings Cancelled";
        // Casts as ratings regardless of type, so cancellation expects a listener built with
        // ratings arguments.
        RatingsManager ratingsManager = (RatingsManager) this.manager;
        ET2PageMeta meta = (ET2PageMeta) this.meta;
        String pageId = (String) this.pageId;
        Function1 callback = (Function1) this.callback;
        NYTLogger.info(str, new Object[0]);
        AnalyticsEventSink analyticsSink = ratingsManager.analytics.sink;
        RatingsPromptCancelInteraction analyticsEvent = new RatingsPromptCancelInteraction(meta, pageId);
        ((AnalyticsEventKt$toSink$1) analyticsSink).receiver.send(analyticsEvent);
        // The callback runs last, so by the time the caller sees Cancelled the cancel event has
        // already been handed to the sink.
        callback.invoke(RatingsState.Cancelled);
    }

    @Override
    public final void onFailure(Exception it) {
        switch (this.type) {
            case 2:
                // The message embeds the exception's toString, so a null exception would print as
                // "null".
                String str4 = "Ratings error: " + it;
                RatingsManager ratingsManager = (RatingsManager) this.manager;
                ET2PageMeta meta = (ET2PageMeta) this.meta;
                String pageId = (String) this.pageId;
                Function1 callback = (Function1) this.callback;
                NYTLogger.error(str4, new Object[0]);
                AnalyticsEventSink analyticsSink = ratingsManager.analytics.sink;
                // Unlike the cancel and submit events, the error event is built through its
                // companion factory rather than a constructor.
                RatingsPromptErrorInteraction analyticsEvent = RatingsPromptErrorInteraction.Companion.create(meta, pageId);
                ((AnalyticsEventKt$toSink$1) analyticsSink).receiver.send(analyticsEvent);
                callback.invoke(RatingsState.Error);
                return;
            default:
                CredentialProviderPlayServicesImpl provider = (CredentialProviderPlayServicesImpl) this.manager;
                CancellationSignal cancellationSignal = (CancellationSignal) this.meta;
                Executor executor = (Executor) this.pageId;
                CredentialManagerCallback callback2 = (CredentialManagerCallback) this.callback;
                // Any type other than 2 lands here, and the exception is passed through together
                // with the four recast fields.
                CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y(provider, cancellationSignal, executor, callback2, it);
                return;
        }
    }

    @Override
    public final void onComplete(Task it) {
        String str2 = "User rated successfully";
        // Like onCanceled, this casts as ratings regardless of type.
        RatingsManager ratingsManager = (RatingsManager) this.manager;
        ET2PageMeta meta = (ET2PageMeta) this.meta;
        String pageId = (String) this.pageId;
        Function1 callback = (Function1) this.callback;
        // Here the analytics event goes out before the log line, the reverse of the order in
        // onCanceled.
        AnalyticsEventSink analyticsSink = ratingsManager.analytics.sink;
        RatingsPromptSubmitInteraction analyticsEvent = new RatingsPromptSubmitInteraction(meta, pageId);
        ((AnalyticsEventKt$toSink$1) analyticsSink).receiver.send(analyticsEvent);
        NYTLogger.info(str2, new Object[0]);
        callback.invoke(RatingsState.Complete);
    }
}
