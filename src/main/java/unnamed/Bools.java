package unnamed;

/** The boolean resources that this part of the app reads under these names. */
public final class Bools {
    public static final int is_tablet = R.bool.is_tablet;
    public static final int portrait_only = R.bool.portrait_only;
    public static final int show_debug_items = R.bool.show_debug_items;

    private Bools() {
    }
}
