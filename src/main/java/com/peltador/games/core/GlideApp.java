/*
 * Entry point that returns this app's GlideRequests for a Context by casting what Glide.t yields.
 */
package com.peltador.games.core;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.t(context);
    }
}
