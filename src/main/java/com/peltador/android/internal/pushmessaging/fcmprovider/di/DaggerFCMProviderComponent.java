/*
 * Wires the FCM push provider graph. The Builder collects the Application and
 * FCMProvider.Settings, and build() passes each to Preconditions.a before creating a
 * FCMProviderComponentImpl with a new FCMProviderModule. The component holds four
 * SwitchingProviders, ids 0 to 3, each wrapped by DoubleCheck.b, and they pull from one another:
 * the token provider (0) takes the impl (1), which takes the token provider factory (2), which
 * takes an Environment read from the application's preferences. The push message provider (3)
 * always returns FCMPushMessageProviderImpl.INSTANCE. fcmProvider() and injectFcmService() are the
 * two entry points that consume these providers.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider.di;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProvider;
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProviderImpl;
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMPushMessageProviderImpl;
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMService;
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMService_MembersInjector;
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMTokenProviderFactory;
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMTokenProviderImpl;
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider;
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerFCMProviderComponent {
    public static FCMProviderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Both fields start as null and each setter overwrites the last value, returning this so calls
     * can be chained in any order before build().
     */
    public static final class Builder implements FCMProviderComponent.Builder {
        public Application application;
        public FCMProvider.Settings settings;

        @Override
        public FCMProviderComponent.Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        @Override
        public FCMProviderComponent.Builder setSettings(FCMProvider.Settings settings) {
            this.settings = settings;
            return this;
        }

        @Override
        public FCMProviderComponent build() {
            // Settings is passed to Preconditions.a before the application. Each build() call then
            // makes its own module and component, so two calls give two separate sets of provider
            // chains.
            Preconditions.a(FCMProvider.Settings.class, this.settings);
            Preconditions.a(Application.class, this.application);
            return new FCMProviderComponentImpl(new FCMProviderModule(), this.settings, this.application);
        }
    }

    public static final class FCMProviderComponentImpl implements FCMProviderComponent {

        /**
         * A single class serves all four bindings; the id fixed at construction chooses which
         * branch of get() builds the value, and it reads sibling providers only through the
         * component's fields.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final FCMProviderComponentImpl component;
            public final int id;

            public SwitchingProvider(FCMProviderComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            // The id selects which binding this provider creates
            @Override
            public T get() {
                int i = this.id;
                // Id 0 gets the object from tokenProviderImplProvider, passes it through the
                // module method, and returns that same object as the FCMTokenProvider. The token
                // provider binding and the impl binding therefore hand out the object that
                // tokenProviderImplProvider.get() returned.
                if (i == 0) {
                    FCMTokenProviderImpl impl = (FCMTokenProviderImpl) this.component.tokenProviderImplProvider.get();
                    FCMProviderModule_ProvideFCMTokenProviderFactory.provideFcmTokenProvider(this.component.module, impl);
                    return (T) impl;
                }
                if (i == 1) {
                    // Id 1 builds the impl from the component's settings and from the factory
                    // obtained through tokenProviderFactoryProvider, which is id 2.
                    return (T) FCMProviderModule_ProvideFCMTokenProviderImpl$fcm_providerFactory.provideFcmTokenProviderImpl(this.component.module, this.component.settings, (FCMTokenProviderFactory) this.component.tokenProviderFactoryProvider.get());
                }
                if (i == 2) {
                    // Id 2 computes the Environment from the application's preferences each time
                    // this branch runs, then builds the factory from the application and that
                    // Environment.
                    Application application = this.component.application;
                    return (T) FCMProviderModule_ProvideFCMTokenProviderFactory$fcm_providerFactory.provideFcmTokenProviderFactory(this.component.module, application, FCMProviderModule_ProvideEnvironmentFactory.provideEnvironment(this.component.module, application));
                }
                if (i == 3) {
                    // The module method returns nothing, so id 3 returns
                    // FCMPushMessageProviderImpl.INSTANCE directly.
                    FCMProviderModule_ProvideFCMPushMessageProviderFactory.provideFcmPushMessageProvider(this.component.module);
                    return (T) FCMPushMessageProviderImpl.INSTANCE;
                }
                // The constructor only creates ids 0 to 3; any other id throws an AssertionError
                // that carries the id.
                throw new AssertionError(i);
            }
        }

        public final Application application;
        public final FCMProviderModule module;
        public final FCMProvider.Settings settings;
        public final Provider<FCMPushMessageProvider> pushMessageProviderProvider;
        public final Provider<FCMTokenProvider> tokenProviderProvider;
        public final Provider<FCMTokenProviderImpl> tokenProviderImplProvider;
        public final Provider<FCMTokenProviderFactory> tokenProviderFactoryProvider;

        @Override
        public FCMProviderImpl fcmProvider() {
            return new FCMProviderImpl((FCMTokenProvider) this.tokenProviderProvider.get(), (FCMPushMessageProvider) this.pushMessageProviderProvider.get());
        }

        @Override
        public void injectFcmService(FCMService service) {
            // Fills the service's fcmTokenProvider field with the same provider chain that
            // fcmProvider() uses.
            FCMService_MembersInjector.injectFcmTokenProvider(service, (FCMTokenProvider) this.tokenProviderProvider.get());
        }

        public FCMProviderComponentImpl(FCMProviderModule module, FCMProvider.Settings settings, Application application) {
            this.module = module;
            this.settings = settings;
            this.application = application;
            // No get() runs inside this constructor, so a SwitchingProvider only reads its sibling
            // provider fields after all four have been assigned; because of that, the order of
            // these four lines does not affect what gets resolved.
            this.tokenProviderFactoryProvider = DoubleCheck.b(new SwitchingProvider<>(this, 2));
            this.tokenProviderImplProvider = DoubleCheck.b(new SwitchingProvider<>(this, 1));
            this.tokenProviderProvider = DoubleCheck.b(new SwitchingProvider<>(this, 0));
            this.pushMessageProviderProvider = DoubleCheck.b(new SwitchingProvider<>(this, 3));
        }
    }
}
