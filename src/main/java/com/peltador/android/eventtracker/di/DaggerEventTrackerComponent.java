/*
 * Builds the event tracker's object graph from an Application and an EventTracker.Configuration
 * and uses it to fill in a DefaultEventCoordinator. A Builder collects both inputs, and build
 * constructs EventTrackerComponentImpl, whose constructor wires the event-gate chain once. That
 * chain runs from client and configuration to API, from database to DAO, a shared event stream, a
 * buffer from DAO and stream, and a transport from API, buffer, configuration and stream. inject
 * then sets every coordinator field, calling static factories afresh for most and taking only the
 * transport and stream from the constructor's providers.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.buffer.DefaultEventBuffer;
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator;
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator_MembersInjector;
import com.peltador.android.eventtracker.eventgate.EventGateEventStream;
import com.peltador.android.eventtracker.eventgate.transport.EventGateTransport;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerEventTrackerComponent {
    /**
     * Each call returns a new Builder, so inputs set on one builder never reach another component.
     */
    public static EventTrackerComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements EventTrackerComponent.Builder {
        public Application application;
        public EventTracker.Configuration configuration;

        @Override
        public final EventTrackerComponent.Builder application(Application application) {
            this.application = application;
            return this;
        }

        @Override
        public final EventTrackerComponent.Builder configuration(EventTracker.Configuration configuration) {
            this.configuration = configuration;
            return this;
        }

        @Override
        public final EventTrackerComponent build() {
            // Both setters must have been called before build; the component keeps the very
            // Application and Configuration objects given, not copies.
            Preconditions.a(Application.class, this.application);
            Preconditions.a(EventTracker.Configuration.class, this.configuration);
            return new EventTrackerComponentImpl(this.application, this.configuration);
        }
    }

    /**
     * The event-gate providers are created once per component, so every inject through the same
     * component receives what those providers return.
     */
    public static final class EventTrackerComponentImpl implements EventTrackerComponent {
        public final EventTracker.Configuration configuration;
        public final Application application;
        public final InstanceFactory applicationProvider;
        public final SharedModule_ProvideOkhttpClientFactory okhttpClientProvider;
        public final InstanceFactory configurationProvider;
        public final Provider eventGateApiProvider;
        public final Provider eventGateBufferedEventDaoProvider;
        public final Provider eventGateEventStreamProvider;
        public final Provider eventGateTransportProvider;

        public EventTrackerComponentImpl(Application application, EventTracker.Configuration configuration) {
            this.configuration = configuration;
            this.application = application;
            this.applicationProvider = InstanceFactory.a(application);
            this.okhttpClientProvider = new SharedModule_ProvideOkhttpClientFactory(this.applicationProvider);
            this.configurationProvider = InstanceFactory.a(configuration);
            // Order matters: each provider is built from ones already assigned, so the API needs
            // the client and configuration providers above, and the transport at the end needs
            // API, buffer, configuration and stream.
            this.eventGateApiProvider = DoubleCheck.b(new EventGateModule_ProvideEventGateApiFactory(this.okhttpClientProvider, this.configurationProvider));
            Provider eventGateBufferedEventDatabaseProvider = DoubleCheck.b(new EventGateModule_ProvideEventGateBufferedEventDatabaseFactory(this.applicationProvider));
            this.eventGateBufferedEventDaoProvider = DoubleCheck.b(new EventGateModule_ProvideEventGateBufferedEventDaoFactory(eventGateBufferedEventDatabaseProvider));
            // This one stream provider feeds both the event-gate buffer and the transport, and
            // inject hands its value to the coordinator as well.
            this.eventGateEventStreamProvider = DoubleCheck.b(EventGateModule_ProvideEventGateEventStreamFactory.InstanceHolder.INSTANCE);
            Provider eventGateBufferProvider = DoubleCheck.b(new EventGateModule_ProvideEventGateBufferFactory(this.eventGateBufferedEventDaoProvider, this.eventGateEventStreamProvider));
            this.eventGateTransportProvider = DoubleCheck.b(new EventGateModule_ProvideEventGateTransportFactory(this.eventGateApiProvider, eventGateBufferProvider, this.configurationProvider, this.eventGateEventStreamProvider));
        }

        @Override // com.peltador.android.eventtracker.di.EventTrackerComponent
        public final void inject(DefaultEventCoordinator instance) {
            // Configuration is set first; the session, agent, async-data and meta providers that
            // follow are built from this same object.
            DefaultEventCoordinator_MembersInjector.setConfiguration(instance, this.configuration);
            // The session factory chooses the cross-app or per-app implementation from
            // configuration.crossAppSession; the preferences argument is used only by the per-app
            // one.
            DefaultEventCoordinator_MembersInjector.setSessionProvider(instance, EventCreationModule_ProvideSessionProviderFactory.provideSessionProvider(this.application, SharedModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.application), this.configuration));
            // Each of these lines calls the preferences factory separately, so coordinator,
            // session provider and agent provider each get the result of their own call.
            DefaultEventCoordinator_MembersInjector.setSharedPreferences(instance, SharedModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.application));
            DefaultEventCoordinator_MembersInjector.setAgentProvider(instance, EventCreationModule_ProvideAgentProviderFactory.provideAgentProvider(SharedModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.application), this.configuration));
            DefaultEventCoordinator_MembersInjector.setAsyncDataProvider(instance, EventCreationModule_ProvideAsyncDataProviderFactory.provideAsyncDataProvider(this.configuration));
            DefaultEventCoordinator_MembersInjector.setMetaProvider(instance, EventCreationModule_ProvideMetaProviderFactory.provideMetaProvider(this.configuration));
            DefaultEventCoordinator_MembersInjector.setAppStateProvider(instance, EventCreationModule_ProvideaStateProviderFactory.provideAppStateProvider(BufferModule.provideAppStateObserver()));
            DefaultEventCoordinator_MembersInjector.setClockProvider(instance, EventCreationModule_ProvideClockProviderFactory.provideClockProvider(this.application));
            // The reporter at the next step receives this same buffer and database.
            DefaultEventBuffer eventBuffer = BufferModule_ProvideEventBufferFactory.provideEventBuffer(BufferModule_ProvideBufferedEventDaoFactory.provideBufferedEventDao(BufferModule_ProvideBufferedEventDatabaseFactory.provideBufferedEventDatabase(this.application)));
            DefaultEventCoordinator_MembersInjector.setEventBuffer(instance, eventBuffer);
            DefaultEventCoordinator_MembersInjector.setJobManager(instance, BufferModule_ProvideEventFlushJobManagerFactory.provideEventFlushJobManager(this.application, this.configuration));
            // The reporter gets the eventBuffer local rather than a fresh buffer, so it shares one
            // instance with the coordinator; its API client is built from the client provider and
            // configuration.
            DefaultEventCoordinator_MembersInjector.setEventReporter(instance, BufferModule_ProvideEventReporterFactory.provideEventReporter(this.configuration, eventBuffer, EventtrackerApiModule_ProvideSessionProviderFactory.provideSessionProvider(DoubleCheck.a(this.okhttpClientProvider), this.configuration), SharedModule_ProvideDispatchersFactory.provideDispatchers()));
            DefaultEventCoordinator_MembersInjector.setEventJobManagerLifecycleObserver(instance, BufferModule_ProvideEventJobManagerLifecycleObserverFactory.provideEventJobManagerLifecycleObserver());
            DefaultEventCoordinator_MembersInjector.setEventFlushLifecycleObserver(instance, BufferModule_ProvideEventFlushLifecycleObserverFactory.provideEventFlushLifecycleObserver(this.application));
            // Dispatchers are requested again here, separately from the call made for the
            // reporter.
            DefaultEventCoordinator_MembersInjector.setCoroutineDispatchers(instance, SharedModule_ProvideDispatchersFactory.provideDispatchers());
            // The device-id factory throws NullPointerException if the system returns no id, which
            // ends this inject and leaves the two event-gate fields unset.
            DefaultEventCoordinator_MembersInjector.setSecureDeviceId(instance, EventCreationModule_ProvideSecureDeviceIdFactory.provideSecureDeviceId(this.application));
            // get() returns Object, so transport and stream are cast to their types; both come
            // from the constructor's providers, not new factory calls.
            DefaultEventCoordinator_MembersInjector.setEventGateTransport(instance, (EventGateTransport) this.eventGateTransportProvider.get());
            DefaultEventCoordinator_MembersInjector.setEventGateEventStream(instance, (EventGateEventStream) this.eventGateEventStreamProvider.get());
        }
    }
}
