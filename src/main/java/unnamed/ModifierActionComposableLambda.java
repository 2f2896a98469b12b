/*
 * Bundles a Modifier and a click callback into one Function2 that, given a Composer, shows one of
 * six composables chosen by selector. The two-argument constructor fixes selector 0, the archive
 * education row built in place in this class; the four-argument one takes the selector directly.
 * For selectors 1 to 5, invoke passes a fixed flags constant through updateChangedFlags ahead of
 * the composer, modifier and callback. The row path opens a layout node, fills it with text and an
 * icon, and closes it, so the open and close calls must stay paired.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.games.core.ui.screens.LoadingScreenKt;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.NytTextStyleKt;
import com.peltador.games.designsystem.components.bottomsheetv2.EmptyBottomSheetTitleBarKt;
import com.peltador.games.designsystem.components.text.MarkdownString;
import com.peltador.games.designsystem.components.text.MarkdownStringKt;
import com.peltador.games.designsystem.components.text.MarkdownTextKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.friends.screens.friendsmanagement.ui.EmptyFriendsScreenKt;
import com.peltador.games.features.me.EmptyStatsKt;
import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda taking a modifier and a click action; {@code selector} picks which composable runs.
 */
public final class ModifierActionComposableLambda implements Function2
{

    /**
     * 0 selects the education row, 1 to 4 the named composables, and 5 or any other value
     * CloseButton.
     */
    public final int selector;
    public final Modifier modifier;
    public final Function0 onClick;

    public ModifierActionComposableLambda(Modifier modifier, Function0 onClick) {
        this.selector = 0;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * The selector comes from the last parameter, and any value outside 0 to 4 ends in
     * CloseButton.
     */
    public ModifierActionComposableLambda(Modifier modifier, Function0 onClick, int changed, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object firstObj, Object lastObj) {
        // Only case 0 reads lastObj, unboxing it as the flags word; the other branches ignore it
        // and return Unit.INSTANCE after the switch.
        switch (this.selector) {
            case 0:
                invokeArchiveEducationRow((Composer) firstObj, (Integer) lastObj);
                break;
            case 1:
                // The flags constant is fixed per target composable and does not depend on the
                // caller's lastObj.
                EmptyBottomSheetTitleBarKt.EmptyBottomSheetTitleBar(RecomposeScopeImplKt.updateChangedFlags(391), (Composer) firstObj, this.modifier, this.onClick);
                break;
            case 2:
                EmptyFriendsScreenKt.EmptyFriendsScreen(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) firstObj, this.modifier, this.onClick);
                break;
            case 3:
                EmptyStatsKt.EmptyStatsContent(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) firstObj, this.modifier, this.onClick);
                break;
            case 4:
                LoadingScreenKt.LoadingScreen(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) firstObj, this.modifier, this.onClick);
                break;
            default:
                com.peltador.games.features.welcome.WelcomeScreenFtuxKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) firstObj, this.modifier, this.onClick);
                break;
        }
        return Unit.INSTANCE;
    }

    // Clickable row with the archive education text and a trailing forward arrow.
    public final void invokeArchiveEducationRow(Composer $composer, int $changed) {
        GapComposer c = (GapComposer) $composer;
        // shouldRender is false only when the low two bits equal 2: $changed 2 or 6 gives false,
        // while 0, 1 or 3 gives true.
        boolean shouldRender = ($changed & 3) != 2;
        // When this check fails, the else branch calls c.V() and nothing below runs, so no node is
        // opened or closed.
        if (c.S($changed & 1, shouldRender)) {
            Role role = new Role(0);
            // clickable wraps the incoming modifier before padding is applied, so the padded area
            // around the content is part of the click target.
            Modifier modifierStyle = PaddingKt.j(ClickableKt.c(this.modifier, false, null, role, this.onClick, 11), 16, 12, 16, 12);
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.f(4), Alignment.Companion.k, c, 54);
            // The composer's compound key is hashed to an int here and written onto the node by
            // the third Updater call.
            int compositeKeyHash = Long.hashCode(c.T);
            PersistentCompositionLocalMap localMap = c.m();
            Modifier materializedModifier = ComposedModifierKt.d(c, modifierStyle);
            ComposeUiNode.j.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // Opens the node that c.q(true) at the end of the row closes; an early return between
            // them would leave the node open.
            c.f0();
            // On this flag the node is created through the ComposeUiNode constructor; otherwise
            // the existing node is reused via p0.
            if (c.S) {
                c.l(constructor);
            } else {
                c.p0();
            }
            // These Updater calls copy the measure policy, composition locals, key hash and
            // materialized modifier onto the node before any children are emitted.
            Updater.c(c, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(c, localMap, ComposeUiNode.Companion.e);
            Updater.c(c, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
            Updater.b(c, ComposeUiNode.Companion.h);
            Updater.c(c, materializedModifier, ComposeUiNode.Companion.d);
            // The resource text is wrapped as a MarkdownString so that MarkdownText renders any
            // markup it contains.
            MarkdownString markdownString = MarkdownStringKt.toMarkdownString(StringResources_androidKt.c(c, com.peltador.crossword.R.string.archive_education_small_text));
            // The style is built from size 16 and a 1.3 factor, then given the line-height
            // alignment read from LineHeightStyle.Alignment.
            NytTextStyle nytTextStyle = NytTextStyleKt.withLineHeightAlignment(ExtendedTypographyKt.buildTextStyle(TextUnitKt.e(16), 1.3d, 0L, 12), LineHeightStyle.Alignment.b);
            long textColor = GamesTheme.getCoreThemeColors(c).textPrimary;
            // Weight 1 with fill true makes the text take all width the arrow leaves, which pushes
            // the icon to the row's end.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion.b, 1.0f, true);
            // The text is offset by -1 on the y axis only, and its colour is the theme's
            // textPrimary.
            MarkdownTextKt.MarkdownText(markdownString, nytTextStyle, OffsetKt.c(weightModifier, 0.0f, -1.0f, 1), null, textColor, null, c, 8, 40);
            ImageVector imageVector = ArrowForwardKt.a;
            // The arrow vector is built only when the shared static field is still null, then
            // stored there so later calls reuse it.
            if (imageVector == null) {
                ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                EmptyList emptyPath = VectorKt.a;
                SolidColor solidColor = new SolidColor(Color.b);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.h(12.0f, 4.0f);
                pathBuilder.g(-1.41f, 1.41f);
                pathBuilder.f(16.17f, 11.0f);
                pathBuilder.d(4.0f);
                pathBuilder.l(2.0f);
                pathBuilder.e(12.17f);
                pathBuilder.g(-5.58f, 5.59f);
                pathBuilder.f(12.0f, 20.0f);
                pathBuilder.g(8.0f, -8.0f);
                pathBuilder.a();
                // The finished path is added to the builder with a solid fill before the image is
                // built.
                ImageVector.Builder.c(builder, pathBuilder.a, solidColor);
                imageVector = builder.d();
                ArrowForwardKt.a = imageVector;
            }
            long iconColor = GamesTheme.getCoreThemeColors(c).textPrimary;
            // The icon is drawn 24 square with no content description, in the same textPrimary
            // colour as the text.
            IconKt.b(imageVector, null, SizeKt.o(Modifier.Companion.b, 24), iconColor, c, 432, 0);
            // Closes the row node opened before the Updater calls.
            c.q(true);
        } else {
            // Skipping keeps the previously emitted row unchanged.
            c.V();
        }
    }
}
