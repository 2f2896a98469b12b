/*
 * Fills seven fields of a PuzzleBrowserPanel. They are the panel and loading container presenters,
 * packs bottom sheet event sender, app entitlements, analytics sink, network status and Glide
 * context checker. The constructor only stores one provider per field. injectMembers() asks each
 * provider for a single value and hands it to a static setter that assigns the matching field on
 * the panel.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.integrations.et2.compose.PacksBottomSheetEventSender;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.core.models.GlideContextChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PuzzleBrowserPanel_MembersInjector implements MembersInjector<PuzzleBrowserPanel> {
  /**
   * Each provider below feeds exactly one field; injectMembers() queries each of them once per
   * injected panel.
   */
  private final Provider<BrowserPanelPresenter> browserPanelPresenterProvider;

  private final Provider<LoadingContainerPresenter> loadingContainerPresenterProvider;

  private final Provider<PacksBottomSheetEventSender> packsBottomSheetEventSenderProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  /**
   * Supplies an AnalyticsEventSink, which ends up in the panel field named analyticsEventObserver.
   */
  private final Provider<AnalyticsEventSink> analyticsEventObserverProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<GlideContextChecker> glideContextCheckerProvider;

  public PuzzleBrowserPanel_MembersInjector(
      Provider<BrowserPanelPresenter> browserPanelPresenterProvider,
      Provider<LoadingContainerPresenter> loadingContainerPresenterProvider,
      Provider<PacksBottomSheetEventSender> packsBottomSheetEventSenderProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<AnalyticsEventSink> analyticsEventObserverProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<GlideContextChecker> glideContextCheckerProvider) {
    this.browserPanelPresenterProvider = browserPanelPresenterProvider;
    this.loadingContainerPresenterProvider = loadingContainerPresenterProvider;
    this.packsBottomSheetEventSenderProvider = packsBottomSheetEventSenderProvider;
    this.appEntitlementsProvider = appEntitlementsProvider;
    this.analyticsEventObserverProvider = analyticsEventObserverProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.glideContextCheckerProvider = glideContextCheckerProvider;
  }

  /**
   * Fields are assigned in this fixed order, presenters first and the Glide checker last. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(PuzzleBrowserPanel instance) {
    injectBrowserPanelPresenter(instance, browserPanelPresenterProvider.get());
    injectLoadingContainerPresenter(instance, loadingContainerPresenterProvider.get());
    injectPacksBottomSheetEventSender(instance, packsBottomSheetEventSenderProvider.get());
    injectAppEntitlements(instance, appEntitlementsProvider.get());
    injectAnalyticsEventObserver(instance, analyticsEventObserverProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectGlideContextChecker(instance, glideContextCheckerProvider.get());
  }

  public static void injectBrowserPanelPresenter(PuzzleBrowserPanel instance,
      BrowserPanelPresenter browserPanelPresenter) {
    instance. browserPanelPresenter = browserPanelPresenter;
  }

  public static void injectLoadingContainerPresenter(PuzzleBrowserPanel instance,
      LoadingContainerPresenter loadingContainerPresenter) {
    instance. loadingContainerPresenter = loadingContainerPresenter;
  }

  public static void injectPacksBottomSheetEventSender(PuzzleBrowserPanel instance,
      PacksBottomSheetEventSender packsBottomSheetEventSender) {
    instance. packsBottomSheetEventSender = packsBottomSheetEventSender;
  }

  public static void injectAppEntitlements(PuzzleBrowserPanel instance,
      AppEntitlements appEntitlements) {
    instance. appEntitlements = appEntitlements;
  }

  /**
   * Stores the sink in analyticsEventObserver; the setter name follows the field name, not the
   * type.
   */
  public static void injectAnalyticsEventObserver(PuzzleBrowserPanel instance,
      AnalyticsEventSink analyticsEventObserver) {
    instance. analyticsEventObserver = analyticsEventObserver;
  }

  /**
   * Like the other setters, assigns directly and replaces any earlier value, null included.
   */
  public static void injectNetworkStatus(PuzzleBrowserPanel instance, NetworkStatus networkStatus) {
    instance. networkStatus = networkStatus;
  }

  public static void injectGlideContextChecker(PuzzleBrowserPanel instance,
      GlideContextChecker glideContextChecker) {
    instance. glideContextChecker = glideContextChecker;
  }
}
