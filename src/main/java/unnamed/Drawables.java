package unnamed;

/** The drawables that this part of the app reads under these names. */
public final class Drawables {
    public static final int alternate_square_background = R.drawable.alternate_square_background;
    public static final int normal_square_background = R.drawable.normal_square_background;
    public static final int notificationIcon = R.drawable.notificationIcon;
    public static final int special_square_background = R.drawable.special_square_background;

    private Drawables() {
    }
}
