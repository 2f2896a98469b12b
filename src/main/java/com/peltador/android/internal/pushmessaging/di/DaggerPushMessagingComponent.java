/*
 * Dagger component for push messaging. Builder collects six inputs and build() creates
 * PushMessagingComponentImpl. Every binding is a SwitchingProvider whose integer id selects what
 * get() constructs. Providers reach one another through the component's fields: the subscription
 * manager (id 0) pulls in the subscription API, the DAO and the tag manager, and the two API
 * providers pull in the OkHttp client. The public methods start from the subscription-manager or
 * tag-manager provider.
 */
package com.peltador.android.internal.pushmessaging.di;

import android.app.Application;

import com.peltador.android.internal.pushmessaging.PushMessaging;
import com.peltador.android.internal.pushmessaging.PushMessagingImpl;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao;
import com.peltador.android.internal.pushmessaging.model.Environment;
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider;
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider;
import com.peltador.android.internal.pushmessaging.subscription.PushSubscriptionAPI;
import com.peltador.android.internal.pushmessaging.subscription.SubscriptionManagerImpl;
import com.peltador.android.internal.pushmessaging.subscription.SubscriptionWorker;
import com.peltador.android.internal.pushmessaging.subscription.SubscriptionWorker_MembersInjector;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManager;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerWorker;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerWorker_MembersInjector;
import com.peltador.android.internal.pushmessaging.tagmanager.TagMetadataAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

public abstract class DaggerPushMessagingComponent {
   /**
    * Each call returns a separate builder with no inputs set, so all six setters must run before
    * build().
    */
   public static PushMessagingComponent.Builder builder() {
      return new DaggerPushMessagingComponent.Builder();
   }

   /**
    * Mutable holder for the component inputs. Setters return this so calls chain, and calling a
    * setter again overwrites the earlier value.
    */
   public static final class Builder implements PushMessagingComponent.Builder {
      public Application application;
      public String agentId;
      public CoroutineScope scope;
      public PushMessaging.Settings settings;
      public FCMTokenProvider tokenProvider;
      public NYTPushMessagingUserProvider userProvider;

      @Override
      public final PushMessagingComponent build() {
         // Each input goes with its class to Preconditions.a. setAgentId, setScope and
         // setTokenProvider already throw NullPointerException on null through getClass(), while
         // setApplication, setSettings and setUserProvider store null as given.
         Preconditions.a(Application.class, this.application);
         Preconditions.a(PushMessaging.Settings.class, this.settings);
         Preconditions.a(NYTPushMessagingUserProvider.class, this.userProvider);
         Preconditions.a(FCMTokenProvider.class, this.tokenProvider);
         Preconditions.a(String.class, this.agentId);
         Preconditions.a(CoroutineScope.class, this.scope);
         // A new PushMessagingModule is created for each build. The argument order must match the
         // Impl constructor, where agentId and scope follow the two providers.
         return new DaggerPushMessagingComponent.PushMessagingComponentImpl(new PushMessagingModule(), this.application, this.settings, this.userProvider, this.tokenProvider, this.agentId, this.scope);
      }

      @Override
      public final PushMessagingComponent.Builder setAgentId(String agentId) {
         // getClass() throws NullPointerException on null, so a null agent id fails at this
         // setter.
         agentId.getClass();
         this.agentId = agentId;
         return this;
      }

      @Override
      public final PushMessagingComponent.Builder setApplication(Application application) {
         this.application = application;
         return this;
      }

      @Override
      public final PushMessagingComponent.Builder setScope(CoroutineScope scope) {
         scope.getClass();
         this.scope = scope;
         return this;
      }

      @Override
      public final PushMessagingComponent.Builder setSettings(PushMessaging.Settings settings) {
         this.settings = settings;
         return this;
      }

      @Override
      public final PushMessagingComponent.Builder setTokenProvider(FCMTokenProvider tokenProvider) {
         tokenProvider.getClass();
         this.tokenProvider = tokenProvider;
         return this;
      }

