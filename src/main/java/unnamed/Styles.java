package unnamed;

/** The themes that this part of the app reads under these names. */
public final class Styles {
    public static final int landing_page_theme = R.style.landing_page_theme;

    private Styles() {
    }
}
