/*
 * A process-wide map from font asset name to Typeface, so each font file is loaded once and then
 * shared by later lookups; entries are never removed.
 */
package com.peltador.android.ecomm.ui.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TypefaceCache {
    private static final Logger logger = LoggerFactory.getLogger(TypefaceCache.class);

    public static Typeface get(String name) {
        return get(name, null);
    }

    /**
     * With a null context this is only a lookup. A failed load returns null and caches nothing, so
     * a later call tries again.
     */
    public static Typeface get(String name, Context context) {
        Typeface typeface = sFontCache.get(name);
        if (typeface == null && context != null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e) {
                // Don't crash if we can't find the typeface
                logger.error(String.format("Error loading font: %s. Reverting to system default.", name), e);
                return null;
            }
            put(name, typeface);
        }
        return typeface;
    }

    public static void put(String name, Typeface typeface) {
        sFontCache.put(name, typeface);
    }

    private TypefaceCache() {}

    private static Map<String, Typeface> sFontCache = new HashMap<>(10);
}
