/*
 * Declares the dependency-injection component tree that Hilt and Dagger use for this application:
 * SingletonC is the root @Component, and each nested subcomponent carries one Android lifetime
 * scope. Control moves down the tree through builder entry points. The singleton component hands
 * out the activity-retained and service builders, the activity-retained component hands out
 * activity builders, the activity component hands out fragment and view builders, and the fragment
 * component hands out view-with-fragment builders. Each injector interface a component implements
 * adds a members-injection method, so that Android class is injected from that component and sees
 * its scoped bindings plus those of its ancestors.
 */
package com.peltador.crosswordlib;

import com.peltador.android.compliance.purr.ui.privacysettings.PrivacySettingsActivity_GeneratedInjector;
import com.peltador.android.compliance.purr.ui.webview.PurrUIWebViewActivity_GeneratedInjector;
import com.peltador.android.devsettings.home.DevSettingsActivity_GeneratedInjector;
import com.peltador.android.devsettings.home.DevSettingsXmlActivity_GeneratedInjector;
import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity_GeneratedInjector;
import com.peltador.android.eventtracker.pagetracker.ET2EntryPoint;
import com.peltador.android.growthui.landingpage.LandingPageActivity_GeneratedInjector;
import com.peltador.android.poisonpill.PoisonPillInjector;
import com.peltador.games.data.library.sync.GamesPreloadWorkerInjector;
import com.peltador.crossword.features.hybrid.components.base.HybridComponentActivity_GeneratedInjector;
import com.peltador.crossword.features.hybrid.games.WordleWithWordlebotHybridFragment_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.activity.AcceptInvitationActivity_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.activity.BaseManageContactsActivity_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.activity.ConfirmRequestsActivity_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.activity.ManageBlockedActivity_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.activity.ManageFriendsActivity_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.activity.MyInvitationActivity_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.leaderboardScreen.LeaderboardFragment_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.view.AbstractDisplayNameFragment_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.view.LeaderboardContainer_GeneratedInjector;
import com.peltador.crossword.features.leaderboard.view.LoggedOutFragment_GeneratedInjector;
import com.peltador.crossword.features.postoffer.ui.view.PostRegiLoginOfferActivity_GeneratedInjector;
import com.peltador.crossword.integrations.purr.ui.ccpa.PurrDataSaleOptedOutBottomSheet_GeneratedInjector;
import com.peltador.crossword.integrations.push.ui.settings.PushSettingsActivity_GeneratedInjector;
import com.peltador.games.integrations.subauth.devsettings.SubauthDevSettingsActivityComponent;
import com.peltador.crosswordlib.activity.AboutActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.AnalyticsLoggerActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.CoroutineScopedActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.CrosswordManagerActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.GameActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.GamesHybridHostActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.MainActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.OnboardingFragment_GeneratedInjector;
import com.peltador.crosswordlib.activity.PackDetailsActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.ProductLandingActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.PurrCookiedWebActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.PuzzleInfoActivity_GeneratedInjector;
import com.peltador.crosswordlib.activity.SettingsActivity_CrosswordPreferenceFragment_GeneratedInjector;
import com.peltador.crosswordlib.activity.SettingsActivity_GeneratedInjector;
import com.peltador.crosswordlib.archive.DailyArchiveFragment_GeneratedInjector;
import com.peltador.crosswordlib.archive.MiniArchiveFragment_GeneratedInjector;
import com.peltador.crosswordlib.di.module.DailyArchiveBottomSheet_GeneratedInjector;
import com.peltador.crosswordlib.di.module.DailyPacksBottomSheet_GeneratedInjector;
import com.peltador.crosswordlib.di.module.MiniArchiveBottomSheet_GeneratedInjector;
import com.peltador.crosswordlib.di.module.MiniPacksBottomSheet_GeneratedInjector;
import com.peltador.crosswordlib.di.module.WordleArchiveBottomSheet_GeneratedInjector;
import com.peltador.crosswordlib.game.GameSyncHelperInjector;
import com.peltador.crosswordlib.game.GameSyncWorkerInjector;
import com.peltador.crosswordlib.subauth.SubauthLIREFeedbackHelperActivity_GeneratedInjector;
import com.peltador.crosswordlib.util.InstallReferrerReceiver_GeneratedInjector;
import com.peltador.crosswordlib.victoryDialog.MiniVictoryFragment_GeneratedInjector;
import com.peltador.crosswordlib.victoryDialog.daily.DailyCongratsFragment_GeneratedInjector;
import com.peltador.crosswordlib.view.AccountSettingsBottomSheet_GeneratedInjector;
import com.peltador.crosswordlib.view.CrosswordClueRecyclerView_GeneratedInjector;
import com.peltador.crosswordlib.view.CrosswordLayout_GeneratedInjector;
import com.peltador.crosswordlib.view.keyboard.KeyView_GeneratedInjector;
import com.peltador.crosswordlib.view.keyboard.KeyboardLayout_GeneratedInjector;
import com.peltador.crosswordlib.view.puzzlebrowserlist.BrowserItemViewHolderInjector;
import com.peltador.crosswordlib.view.puzzlebrowserlist.LoadingContainerView_GeneratedInjector;
import com.peltador.crosswordlib.view.puzzlebrowserlist.PackListRecyclerView_GeneratedInjector;
import com.peltador.crosswordlib.view.puzzlebrowserlist.PuzzleBrowserPanel_GeneratedInjector;
import com.peltador.crosswords.features.home.GamesHomeFragment_GeneratedInjector;
import com.peltador.crosswords.features.welcomemoment.PuzzleWelcomeFragment_GeneratedInjector;
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment_GeneratedInjector;
import com.peltador.xwords.hybrid.view.CoroutineScopedSBFragment_GeneratedInjector;
import com.peltador.xwords.hybrid.view.debug.DebugHybridFragment_GeneratedInjector;
import com.peltador.xwords.hybrid.view.spellingbee.SpellingBeeHybridFragment_GeneratedInjector;
import com.peltador.xwords.hybrid.view.wordle.WordleHybridFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Groups the component and builder-module declarations as nested types; the outer class has no
 * fields or methods of its own.
 */
