/*
 * Returns one constant or freshly built object per call, picked by the kind fixed at construction;
 * there are 29 numbered cases plus a default for every other kind. The values include
 * error-message strings, Unit, booleans, zero offsets, theme objects, date-time formatters, a
 * serial descriptor and a Moshi adapter. Objects made with new or from a builder are created again
 * on each call, not cached here.
 */
package unnamed;

import com.peltador.games.integrations.statsig.StatsigGamesParameterStore;

import kotlin.jvm.functions.Function0;

public final class ConstantFactory implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public ConstantFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StatsigGamesParameterStore store = StatsigGamesParameterStore.INSTANCE;

                // Queries the store on every call instead of keeping a value from construction.
                return store.isET2SessionIdSyncEnabled();
            case 1:
                kotlin.Lazy lazy = com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt.dateFormatter$delegate;

                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.Lazy lazy2 = com.peltador.games.features.archive.strands.StrandsArchiveBottomSheetLayoutKt.dateFormatter$delegate;

                // The pattern gives the full weekday name, a comma, the full month name and a
                // two-digit day of month, in the JVM default locale.
                return java.time.format.DateTimeFormatter.ofPattern("EEEE, MMMM dd");
            case 3:
                return new com.peltador.android.subauth.credentialmanager.providers.GoogleSSOProviderImpl();
            case 4:
                return "Can't create subscription: no result";
            case 5:
                return "No subscription to add to";
            case 6:
                return "No subscription to delete from";
            case 7:
                return kotlin.Unit.INSTANCE;
            case 8:
                return kotlin.Unit.INSTANCE;
            case 9:
                return kotlin.Unit.INSTANCE;
            case 10:
                return "Settings is missing tags";
            case 11:
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.DynamicProvidableCompositionLocal local = androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt.a;

                return null;
            case 13:
                return kotlin.Unit.INSTANCE;
            case 14:
                // An IntOffset packs x and y into one long, so 0L is the offset with both
                // coordinates zero; cases 14 and 15 return equal but separate instances.
                return new androidx.compose.ui.unit.IntOffset(0L);
            case 15:
                return new androidx.compose.ui.unit.IntOffset(0L);
            case 16:
                androidx.compose.runtime.StaticProvidableCompositionLocal staticLocal = com.peltador.android.poisonpill.ui.ThemeKt.LocalPoisonPillTheme;

                return new com.peltador.android.poisonpill.ui.PoisonPillTheme();
            case 17:
                androidx.compose.runtime.StaticProvidableCompositionLocal staticLocal2 = com.peltador.android.poisonpill.ui.ThemeKt.LocalPoisonPillTheme;

                return new com.peltador.android.poisonpill.ui.ColorPalette();
            case 18:
                androidx.compose.runtime.StaticProvidableCompositionLocal staticLocal3 = com.peltador.android.poisonpill.ui.ThemeKt.LocalPoisonPillTheme;

                // The typography is built from lightColorPalette.
                return new com.peltador.android.poisonpill.ui.PoisonPillTypography(com.peltador.android.poisonpill.ui.ColorPaletteKt.lightColorPalette);
            case 19:
                return Boolean.FALSE;
            case 20:
                kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer serializer = kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer.INSTANCE;

                // Builds a class descriptor with that serial name and an empty type-parameter
                // array; its elements are added by DescriptorBuilderLambda(25).
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.TimeBased", new kotlinx.serialization.descriptors.SerialDescriptor[0], new DescriptorBuilderLambda(25));

                return descriptor;
            case 21:
                return Boolean.TRUE;
            case 22:
                androidx.compose.ui.text.font.FontListFontFamily fontFamily = com.peltador.android.ads.core.ui.compose.theme.TypeKt.fontFamily;

                return new com.peltador.android.ads.core.ui.compose.theme.FontInfo();
            case 23:
                return com.peltador.android.ads.core.ui.compose.theme.TypeKt.fontFamily;
            case 24:
                kotlin.Lazy lazy5 = kotlinx.datetime.UtcOffsetJvmKt.a;

                java.time.format.DateTimeFormatterBuilder builder = new java.time.format.DateTimeFormatterBuilder();
                // Case-insensitive parsing lets a lower-case z be read as the zero offset, as well
                // as Z.
                builder.parseCaseInsensitive();
                // Offset id form: hours and minutes with a colon, seconds only when non-zero, and
                // Z for zero, so plus five hours thirty prints as +05:30.
                builder.appendOffsetId();

                java.time.format.DateTimeFormatter formatter = builder.toFormatter();

                return formatter;
            case 25:
                kotlin.Lazy lazy6 = kotlinx.datetime.UtcOffsetJvmKt.a;

                java.time.format.DateTimeFormatterBuilder builder2 = new java.time.format.DateTimeFormatterBuilder();
                builder2.parseCaseInsensitive();
                // No colons, with minutes and seconds only when non-zero and Z for zero: plus five
                // hours thirty prints +0530, and plus five hours prints +05.
                builder2.appendOffset("+HHmmss", "Z");

                java.time.format.DateTimeFormatter formatter2 = builder2.toFormatter();

                return formatter2;
            case 26:
                kotlin.Lazy lazy7 = kotlinx.datetime.UtcOffsetJvmKt.a;

                java.time.format.DateTimeFormatterBuilder builder3 = new java.time.format.DateTimeFormatterBuilder();
                builder3.parseCaseInsensitive();
                // Always hours and minutes without a colon, and zero prints +0000 instead of Z;
                // plus five hours thirty prints +0530.
                builder3.appendOffset("+HHMM", "+0000");

                java.time.format.DateTimeFormatter formatter3 = builder3.toFormatter();

                return formatter3;
            case 27:
                kotlin.Lazy lazy8 = com.peltador.android.hybrid.bridge.WebViewStateInjector.adapterLazy$delegate;

                com.squareup.moshi.Moshi.Builder builder4 = new com.squareup.moshi.Moshi.Builder();

                // Builds an adapter for a Map from String to WebViewBridgeFeature with no
                // qualifier annotations, from a new Moshi instance made on each call.
                return new com.squareup.moshi.Moshi(builder4).adapter(com.squareup.moshi.Types.newParameterizedType(java.util.Map.class, String.class, com.peltador.android.hybrid.bridge.WebViewBridgeFeature.class), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, (String) null);
            case 28:
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.DynamicProvidableCompositionLocal local2 = com.peltador.android.growthui.common.theme.WindowWidthSizeClassKt.LocalWindowWidthSizeClass;

                return androidx.window.core.layout.WindowWidthSizeClass.b;
        }
    }
}
