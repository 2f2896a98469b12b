/*
 * Supplies default values on demand: each instance is a Kotlin Function0 fixed to one variant, and
 * invoke switches on that variant to build or fetch one value. The values include a list of
 * service-loaded decoder targets, Compose shape, typography, elevation and selection-color
 * defaults, a system clock, a full TPLTheme, a Coil disk cache and an optional window-layout
 * backend. Apart from the final class-loader lookups, the variants share no state, so invoking one
 * has no effect on another. Values are not cached here: most calls to invoke build a fresh value.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackend$Companion;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import coil3.disk.DiskCache;
import coil3.disk.RealDiskCache;
import coil3.disk.UtilsKt;
import coil3.util.Collections_jvmCommonKt;
import coil3.util.Coroutines_nonJsCommonKt;
import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FileSystems_androidKt;
import coil3.util.FileSystems_nonJsCommonKt;
import coil3.util.ServiceLoaderComponentRegistry;

import com.peltador.android.nytfonts.NYTFontFamily;
import com.peltador.android.tpl.RuleTokenValues;
import com.peltador.android.tpl.TPLColor;
import com.peltador.android.tpl.TPLColorBehavior;
import com.peltador.android.tpl.TPLTheme;
import com.peltador.android.tpl.TPLThemeColorKt;
import com.peltador.android.tpl.TPLThemeProviderKt;
import com.peltador.android.tpl.TPLTypographyTokens;
import com.peltador.android.tpl.button.ButtonProperties$Height;
import com.peltador.android.tpl.button.ButtonProperties$Width;
import com.peltador.android.tpl.button.IconButtonProperties$Height;
import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.color.TPLExtendedColor;
import com.peltador.android.tpl.storylist.StoryListMediaPosition;
import com.peltador.android.tpl.theme.ButtonTheme;
import com.peltador.android.tpl.theme.DialogTheme;
import com.peltador.android.tpl.theme.StoryListTheme;
import com.peltador.android.tpl.theme.SystemTheme;
import com.peltador.android.tpl.theme.TileTheme;
import com.peltador.android.tpl.theme.ToastTheme;
import com.peltador.android.tpl.tile.TileMediaPosition;
import com.peltador.android.tpl.typography.TPLTypography;

import java.time.Clock;
import java.util.ServiceLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import okio.FileSystem;
import okio.JvmSystemFileSystem;
import okio.Path;

/**
 * Since invoke takes no arguments, the variant passed to the constructor is the only input that
 * decides which value comes back.
 */
public final class DefaultValueSupplier2 implements Function0 {
    /**
     * Read on every invoke; 0 through 13 select a specific value and any other int, negative ones
     * included, takes the window-backend branch.
     */
    public final int variant;

