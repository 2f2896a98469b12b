/*
 * Dagger factory for PushMessageHandler. It gathers six dependencies, including entitlements, the
 * Application, archive refresh and game preloading helpers, a notification builder and a content
 * provider, and passes them to GamesPushClientModule.providePushMessagingHandler. The handler it
 * returns is a dependency of PushManagerImpl, so this factory must resolve before the default push
 * manager can be built.
 */
package com.peltador.crossword.integrations.push.di;

import android.app.Application;

import androidx.core.app.NotificationCompat;

import com.peltador.crossword.data.library.repositories.GamePreloaderRx;
import com.peltador.crossword.data.library.repositories.store.ArchiveRefreshHelper;
import com.peltador.crossword.integrations.push.client.PushMessageHandler;
import com.peltador.games.integrations.push.provider.PushMessageContentProvider;
import com.peltador.games.integrations.subauth.AppEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesPushClientModule_ProvidePushMessagingHandlerFactory implements Factory<PushMessageHandler> {
  private GamesPushClientModule module;

  private Provider<AppEntitlements> appEntitlementsProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArchiveRefreshHelper> archiveRefreshHelperProvider;

  private Provider<GamePreloaderRx> gamePreloaderRxProvider;

  /**
   * Supplies a NotificationCompat.Builder; a new one is fetched from this provider on each get().
   */
  private Provider<NotificationCompat.Builder> builderProvider;

  private Provider<PushMessageContentProvider> pushMessageContentProviderProvider;

  public static PushMessageHandler providePushMessagingHandler(GamesPushClientModule gamesPushClientModule,
      AppEntitlements appEntitlements, Application application,
      ArchiveRefreshHelper archiveRefreshHelper, GamePreloaderRx gamePreloaderRx,
      NotificationCompat.Builder builder, PushMessageContentProvider pushMessageContentProvider) {
    return Preconditions.checkNotNullFromProvides(gamesPushClientModule.providePushMessagingHandler(appEntitlements, application, archiveRefreshHelper, gamePreloaderRx, builder, pushMessageContentProvider));
  }

  @Override
  public PushMessageHandler get() {
    // Arguments are pulled in the module method's parameter order, and any provider that throws
    // stops construction before the module is called.
    return providePushMessagingHandler(module, appEntitlementsProvider.get(), applicationProvider.get(), archiveRefreshHelperProvider.get(), gamePreloaderRxProvider.get(), builderProvider.get(), pushMessageContentProviderProvider.get());
  }
}
