/*
 * Fills the injected browserPresenter field of a BrowserRecyclerView, taking a new value from the
 * provider on each injectMembers call.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserRecyclerView_MembersInjector implements MembersInjector<BrowserRecyclerView> {
    private final Provider<BrowserPresenter> browserPresenterProvider;

    public BrowserRecyclerView_MembersInjector(Provider<BrowserPresenter> browserPresenterProvider) {
        // Checked only when JVM assertions are enabled.
        assert browserPresenterProvider != null;
        this.browserPresenterProvider = browserPresenterProvider;
    }

    public static MembersInjector<BrowserRecyclerView> create(Provider<BrowserPresenter> browserPresenterProvider) {
        return new BrowserRecyclerView_MembersInjector(browserPresenterProvider);
    }

    @Override
    public void injectMembers(BrowserRecyclerView instance) {
        // A null target is rejected with an explicit NullPointerException before the provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.browserPresenter = browserPresenterProvider.get();
    }
}
