package unnamed;

/** The themes that this part of the app reads under these names. */
public final class ThemeIds {
    public static final int login_theme = R.style.login_theme;

    private ThemeIds() {
    }
}
