/*
 * Fills four dependency fields of a PackDetailsActivity, each public static setter assigning its
 * argument directly to one field of the given activity. The setters share no state and can run in
 * any order; a repeated call overwrites the field, and a null is stored without a check.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.crosswordlib.view.puzzlebrowserlist.LoadingContainerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PackDetailsActivity_MembersInjector implements MembersInjector<PackDetailsActivity> {
    public static void setAppEntitlements(PackDetailsActivity packDetailsActivity, AppEntitlements appEntitlements) {
        packDetailsActivity.appEntitlements = appEntitlements;
    }

    public static void setLoadingContainerPresenter(PackDetailsActivity packDetailsActivity, LoadingContainerPresenter loadingContainerPresenter) {
        packDetailsActivity.loadingContainerPresenter = loadingContainerPresenter;
    }

    /**
     * Here the ET2PageLifecycleDelegate goes into a field named pageLifecycleDelegate, while other
     * injectors in this package write one named et2PageLifecycleDelegate, so the field name
     * depends on the target class.
     */
    public static void setPageLifecycleDelegate(PackDetailsActivity packDetailsActivity, ET2PageLifecycleDelegate eTPageLifecycleDelegate) {
        packDetailsActivity.pageLifecycleDelegate = eTPageLifecycleDelegate;
    }

    public static void setPageMetaHolder(PackDetailsActivity packDetailsActivity, PageMetaHolder pageMetaHolder) {
        packDetailsActivity.pageMetaHolder = pageMetaHolder;
    }

    // Fields are set through the static setters above.
    @Override
    public void injectMembers(PackDetailsActivity instance) {
    }
}
