/*
 * Dagger factory that supplies a FileSystemPersister: get() takes the Application from its
 * provider and passes it to the static helper, which asks the ResourceDownloaderModule singleton
 * for the persister.
 */
package com.peltador.android.resourcedownloader.di;

import android.app.Application;

import com.peltador.android.resourcedownloader.utils.FileSystemPersister;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourceDownloaderModule_ProvideFileSystemPersister$resource_downloader_releaseFactory implements Factory<FileSystemPersister> {
    private Provider<Application> applicationProvider;

    public static FileSystemPersister provideFileSystemPersister(Application application) {
        // The module's INSTANCE does the construction; its result passes through Preconditions.e
        // and is cast back to FileSystemPersister before returning.
        return (FileSystemPersister) Preconditions.e(ResourceDownloaderModule.INSTANCE.provideFileSystemPersister$resource_downloader_release(application));
    }

    @Override // javax.inject.Provider
    public FileSystemPersister get() {
        return provideFileSystemPersister(this.applicationProvider.get());
    }
}
