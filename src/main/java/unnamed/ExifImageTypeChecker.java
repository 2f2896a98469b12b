/*
 * Tells by MIME type whether the EXIF orientation strategy applies. Kind 0 accepts only JPEG,
 * WebP, HEIC and HEIF; any other kind accepts every type, including null.
 */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

public final class ExifImageTypeChecker implements ExifOrientationStrategy {
    public final int kind;

    public ExifImageTypeChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(String str) {
        switch (this.kind) {
            case 0:
                // A null type is rejected, and matching is exact and case-sensitive, so
                // "image/JPEG" returns false.
                return str != null && (str.equals("image/jpeg") || str.equals("image/webp") || str.equals("image/heic") || str.equals("image/heif"));
            default:
                return true;
        }
    }
}
