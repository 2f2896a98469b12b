/*
 * Static setters that inject PackDetailsActivity by writing each argument straight into its field,
 * with no null check or copy; calling one again overwrites the earlier value, and call order does
 * not matter.
 */
package com.peltador.games.core.activity;

import com.peltador.games.core.util.AppThemeManager;
import com.peltador.games.core.view.puzzlebrowserlist.LoadingContainerPresenter;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.integrations.subauth.AppEntitlements;

public abstract class PackDetailsActivity_MembersInjector {
   public static void setAppEntitlements(PackDetailsActivity activity, AppEntitlements appEntitlements) {
      activity.appEntitlements = appEntitlements;
   }

   public static void setAppThemeManager(PackDetailsActivity activity, AppThemeManager appThemeManager) {
      activity.appThemeManager = appThemeManager;
   }

   public static void setLoadingContainerPresenter(PackDetailsActivity activity, LoadingContainerPresenter loadingContainerPresenter) {
      activity.loadingContainerPresenter = loadingContainerPresenter;
   }

   /**
    * PuzzleInfoActivity and SettingsActivity receive the same delegate type from their own
    * injectors.
    */
   public static void setPageLifecycleDelegate(PackDetailsActivity activity, ET2PageLifecycleDelegate pageLifecycleDelegate) {
      activity.pageLifecycleDelegate = pageLifecycleDelegate;
   }

   /**
    * The PageMetaHolder is held apart from the page lifecycle delegate above.
    */
   public static void setPageMetaHolder(PackDetailsActivity activity, PageMetaHolder pageMetaHolder) {
      activity.pageMetaHolder = pageMetaHolder;
   }
}
