/*
 * Fills the dependency fields of an OnboardingFragment through nine public static setters, each
 * assigning its argument directly to one field of the fragment passed in. The setters do not
 * depend on each other, so their order does not matter; a repeated call overwrites the field, and
 * a null argument is stored without any check. These assignments come from a separate class, so
 * the fragment's fields must stay non-private for this file to compile.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.subauth.user.util.SmartLockLifecycleObserver;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.abra.CrosswordAbraManager;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.games.features.home.di.SplashViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
    public static void setAbraManager(OnboardingFragment onboardingFragment, AbraManager abraManager) {
        onboardingFragment.abraManager = abraManager;
    }

    public static void setAnalyticsEventObserver(OnboardingFragment onboardingFragment, AnalyticsEventSink analyticsEventSink) {
        onboardingFragment.analyticsEventObserver = analyticsEventSink;
    }

    public static void setAppEntitlements(OnboardingFragment onboardingFragment, AppEntitlements appEntitlements) {
        onboardingFragment.appEntitlements = appEntitlements;
    }

    /**
     * The fragment keeps an AbraManager and a CrosswordAbraManager in two separate fields. Each
     * setter fills only its own field, so the two are set by separate calls.
     */
    public static void setCrosswordAbraManager(OnboardingFragment onboardingFragment, CrosswordAbraManager crosswordAbraManager) {
        onboardingFragment.crosswordAbraManager = crosswordAbraManager;
    }

    public static void setCrosswordPuzzlePreferences(OnboardingFragment onboardingFragment, CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
        onboardingFragment.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
    }

    /**
     * The parameter is named eTPageLifecycleDelegate, but the field written is
     * et2PageLifecycleDelegate; only the field name matters to the fragment.
     */
    public static void setEt2PageLifecycleDelegate(OnboardingFragment onboardingFragment, ET2PageLifecycleDelegate eTPageLifecycleDelegate) {
        onboardingFragment.et2PageLifecycleDelegate = eTPageLifecycleDelegate;
    }

    public static void setSmartLockLifecycleObserver(OnboardingFragment onboardingFragment, SmartLockLifecycleObserver smartLockLifecycleObserver) {
        onboardingFragment.smartLockLifecycleObserver = smartLockLifecycleObserver;
    }

    public static void setSplashViewModel(OnboardingFragment onboardingFragment, SplashViewModel splashViewModel) {
        onboardingFragment.splashViewModel = splashViewModel;
    }

    public static void setSubauthClient(OnboardingFragment onboardingFragment, SubauthRxJavaClient subauthRxJavaClient) {
        onboardingFragment.subauthClient = subauthRxJavaClient;
    }

    // Fields are set through the static setters above.
    @Override
    public void injectMembers(OnboardingFragment instance) {
    }
}
