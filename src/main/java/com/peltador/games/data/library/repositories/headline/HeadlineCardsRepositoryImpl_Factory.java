/*
 * Builds HeadlineCardsRepositoryImpl for Dagger from four dependencies: a local data source, the
 * headline card messaging API, a SubauthDataProvider and a DataStore of
 * PersonalizedHeadlineCardsEntity. create stores the four providers, and get pulls one value from
 * each and passes them to newInstance, which calls the repository constructor with them in the
 * same order. Nothing is cached here, so every get builds a new repository. Whether the
 * dependencies themselves are shared between repositories depends on how the supplied providers
 * are scoped.
 */
package com.peltador.games.data.library.repositories.headline;

import androidx.datastore.core.DataStore;

import com.peltador.games.data.library.networking.api.HeadlineCardMessagingApi;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class HeadlineCardsRepositoryImpl_Factory implements Provider<HeadlineCardsRepositoryImpl> {
    private final Provider<HeadlineCardsLocalDataSource> localDataSourceProvider;

    private final Provider<HeadlineCardMessagingApi> headlineCardMessagingApiProvider;

    private final Provider<SubauthDataProvider> subauthDataProvider;

    /**
     * This store holds PersonalizedHeadlineCardsEntity values rather than Preferences, so Dagger
     * tells it apart from the preferences store by its type parameter.
     */
    private final Provider<DataStore<PersonalizedHeadlineCardsEntity>> headlineCardDataStoreProvider;

    private HeadlineCardsRepositoryImpl_Factory(
            Provider<HeadlineCardsLocalDataSource> localDataSourceProvider,
            Provider<HeadlineCardMessagingApi> headlineCardMessagingApiProvider,
            Provider<SubauthDataProvider> subauthDataProvider,
            Provider<DataStore<PersonalizedHeadlineCardsEntity>> headlineCardDataStoreProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.headlineCardMessagingApiProvider = headlineCardMessagingApiProvider;
        this.subauthDataProvider = subauthDataProvider;
        this.headlineCardDataStoreProvider = headlineCardDataStoreProvider;
    }

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public static HeadlineCardsRepositoryImpl_Factory create(
            Provider<HeadlineCardsLocalDataSource> localDataSourceProvider,
            Provider<HeadlineCardMessagingApi> headlineCardMessagingApiProvider,
            Provider<SubauthDataProvider> subauthDataProvider,
            Provider<DataStore<PersonalizedHeadlineCardsEntity>> headlineCardDataStoreProvider) {
        return new HeadlineCardsRepositoryImpl_Factory(
                localDataSourceProvider,
                headlineCardMessagingApiProvider,
                subauthDataProvider,
                headlineCardDataStoreProvider);
    }

    /**
     * Adding a constructor parameter to the repository means adding it here, in create, in the
     * fields and in get, in the same position each time.
     */
    public static HeadlineCardsRepositoryImpl newInstance(
            HeadlineCardsLocalDataSource localDataSource,
            HeadlineCardMessagingApi headlineCardMessagingApi,
            SubauthDataProvider subauthDataProvider,
            DataStore<PersonalizedHeadlineCardsEntity> headlineCardDataStore) {
        return new HeadlineCardsRepositoryImpl(
                localDataSource,
                headlineCardMessagingApi,
                subauthDataProvider,
                headlineCardDataStore);
    }

    /**
     * Calls each provider once per get, in field order, and never reuses an earlier result.
     */
    @Override
    public HeadlineCardsRepositoryImpl get() {
        return newInstance(
                localDataSourceProvider.get(),
                headlineCardMessagingApiProvider.get(),
                subauthDataProvider.get(),
                headlineCardDataStoreProvider.get());
    }
}
