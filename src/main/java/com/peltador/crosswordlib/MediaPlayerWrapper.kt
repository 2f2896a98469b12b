package com.peltador.crosswordlib

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import java.io.IOException

@StabilityInferred(parameters = 0)
class MediaPlayerWrapper {
  @Throws(IOException::class)
  fun createPlayer(activity: Activity, soundFile: Int) = MediaPlayer().apply {
    setDataSource(activity, Uri.parse("android.resource://${activity.packageName}/$soundFile"))
    prepareAsync()
  }
}
