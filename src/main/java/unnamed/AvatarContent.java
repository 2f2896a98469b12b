/*
 * Builds a circular avatar inside a box-with-constraints scope: an outer box sized from scope.a(),
 * an inner box holding the image plus a click modifier when onClick is non-null, then an optional
 * checked badge and an optional pencil overlay. The image model is a bundled file under the
 * Avatars asset folder when the name that AvatarUrl.a derives from avatarUrl opens there;
 * otherwise it is avatarUrl itself. The badge scale, the asset name, the asset check and the
 * interaction source are kept through P and m0, and are rebuilt when P returns
 * Composer.Companion.a or, for the first three, when a d or g check on their input returns true.
 * Each f0 is matched by a later q(true) in nested order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import coil3.compose.SingletonAsyncImageKt;

import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.android.profilemanagement.components.AvatarUrl;
import com.peltador.android.profilemanagement.components.CircularAvatarPressIndicatorFactory;
import com.peltador.android.profilemanagement.components.PencilIconType;
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AvatarContent implements Function3 {
    /**
     * When this is null, no ClickableKt modifier is built and the inner box gets only the bare
     * Modifier.Companion.b.
     */
    public final Function0 onClick;
    /**
     * Controls both the 1.0 border around the image and the badge box drawn after it.
     */
    public final boolean isChecked;
    public final boolean showPencil;
    public final PencilIconType pencilIconType;
    /**
     * Becomes the image model whenever no bundled asset is found for it, including when
     * AvatarUrl.a throws.
     */
    public final String avatarUrl;
    public final String contentDescription;

    public AvatarContent(Function0 onClick, boolean isChecked, boolean showPencil, PencilIconType pencilIconType, String avatarUrl, String contentDescription) {
        this.onClick = onClick;
        this.isChecked = isChecked;
        this.showPencil = showPencil;
        this.pencilIconType = pencilIconType;
        this.avatarUrl = avatarUrl;
        this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) object;
        Composer composer = (Composer) object2;
        int intValue = (Integer) object3;
        scope.getClass();
        // If neither bit of 6 is set, one of them is filled in from g(scope): 4 when it returns
        // true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).g(scope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, so the result is false only when bits 1 and 4 are set and
        // bit 0 is clear; 18 or 50 give false, while 2 or 19 give true.
        boolean shouldCompose = (intValue & 19) != 18;
        int force = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        // When this returns false, none of the content below is built and the else branch calls V
        // instead.
        if (gapComposer.S(force, shouldCompose)) {
            float maxWidth = scope.a();
            boolean invalidated = gapComposer.d(maxWidth);
            Object cached = gapComposer.P();
            Object empty = Composer.Companion.a;
            // Recomputed when d(maxWidth) returns true or P returns Composer.Companion.a; with 120
            // from scope.a() the stored scale is 2.0, and with 60 it is 1.0.
            if (invalidated || cached == empty) {
                // Sizes of the badge are relative to a 60dp avatar.
                cached = maxWidth / 60.0F;
                gapComposer.m0(cached);
            }
            float scale = ((Number) cached).floatValue();
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier sizeModifier = SizeKt.o(companion, maxWidth);
            Object semantics = gapComposer.P();
            // AvatarContentLambda(9) is created only when P returns Composer.Companion.a;
            // otherwise the object P returned is used.
            if (semantics == empty) {
                semantics = new AvatarContentLambda(9);
                gapComposer.m0(semantics);
            }
            Modifier outerModifier = SemanticsModifierKt.b(sizeModifier, true, (Function1) semantics);
            BiasAlignment center = Alignment.Companion.e;
            MeasurePolicy outerPolicy = BoxKt.d(center, false);
            int outerHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap outerMap = gapComposer.m();
            Modifier outerMaterialized = ComposedModifierKt.d(gapComposer, outerModifier);
            ComposeUiNode.j.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // A node is opened with f0, then l(constructor) runs when the S field is true, or p0
            // when it is false; the Updater calls that follow keep a fixed order: policy, local
            // map, hash, hash apply, modifier.
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.c(gapComposer, outerPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.c(gapComposer, outerMap, setLocalMap);
            Integer outerHashBoxed = outerHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.c(gapComposer, outerHashBoxed, setCompositeKeyHash);
            Function1 applyCompositeKeyHash = ComposeUiNode.Companion.h;
            Updater.b(gapComposer, applyCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.c(gapComposer, outerMaterialized, setModifier);
            BoxScopeInstance box = BoxScopeInstance.a;
            Modifier matchParent = box.e();
            Function0 onClick = this.onClick;
            Modifier clickModifier;
            if (onClick != null) {
                // Each arm passes its own integer to b0 and ends with q(false), so the same pair
                // of calls is made whichever arm runs.
                gapComposer.b0(1716894690);
                Object interactionSource = gapComposer.P();
                if (interactionSource == empty) {
                    interactionSource = InteractionSourceKt.a();
                    gapComposer.m0(interactionSource);
                }
                // The interaction source is created with InteractionSourceKt.a only when P returns
                // Composer.Companion.a, and the indicator factory gets three values read from
                // ProfileManagementTheme.b.
                clickModifier = ClickableKt.b(companion, (MutableInteractionSource) interactionSource,
                        new CircularAvatarPressIndicatorFactory(ProfileManagementTheme.b(gapComposer).m,
                        ProfileManagementTheme.b(gapComposer).n, ProfileManagementTheme.b(gapComposer).i), false, null,
                        new Role(0), onClick, 12);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1717593585);
                gapComposer.q(false);
                clickModifier = companion;
            }
            // With a null onClick, this is box.e() combined with the bare companion, so the only
            // difference is the click handling.
            Modifier innerModifier = matchParent.i(clickModifier);
            BiasAlignment topStart = Alignment.Companion.a;
            MeasurePolicy innerPolicy = BoxKt.d(topStart, false);
            int innerHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap innerMap = gapComposer.m();
            Modifier innerMaterialized = ComposedModifierKt.d(gapComposer, innerModifier);
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(constructor);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, innerPolicy, setMeasurePolicy);
            Updater.c(gapComposer, innerMap, setLocalMap);
            // Same setup as the outer node, except the hash step goes through
            // ComposeHelpers.updateCompositeKeyHash, given the inner hash and the two hash
            // functions the outer node used directly.
            ComposeHelpers.updateCompositeKeyHash(innerHash, gapComposer, setCompositeKeyHash, gapComposer, applyCompositeKeyHash);
            Updater.c(gapComposer, innerMaterialized, setModifier);
            Context context = (Context) gapComposer.k(AndroidCompositionLocals_androidKt.b);
            String url = this.avatarUrl;
            boolean urlChanged = gapComposer.g(url);
            Object avatarName = gapComposer.P();
            if (urlChanged || avatarName == empty) {
                Object result;
                // Any Throwable from AvatarUrl.a, not only Exception, is wrapped in
                // Result.Failure, so a bad URL cannot stop the rest of the avatar from building.
                try {
                    result = AvatarUrl.a(url);
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                // A Failure becomes null, and null is stored as well; it later makes the asset
                // check report false, so avatarUrl is used.
                avatarName = (String) (result instanceof Result.Failure ? null : result);
                gapComposer.m0(avatarName);
            }
            String assetName = (String) avatarName;
            // Both g calls run on every pass because | does not short-circuit; a true from either
            // the name check or the Context check reruns the asset lookup.
            boolean assetKeysChanged = gapComposer.g(assetName) | gapComposer.g(context);
            Object hasAsset = gapComposer.P();
            if (assetKeysChanged || hasAsset == empty) {
                // A bundled avatar asset is preferred over the remote image when it exists.
                boolean exists;
                if (assetName != null) {
                    try {
                        // The stream is opened only to test that the asset exists and is closed at
                        // once; any Exception, such as a missing file, counts as absent.
                        context.getAssets().open("Avatars/".concat(assetName)).close();
                        exists = true;
                    } catch (Exception e) {
                        exists = false;
                    }
                } else {
                    exists = false;
                }
                hasAsset = exists;
                gapComposer.m0(hasAsset);
            }
            String model = ((Boolean) hasAsset).booleanValue() ? StringHelpers.appendToString("file:///android_asset/Avatars/", assetName) : url;
            FillElement fillMaxSize = SizeKt.c;
            RoundedCornerShape circle = RoundedCornerShapeKt.a;
            // The image fills its box and is clipped to the RoundedCornerShapeKt.a shape, the same
            // shape the border below follows.
            Modifier clipped = ClipKt.a(fillMaxSize, circle);
            boolean checked = this.isChecked;
            Modifier borderModifier;
            // The border, when present, is 1.0 wide and colored from field i of
            // ProfileManagementTheme.b, and it is appended after the clip.
            if (checked) {
                gapComposer.b0(1289682094);
                BorderStroke stroke = BorderStrokeKt.a(ProfileManagementTheme.b(gapComposer).i, 1.0F);
                borderModifier = BorderKt.b(companion, stroke.a, stroke.b, circle);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1289944943);
                gapComposer.q(false);
                borderModifier = companion;
            }
            Modifier imageModifier = clipped.i(borderModifier);
            // ic_avatar_fallback is loaded on each pass and handed to SingletonAsyncImageKt.b
            // along with the model, the description and ContentScale.Companion.a.
            Painter fallback = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_avatar_fallback,
                    gapComposer, 0);
            String description = this.contentDescription;
            ContentScale crop = ContentScale.Companion.a;
            SingletonAsyncImageKt.b(model, description, imageModifier, null, fallback, crop, gapComposer, 32768, 31720);
            // Closes the inner node opened by the second f0, before the badge node is started.
            gapComposer.q(true);
            if (checked) {
                gapComposer.b0(1719296415);
                // The badge box scales with the avatar: at a scale of 2.0 it gets 48 for SizeKt.o
                // and offsets of 10 and -10, and at 1.0 it gets 24, 5 and -5.
                Modifier badgeModifier = OffsetKt.b(box.d(SizeKt.o(companion, 24.0F * scale), Alignment.Companion.c),
                        5.0F * scale, -5.0F * scale);
                MeasurePolicy badgePolicy = BoxKt.d(topStart, false);
                int badgeHash = Long.hashCode(gapComposer.T);
                PersistentCompositionLocalMap badgeMap = gapComposer.m();
                Modifier badgeMaterialized = ComposedModifierKt.d(gapComposer, badgeModifier);
                ComposeUiNode.j.getClass();
                Function0 badgeConstructor = ComposeUiNode.Companion.b;
                gapComposer.f0();
                if (gapComposer.S) {
                    gapComposer.l(badgeConstructor);
                } else {
                    gapComposer.p0();
                }
                Updater.c(gapComposer, badgePolicy, ComposeUiNode.Companion.f);
                Updater.c(gapComposer, badgeMap, ComposeUiNode.Companion.e);
                Updater.c(gapComposer, badgeHash, ComposeUiNode.Companion.g);
                Updater.b(gapComposer, ComposeUiNode.Companion.h);
                Updater.c(gapComposer, badgeMaterialized, ComposeUiNode.Companion.d);
                // Inside the badge box, the checked drawable gets a fixed 24, not scaled, and a
                // ShadowKt shadow of 20, aligned with the same value as the outer box.
                ImageKt.a(PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_checked, gapComposer, 0), null,
                        ShadowKt.a(box.d(SizeKt.o(companion, 24.0F), center), 20.0F, null, false, 0L, 30), null, crop, 0.0F, null,
                        gapComposer, 24632, 104);
                // The q(true) closes the badge node, and the q(false) ends the b0 group opened for
                // the checked branch.
                gapComposer.q(true);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1720113265);
                gapComposer.q(false);
            }
            if (this.showPencil) {
                gapComposer.b0(1720192532);
                // Receives the unscaled value from scope.a() rather than scale, along with the
                // pencil type.
                AvatarKt.b(this.pencilIconType, maxWidth, gapComposer, 54);
                gapComposer.q(false);
            } else {
                gapComposer.b0(1720374161);
                gapComposer.q(false);
            }
            // Closes the outer node; by this point every b0 above has been matched by its
            // q(false).
            gapComposer.q(true);
        } else {
            // Taken when S returns false; none of the boxes, the image or the overlays are built
            // on this pass.
            gapComposer.V();
        }
        return Unit.a;
    }
}