      @Override
      public final PushMessagingComponent.Builder setUserProvider(NYTPushMessagingUserProvider userProvider) {
         this.userProvider = userProvider;
         return this;
      }
   }

   /**
    * Holds the builder inputs and six providers. SwitchingProvider.get reads these fields back
    * whenever it constructs an object.
    */
   public static final class PushMessagingComponentImpl implements PushMessagingComponent {
      public final PushMessaging.Settings settings;
      public final NYTPushMessagingUserProvider userProvider;
      public final FCMTokenProvider tokenProvider;
      public final PushMessagingModule module;
      public final Application application;
      public final String agentId;
      public final CoroutineScope scope;
      /**
       * This is the only provider not passed through DoubleCheck.b. Its consumers reach it through
       * DoubleCheck.a when they build a Retrofit builder.
       */
      public final Provider okHttpClientProvider;
      public final Provider pushSubscriptionApiProvider;
      public final Provider daoProvider;
      public final Provider tagMetadataApiProvider;
      public final Provider tagManagerProvider;
      public final Provider subscriptionManagerProvider;

      public PushMessagingComponentImpl(PushMessagingModule module, Application application, PushMessaging.Settings settings, NYTPushMessagingUserProvider userProvider, FCMTokenProvider tokenProvider, String agentId, CoroutineScope scope) {
         this.settings = settings;
         this.userProvider = userProvider;
         this.tokenProvider = tokenProvider;
         this.module = module;
         this.application = application;
         this.agentId = agentId;
         this.scope = scope;
         // Ids do not follow field order: 0 subscription manager, 1 push subscription API, 2
         // OkHttp client, 3 DAO, 4 tag manager, 5 tag metadata API. They must match the branches
         // in SwitchingProvider.get.
         this.okHttpClientProvider = new DaggerPushMessagingComponent.PushMessagingComponentImpl.SwitchingProvider(this, 2);
         // No get() runs during construction. Because SwitchingProvider reads component fields
         // only inside get(), the order of these assignments does not affect the wiring.
         this.pushSubscriptionApiProvider = DoubleCheck.b(new DaggerPushMessagingComponent.PushMessagingComponentImpl.SwitchingProvider(this, 1));
         this.daoProvider = DoubleCheck.b(new DaggerPushMessagingComponent.PushMessagingComponentImpl.SwitchingProvider(this, 3));
         this.tagMetadataApiProvider = DoubleCheck.b(new DaggerPushMessagingComponent.PushMessagingComponentImpl.SwitchingProvider(this, 5));
         this.tagManagerProvider = DoubleCheck.b(new DaggerPushMessagingComponent.PushMessagingComponentImpl.SwitchingProvider(this, 4));
         this.subscriptionManagerProvider = DoubleCheck.b(new DaggerPushMessagingComponent.PushMessagingComponentImpl.SwitchingProvider(this, 0));
      }

      @Override
      public final PushMessagingImpl getPushMessaging() {
         // Creates a new PushMessagingImpl on each call, around the subscription manager from
         // provider 0.
         return new PushMessagingImpl((SubscriptionManagerImpl)this.subscriptionManagerProvider.get());
      }

      @Override
      public final void injectSubscriptionWorker(SubscriptionWorker worker) {
         // Sets the worker's subscription manager through its members injector, using the same
         // provider as getPushMessaging.
         SubscriptionWorker_MembersInjector.injectSubscriptionManagerImpl(worker, (SubscriptionManagerImpl)this.subscriptionManagerProvider.get());
      }

      @Override
      public final void injectTagManagerWorker(TagManagerWorker worker) {
         // Sets the worker's tag manager from provider 4, the same provider that the subscription
         // manager's construction reads.
         TagManagerWorker_MembersInjector.injectTagManager(worker, (TagManager)this.tagManagerProvider.get());
      }

      /**
       * One class serves every binding: id picks the construction recipe, and the component's
       * fields are read on each get call.
       */
      public static final class SwitchingProvider implements Provider {
         public final DaggerPushMessagingComponent.PushMessagingComponentImpl component;
         public final int id;

