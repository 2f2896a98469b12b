/*
 * Static factories that only forward their arguments to the platform constructors of Font.Builder,
 * ContentInfo.Builder and ScrollCaptureTarget. Callers reach these framework classes through plain
 * static calls on this abstract holder, which cannot be instantiated directly.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;

public abstract class ComposeApiCompat {
    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * The arguments keep the platform constructor's order: view, rect, point, then callback.
     */
    public static ScrollCaptureTarget newScrollCaptureTarget(AndroidComposeView androidComposeView, Rect rect, Point point, ComposeScrollCaptureCallback composeScrollCaptureCallback) {
        return new ScrollCaptureTarget(androidComposeView, rect, point, composeScrollCaptureCallback);
    }
}
