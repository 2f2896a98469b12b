/*
 * Assigns the archive list's adapter. injectMembers fetches one FromTheArchiveItemAdapter from the
 * provider and passes it to the static setter, which writes archiveGameItemAdapter on the view.
 */
package com.peltador.crosswordlib.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FromTheArchiveRecyclerView_MembersInjector implements MembersInjector<FromTheArchiveRecyclerView> {
  private final Provider<FromTheArchiveItemAdapter> archiveGameItemAdapterProvider;

  public FromTheArchiveRecyclerView_MembersInjector(
      Provider<FromTheArchiveItemAdapter> archiveGameItemAdapterProvider) {
    this.archiveGameItemAdapterProvider = archiveGameItemAdapterProvider;
  }

  @Override
  public void injectMembers(FromTheArchiveRecyclerView instance) {
    // Each call asks the provider again. Through FromTheArchiveItemAdapter_Factory that builds a
    // new adapter each time unless the binding is scoped.
    injectArchiveGameItemAdapter(instance, archiveGameItemAdapterProvider.get());
  }

  public static void injectArchiveGameItemAdapter(FromTheArchiveRecyclerView instance,
      FromTheArchiveItemAdapter archiveGameItemAdapter) {
    // The direct assignment replaces any adapter already set. Since it is written from this class,
    // the view's field must not be private.
    instance.archiveGameItemAdapter = archiveGameItemAdapter;
  }
}
