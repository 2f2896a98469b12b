package unnamed;

import android.graphics.ImageDecoder;

/**
 * Returning true keeps the partly decoded image when the data is incomplete or bad, instead of
 * making decoding fail.
 */
public final class IgnorePartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        // Keep the partially decoded image instead of failing
        return true;
    }
}