    public DefaultValueSupplier2(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The unused static field reads below make sure the declaring classes are initialized.
        ExtensionWindowBackendApi0 backend;
        switch (this.variant) {
            case 0:
                Lazy lazy = ServiceLoaderComponentRegistry.a;
                // A new ServiceLoader is created on each call, using the class loader of
                // DecoderServiceLoaderTarget, so providers are found through the loader that holds
                // that type; its iterator is passed through SequencesKt and
                // Collections_jvmCommonKt before being returned.
                return Collections_jvmCommonKt.a(SequencesKt.t(SequencesKt.b(ServiceLoader.load(DecoderServiceLoaderTarget.class, DecoderServiceLoaderTarget.class.getClassLoader()).iterator())));
            case 1:
                StaticProvidableCompositionLocal shapesLocal = ShapesKt.a;
                return new Shapes();
            case 2:
                StaticProvidableCompositionLocal materialShapesLocal = androidx.compose.material.ShapesKt.a;
                // The first two shapes are built from 4.0f and the last from 0.0f; the argument
                // order is what decides which shape slot gets which value.
                return new androidx.compose.material.Shapes(RoundedCornerShapeKt.b(4.0f), RoundedCornerShapeKt.b(4.0f), RoundedCornerShapeKt.b(0.0f));
            case 3:
                // Returns a clock reading the current instant in the default zone as it is when
                // this variant is invoked.
                return Clock.systemDefaultZone();
            case 4:
                DynamicProvidableCompositionLocal surfaceLocal = SurfaceKt.a;
                // A zero Dp is returned as a fresh object each time.
                return new Dp(0.0f);
            case 5:
                StaticProvidableCompositionLocal themeLocal = TPLThemeProviderKt.localTheme;
                return Boolean.FALSE;
            case 6:
                StaticProvidableCompositionLocal themeLocal2 = TPLThemeProviderKt.localTheme;
                return TPLThemeColorKt.defaultThemeColor();
            case 7:
                StaticProvidableCompositionLocal themeLocal3 = TPLThemeProviderKt.localTheme;
                int colorConstant = Color.k;
                // The arguments are positional, and many neighbouring ones are plain floats or the
                // same TPLColor, so reordering or dropping one still compiles but silently shifts
                // every later value into the wrong property. The TPLTheme is built from six
                // sub-themes in order: ButtonTheme, DialogTheme, StoryListTheme, SystemTheme,
                // ToastTheme and TileTheme. StoryListTheme takes two nulls in its middle. Only the
                // SystemTheme is created with no arguments. A new object graph is allocated on
                // every invoke.
                return new TPLTheme(new ButtonTheme(TPLColor.paletteGrayDark, TPLColor.paletteBlackWhite, 1.0f, TPLColor.paletteWhiteBlack, TPLColor.paletteBlackWhiteAlt, 0.0f, 0.12f, 0.4f, RoundedCornerShapeKt.b(3.0f), ButtonProperties$Width.Content.INSTANCE, ButtonProperties$Height.Standard.INSTANCE, 8.0f, TPLColor.paletteBlackWhite, 0.12f, 3.0f, 56.0f, 20.0f, 24.0f, TPLTypographyTokens.labelTotal, 44.0f, 16.0f, 24.0f, TPLTypographyTokens.labelTotal, 32.0f, 12.0f, 20.0f, TPLTypographyTokens.captionTotal14, TPLColor.paletteRedBlack, TPLColor.paletteBlackWhiteAlt, 1.0f, 0.8f, TPLColor.paletteNavyWhite, RoundedCornerShapeKt.a, IconButtonProperties$Height.Standard.INSTANCE, IconButtonProperties$Weight.Standard.INSTANCE, 24.0f, 20.0f, 16.0f, 0.0f, 1.0f, ButtonProperties$Height.Standard.INSTANCE, 0.4f, TPLColor.paletteWhiteBlack, TPLColor.paletteBlackWhiteAlt, 0.6f, 0.16f, new TPLExtendedColor(Color.Companion.d(), Color.Companion.d())), new DialogTheme(new TPLExtendedColor(TPLColor.paletteWhiteBlack.light, TPLColor.paletteOrangeNavy.dark), new TPLTypography.Total(TextUnitKt.e(11), NYTFontFamily.labelFamily, FontWeight.w, true), TPLColor.paletteBlueMid, TPLColor.paletteYellowBlack, TPLTypographyTokens.titleTotal20, TPLColor.paletteGrayDark, TPLTypographyTokens.bodyTotal16, TPLColor.paletteBlueMid, Alignment.Companion.m, 5, new Dp(536.0f), 32.0f, 32.0f, true, 0.0f, 16.0f, 9.0f, 12.0f, 3.0f, new TPLExtendedColor(ColorKt.b(637534208), ColorKt.b(637534208)), 0.0f, 0.0f, 5.0f, 16.0f, 16.0f, TPLColorBehavior.AlwaysDark, IconButtonProperties$Weight.Standard.INSTANCE, ButtonProperties$Width.Content.INSTANCE, ButtonProperties$Height.Compact.INSTANCE, IconButtonProperties$Height.Compact.INSTANCE, IconButtonProperties$Weight.Light.INSTANCE, ButtonProperties$Height.Compact.INSTANCE), new StoryListTheme(new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(11), NYTFontFamily.labelFamily, FontWeight.w, true), new TPLTypography.Total(TextUnitKt.e(10), NYTFontFamily.labelFamily, FontWeight.w, true)), TPLColor.paletteGrayDark, new TPLTypography.Scale(new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(16), NYTFontFamily.headlineFamily, FontWeight.v, false), new TPLTypography.Total(TextUnitKt.e(16), NYTFontFamily.headlineFamily, FontWeight.v, false)), new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(18), NYTFontFamily.headlineFamily, FontWeight.v, false), new TPLTypography.Total(TextUnitKt.e(16), NYTFontFamily.headlineFamily, FontWeight.v, false)), new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(20), NYTFontFamily.headlineFamily, FontWeight.v, false), new TPLTypography.Total(TextUnitKt.e(18), NYTFontFamily.headlineFamily, FontWeight.v, false)), new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(26), NYTFontFamily.headlineFamily, FontWeight.v, false), new TPLTypography.Total(TextUnitKt.e(22), NYTFontFamily.headlineFamily, FontWeight.v, false)), new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(30), NYTFontFamily.headlineFamily, FontWeight.v, false), new TPLTypography.Total(TextUnitKt.e(28), NYTFontFamily.headlineFamily, FontWeight.v, false))), TPLColor.paletteGrayDark, new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(16), NYTFontFamily.summaryFamily, FontWeight.s, false), new TPLTypography.Total(TextUnitKt.e(14), NYTFontFamily.summaryFamily, FontWeight.s, false)), TPLColor.paletteBlueMid, TPLTypographyTokens.captionTotal14, TPLColor.paletteGrayDark, new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(11), NYTFontFamily.labelFamily, FontWeight.v, true), new TPLTypography.Total(TextUnitKt.e(10), NYTFontFamily.labelFamily, FontWeight.v, true)), TPLColor.paletteBlueMid, new StoryListMediaPosition.Trailing(), Alignment.Companion.m, Alignment.Companion.j, 5, 20.0f, 0.0f, RuleTokenValues.itemDivider, 12.0f, 24.0f, 16.0f, 8.0f, 13.0f, -4.5f, 0.0f, null, null, 0.0f, 0.0f, new TPLExtendedColor(Color.Companion.d(), ColorKt.b(444629120)), new TPLExtendedColor(Color.Companion.d(), ColorKt.d(4278190080L)), 0.2f, 0.0f, RuleTokenValues.sectionDivider, new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(16), NYTFontFamily.labelFamily, FontWeight.x, false), new TPLTypography.Total(TextUnitKt.e(14), NYTFontFamily.labelFamily, FontWeight.x, false)), TPLColor.paletteGrayDark, 10.0f, 0.0f, 16.0f, TPLColor.paletteGrayDark, TPLColor.paletteGrayDark, TPLColor.paletteGrayDark, TPLColor.paletteGrayDark, TPLColor.paletteGrayDark, new TPLExtendedColor(Color.Companion.d(), ColorKt.d(3372220416L)), ButtonProperties$Height.Compact.INSTANCE, IconButtonProperties$Height.Compact.INSTANCE, IconButtonProperties$Weight.Light.INSTANCE, ButtonProperties$Height.Compact.INSTANCE), new SystemTheme(), new ToastTheme(TPLColorBehavior.UserInverse, TPLTypographyTokens.bodyTotal14, TPLColor.paletteGrayDark, TPLColor.paletteOrangeNavy, Alignment.Companion.m, 5, 16.0f, 4.0f, 16.0f, 12.0f, 56.0f, new Dp(400.0f), 16.0f, RoundedCornerShapeKt.b(3.0f), ButtonProperties$Height.Compact.INSTANCE, IconButtonProperties$Height.Compact.INSTANCE, IconButtonProperties$Weight.Light.INSTANCE, ButtonProperties$Height.Compact.INSTANCE, 2.0f), new TileTheme(1.0f, TPLColor.paletteWhiteNavy, TPLColor.paletteNavyWhite, 0.0f, new Dp(16.0f), 1.0f, TPLColor.paletteGrayDark, new TPLTypography.Total(TextUnitKt.e(11), NYTFontFamily.labelFamily, FontWeight.w, true), TPLColor.paletteGrayDark, new TPLTypography.Total(TextUnitKt.e(13), NYTFontFamily.labelFamily, FontWeight.v, false), TPLColor.paletteGrayDark, new TPLTypography.Total(TextUnitKt.e(18), NYTFontFamily.headlineFamily, FontWeight.v, false), Alignment.Companion.n, Alignment.Companion.k, 8.0f, 8.0f, Alignment.Companion.k, Alignment.Companion.n, 8.0f, 3, Alignment.Companion.k, Alignment.Companion.n, new TileMediaPosition.Top()));
            case 8:
                DynamicProvidableCompositionLocal textLocal = TextKt.a;
                return TypographyKt.a;
            case 9:
                DynamicProvidableCompositionLocal material3TextLocal = androidx.compose.material3.TextKt.a;
                return TypographyTokensKt.a;
            case 10:
                DynamicProvidableCompositionLocal selectionColorsLocal = TextSelectionColorsKt.a;
                return DefaultTextSelectionColors_androidKt.a();
            case 11:
                StaticProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.a;
                // The Material3 Typography is built with a null first argument and leaves the rest
                // to the int argument, which has the same role as 16383 in the Material Typography
                // below.
                return new Typography(null, 32767);
            case 12:
                TextStyle defaultTextStyle = TypographyKt.a;
                return new androidx.compose.material.Typography(null, null, null, null, null, 16383);
            case 13:
                Lazy lazy2 = UtilsKt.a;
                // The builder only holds values: its a and b fields are filled in and read back
                // below, and RealDiskCache is then constructed directly rather than through the
                // builder.
                DiskCache.Builder builder = new DiskCache.Builder();
                JvmSystemFileSystem fileSystem = FileSystems_nonJsCommonKt.a();
                long maxSize;
                // Sets the lower size of 10485760 bytes; it is also the fallback read in the catch
                // block.
                builder.a = 10485760L;
                builder.b = Coroutines_nonJsCommonKt.a();
                // The directory name is resolved through FileSystem.c, while the cache itself is
                // handed the file system from FileSystems_nonJsCommonKt.a, so the two come from
                // different calls.
                Path directory = FileSystem.c.e("coil3_disk_cache");
                // 2% of the size reported for the directory, kept between 10 MiB and 250 MiB
                try {
                    // Example: if the call returns 1,000,000,000, 2% gives 20,000,000, which lies
                    // inside the bounds and is kept; a return of 100,000,000 gives 2,000,000,
                    // which is raised to 10,485,760, and 20,000,000,000 gives 400,000,000, which
                    // is lowered to 262,144,000. The cast to long truncates the fraction.
                    maxSize = RangesKt.e((long) (0.02d * FileSystems_androidKt.a(directory)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // Any exception while sizing, including one from reading the directory, leaves
                    // the cache at the 10485760-byte lower size set on the builder.
                    maxSize = builder.a;
                }
                // The directory, the file system and the value from builder.b go to the cache
                // unchanged, together with the computed size.
                return new RealDiskCache(maxSize, directory, fileSystem, builder.b);
            default:
                // Every variant not matched above lands here, and this branch returns either a
                // backend or null.
                WindowInfoTracker.Companion companion = WindowInfoTracker.Companion.a;
                try {
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider safeWindowLayoutComponentProvider = null;
                    // With no class loader, no provider is created, and the code falls through to
                    // the null result.
                    if (classLoader != null) {
                        ConsumerAdapter consumerAdapter = new ConsumerAdapter(classLoader);
                        safeWindowLayoutComponentProvider = new SafeWindowLayoutComponentProvider(classLoader, consumerAdapter);
                    }
                    if (safeWindowLayoutComponentProvider != null) {
                        // A null component means the window extensions are not available, and the
                        // branch ends with null.
                        WindowLayoutComponent component = safeWindowLayoutComponentProvider.a();
                        if (component != null) {
                            // A second ConsumerAdapter is built from the same class loader for the
                            // backend; the first stays with the provider.
                            ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(classLoader);
                            backend = ExtensionWindowBackend$Companion.a(component, consumerAdapter2);
                            return backend;
                        }
                    }
                } catch (Throwable ignored) {
                }
                // Reached when the class loader, the provider or the component is missing, or when
                // any Throwable, including errors such as NoClassDefFoundError, was swallowed
                // above.
                backend = null;
                return backend;
        }
    }
}
