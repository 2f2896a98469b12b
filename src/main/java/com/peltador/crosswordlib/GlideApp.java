/*
 * Static helper that passes a Context to Glide.t and casts the result to GlideRequests.
 */
package com.peltador.crosswordlib;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {
  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.t(context);
  }
}
