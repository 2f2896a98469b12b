/*
 * Holds three untyped values and reads them differently depending on which of its three callback
 * interfaces is invoked, so each caller must fill the slots in the order that method casts them.
 * As a Resolver it treats them as an executor, a string and a Function0 and submits the work to
 * that executor. As a critical section it treats them as a scheduler, a transport context and an
 * event, handing the event to the store and then calling the job scheduler. As a Continuation it
 * treats them as a realtime config client and two installation tasks, and passes back an opened
 * HTTP connection through Tasks.e.
 */
package unnamed;

import android.util.Log;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CapturedTaskWork implements Continuation, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver {
    /**
     * The meaning of each slot depends on the interface method being called; a slot filled with
     * the wrong type shows up as a ClassCastException at the cast in that method.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CapturedTaskWork(Object source, Object externalExecutor, Object runnable) {
        this.first = source;
        this.second = externalExecutor;
        this.third = runnable;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Executor executor = (Executor) this.first;
        String str = (String) this.second;
        Function0 function0 = (Function0) this.third;
        // The same AtomicBoolean is handed to both the future listener and the runnable, and it is
        // the only state they share.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        FlagListener listener = new FlagListener(atomicBoolean, 0);
        // Listener registration is skipped when c is null, but the runnable is still submitted.
        AbstractResolvableFuture future = completer.c;
        if (future != null) {
            future.d(listener, DirectExecutor.INSTANCE);
        }
        // The runnable is submitted only after the listener is registered, so the listener is
        // already in place before the work can run.
        executor.execute(new CompleterRunnable(atomicBoolean, completer, function0, 0));
        // CallbackToFutureAdapter uses the returned object as the future's description, so the
        // string slot serves as that label.
        return str;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        ((SQLiteEventStore) defaultScheduler.d).F(transportContext, eventInternal);
        ((JobInfoScheduler) defaultScheduler.a).a(transportContext, 1, false);
        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) this.first;
        Task tokenTask = (Task) this.second;
        Task idTask = (Task) this.third;
        int[] durations = ConfigRealtimeHttpClient.p;
        // The token task is checked first, so when both tasks report false from q() only the token
        // message is returned; each early return wraps the failing task's l() value as the
        // exception cause.
        if (!tokenTask.q()) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.l()));
        }
        if (!idTask.q()) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.l()));
        }
        try {
            URL url;
            try {
                url = new URL(configRealtimeHttpClient.c(configRealtimeHttpClient.l));
            } catch (MalformedURLException e) {
                Log.e("FirebaseRemoteConfig", "URL is malformed");
                url = null;
            }
            // An IOException thrown anywhere in this block is caught below and wrapped through
            // Tasks.d instead of propagating.
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            String token = ((InstallationTokenResult) tokenTask.m()).b();
            // Both the installation ID and the token are read from tasks that were already
            // checked, and they are passed with the connection to i before the connection is
            // wrapped through Tasks.e.
            configRealtimeHttpClient.i(httpURLConnection, (String) idTask.m(), token);
            return Tasks.e(httpURLConnection);
        } catch (IOException e) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
        }
    }
}