public final class ReleaseAppCrosswordApplication_HiltComponents {
  @dagger.Module
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
  }

  /**
   * Declares nothing; ActivityC builders are reached through the entry point on ActivityRetainedC
   * rather than through a binding in this module.
   */
  @dagger.Module
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements ReleaseAppCrosswordApplication_GeneratedInjector,
      ET2EntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      PoisonPillInjector,
      GamesPreloadWorkerInjector,
      GameSyncHelperInjector,
      GameSyncWorkerInjector,
      InstallReferrerReceiver_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends the Hilt builder base so ViewComponentManager can supply the view and build this
     * subcomponent; the body adds nothing.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements WordleWithWordlebotHybridFragment_GeneratedInjector,
      LeaderboardFragment_GeneratedInjector,
      AbstractDisplayNameFragment_GeneratedInjector,
      LoggedOutFragment_GeneratedInjector,
      PurrDataSaleOptedOutBottomSheet_GeneratedInjector,
      GameNotCompleteDialog_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      SettingsActivity_CrosswordPreferenceFragment_GeneratedInjector,
      DailyArchiveFragment_GeneratedInjector,
      MiniArchiveFragment_GeneratedInjector,
      DailyArchiveBottomSheet_GeneratedInjector,
      DailyPacksBottomSheet_GeneratedInjector,
      MiniArchiveBottomSheet_GeneratedInjector,
      MiniPacksBottomSheet_GeneratedInjector,
      WordleArchiveBottomSheet_GeneratedInjector,
      MiniVictoryFragment_GeneratedInjector,
      DailyCongratsFragment_GeneratedInjector,
      AccountSettingsBottomSheet_GeneratedInjector,
      GamesHomeFragment_GeneratedInjector,
      PuzzleWelcomeFragment_GeneratedInjector,
      BaseHybridFragment_GeneratedInjector,
      CoroutineScopedSBFragment_GeneratedInjector,
      DebugHybridFragment_GeneratedInjector,
      SpellingBeeHybridFragment_GeneratedInjector,
      WordleHybridFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from ActivityC through FragmentComponentBuilderEntryPoint, so each fragment
     * component is a child of its host activity's component and sees activity-scoped bindings.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements LeaderboardContainer_GeneratedInjector,
      CrosswordClueRecyclerView_GeneratedInjector,
      CrosswordLayout_GeneratedInjector,
      KeyView_GeneratedInjector,
      KeyboardLayout_GeneratedInjector,
      LoadingContainerView_GeneratedInjector,
      PackListRecyclerView_GeneratedInjector,
      PuzzleBrowserPanel_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Hilt's ViewComponentManager uses this builder to pass in the view before building the
     * component.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached from SingletonC through the activity-retained builder entry point it implements.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements PrivacySettingsActivity_GeneratedInjector,
      PurrUIWebViewActivity_GeneratedInjector,
      DevSettingsActivity_GeneratedInjector,
      DevSettingsXmlActivity_GeneratedInjector,
      ET2EventViewerActivity_GeneratedInjector,
      LandingPageActivity_GeneratedInjector,
      HybridComponentActivity_GeneratedInjector,
      AcceptInvitationActivity_GeneratedInjector,
      BaseManageContactsActivity_GeneratedInjector,
      ConfirmRequestsActivity_GeneratedInjector,
      ManageBlockedActivity_GeneratedInjector,
      ManageFriendsActivity_GeneratedInjector,
      MyInvitationActivity_GeneratedInjector,
      PostRegiLoginOfferActivity_GeneratedInjector,
      PushSettingsActivity_GeneratedInjector,
      SubauthDevSettingsActivityComponent,
      AboutActivity_GeneratedInjector,
      AnalyticsLoggerActivity_GeneratedInjector,
      CoroutineScopedActivity_GeneratedInjector,
      CrosswordManagerActivity_GeneratedInjector,
      GameActivity_GeneratedInjector,
      GamesHybridHostActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PackDetailsActivity_GeneratedInjector,
      ProductLandingActivity_GeneratedInjector,
      PurrCookiedWebActivity_GeneratedInjector,
      PuzzleInfoActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SubauthLIREFeedbackHelperActivity_GeneratedInjector,
      BrowserItemViewHolderInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Created through ActivityComponentBuilderEntryPoint on ActivityRetainedC, then given the
    // activity instance before build.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * HiltViewModelFactory uses this builder when a ViewModel is requested, giving it the
     * ViewModel's saved state and lifecycle before build.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }
}