         public SwitchingProvider(DaggerPushMessagingComponent.PushMessagingComponentImpl component, int id) {
            this.component = component;
            this.id = id;
         }

         @Override
         public final Object get() {
            DaggerPushMessagingComponent.PushMessagingComponentImpl component = this.component;
            Application application = component.application;
            PushMessaging.Settings settings = component.settings;
            PushMessagingModule module = component.module;
            int id = this.id;
            // The nested id checks act as a switch. Any id other than 0 to 5 reaches the
            // AssertionError.
            if (id != 0) {
               if (id != 1) {
                  if (id != 2) {
                     if (id != 3) {
                        if (id != 4) {
                           if (id == 5) {
                              // Id 5 builds its own Retrofit builder instead of sharing one with
                              // id 1, and pairs it with the environment taken from settings.
                              Retrofit.Builder retrofitBuilder = PushMessagingModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, DoubleCheck.a(component.okHttpClientProvider));
                              Environment environment = PushMessagingModule_ProvideEnvironmentFactory.provideEnvironment(module, settings);
                              return PushMessagingModule_ProvideTagMetadataAPIFactory.provideTagMetadataApi(module, retrofitBuilder, environment);
                           } else {
                              throw new AssertionError(id);
                           }
                        } else {
                           // Id 4 reads the tag metadata API and the DAO through their component
                           // providers, so building the tag manager can trigger construction of
                           // both.
                           return PushMessagingModule_ProvideTagManagerFactory.provideTagManager(module, (TagMetadataAPI)component.tagMetadataApiProvider.get(), settings, (PushMessagingDao)component.daoProvider.get());
                        }
                     } else {
                        // Id 3 returns a DAO wrapper over the database kept in
                        // PushMessagingDatabase.instance.
                        return PushMessagingModule_ProvideSubscriptionDAOFactory.provideSubscriptionDao(module, application);
                     }
                  } else {
                     // Id 2 calls the client factory on every direct get, because this provider is
                     // stored without DoubleCheck.b.
                     return PushMessagingModule_ProvideOkhttpClientFactory.provideOkhttpClient(module, application, settings, component.agentId);
                  }
               } else {
                  // Id 1 repeats the steps of id 5, but with the push subscription API factory.
                  Retrofit.Builder retrofitBuilder = PushMessagingModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module, DoubleCheck.a(component.okHttpClientProvider));
                  Environment environment = PushMessagingModule_ProvideEnvironmentFactory.provideEnvironment(module, settings);
                  return PushMessagingModule_ProvidePushSubscriptionAPIFactory.providePushSubscriptionApi(module, retrofitBuilder, environment);
               }
            } else {
               // Id 0 gathers everything the subscription manager needs: three component
               // providers, the builder inputs, a WorkManager proxy and two time-zone strings (the
               // raw offset in seconds and the zone ID).
               NYTPushMessagingUserProvider userProvider = component.userProvider;
               FCMTokenProvider tokenProvider = component.tokenProvider;
               PushSubscriptionAPI api = (PushSubscriptionAPI)component.pushSubscriptionApiProvider.get();
               PushMessagingDao dao = (PushMessagingDao)component.daoProvider.get();
               TagManager tagManager = (TagManager)component.tagManagerProvider.get();
               String agentId = component.agentId;
               PushMessagingModule$provideWorkManageProxy$1 workManagerProxy = PushMessagingModule_ProvideWorkManageProxyFactory.provideWorkManageProxy(module, application);
               String timeZone = PushMessagingModule_ProvideTimeZoneFactory.provideTimeZone(module);
               String namedTimeZone = PushMessagingModule_ProvideNamedTimeZoneFactory.provideNamedTimeZone(module);
               // The argument order must match SubscriptionManagerImpl's constructor. The two
               // time-zone values are both Strings, so swapping them would still compile.
               return new SubscriptionManagerImpl(settings, userProvider, tokenProvider, api, dao, tagManager, agentId, workManagerProxy, timeZone, namedTimeZone, component.scope);
            }
         }
      }
   }
}
