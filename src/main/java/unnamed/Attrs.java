package unnamed;

/** The theme attributes that this part of the app reads under these names. */
public final class Attrs {
    public static final int selectableItemBackground = R.attr.selectableItemBackground;

    private Attrs() {
    }
}
