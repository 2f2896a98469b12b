/*
 * Static setters that fill each injectable field of a GamesHybridHostActivity, one field per
 * method, so the activity can be populated from outside its own code. Each method assigns its
 * argument straight to the field named after the setter, with no check and no return value. A
 * second call just replaces the earlier value. No setter reads another field, so the order of
 * calls does not change the result.
 */
package com.peltador.games.core.activity;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl;
import com.peltador.android.ads.hybrid.targeting.HybridAdTargeting;
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.statsig.StatsigManager;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.common.RumSessionIdProvider;
import com.peltador.games.core.di.module.AbraModule$provideAbraAllocationsString$1;
import com.peltador.games.core.di.module.SkuProviderModule$provideSkuProvider$1;
import com.peltador.games.core.ratings.HybridGamesInAppReviewController;
import com.peltador.games.core.util.AppThemeManager;
import com.peltador.games.features.postoffer.control.PostAuthOfferManager;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler;
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

/**
 * Declared abstract and holding only static members, so its methods are called on the class itself
 * and no instance is needed.
 */
public abstract class GamesHybridHostActivity_MembersInjector
{
    /**
     * The parameter is the concrete AbraModule$provideAbraAllocationsString$1 class, not an
     * interface, so only that class or a subclass of it can be stored.
     */
    public static void setAbraAllocationsProvider(GamesHybridHostActivity gamesHybridHostActivity,
            final AbraModule$provideAbraAllocationsString$1 abraAllocationsProvider) {
        gamesHybridHostActivity.abraAllocationsProvider = abraAllocationsProvider;
    }
    
    public static void setAbraManager(GamesHybridHostActivity gamesHybridHostActivity, final AbraManager abraManager) {
        gamesHybridHostActivity.abraManager = abraManager;
    }
    
    /**
     * Takes the implementation type AdOverridePreferencesImpl directly, so the field cannot hold
     * any other preferences implementation.
     */
    public static void setAdOverrides(GamesHybridHostActivity gamesHybridHostActivity,
            final AdOverridePreferencesImpl adOverrides) {
        gamesHybridHostActivity.adOverrides = adOverrides;
    }
    
    /**
     * The setter and field are named for an observer, but the value is an AnalyticsEventSink. It
     * is stored unchanged.
     */
    public static void setAnalyticsEventObserver(GamesHybridHostActivity gamesHybridHostActivity,
            final AnalyticsEventSink analyticsEventObserver) {
        gamesHybridHostActivity.analyticsEventObserver = analyticsEventObserver;
    }
    
    public static void setAppEntitlements(GamesHybridHostActivity gamesHybridHostActivity, final AppEntitlements appEntitlements) {
        gamesHybridHostActivity.appEntitlements = appEntitlements;
    }
    
    public static void setAppPreferences(GamesHybridHostActivity gamesHybridHostActivity, final AppPreferences appPreferences) {
        gamesHybridHostActivity.appPreferences = appPreferences;
    }
    
    public static void setAppThemeManager(GamesHybridHostActivity gamesHybridHostActivity, final AppThemeManager appThemeManager) {
        gamesHybridHostActivity.appThemeManager = appThemeManager;
    }
    
    /**
     * Like every setter here, it keeps a reference to the object it receives and does not make a
     * copy of it.
     */
    public static void setAuthEventPublisher(GamesHybridHostActivity gamesHybridHostActivity,
            final HybridAuthEventPublisher authEventPublisher) {
        gamesHybridHostActivity.authEventPublisher = authEventPublisher;
    }
    
    public static void setHybridAdTargeting(GamesHybridHostActivity gamesHybridHostActivity,
            final HybridAdTargeting hybridAdTargeting) {
        gamesHybridHostActivity.hybridAdTargeting = hybridAdTargeting;
    }
    
    public static void setHybridGamesReviewController(GamesHybridHostActivity gamesHybridHostActivity, final HybridGamesInAppReviewController hybridGamesReviewController) {
        gamesHybridHostActivity.hybridGamesReviewController = hybridGamesReviewController;
    }
    
    /**
     * A null argument is stored as is. Nothing in these setters guards against null, so any check
     * belongs to the caller.
     */
    public static void setNetworkStatus(GamesHybridHostActivity gamesHybridHostActivity, final NetworkStatus networkStatus) {
        gamesHybridHostActivity.networkStatus = networkStatus;
    }
    
    public static void setPageMetaHolder(GamesHybridHostActivity gamesHybridHostActivity, final PageMetaHolder pageMetaHolder) {
        gamesHybridHostActivity.pageMetaHolder = pageMetaHolder;
    }
    
    /**
     * The field is named ploRegiOfferManager while its type is PostAuthOfferManager. Search for
     * both names when tracing where it is used.
     */
    public static void setPloRegiOfferManager(GamesHybridHostActivity gamesHybridHostActivity, final PostAuthOfferManager ploRegiOfferManager) {
        gamesHybridHostActivity.ploRegiOfferManager = ploRegiOfferManager;
    }
    
    public static void setPoisonPill(GamesHybridHostActivity gamesHybridHostActivity, final PoisonPill poisonPill) {
        gamesHybridHostActivity.poisonPill = poisonPill;
    }
    
    /**
     * ProductLandingActivityLaunchHelper is not imported, so it resolves from this same package.
     */
    public static void setProductLandingActivityLaunchHelper(GamesHybridHostActivity gamesHybridHostActivity,
            final ProductLandingActivityLaunchHelper productLandingActivityLaunchHelper) {
        gamesHybridHostActivity.productLandingActivityLaunchHelper = productLandingActivityLaunchHelper;
    }
    
    public static void setRumSessionIdProvider(GamesHybridHostActivity gamesHybridHostActivity, final RumSessionIdProvider rumSessionIdProvider) {
        gamesHybridHostActivity.rumSessionIdProvider = rumSessionIdProvider;
    }
    
    public static void setScreenshotEventProvider(GamesHybridHostActivity gamesHybridHostActivity, final ScreenshotEventProvider screenshotEventProvider) {
        gamesHybridHostActivity.screenshotEventProvider = screenshotEventProvider;
    }
    
    /**
     * The field is named sendEmail but holds an EmailEventHandler. Nothing is sent here; the
     * handler is only stored.
     */
    public static void setSendEmail(GamesHybridHostActivity gamesHybridHostActivity, final EmailEventHandler sendEmail) {
        gamesHybridHostActivity.sendEmail = sendEmail;
    }
    
    /**
     * Like the Abra provider setter above, this takes a concrete module class,
     * SkuProviderModule$provideSkuProvider$1, instead of an interface.
     */
    public static void setSkuProvider(GamesHybridHostActivity gamesHybridHostActivity,
            final SkuProviderModule$provideSkuProvider$1 skuProvider) {
        gamesHybridHostActivity.skuProvider = skuProvider;
    }
    
    /**
     * Several setters in a row are independent assignments, so adding a new injectable field only
     * needs one more method of the same shape.
     */
    public static void setStatsigManager(GamesHybridHostActivity gamesHybridHostActivity, final StatsigManager statsigManager) {
        gamesHybridHostActivity.statsigManager = statsigManager;
    }
    
    public static void setSubauthClient(GamesHybridHostActivity gamesHybridHostActivity, final SubauthRxJavaClient subauthClient) {
        gamesHybridHostActivity.subauthClient = subauthClient;
    }
}
