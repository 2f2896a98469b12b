/*
 * Composable lambda that draws a Card shaped by a RoundedCornerShape from 12.0f and coloured by
 * CardDefaults from the current ProfileManagementTheme cardBackground. The card's body is another
 * composable lambda built from AuthButtonsColumn. That body receives every captured field except
 * the modifier, which this class passes to the card itself. When the composer reports nothing to
 * do, the card is skipped.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;

import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedCardComposable implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final float elevation;
    public final FontFamily fontFamily;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String subtitle;
    public final String title;

    public ThemedCardComposable(Modifier modifier, Function0 onClick, ComposableLambdaImpl content, float elevation, Function0 onLongClick, String title, String subtitle, FontFamily fontFamily) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.elevation = elevation;
        this.onLongClick = onLongClick;
        this.title = title;
        this.subtitle = subtitle;
        this.fontFamily = fontFamily;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changed).intValue();
        // The changed Integer follows Compose's packing: low two bits equal to 2 make shouldRun
        // false, e.g. 2 gives false while 0, 1 and 3 give true.
        boolean shouldRun = (intValue & 3) != 2;
        int lowBit = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        // S receives the low bit and shouldRun; when it returns false the card is not built and V
        // is called instead.
        if (gapComposer.S(lowBit, shouldRun)) {
            RoundedCornerShape shape = RoundedCornerShapeKt.b(12.0f);
            CardColors colors = CardDefaults.a(ProfileManagementTheme.currentColors(gapComposer).cardBackground, gapComposer);
            // A new AuthButtonsColumn is created from the current fields on each run of this
            // branch; the nulls and the trailing 196608 and 24 go to CardKt.a unchanged.
            CardKt.a(this.modifier, shape, colors, null, null, ComposableLambdaKt.b(746343395, new AuthButtonsColumn(this.onClick, this.content, this.elevation, this.onLongClick, this.title, this.subtitle, this.fontFamily), gapComposer), gapComposer, 196608, 24);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
