/*
 * Packages the arguments of one composable call so that it can be invoked again later as a
 * Function2 taking a Composer. Three targets are possible: ButtonKt.b, the packs success screen
 * and the web view screen. Each constructor fixes the variant and spreads its arguments over the
 * shared slots. invoke casts the six generic slots back to the types that constructor stored and
 * forwards everything in the target's parameter order, with the stored changed and defaults masks.
 * Constructor, slot types and switch branch must stay in step, or the casts fail at run time.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import com.peltador.android.composeui.webview.WebviewScreenKt;
import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt;
import com.peltador.games.features.packs.screens.allpacks.PacksUiState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6 implements Function2 {
    /**
     * 0 comes from the button constructor, 1 from the packs constructor and 2 from the web view
     * constructor; invoke treats any value other than 0 or 1 as the web view case.
     */
    public final int variant;
    public final Function0 action;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * The six Object slots hold different types for each variant; only the constructor that filled
     * them gives them meaning.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;
    /**
     * Change mask captured from the original call; each replay sets bit 0 and passes the result
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Forwarded unchanged to the target as its defaults mask.
     */
    public final int defaults;

    /**
     * Button form: slots one to six take the shape, colors, elevation, border, padding and content
     * lambda, in that order.
     */
    public ScreenContentLambda6(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.variant = 0;
        this.action = function0;
        this.modifier = modifier;
        this.flag = z;
        this.firstValue = shape;
        this.secondValue = buttonColors;
        this.thirdValue = buttonElevation;
        this.fourthValue = borderStroke;
        this.fifthValue = paddingValues;
        this.sixthValue = composableLambdaImpl;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Shape shape = (Shape) this.firstValue;
                ButtonColors buttonColors = (ButtonColors) this.secondValue;
                ButtonElevation buttonElevation = (ButtonElevation) this.thirdValue;
                BorderStroke borderStroke = (BorderStroke) this.fourthValue;
                PaddingValues paddingValues = (PaddingValues) this.fifthValue;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.sixthValue;
                Composer composer = (Composer) obj;
                // ORing in 1 sets the lowest bit before updateChangedFlags: a stored 6 goes in as
                // 7, while a stored 7 stays 7; every branch does the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // action, modifier and flag come from the named fields, and the six slots fill the
                // button's remaining positions.
                ButtonKt.b(this.action, this.modifier, this.flag, shape, buttonColors, buttonElevation, borderStroke, paddingValues, composableLambdaImpl, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                PacksUiState.Success success = (PacksUiState.Success) this.firstValue;
                Function0 function0 = (Function0) this.secondValue;
                Function0 function02 = (Function0) this.thirdValue;
                Function1 function1 = (Function1) this.fourthValue;
                Function0 function03 = (Function0) this.fifthValue;
                String str2 = (String) this.sixthValue;
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here action is the second argument and flag comes after the String slot, which
                // differs from the order in which the slots were filled.
                PacksScreenKt.PacksSuccessScreen(success, this.action, this.modifier, function0, function02, function1, function03, str2, this.flag, composer2, changedFlags2, this.defaults);
                return Unit.INSTANCE;
            default:
                String str3 = (String) this.firstValue;
                Color color = (Color) this.secondValue;
                WebView webView = (WebView) this.thirdValue;
                Map map = (Map) this.fourthValue;
                Function2 function2 = (Function2) this.fifthValue;
                WindowInsets windowInsets = (WindowInsets) this.sixthValue;
                Composer composer3 = (Composer) obj;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Color sits between modifier and flag, and the WebView, Map, Function2 and
                // insets slots follow flag.
                WebviewScreenKt.WebviewScreen(str3, this.action, this.modifier, color, this.flag, webView, map, function2, windowInsets, composer3, changedFlags3, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Web view form: the String goes into firstValue and the Color into secondValue, while action,
     * modifier and flag keep their named fields.
     */
    public ScreenContentLambda6(String str, Function0 function0, Modifier modifier, Color color, boolean z, WebView webView, Map map, Function2 function2, WindowInsets windowInsets, int i, int i2) {
        this.variant = 2;
        this.firstValue = str;
        this.action = function0;
        this.modifier = modifier;
        this.secondValue = color;
        this.flag = z;
        this.thirdValue = webView;
        this.fourthValue = map;
        this.fifthValue = function2;
        this.sixthValue = windowInsets;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Packs form: the PacksUiState.Success goes first, the four callbacks fill slots two to five
     * and the String fills slot six.
     */
    public ScreenContentLambda6(PacksUiState.Success success, Function0 function0, Modifier modifier, Function0 function02, Function0 function03, Function1 function1, Function0 function04, String str, boolean z, int i, int i2) {
        this.variant = 1;
        this.firstValue = success;
        this.action = function0;
        this.modifier = modifier;
        this.secondValue = function02;
        this.thirdValue = function03;
        this.fourthValue = function1;
        this.fifthValue = function04;
        this.sixthValue = str;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }
}
