/*
 * Static setters that write each dependency straight into a field of an already constructed
 * DefaultEventCoordinator, one setter per field. Each method takes the target instance and a value
 * and assigns it, with no check, copy or required order, so a null argument is stored as is and a
 * second call replaces the earlier value. Because the fields are written directly, they must be
 * visible from this package. The component's inject method is the caller shown, and it calls all
 * seventeen setters in turn.
 */
package com.peltador.android.eventtracker.coordinator;

import android.content.SharedPreferences;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.agent.DefaultAgentProvider;
import com.peltador.android.eventtracker.asyncdata.DefaultAsyncDataProvider;
import com.peltador.android.eventtracker.buffer.DefaultEventBuffer;
import com.peltador.android.eventtracker.buffer.DefaultEventReporter;
import com.peltador.android.eventtracker.buffer.EventFlushLifecycleObserver;
import com.peltador.android.eventtracker.clock.truetime.TrueTimeClockProvider;
import com.peltador.android.eventtracker.eventgate.EventGateEventStream;
import com.peltador.android.eventtracker.eventgate.transport.EventGateTransport;
import com.peltador.android.eventtracker.meta.DefaultMetaProvider;
import com.peltador.android.eventtracker.session.SessionProvider;
import com.peltador.android.eventtracker.state.DefaultAppStateProvider;
import com.peltador.android.eventtracker.threading.DefaultDispatchers;
import com.peltador.android.eventtracker.worker.DefaultEventFlushJobManager;
import com.peltador.android.eventtracker.worker.EventJobManagerLifecycleObserver;

/**
 * Abstract with only static members, so it cannot be instantiated directly and serves only as a
 * holder for the setters.
 */
public abstract class DefaultEventCoordinator_MembersInjector {
    public static void setAgentProvider(DefaultEventCoordinator instance, DefaultAgentProvider agentProvider) {
        instance.agentProvider = agentProvider;
    }

    public static void setAppStateProvider(DefaultEventCoordinator instance, DefaultAppStateProvider appStateProvider) {
        instance.appStateProvider = appStateProvider;
    }

    public static void setAsyncDataProvider(DefaultEventCoordinator instance, DefaultAsyncDataProvider asyncDataProvider) {
        instance.asyncDataProvider = asyncDataProvider;
    }

    public static void setClockProvider(DefaultEventCoordinator instance, TrueTimeClockProvider clockProvider) {
        instance.clockProvider = clockProvider;
    }

    /**
     * Through the component this is the same Configuration object the other collaborators were
     * built from, so the coordinator sees exactly the settings they used.
     */
    public static void setConfiguration(DefaultEventCoordinator instance, EventTracker.Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void setCoroutineDispatchers(DefaultEventCoordinator instance, DefaultDispatchers coroutineDispatchers) {
        instance.coroutineDispatchers = coroutineDispatchers;
    }

    /**
     * In the component's inject, the buffer passed here is the same instance given to the event
     * reporter, so coordinator and reporter share one buffer.
     */
    public static void setEventBuffer(DefaultEventCoordinator instance, DefaultEventBuffer eventBuffer) {
        instance.eventBuffer = eventBuffer;
    }

    public static void setEventFlushLifecycleObserver(DefaultEventCoordinator instance, EventFlushLifecycleObserver eventFlushLifecycleObserver) {
        instance.eventFlushLifecycleObserver = eventFlushLifecycleObserver;
    }

    public static void setEventGateEventStream(DefaultEventCoordinator instance, EventGateEventStream eventGateEventStream) {
        instance.eventGateEventStream = eventGateEventStream;
    }

    public static void setEventGateTransport(DefaultEventCoordinator instance, EventGateTransport eventGateTransport) {
        instance.eventGateTransport = eventGateTransport;
    }

    public static void setEventJobManagerLifecycleObserver(DefaultEventCoordinator instance, EventJobManagerLifecycleObserver eventJobManagerLifecycleObserver) {
        instance.eventJobManagerLifecycleObserver = eventJobManagerLifecycleObserver;
    }

    public static void setEventReporter(DefaultEventCoordinator instance, DefaultEventReporter eventReporter) {
        instance.eventReporter = eventReporter;
    }

    public static void setJobManager(DefaultEventCoordinator instance, DefaultEventFlushJobManager jobManager) {
        instance.jobManager = jobManager;
    }

    public static void setMetaProvider(DefaultEventCoordinator instance, DefaultMetaProvider metaProvider) {
        instance.metaProvider = metaProvider;
    }

    /**
     * Through the component this value comes from the device-id factory, which throws before
     * reaching here if the system returns no id, so it arrives non-null.
     */
    public static void setSecureDeviceId(DefaultEventCoordinator instance, String secureDeviceId) {
        instance.secureDeviceId = secureDeviceId;
    }

    public static void setSessionProvider(DefaultEventCoordinator instance, SessionProvider sessionProvider) {
        instance.sessionProvider = sessionProvider;
    }

    /**
     * Through the component this preferences object comes from its own factory call, separate from
     * the calls used to build the session and agent providers.
     */
    public static void setSharedPreferences(DefaultEventCoordinator instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
