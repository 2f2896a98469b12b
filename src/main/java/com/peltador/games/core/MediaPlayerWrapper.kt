/*
 * Creates a MediaPlayer for a raw resource id through an android.resource URI and starts preparing
 * it asynchronously.
 */
package com.peltador.games.core

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import java.io.IOException

class MediaPlayerWrapper {
  @Throws(IOException::class)
  fun createPlayer(activity: Activity, soundFile: Int) = MediaPlayer().apply {
    setDataSource(activity, Uri.parse("android.resource://${activity.packageName}/$soundFile"))
    prepareAsync()
  }
}
