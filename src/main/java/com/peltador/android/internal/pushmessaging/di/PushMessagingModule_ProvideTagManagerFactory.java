/*
 * Chooses the tag manager from the settings. When settings.tags is null it returns a
 * TagManagerRemote, which also receives the metadata API; otherwise it returns a TagManagerLocal
 * built from the settings and the DAO alone. Assigning TagManagerRemote to a TagManagerLocal
 * variable means TagManagerRemote is a subtype of TagManagerLocal.
 */
package com.peltador.android.internal.pushmessaging.di;

import com.peltador.android.internal.pushmessaging.PushMessaging;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerLocal;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerRemote;
import com.peltador.android.internal.pushmessaging.tagmanager.TagMetadataAPI;

import dagger.internal.Provider;

public abstract class PushMessagingModule_ProvideTagManagerFactory implements Provider {
   public static TagManagerLocal provideTagManager(PushMessagingModule module, TagMetadataAPI api, PushMessaging.Settings settings, PushMessagingDao dao) {
      // All three arguments are null-checked, even though the local branch never uses api.
      api.getClass();
      settings.getClass();
      dao.getClass();
      TagManagerLocal tagManager;
      // Without locally configured tags, tag metadata comes from the remote API
      if (settings.tags == null) {
         tagManager = new TagManagerRemote(api, settings, dao);
      } else {
         tagManager = new TagManagerLocal(settings, dao);
      }

      return tagManager;
   }
}
