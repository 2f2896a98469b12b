/*
 * Creates a new FriendlyErrorParser around the given Resources. The component's id 16 supplies
 * them from its cached Resources provider, and null arguments throw NullPointerException.
 */
package com.peltador.subauth.ui.di;

import android.content.res.Resources;

import com.peltador.subauth.ui.login.helpers.FriendlyErrorParser;

import dagger.internal.Provider;

public abstract class SubauthUserUIModule_ProvideFriendlyErrorParserFactory implements Provider {
  public static FriendlyErrorParser provideFriendlyErrorParser(SubauthUserUIModule instance,
      Resources resources) {
    instance.getClass();
    resources.getClass();
    return new FriendlyErrorParser(resources);
  }
}
