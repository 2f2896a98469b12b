/*
 * Sets the networkStatus field of an existing PacksRowHolder from a NetworkStatus provider held
 * since construction, and create is a static shortcut for the constructor. Each injectMembers call
 * asks the provider again rather than reusing an earlier value.
 */
package com.peltador.crossword.view.puzzlepack;

import com.peltador.android.utils.NetworkStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PacksRowHolder_MembersInjector implements MembersInjector<PacksRowHolder> {
  private final Provider<NetworkStatus> networkStatusProvider;

  public PacksRowHolder_MembersInjector(Provider<NetworkStatus> networkStatusProvider) {  
    assert networkStatusProvider != null;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static MembersInjector<PacksRowHolder> create(Provider<NetworkStatus> networkStatusProvider) {  
    return new PacksRowHolder_MembersInjector(networkStatusProvider);
  }

  @Override
  public void injectMembers(PacksRowHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the field directly means networkStatus must not be private on PacksRowHolder.
    instance.networkStatus = networkStatusProvider.get();
  }
}
