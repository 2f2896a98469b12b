package unnamed;

/** The drawables that this part of the app reads under these names. */
public final class DrawableResources {
    public static final int divider = R.drawable.divider;

    private DrawableResources() {
    }
}
