package com.peltador.crossword.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.peltador.crossword.R;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cache for fonts.
 */
public final class TypefaceCache {

    private static final Logger LOGGER = LoggerFactory.getLogger(TypefaceCache.class);

    /**
     * A static HashMap is shared with no synchronisation, so it should only be used from one
     * thread, normally the main thread. The initial capacity of 10 is only a size hint.
     */
    private static Map<String, Typeface> sFontCache = new HashMap<>(10);

    /**
     * Making sure this class can't be instantiated manually.
     */
    private TypefaceCache() {
    }

    /**
     * Puts a font into the cache.
     *
     * @param name The name of the font being cached.
     * @param font An instance to the font.
     */
    private static void put(final String name, final Typeface font) {
        sFontCache.put(name, font);
    }

    /**
     * Gets a font from the cache. If font is not cached, creates it.
     *
     * @param context      Central global information about an application environment.
     * @param typefaceName The name of the font as in the assets folder.
     * @return Cached font, or null if typeface cannot be read.
     */
    public static Typeface get(final Context context, final String typefaceName) {
        return get(context.getAssets(), typefaceName);
    }

    /**
     * Gets a font from the cache. If font is not cached, creates it.
     *
     * @param assets       AssetManager to access the assets on the context (Usualy Activity.getAssets()).
     * @param typefaceName The name of the font as in the assets folder.
     * @return Cached font, or null if typeface cannot be read.
     */
    public static Typeface get(final AssetManager assets, final String typefaceName) {

        // Check-then-put is not atomic. Concurrent callers may each load the same font, and the
        // last put wins.
        Typeface font = sFontCache.get(typefaceName);

        if (font == null) {
            try {
                font = Typeface.createFromAsset(assets, typefaceName);
            } catch (Exception e) {
                LOGGER.error(String.format("Error loading font: %s. Reverting to system default.", typefaceName), e);
                return null;
            }
            put(typefaceName, font);
        }

        return font;
    }

    /**
     * These return string resources only and have no connection to the font cache.
     */
    public static String getMobileX(Context context) {
        return context.getString(R.string.ison_tracking_key);
    }

    public static String getTuneInX(Context context) {
        return context.getString(R.string.tunein_apptrackingX);
    }

    public static String getLocalX(Context context) {
        return context.getString(R.string.localx);
    }
}
