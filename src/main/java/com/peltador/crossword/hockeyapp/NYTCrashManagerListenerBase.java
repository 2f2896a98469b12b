/*
 * Crash listener for the HockeyApp SDK that returns true from the auto-upload hook, so crash
 * reports upload automatically.
 */
package com.peltador.crossword.hockeyapp;

import net.hockeyapp.android.CrashManagerListener;

public class NYTCrashManagerListenerBase extends CrashManagerListener
{
  /**
   * Package-private, so instances are built by code in this package, such as the factory beside
   * it.
   */
  NYTCrashManagerListenerBase()
  {
  }  

  @Override
  public boolean shouldAutoUploadCrashes() {
    return true;
  }
}
