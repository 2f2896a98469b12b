package unnamed;

/** The launcher-style bitmaps that this part of the app reads under these names. */
public final class Mipmaps {
    public static final int largeIcon = R.mipmap.largeIcon;

    private Mipmaps() {
    }
}
