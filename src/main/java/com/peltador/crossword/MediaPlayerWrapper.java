/*
 * Opens a MediaPlayer on one of the app's own raw resources without blocking the caller.
 */
package com.peltador.crossword;

import android.app.Activity;
import android.content.ContentResolver;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

// Creates a player for a raw resource and starts preparing it asynchronously
public class MediaPlayerWrapper {
    public MediaPlayer create(Activity activity, int resId) throws IOException {
        MediaPlayer player = new MediaPlayer();
        // Builds an android.resource URI from the package name and the numeric resource id.
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                activity.getPackageName() + "/" + resId);

        player.setDataSource(activity, uri);
        // prepareAsync returns at once, so callers must wait for the prepared callback before they
        // start playback.
        player.prepareAsync();
        return player;
    }
}
