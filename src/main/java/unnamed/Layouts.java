package unnamed;

/** The layouts that this part of the app reads under these names. */
public final class Layouts {
    public static final int activity_onboarding = R.layout.activity_onboarding;
    public static final int activity_push_preference = R.layout.activity_push_preference;
    public static final int clue_square = R.layout.clue_square;
    public static final int gdprOverlay = R.layout.gdprOverlay;

    private Layouts() {
    }
}
