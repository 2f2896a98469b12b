package unnamed;

/** The boolean resources that this part of the app reads under these names. */
public final class BoolResIds {
    public static final int allowRotation = R.bool.allowRotation;
    public static final int allow_rotation = R.bool.allow_rotation;

    private BoolResIds() {
    }
}
