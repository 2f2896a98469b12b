package unnamed;

/** The drawables that this part of the app reads under these names. */
public final class DrawableIds {
    public static final int action_bar_icon = R.drawable.action_bar_icon;

    private DrawableIds() {
    }
}
