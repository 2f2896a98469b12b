/*
 * Fills five dependency fields of a ProductLandingActivity, each public static setter assigning
 * its argument straight to one field of the given activity. The setters are independent, so any
 * order works; a second call replaces the earlier value, and a null is kept without a check.
 */
package com.peltador.crosswordlib.activity;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.integrations.subauth.AppEntitlements;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductLandingActivity_MembersInjector implements MembersInjector<ProductLandingActivity> {
    public static void setAppEntitlements(ProductLandingActivity productLandingActivity, AppEntitlements appEntitlements) {
        productLandingActivity.appEntitlements = appEntitlements;
    }

    public static void setFirebaseRemoteConfig(ProductLandingActivity productLandingActivity, FirebaseRemoteConfig firebaseRemoteConfig) {
        productLandingActivity.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void setPageLifecycleDelegate(ProductLandingActivity productLandingActivity, ET2PageLifecycleDelegate eTPageLifecycleDelegate) {
        productLandingActivity.pageLifecycleDelegate = eTPageLifecycleDelegate;
    }

    public static void setPageMetaHolder(ProductLandingActivity productLandingActivity, PageMetaHolder pageMetaHolder) {
        productLandingActivity.pageMetaHolder = pageMetaHolder;
    }

    /**
     * Stores a ViewModelProvider.Factory, not a view model, so this call creates no view model.
     * Any view model comes later from a ViewModelProvider that the activity builds with this
     * factory.
     */
    public static void setViewModelFactory(ProductLandingActivity productLandingActivity, ViewModelProvider.Factory factory) {
        productLandingActivity.viewModelFactory = factory;
    }

    // Fields are set through the static setters above.
    @Override
    public void injectMembers(ProductLandingActivity instance) {
    }
}
