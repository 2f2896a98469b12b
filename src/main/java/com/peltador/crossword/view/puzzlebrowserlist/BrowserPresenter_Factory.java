/*
 * Builds BrowserPresenter instances for Dagger. Each get() call takes one value from each of six
 * providers, passes them to the constructor in its parameter order, then runs the members injector
 * on the new presenter. The constructor only stores the providers, and create is a static shortcut
 * to the constructor.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import android.content.res.Resources;

import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.LocalyticsWrapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
    private final MembersInjector<BrowserPresenter> browserPresenterMembersInjector;
    private final Provider<ECommClient> eCommClientProvider;
    private final Provider<BrowserPanelPresenter> browserPanelPresenterProvider;
    private final Provider<GameDatabaseDAO> gameDatabaseDAOProvider;
    private final Provider<LocalyticsWrapper> localyticsWrapperProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<GameStateDao> gameStateDaoProvider;

    public BrowserPresenter_Factory(
            MembersInjector<BrowserPresenter> browserPresenterMembersInjector,
            Provider<ECommClient> eCommClientProvider,
            Provider<BrowserPanelPresenter> browserPanelPresenterProvider,
            Provider<GameDatabaseDAO> gameDatabaseDAOProvider,
            Provider<LocalyticsWrapper> localyticsWrapperProvider,
            Provider<Resources> resourcesProvider,
            Provider<GameStateDao> gameStateDaoProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // accepted here and fails later in get().
        assert browserPresenterMembersInjector != null;
        this.browserPresenterMembersInjector = browserPresenterMembersInjector;
        assert eCommClientProvider != null;
        this.eCommClientProvider = eCommClientProvider;
        assert browserPanelPresenterProvider != null;
        this.browserPanelPresenterProvider = browserPanelPresenterProvider;
        assert gameDatabaseDAOProvider != null;
        this.gameDatabaseDAOProvider = gameDatabaseDAOProvider;
        assert localyticsWrapperProvider != null;
        this.localyticsWrapperProvider = localyticsWrapperProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert gameStateDaoProvider != null;
        this.gameStateDaoProvider = gameStateDaoProvider;
    }

    @Override
    public BrowserPresenter get() {
        // A new presenter is built on every call; this class keeps no cached instance.
        BrowserPresenter instance = new BrowserPresenter(
                        eCommClientProvider.get(),
                        browserPanelPresenterProvider.get(),
                        gameDatabaseDAOProvider.get(),
                        localyticsWrapperProvider.get(),
                        resourcesProvider.get(),
                        gameStateDaoProvider.get());
    // Member injection runs after construction, so any injected fields are still unset while the
    // constructor runs.
    browserPresenterMembersInjector.injectMembers(instance);
    return instance;
    }

    /**
     * Takes the same arguments, in the same order, as the constructor.
     */
    public static Factory<BrowserPresenter> create(
            MembersInjector<BrowserPresenter> browserPresenterMembersInjector,
            Provider<ECommClient> eCommClientProvider,
            Provider<BrowserPanelPresenter> browserPanelPresenterProvider,
            Provider<GameDatabaseDAO> gameDatabaseDAOProvider,
            Provider<LocalyticsWrapper> localyticsWrapperProvider,
            Provider<Resources> resourcesProvider,
            Provider<GameStateDao> gameStateDaoProvider) {
        return new BrowserPresenter_Factory(
                browserPresenterMembersInjector,
                eCommClientProvider,
                browserPanelPresenterProvider,
                gameDatabaseDAOProvider,
                localyticsWrapperProvider,
                resourcesProvider,
                gameStateDaoProvider);
    }
}
