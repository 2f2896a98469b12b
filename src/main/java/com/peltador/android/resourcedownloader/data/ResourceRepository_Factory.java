/*
 * Dagger factory for ResourceRepository combining a ResourceDatabase, ResourceDao, SourceDao and
 * FileSystemPersister. get reads each of the four providers and passes the values, in constructor
 * order, to the static create.
 */
package com.peltador.android.resourcedownloader.data;

import com.peltador.android.resourcedownloader.utils.FileSystemPersister;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceRepository_Factory implements Factory<ResourceRepository> {
  private Provider<ResourceDatabase> resourceDatabaseProvider;

  private Provider<ResourceDao> resourceDaoProvider;

  private Provider<SourceDao> sourceDaoProvider;

  private Provider<FileSystemPersister> fileSystemPersisterProvider;

  public static ResourceRepository create(ResourceDatabase resourceDatabase, ResourceDao resourceDao,
      SourceDao sourceDao, FileSystemPersister fileSystemPersister) {
    // Each call returns a new repository; this factory keeps nothing between calls.
    return new ResourceRepository(resourceDatabase, resourceDao, sourceDao, fileSystemPersister);
  }

  @Override
  public ResourceRepository get() {
    return create(resourceDatabaseProvider.get(), resourceDaoProvider.get(),
        sourceDaoProvider.get(), fileSystemPersisterProvider.get());
  }
}
