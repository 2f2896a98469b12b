/*
 * Supplies theme-builder content from one DialogTheme in two nested stages. Kind 0 receives a
 * TPLThemeBuilder and hands composeButtonTheme a composable that wraps a kind-1 instance. That
 * instance, when invoked with a ButtonThemeBuilder, copies the dialog's button dimensions into it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.android.tpl.ButtonThemeBuilder;
import com.peltador.android.tpl.TPLThemeBuilder;
import com.peltador.android.tpl.theme.DialogTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThemeBuilderAction implements Function3 {
    public final int kind;
    public final DialogTheme theme;

    public ThemeBuilderAction(DialogTheme dialogTheme, int kind) {
        this.kind = kind;
        this.theme = dialogTheme;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object builderArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        DialogTheme dialogTheme = this.theme;
        switch (kind) {
            case 0:
                TPLThemeBuilder themeBuilder = (TPLThemeBuilder) builderArg;
                int changed = ((Integer) changedArg).intValue();
                themeBuilder.getClass();
                // The caller's changed value is shifted left by 3, masked with 112 and ORed with
                // 6. For example, changed = 2 gives 16 | 6 = 22.
                themeBuilder.composeButtonTheme(ComposableLambdaKt.b(749942079, new ThemeBuilderAction(dialogTheme, 1), (Composer) composerArg), (Composer) composerArg, ((changed << 3) & 112) | 6);
                return Unit.INSTANCE;
            default:
                ButtonThemeBuilder buttonThemeBuilder = (ButtonThemeBuilder) builderArg;
                ((Integer) changedArg).getClass();
                buttonThemeBuilder.getClass();
                // Width and height map directly, while iconHeight takes the theme's
                // textButtonHeight. The changed argument is only null-checked.
                buttonThemeBuilder.width = dialogTheme.buttonWidth;
                buttonThemeBuilder.height = dialogTheme.buttonHeight;
                buttonThemeBuilder.iconHeight = dialogTheme.textButtonHeight;
                return Unit.INSTANCE;
        }
    }
}
