/*
 * Gathers twenty-nine zero-argument providers into one Function0 type and picks which one runs by
 * an integer fixed at construction. A caller creates an instance with an id and later calls
 * invoke, which switches on that id. Depending on the id, invoke returns a constant, returns a
 * static field, forwards to a static factory, builds a new object or throws. The cases cover theme
 * objects, a large ExtendedTypography set, a shared flow, a reflective SQLiteDatabase method
 * lookup and plain values such as Boolean, Float and Unit. Instances share no state beyond their
 * own id, and an id outside 0 to 28 fails only when invoke runs.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.peltador.android.abra.models.AbraPackage;
import com.peltador.games.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.networking.models.crossplay.DynamicCrossplayCardState;
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardDataEntity;
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardEntity;
import com.peltador.games.data.library.xwdgame.DefaultClueTextParser;
import com.peltador.games.designsystem.Casing;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.designsystem.theme.ExtendedArchiveColors;
import com.peltador.games.designsystem.theme.ExtendedBonusHubColors;
import com.peltador.games.designsystem.theme.ExtendedBonusHubSizes;
import com.peltador.games.designsystem.theme.ExtendedColors;
import com.peltador.games.designsystem.theme.ExtendedColorsKt;
import com.peltador.games.designsystem.theme.ExtendedComponentColors;
import com.peltador.games.designsystem.theme.ExtendedFriendsTabColors;
import com.peltador.games.designsystem.theme.ExtendedGameColors;
import com.peltador.games.designsystem.theme.ExtendedShapes;
import com.peltador.games.designsystem.theme.ExtendedSizes;
import com.peltador.games.designsystem.theme.ExtendedSponsoredCollectionCardSizes;
import com.peltador.games.designsystem.theme.ExtendedSponsoredCollectionColors;
import com.peltador.games.designsystem.theme.ExtendedTextColors;
import com.peltador.games.designsystem.theme.ExtendedTypography;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.integrations.statsig.models.DynamicFamConfig;
import com.peltador.games.integrations.statsig.models.GamesCollectionGameDto;
import com.peltador.subauth.ui.ui.theme.ColorKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Zero-argument providers, the one to run chosen by {@code classId}.
 */
public final class ProviderLambda implements Function0 {
    /**
     * Selects the provider that invoke runs; it is set once in the constructor and read on every
     * call. Ids 0 through 28 have branches, but id 7 always throws, and any other id reaches the
     * default branch and throws IllegalStateException.
     */
    public final int classId;

    /**
     * Stores the id without a range check, so an id such as 29 or -1 constructs without error and
     * only fails once invoke is called.
     */
    public ProviderLambda(int i) {
        this.classId = i;
    }

