/*
 * Provides the body of four composable slots in one Function3, choosing the work by the variant
 * its constructor set. Variant 0 lays out a box with a back icon button, a title tagged "Comments
 * Header" and an optional action button. Variant 1 groups developer settings by section under a
 * search field. Variant 2 builds a notification dialog body whose shape depends on flag, and any
 * other value sizes cards to the box and lays out a packs list. The primary, secondary and
 * tertiary slots hold different arguments per variant and are cast back in the matching case, so
 * each constructor and its case must agree on which slot holds what.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.devsettings.base.composables.DevSettingsScreenKt;
import com.peltador.android.devsettings.base.composables.DevSettingsScreenKt$DevSettingsScreen$lambda$8$0$$inlined$sortedBy$1;
import com.peltador.android.devsettings.base.composables.DevSettingsScreenKt$DevSettingsScreen$lambda$8$0$$inlined$sortedBy$2;
import com.peltador.android.devsettings.base.item.DevSettingItem;
import com.peltador.android.devsettings.base.item.DevSettingSection;
import com.peltador.android.devsettings.search.DevSettingSearchViewKt;
import com.peltador.games.core.victoryDialog.components.EnablePushNotificationsDialogKt;
import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.comments.view.ComposableSingletons$CommentsTopAppBarKt;
import com.peltador.games.features.packs.screens.yourpacks.YourPacksViewState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenSlotContent implements Function3 {
    /**
     * Set to 0 through 3 by the four constructors; the default case of invoke serves 3.
     */
    public final int variant;
    /**
     * What each of the three Object slots holds depends on variant, as the casts at the top of
     * each case show.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object primary;
    /**
     * Variant 0 uses it to show the action button, 1 passes it to SettingsList, 2 picks the dialog
     * modifier and passes it on, 3 passes it to YourPacksListContent.
     */
    public final boolean flag;

    /**
     * Dev-settings variant: items are cast to DevSettingItem when grouped, and the state's value
     * is read as the query String.
     */
    public ScreenSlotContent(List list, Function1 function1, boolean flag, MutableState mutableState) {
        this.variant = 1;
        this.primary = list;
        this.secondary = function1;
        this.flag = flag;
        this.tertiary = mutableState;
    }

    /**
     * Header variant; the title goes in tertiary and the optional action in secondary.
     */
    public ScreenSlotContent(Function0 onBack, String screenTitle, boolean flag, Function0 action) {
        this.variant = 0;
        this.primary = onBack;
        this.tertiary = screenTitle;
        this.flag = flag;
        this.secondary = action;
    }

    /**
     * Dialog variant; the int state is handed only to the DialogDismissHandler.
     */
    public ScreenSlotContent(boolean flag, Function0 onDismiss, Function0 onConfirm, MutableIntState pushPermissionAndroidState) {
        this.variant = 2;
        this.flag = flag;
        this.primary = onDismiss;
        this.secondary = onConfirm;
        this.tertiary = pushPermissionAndroidState;
    }

    /**
     * Packs variant, served by the default case, with onFooterClick stored in primary.
     */
    public ScreenSlotContent(YourPacksViewState viewState, Function1 onItemClick, Function0 onFooterClick, boolean flag) {
        this.variant = 3;
        this.secondary = viewState;
        this.tertiary = onItemClick;
        this.primary = onFooterClick;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        boolean flag = this.flag;
        Modifier.Companion companion = Modifier.Companion.b;
        Object empty = Composer.Companion.a;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        switch (variant) {
            case 0: {
                Function0 onBack = (Function0) primary;
                String screenTitle = (String) tertiary;
                Function0 action = (Function0) secondary;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // As in the other cases that make this check, 16 in bits 0 and 4 gives false and
                // any other combination gives true; when S returns false only V runs.
                boolean changed = (iIntValue & 0x11) != 16;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(iIntValue & 1, changed)) {
                    Modifier modifierD = SizeKt.d(companion, 1.0F);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
                    int hashCode = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap persistentCompositionLocalMapM = gapComposer.m();
                    Modifier elementOrNodeC = ComposedModifierKt.d(gapComposer, modifierD);
                    Function0 function0 = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    // a newly inserted node is created, an existing one is reused
                    if (gapComposer.S) {
                        gapComposer.l(function0);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, persistentCompositionLocalMapM, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, elementOrNodeC, ComposeUiNode.Companion.d);
                    BiasAlignment biasAlignment = Alignment.Companion.d;
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The back button is aligned with Alignment.Companion.d and the action button
                    // with Alignment.Companion.f; the title gets no align call and is placed by
                    // the box policy built from Alignment.Companion.e.
                    IconButtonKt.a(onBack, boxScopeInstance.align(companion, biasAlignment), false, ComposableSingletons$CommentsTopAppBarKt.a, gapComposer, 24576, 12);
                    // The test tag lets UI tests find the title node under the name "Comments
                    // Header".
                    Modifier modifierA = TestTagKt.testTag(companion, "Comments Header");
                    long jE = TextUnitKt.e(18);
                    FontListFontFamily fontFamily = FontKt.franklinFontFamily;
                    FontWeight fontWeight = FontWeight.x;
                    long color = GamesTheme.getCoreThemeColors(gapComposer).contentColor;
                    // Style built from size 18, the franklin font family, FontWeight.x and the
                    // theme content colour.
                    TextStyle textStyle = new TextStyle(color, jE, fontWeight, null, fontFamily, 0L, 0L, 0, 0L, null, null, 16777176);
                    TextKt.b(screenTitle, modifierA, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, gapComposer, 48, 0, 65532);
                    // Both branches call b0 with their own key and then q(false), so the call
                    // sequence stays balanced whichever branch runs.
                    if (flag) {
                        gapComposer.b0(2100148871);
                        boolean zG = gapComposer.g(action);
                        Object objP = gapComposer.P();
                        // The FunctionInvoker wrapping action is rebuilt when g(action) is true or
                        // P returns the empty marker; otherwise the object P returned is used.
                        if (zG || objP == empty) {
                            objP = new FunctionInvoker(26, action);
                            gapComposer.m0(objP);
                        }
                        IconButtonKt.a((Function0) objP, boxScopeInstance.align(companion, Alignment.Companion.f), false, ComposableSingletons$CommentsTopAppBarKt.b, gapComposer, 24576, 12);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(2100767755);
                        gapComposer.q(false);
                    }
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) primary;
                Function1 function1 = (Function1) secondary;
                MutableState mutableState = (MutableState) tertiary;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                boolean changed = (iIntValue2 & 0x11) != 16;
                GapComposer gapComposer = (GapComposer) composer2;
                if (gapComposer.S(iIntValue2 & 1, changed)) {
                    // The grouped map is rebuilt only when g(list) is true or P returns the empty
                    // marker, so both sorts and the grouping are skipped on other passes.
                    boolean zG = gapComposer.g(list);
                    Object objP2 = gapComposer.P();
                    if (zG || objP2 == empty) {
                        // items grouped by section, keeping the sorted order inside each group
                        Iterable sorted = CollectionsKt.sortedWith(CollectionsKt.sortedWith(list,
                                new DevSettingsScreenKt$DevSettingsScreen$lambda$8$0$$inlined$sortedBy$1<>()),
                                new DevSettingsScreenKt$DevSettingsScreen$lambda$8$0$$inlined$sortedBy$2<>());
                        // Items are sorted by the first comparator, then by the second; sortedWith
                        // keeps equal elements in order, so the first ordering survives among ties
                        // of the second. The LinkedHashMap keeps sections in the order of their
                        // first item, e.g. sorted A(X), B(Y), C(X) gives X=[A, C] then Y=[B]; an
                        // empty list gives an empty map.
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                        objP2 = linkedHashMap;
                        for (Object next : sorted) {
                            DevSettingSection section = ((DevSettingItem) next).getSection();
                            Object group = linkedHashMap.get(section);
                            if (group == null) {
                                group = new ArrayList<>();
                                linkedHashMap.put(section, group);
                            }
                            ((List) group).add(next);
                        }
                        gapComposer.m0(objP2);
                    }
                    Map map = (Map) objP2;
                    // A column holds the search field above the settings list, both emitted before
                    // the closing q(true).
                    ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0);
                    int hashCode2 = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap persistentCompositionLocalMapM2 = gapComposer.m();
                    Modifier elementOrNodeC2 = ComposedModifierKt.d(gapComposer, companion);
                    Function0 function02 = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(function02);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, columnMeasurePolicyA, ComposeUiNode.Companion.f);
                    Updater.c(gapComposer, persistentCompositionLocalMapM2, ComposeUiNode.Companion.e);
                    Updater.c(gapComposer, hashCode2, ComposeUiNode.Companion.g);
                    Updater.b(gapComposer, ComposeUiNode.Companion.h);
                    Updater.c(gapComposer, elementOrNodeC2, ComposeUiNode.Companion.d);
                    // The field shows whatever mutableState holds, cast to String, so the state
                    // must hold a String or null.
                    String query = (String) mutableState.getValue();
                    boolean zG2 = gapComposer.g(function1);
                    Object objP3 = gapComposer.P();
                    if (zG2 || objP3 == empty) {
                        // StateUpdatingCallback is given both function1 and mutableState, and is
                        // rebuilt when g(function1) is true or P returns the empty marker.
                        objP3 = new StateUpdatingCallback(function1, mutableState, 2);
                        gapComposer.m0(objP3);
                    }
                    Function1 onQueryChange = (Function1) objP3;
                    DevSettingSearchViewKt.SearchField(384, gapComposer, PaddingKt.h(SizeKt.d(companion, 1.0F), 16.0F, 8.0F), query,
                            onQueryChange);
                    // SettingsList receives the grouped map, so its sections follow the order
                    // built above, and flag is passed on unchanged.
                    DevSettingsScreenKt.SettingsList(map, flag, gapComposer, 0);
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onDismiss = (Function0) primary;
                Function0 onConfirm = (Function0) secondary;
                MutableIntState pushPermissionAndroidState = (MutableIntState) tertiary;
                Composer composer3 = (Composer) obj2;
                Modifier modifier;
                // With flag true the modifier uses SizeKt.t with 600 and RoundedCornerShapeKt.b
                // with 16; with false it uses SizeKt.d with 1.0 and RoundedCornerShapeKt.c with
                // 16, 16, 0 and 0. Both use the theme background colour, and each branch pairs its
                // own b0 key with q(false).
                if (flag) {
                    GapComposer gapComposer = (GapComposer) composer3;
                    gapComposer.b0(445733035);
                    modifier = BackgroundKt.b(SizeKt.w(SizeKt.t(companion, 600.0F), null, 3), GamesTheme.getCoreThemeColors(gapComposer).backgroundColor,
                            RoundedCornerShapeKt.b(16.0F));
                    gapComposer.q(false);
                } else {
                    GapComposer gapComposer = (GapComposer) composer3;
                    gapComposer.b0(446165423);
                    modifier = BackgroundKt.b(SizeKt.w(SizeKt.d(companion, 1.0F), null, 3), GamesTheme.getCoreThemeColors(gapComposer).backgroundColor,
                            RoundedCornerShapeKt.c(16.0F, 16.0F, 0.0F, 0.0F, 12));
                    gapComposer.q(false);
                }
                GapComposer gapComposer = (GapComposer) composer3;
                Object objP3 = gapComposer.P();
                // The DialogDismissHandler is built only when P returns the empty marker; no input
                // is checked before it.
                if (objP3 == empty) {
                    objP3 = new DialogDismissHandler(pushPermissionAndroidState, 1);
                    gapComposer.m0(objP3);
                }
                // flag is passed here as well as being used to choose the modifier.
                EnablePushNotificationsDialogKt.NotificationDialogContent(flag, modifier, (Function1) objP3, onDismiss, onConfirm, gapComposer, 384);
                return Unit.INSTANCE;
            }
            default: {
                YourPacksViewState viewState = (YourPacksViewState) secondary;
                Function1 onItemClick = (Function1) tertiary;
                Function0 onFooterClick = (Function0) primary;
                // Only this case reads the first argument, cast to BoxWithConstraintsScope; its
                // a() value drives the width choice, the column count and the card size.
                BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                // When bits 1 and 2 are both clear, the box result is folded in: 4 if g(box) is
                // true, else 2. With an incoming 16, false gives 18, and 18 & 0x13 is 18, so
                // changed is false; true gives 20, and 20 & 0x13 is 16, so changed is true.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= ((GapComposer) composer4).g(boxWithConstraints) ? 4 : 2;
                }
                boolean changed = (iIntValue3 & 0x13) != 18;
                GapComposer gapComposer = (GapComposer) composer4;
                if (gapComposer.S(iIntValue3 & 1, changed)) {
                    // room for three full-size cards plus their spacing
                    float f = PrimitiveResources_androidKt.a(gapComposer,
                            com.peltador.crossword.R.dimen.preferred_pack_card_width) * 3.0F + 24.0F;
                    float fA;
                    // The full-size width is chosen when Dp.a of a() minus 32 against f is zero or
                    // more, otherwise the small-screen width; with a card width of 100, f is 324,
                    // so an a() of 360 leaves 328 and picks the full size.
                    if (Dp.a(boxWithConstraints.a() - 32.0F, f) >= 0) {
                        gapComposer.b0(1747515426);
                        fA = PrimitiveResources_androidKt.a(gapComposer,
                                com.peltador.crossword.R.dimen.preferred_pack_card_width);
                        gapComposer.q(false);
                    } else {
                        gapComposer.b0(1747625941);
                        fA = PrimitiveResources_androidKt.a(gapComposer,
                                com.peltador.crossword.R.dimen.preferred_pack_card_width_small_screen);
                        gapComposer.q(false);
                    }
                    // The height resource pairs with whichever width was chosen to give the aspect
                    // ratio used for the card size.
                    float fA2 = PrimitiveResources_androidKt.a(gapComposer,
                            com.peltador.crossword.R.dimen.preferred_pack_card_height);
                    Object objP4 = gapComposer.P();
                    if (objP4 == empty) {
                        // Columns = (usable width + 12) / (card width + 12), counting 12 dp gaps
                        // between cards; e.g. (328 + 12) / 112 gives 3. This is computed once and
                        // not updated when the box resizes. The count is kept at one or more so the
                        // card width division below stays finite.
                        objP4 = Math.max(1, Math.min((int) ((boxWithConstraints.a() - 32.0F + 12.0F) / (fA + 12.0F)), Integer.MAX_VALUE));
                        gapComposer.m0(objP4);
                    }
                    int iIntValue4 = ((Number) objP4).intValue();
                    Object objP5 = gapComposer.P();
                    if (objP5 == empty) {
                        // Card width spreads a() minus 32 over the columns with 12 between them,
                        // and the height keeps the chosen width-to-height ratio. For example, (328
                        // + 12) / 3 − 12 ≈ 101.3 wide, and with 100 by 150 resources the ratio
                        // 0.667 gives about 152 high. Like the column count, this is built only
                        // when P returns the empty marker.
                        float cardWidth = (boxWithConstraints.a() - 32.0F + 12.0F) / iIntValue4 - 12.0F;
                        long size = DpKt.a(cardWidth, cardWidth / (fA / fA2));
                        objP5 = new DpSize(size);
                        gapComposer.m0(objP5);
                    }
                    long jE3 = ((DpSize) objP5).a;
                    // The list fills with SizeKt.c on the theme background in a rectangle shape,
                    // and 27 is the second of its padding values.
                    Modifier modifierB = BackgroundKt.b(SizeKt.c, GamesTheme.getCoreThemeColors(gapComposer).backgroundColor, RectangleShapeKt.a);
                    PaddingValuesImpl paddingValuesImplC = PaddingKt.c(0.0F, 27.0F, 0.0F, 0.0F, 13);
                    // Single | makes every check run; the list content is rebuilt when a check on
                    // the view state, either callback or flag returns true, or when P returns
                    // empty. The column count and card size are not part of this check.
                    boolean zI2 = gapComposer.i(viewState) | gapComposer.g(onItemClick) | gapComposer.g(onFooterClick);
                    boolean z3 = this.flag;
                    boolean zH = zI2 | gapComposer.h(z3);
                    Object objP6 = gapComposer.P();
                    if (zH || objP6 == empty) {
                        objP6 = new YourPacksListContent(viewState, iIntValue4, z3, jE3, onItemClick, onFooterClick);
                        gapComposer.m0(objP6);
                    }
                    // The modifier, padding values and content lambda are the only non-null inputs
                    // passed here.
                    LazyDslKt.a(modifierB, null, paddingValuesImplC, false, null, null, null, false, null, (Function1) objP6,
                            gapComposer, 384, 506);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
