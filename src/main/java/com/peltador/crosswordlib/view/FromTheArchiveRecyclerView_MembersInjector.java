package com.peltador.crosswordlib.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The setter writes the package-visible field directly, replacing any earlier value.
 */
@QualifierMetadata
@DaggerGenerated
public final class FromTheArchiveRecyclerView_MembersInjector implements MembersInjector<FromTheArchiveRecyclerView> {
  public static void injectArchiveGameItemAdapter(FromTheArchiveRecyclerView instance,
      FromTheArchiveItemAdapter archiveGameItemAdapter) {
    instance.archiveGameItemAdapter = archiveGameItemAdapter;
  }
}