    /**
     * Evaluates the selected branch anew on every call and caches nothing. Branches that use new
     * hand back a fresh object each time; for example, id 17 returns a new Dp per call. Branches
     * that return a static field or a cached Boolean hand back the same reference each time. Ids 1
     * and 24 can return null, so callers of those ids must handle it.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        // Holds the reflective lookup result for id 24 only; because it starts as null, that
        // branch returns null when the lookup throws.
        Method method = null;
        switch (i) {
            // Ids 0, 9, 10, 11 and 14 forward to static methods on the imported model classes and
            // return whatever those methods produce, unchanged.
            case 0:
                return AbraPackage.childSerializer();
            case 1:
                // Id 1 yields null rather than throwing, unlike the default branch, so a null
                // result does not by itself mean the id was unknown.
                return null;
            case 2:
                // Ids 2 and 5 return the shared Boolean.FALSE and Boolean.TRUE instances, so their
                // results can be compared by reference.
                return Boolean.FALSE;
            case 3:
                return ColorKt.DefaultColors;
            case 4:
                return ColorSchemeKt.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 5:
                return Boolean.TRUE;
            case 6:
                return ColorsKt.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095);
            case 7:
                // Id 7 never produces a value: if this call comes back at all, the following throw
                // ends the branch, so control cannot fall through into id 8.
                ComposerKt.b("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 8:
                // The float literal is autoboxed to a Float, because invoke returns Object.
                return 1.0F;
            case 9:
                return CrossplayCardDataEntity.firstChildSerializer();
            case 10:
                return CrossplayCardDataEntity.secondChildSerializer();
            case 11:
                return CrossplayCardEntity.childSerializer();
            case 12:
                // Ids 12 and 13 return whatever createFirstRegex and createSecondRegex build;
                // since invoke caches nothing, each call asks the parser factory again.
                return DefaultClueTextParser.createFirstRegex();
            case 13:
                return DefaultClueTextParser.createSecondRegex();
            case 14:
                return DynamicCrossplayCardState.childSerializer();
            case 15:
                // Both arrays passed here hold four entries next to FamUserType.values(). A change
                // to that enum's constants leaves these lists out of step unless they are changed
                // together.
                return EnumsKt.a("com.peltador.games.integrations.statsig.models.DynamicFamConfig.FamUserType", DynamicFamConfig.FamUserType.values(), new String[]{"everyone", "regisOnly", "subscribersOnly", "nonSubscribersOnly"}, new Annotation[][]{null, null, null, null});
            case 16:
                // Id 16 goes through the enum companion's serializer method, whereas id 15 builds
                // its result from explicit names; the two ids are separate paths and may not
                // return the same object.
                return DynamicFamConfig.FamUserType.Companion.serializer();
            case 17:
                // A new zero Dp is built on every call rather than reused across calls.
                return new Dp(0.0F);
            case 18:
                return ExtendedColorsKt.DefaultCoreThemeColors;
            case 19:
                // Each of the seven colour groups is default-constructed, and a new ExtendedColors
                // is built per call, so no two callers of this id share one instance.
                return new ExtendedColors(new ExtendedGameColors(), new ExtendedTextColors(), new ExtendedComponentColors(), new ExtendedArchiveColors(), new ExtendedFriendsTabColors(), new ExtendedSponsoredCollectionColors(), new ExtendedBonusHubColors());
            case 20:
                // The four results built from 12, 16, 24 and 50 fill ExtendedShapes' four
                // positions in that order, so reordering the arguments swaps which slot gets which
                // shape.
                return new ExtendedShapes(RoundedCornerShapeKt.b(12.0F), RoundedCornerShapeKt.b(16.0F), RoundedCornerShapeKt.b(24.0F), RoundedCornerShapeKt.b(50.0F));
            case 21:
                // PaddingValuesImpl takes start, top, end and bottom in that order. The first
                // padding therefore gives 20 on each side, 10 above and 15 below. The second gives
                // 32 on each side and 10 above and below. The six floats ahead of them fill
                // ExtendedSizes' leading slots by position.
                return new ExtendedSizes(36.0F, 158.0F, 56.0F, 56.0F, 56.0F, 20.0F, new PaddingValuesImpl(20.0F, 10.0F, 20.0F, 15.0F), new PaddingValuesImpl(32.0F, 10.0F, 32.0F, 10.0F), new ExtendedBonusHubSizes(), new ExtendedSponsoredCollectionCardSizes());
            case 22:
                // Builds many named styles and then passes them by position to ExtendedTypography.
                // The local names are only labels, so the constructor's parameter order alone
                // decides which slot each style fills. Several locals are built with identical
                // arguments, such as regular16Lh11 and regular16Lh11Second. Each must still stay
                // its own argument, because dropping one would shift every later slot.
                NytTextStyle boldDefault28 = ExtendedTypographyKt.createBoldDefaultStyle(TextUnitKt.e(28), 0.0, 14);
                NytTextStyle boldDefault22 = ExtendedTypographyKt.createBoldDefaultStyle(TextUnitKt.e(22), 0.0, 14);
                NytTextStyle plain18 = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(18), 0.0, 0L, 14);
                NytTextStyle regular16Lh13 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(16), 1.3, 0L, 12);
                NytTextStyle regular16Lh11 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(16), 1.1, 0L, 12);
                NytTextStyle regular16Lh11Second = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(16), 1.1, 0L, 12);
                NytTextStyle regular14Lh08 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(14), 0.8, 0L, 12);
                NytTextStyle boldCaps10 = ExtendedTypographyKt.createBoldStyle(TextUnitKt.e(10), 1.2, TextUnitKt.d(0.5), Casing.AllUpper);
                NytTextStyle plain18Lh09 = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(18), 0.9, 0L, 12);
                NytTextStyle regular12Lh11 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(12), 1.1, 0L, 12);
                NytTextStyle regular12Lh13 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(12), 1.3, 0L, 12);
                NytTextStyle boldFont16Lh12 = ExtendedTypographyKt.createBoldFontStyle(TextUnitKt.e(16), 1.2, 0L, 12);
                NytTextStyle medium16Lh12 = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(16), 1.2, 0L, 12);
                NytTextStyle semiBoldCaps12 = ExtendedTypographyKt.createSemiBoldStyle(TextUnitKt.e(12), 1.2, TextUnitKt.d(0.6), Casing.AllUpper);
                NytTextStyle plain16Lh11 = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(16), 1.1, 0L, 12);
                NytTextStyle plain18Lh09Second = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(18), 0.9, 0L, 12);
                NytTextStyle plain10Spaced = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(10), 0.0, TextUnitKt.d(0.9), 2);
                NytTextStyle boldCaps10Lh11 = ExtendedTypographyKt.createBoldStyle(TextUnitKt.e(10), 1.1, TextUnitKt.d(0.9), Casing.AllUpper);
                NytTextStyle boldDefault36 = ExtendedTypographyKt.createBoldDefaultStyle(TextUnitKt.e(36), 1.05, 12);
                NytTextStyle semiBoldFont24Lh115 = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(24), 1.15, 0L, 12);
                NytTextStyle medium16Lh125 = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(16), 1.25, TextUnitKt.e(0), 8);
                NytTextStyle regular14Lh12Spaced = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(14), 1.2, TextUnitKt.d(0.1), 8);
                NytTextStyle plain16Lh13 = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(16), 1.3, 0L, 12);
                NytTextStyle medium16Lh11Spaced = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(16), 1.1, TextUnitKt.d(0.1), 8);
                NytTextStyle regular8Lh11 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(8), 1.1, 0L, 12);
                NytTextStyle regular18 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(18), 0.0, 0L, 14);
                NytTextStyle semiBoldFontDefaultSize = ExtendedTypographyKt.createSemiBoldFontStyle(ExtendedTypographyKt.DefaultTextSize, 1.2, 0L, 12);
                NytTextStyle regular16Lh12 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(16), 1.2, 0L, 12);
                NytTextStyle semiBoldFont16Lh12 = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(16), 1.2, 0L, 12);
                NytTextStyle semiBoldFont20Lh12 = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(20), 1.2, 0L, 12);
                NytTextStyle mediumDefaultSize = ExtendedTypographyKt.createMediumStyle(ExtendedTypographyKt.DefaultTextSize, 1.2, 0L, 12);
                NytTextStyle mediumLineDefaultSize = ExtendedTypographyKt.createMediumLineStyle(12, ExtendedTypographyKt.DefaultTextSize);
                NytTextStyle plainDefaultSize = ExtendedTypographyKt.defaultStyle(ExtendedTypographyKt.DefaultTextSize, 1.2, 0L, 12);
                // Only this adjusted copy reaches ExtendedTypography. plainDefaultSize itself
                // serves just as the source of the text style and of the casing, which is carried
                // over unchanged.
                NytTextStyle plainDefaultSizeAdjusted = new NytTextStyle(TextStyle.a(plainDefaultSize.textStyle, 0L, 0L, null, null, null, 0L, 0L, null, null, 16773119), plainDefaultSize.casing);
                NytTextStyle regular18Lh13 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(18), 1.3, 0L, 12);
                NytTextStyle boldFont44 = ExtendedTypographyKt.createBoldFontStyle(TextUnitKt.e(44), 1.15, 0L, 12);
                NytTextStyle boldFont28Lh115 = ExtendedTypographyKt.createBoldFontStyle(TextUnitKt.e(28), 1.15, 0L, 12);
                NytTextStyle regular12 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(12), 0.0, 0L, 6);
                NytTextStyle regular16 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(16), 0.0, 0L, 14);
                NytTextStyle plain16 = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(16), 0.0, 0L, 14);
                NytTextStyle plain12Lh13 = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(12), 1.3, 0L, 12);
                NytTextStyle regular12Lh13Second = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(12), 1.3, 0L, 12);
                NytTextStyle semiBoldFont24Lh115Second = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(24), 1.15, 0L, 12);
                NytTextStyle regular18Lh11 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(18), 1.1, 0L, 12);
                NytTextStyle boldFont36 = ExtendedTypographyKt.createBoldFontStyle(TextUnitKt.e(36), 0.0, 0L, 14);
                NytTextStyle regular20Lh12Spaced = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(20), 1.2, TextUnitKt.d(0.5), 8);
                NytTextStyle plain14Lh13 = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(14), 1.3, 0L, 12);
                NytTextStyle regular14Lh13 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(14), 1.3, 0L, 12);
                NytTextStyle plain14Lh13Second = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(14), 1.3, 0L, 12);
                NytTextStyle medium16Lh13 = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(16), 1.3, 0L, 12);
                NytTextStyle regular17 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(17), 0.0, 0L, 14);
                NytTextStyle plain12Spaced = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(12), 0.0, TextUnitKt.d(0.5), 10);
                NytTextStyle semiBoldFont30 = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(30), 1.15, 0L, 12);
                NytTextStyle regular16Second = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(16), 0.0, 0L, 14);
                NytTextStyle regular18Second = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(18), 0.0, 0L, 14);
                NytTextStyle medium14 = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(14), 0.0, 0L, 14);
                NytTextStyle medium13Spaced = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(13), 0.0, TextUnitKt.e(1), 10);
                NytTextStyle medium16Lh13Second = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(16), 1.3, 0L, 12);
                NytTextStyle medium14Second = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(14), 0.0, 0L, 14);
                NytTextStyle semiBoldFont28 = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(28), 1.2, 0L, 12);
                NytTextStyle regular12Lh12 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(12), 1.2, 0L, 12);
                NytTextStyle regular20Lh13 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(20), 1.3, 0L, 12);
                NytTextStyle boldFont28Lh115Second = ExtendedTypographyKt.createBoldFontStyle(TextUnitKt.e(28), 1.15, 0L, 12);
                NytTextStyle semiBoldFont13 = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(13), 1.15, 0L, 12);
                NytTextStyle plain10SpacedSecond = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(10), 0.0, TextUnitKt.d(0.9), 2);
                NytTextStyle plain10 = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(10), 0.0, 0L, 14);
                NytTextStyle semiBoldFont20Lh115 = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(20), 1.15, TextUnitKt.e(0), 8);
                NytTextStyle regular16Lh13Second = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(16), 1.3, 0L, 12);
                NytTextStyle plain14Spaced = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(14), 1.3, TextUnitKt.d(0.56), 8);
                // The Imperial and Franklin styles are assembled directly from a TextStyle instead
                // of through an ExtendedTypographyKt helper, and both pass null for the casing.
                long imperialFontSize = TextUnitKt.e(16);
                long imperialLetterSpacing = TextUnit.Companion.a();
                FontListFontFamily imperialFamily = FontKt.ImperialFontFamily;
                TextUnitKt.a(imperialFontSize);
                // line height is 1.3 times the font size, in the font size's unit
                long imperialLineHeight = TextUnitKt.f(imperialFontSize & 0xff00000000L, (float) (TextUnit.c(imperialFontSize) * 1.3));
                // For this 16 size, the factor noted above gives a line height of 20.8 in the font
                // size's unit.
                NytTextStyle imperial16Lh13 = new NytTextStyle(new TextStyle(0L, imperialFontSize, FontWeight.s, null, imperialFamily, imperialLetterSpacing, 0L, 0, imperialLineHeight, null, null, 16645977), null);
                NytTextStyle medium14Lh13 = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(14), 1.3, 0L, 12);
                long franklinFontSize = TextUnitKt.e(14);
                long franklinLetterSpacing = TextUnit.Companion.a();
                FontListFontFamily franklinFamily = FontKt.FranklinFontFamily;
                TextUnitKt.a(franklinFontSize);
                // Uses the same line-height rule as the Imperial style, so the 14 size here gives
                // 18.2.
                long franklinLineHeight = TextUnitKt.f(franklinFontSize & 0xff00000000L, (float) (TextUnit.c(franklinFontSize) * 1.3));
                NytTextStyle franklin14Lh13 = new NytTextStyle(new TextStyle(0L, franklinFontSize, FontWeight.r, null, franklinFamily, franklinLetterSpacing, 0L, 0, franklinLineHeight, null, null, 16645977), null);
                NytTextStyle boldCaps10Lh11Second = ExtendedTypographyKt.createBoldStyle(TextUnitKt.e(10), 1.1, TextUnitKt.d(0.9), Casing.AllUpper);
                NytTextStyle plain18Lh09Third = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(18), 0.9, 0L, 12);
                NytTextStyle boldDefault16 = ExtendedTypographyKt.createBoldDefaultStyle(TextUnitKt.e(16), 1.2, 12);
                NytTextStyle regular11Lh13 = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(11), 1.3, 0L, 12);
                NytTextStyle semiBoldFont24Lh115Third = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(24), 1.15, 0L, 12);
                NytTextStyle regular16Lh13Third = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(16), 1.3, 0L, 12);
                NytTextStyle regular12Lh13Third = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(12), 1.3, 0L, 12);
                NytTextStyle mediumLine20 = ExtendedTypographyKt.createMediumLineStyle(14, TextUnitKt.e(20));
                NytTextStyle semiBoldFont20 = ExtendedTypographyKt.createSemiBoldFontStyle(TextUnitKt.e(20), 0.0, 0L, 14);
                NytTextStyle plain16Second = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(16), 0.0, 0L, 14);
                NytTextStyle regular16Third = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(16), 0.0, 0L, 14);
                NytTextStyle plain16Lh13Second = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(16), 1.3, 0L, 12);
                NytTextStyle medium12Spaced = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(12), 0.0, TextUnitKt.d(0.6), 10);
                NytTextStyle plain16Lh13Third = ExtendedTypographyKt.defaultStyle(TextUnitKt.e(16), 1.3, 0L, 12);
                NytTextStyle regular14Lh13Second = ExtendedTypographyKt.regularLineStyle(TextUnitKt.e(14), 1.3, 0L, 12);
                // Argument order here, not declaration order, decides the slots. For example,
                // semiBoldFont30 is declared late but passed first, and semiBoldFont20Lh115 sits
                // between plain16Lh13 and regular8Lh11.
                return new ExtendedTypography(semiBoldFont30, boldDefault28, boldDefault22, plain18, regular16Lh13, regular16Lh11, regular16Lh11Second, regular14Lh08, boldCaps10, plain18Lh09, regular12Lh11, regular12Lh13, boldFont16Lh12, medium16Lh12, semiBoldCaps12, plain16Lh11, plain18Lh09Second, plain10Spaced, boldCaps10Lh11, boldDefault36, semiBoldFont24Lh115, medium16Lh125, medium16Lh11Spaced, regular14Lh12Spaced, plain16Lh13, semiBoldFont20Lh115, regular8Lh11, regular18, semiBoldFontDefaultSize, semiBoldFont20Lh12, regular16Lh12, semiBoldFont16Lh12, mediumDefaultSize, mediumLineDefaultSize, plainDefaultSizeAdjusted, regular18Lh13, regular12, boldFont44, boldFont28Lh115, regular16, plain16, plain12Lh13, regular12Lh13Second, semiBoldFont24Lh115Second, regular18Lh11, boldFont36, regular20Lh12Spaced, plain14Lh13, regular14Lh13, plain14Lh13Second, medium16Lh13, regular17, plain12Spaced, regular16Second, regular18Second, medium14, medium13Spaced, medium16Lh13Second, medium14Second, semiBoldFont28, regular12Lh12, regular20Lh13, boldFont28Lh115Second, semiBoldFont13, plain10SpacedSecond, plain10, regular16Lh13Second, plain14Spaced, imperial16Lh13, medium14Lh13, franklin14Lh13, boldCaps10Lh11Second, plain18Lh09Third, boldDefault16, regular11Lh13, semiBoldFont24Lh115Third, regular16Lh13Third, regular12Lh13Third, mediumLine20, semiBoldFont20, plain16Second, regular16Third, plain16Lh13Second, medium12Spaced, plain16Lh13Third, regular14Lh13Second);
            case 23:
                // DROP_OLDEST means that once the buffer is full, a new emission discards the
                // oldest buffered value instead of suspending the emitter.
                return SharedFlowKt.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
            case 24:
                String[] frameworkNames = FrameworkSQLiteDatabase.c;
                try {
                    // Looks up getThreadSession among SQLiteDatabase's declared methods with no
                    // parameter types, since a null array counts as empty, and then opens access
                    // to it. Any Throwable, whether from a missing method or a refused
                    // setAccessible, is caught, and the branch then returns null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    // method is assigned only after setAccessible succeeds, so any Method this
                    // branch returns is already accessible.
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 25:
                return GameDatabaseDao.sharedGson();
            case 26:
                // A new list serializer wrapping the element serializer's singleton is built on
                // each call.
                return new ArrayListSerializer<>(GamesCollectionGameDto.$serializer.INSTANCE);
            case 27:
                // Ids 27 and 28 both return Unit.INSTANCE, so the result cannot tell them apart.
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Reached by every id outside 0 through 28. The message names a missing
                // CompositionLocal provider, so a bad id shows up as that error rather than as a
                // range error.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
        }
    }
}
