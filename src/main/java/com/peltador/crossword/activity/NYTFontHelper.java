/*
 * Applies bundled typefaces to a TextView, loading them from the app's assets.
 */
package com.peltador.crossword.activity;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.peltador.crossword.util.TypefaceCache;

public class NYTFontHelper {

  public void setFontToFranklinMedium(@NonNull AssetManager assets, @NonNull TextView clueText) {
    Typeface franklin = TypefaceCache.get(assets, "fonts/franklin_normal_300.ttf");
    // If the cache yields no typeface, the view keeps the one it already has.
    if (franklin != null) {
      clueText.setTypeface(franklin);
    }
  }

  public void setFontToFranklinBold(@NonNull AssetManager assets, @NonNull TextView clueText) {
    Typeface franklinBold = TypefaceCache.get(assets, "fonts/franklin_normal_700.ttf");
    if (franklinBold != null) {
      clueText.setTypeface(franklinBold);
    }
  }

  public void setFontToKarnak(@NonNull AssetManager assets, @NonNull TextView clueText) {
    // Loads the font directly, without the cache or a null check, so the asset is read again on
    // every call.
    Typeface karnak = Typeface.createFromAsset(assets, "fonts/NYTKarnakDisplay.otf");
    clueText.setTypeface(karnak);
  }
}
