/*
 * Holds the color palette of the sign-in and account screens as one immutable object, with one
 * Long per UI role, each defaulting to a shared palette value passed through normalizeColor.
 * equals, hashCode and toString are written by hand over every property, so two instances with the
 * same values act as equal the way a data class would. SubauthTypography compares itself through
 * that equality, and SubauthTheme hands an instance out from localSubauthColors. Colors are kept
 * as Longs and turned back into Compose colors with colorOf when text styles are built.
 */
package com.peltador.subauth.userui.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.peltador.android.composeui.theme.defaultLinkColor

/**
 * The annotation tells Compose the object never changes after construction, so readers can skip
 * recomposition when an equal instance is passed. The promise holds because every property is a
 * val of type Long. Every parameter has a default, so a caller overrides only the roles it needs
 * by name, e.g. SubauthColors(linkColor = x) keeps the other defaults. A new property must also be
 * a val and must be added to equals, hashCode and toString below. Otherwise, instances that differ
 * only in that property would compare equal.
 */
@Immutable
class SubauthColors(
    val appBarColor : Long = background.normalizeColor(),
    val onAppBarColor : Long = shadow.normalizeColor(),
    val statusBarColor : Long = statusBarBackground.normalizeColor(),
    val toolbarColor : Long = Color.a().normalizeColor(),
    val buttonBorderColor : Long = error.normalizeColor(),
    val ctaButtonBackground : Long = primary.normalizeColor(),
    val ctaButtonTextColor : Long = Color.j().normalizeColor(),
    val ssoButtonBackground : Long = Color.j().normalizeColor(),
    val ssoButtonTextColor : Long = primary.normalizeColor(),
    val disabledButtonBackgroundColor : Long = onSurface.normalizeColor(),
    val selectedButtonBackgroundColor : Long = textHint.normalizeColor(),
    val linkColor : Long = defaultLinkColor.normalizeColor(),
    val backgroundColor : Long = Color.j().normalizeColor(),
    val surfaceColor : Long = Color.j().normalizeColor(),
    val titleTextColor : Long = primaryVariant.normalizeColor(),
    val contentPrimary : Long = primary.normalizeColor(),
    val contentSecondary : Long = surface.normalizeColor(),
    val contentTertiary : Long = background.normalizeColor(),
    val body1TextColor: Long  = primary.normalizeColor(),
    val body2TextColor: Long = onSecondary.normalizeColor(),
    val dialogBackground: Long = Color.j().normalizeColor(),
    val dialogSemiBold: Long = primary.normalizeColor(),
    val dialogContent: Long = onPrimary.normalizeColor(),
    val dialogScrim : Long = secondaryVariant.normalizeColor(),
    val disabledTextColor: Long = pressed.normalizeColor(),
    val inputBorderColor : Long = onAccentText.normalizeColor(),
    val inputBorderFocusedColor : Long = onAccentMuted.normalizeColor(),
    val inputBorderDisabledColor : Long = onPrimaryMuted.normalizeColor(),
    val inputLabelColor : Long = hover.normalizeColor(),
    val inputLabelFocusedColor : Long = accent.normalizeColor(),
    val dismissDialogTextColor : Long = inactiveTint.normalizeColor(),
    val dismissDialogButtonColor : Long = link.normalizeColor(),
    val snackBarTextColor : Long = divider.normalizeColor(),
    val snackBarBackgroundColor : Long = overlayScrim.normalizeColor(),
    val showPasswordColor : Long = primary.normalizeColor(),
    val ssoDividerLineColor : Long = textSecondary.normalizeColor(),
    val ssoDividerTextColor : Long = onSecondary.normalizeColor(),
    val deleteAccountSubTitle : Long = primary.normalizeColor()
){
    // Identity short-circuits first. Each property is then compared by value in constructor order,
    // and the first mismatch returns false.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument also returns false here, since null is not an instance of SubauthColors.
        if (other !is SubauthColors) return false

        // The checks follow the constructor's parameter order, so a property left out is easy to
        // spot against the parameter list.
        if (appBarColor != other.appBarColor) return false
        if (onAppBarColor != other.onAppBarColor) return false
        if (statusBarColor != other.statusBarColor) return false
        if (toolbarColor != other.toolbarColor) return false
        if (buttonBorderColor != other.buttonBorderColor) return false
        if (ctaButtonBackground != other.ctaButtonBackground) return false
        if (ctaButtonTextColor != other.ctaButtonTextColor) return false
        if (ssoButtonBackground != other.ssoButtonBackground) return false
        if (ssoButtonTextColor != other.ssoButtonTextColor) return false
        if (disabledButtonBackgroundColor != other.disabledButtonBackgroundColor) return false
        if (selectedButtonBackgroundColor != other.selectedButtonBackgroundColor) return false
        if (linkColor != other.linkColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (surfaceColor != other.surfaceColor) return false
        if (titleTextColor != other.titleTextColor) return false
        if (contentPrimary != other.contentPrimary) return false
        if (contentSecondary != other.contentSecondary) return false
        if (contentTertiary != other.contentTertiary) return false
        if (body1TextColor != other.body1TextColor) return false
        if (body2TextColor != other.body2TextColor) return false
        if (dialogBackground != other.dialogBackground) return false
        if (dialogSemiBold != other.dialogSemiBold) return false
        if (dialogContent != other.dialogContent) return false
        if (dialogScrim != other.dialogScrim) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (inputBorderColor != other.inputBorderColor) return false
        if (inputBorderFocusedColor != other.inputBorderFocusedColor) return false
        if (inputBorderDisabledColor != other.inputBorderDisabledColor) return false
        if (inputLabelColor != other.inputLabelColor) return false
        if (inputLabelFocusedColor != other.inputLabelFocusedColor) return false
        if (dismissDialogTextColor != other.dismissDialogTextColor) return false
        if (dismissDialogButtonColor != other.dismissDialogButtonColor) return false
        if (snackBarTextColor != other.snackBarTextColor) return false
        if (snackBarBackgroundColor != other.snackBarBackgroundColor) return false
        if (showPasswordColor != other.showPasswordColor) return false
        if (ssoDividerLineColor != other.ssoDividerLineColor) return false
        if (ssoDividerTextColor != other.ssoDividerTextColor) return false
        // The last property is returned directly instead of through another if, so true means
        // every earlier check passed as well.
        return deleteAccountSubTitle == other.deleteAccountSubTitle
    }


    // Folds each property's Long hash into a running Int with the usual multiply-by-31 step, in
    // the same order as equals, so equal instances always get equal hashes. Long.hashCode xors the
    // high and low 32 bits together. Example with two properties hashing to 1 and 2: result starts
    // at 1, then 31 * 1 + 2 = 33. Int overflow wraps around, which a hash tolerates. Because
    // position is weighted, swapping two colors between roles usually changes the result.
    override fun hashCode(): Int {
        // Seeded with the first property's hash; each later line multiplies the running total by
        // 31 before adding the next hash.
        var result = appBarColor.hashCode()
        result = 31 * result + onAppBarColor.hashCode()
        result = 31 * result + statusBarColor.hashCode()
        result = 31 * result + toolbarColor.hashCode()
        result = 31 * result + buttonBorderColor.hashCode()
        result = 31 * result + ctaButtonBackground.hashCode()
        result = 31 * result + ctaButtonTextColor.hashCode()
        result = 31 * result + ssoButtonBackground.hashCode()
        result = 31 * result + ssoButtonTextColor.hashCode()
        result = 31 * result + disabledButtonBackgroundColor.hashCode()
        result = 31 * result + selectedButtonBackgroundColor.hashCode()
        result = 31 * result + linkColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + titleTextColor.hashCode()
        result = 31 * result + contentPrimary.hashCode()
        result = 31 * result + contentSecondary.hashCode()
        result = 31 * result + contentTertiary.hashCode()
        result = 31 * result + body1TextColor.hashCode()
        result = 31 * result + body2TextColor.hashCode()
        result = 31 * result + dialogBackground.hashCode()
        result = 31 * result + dialogSemiBold.hashCode()
        result = 31 * result + dialogContent.hashCode()
        result = 31 * result + dialogScrim.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + inputBorderColor.hashCode()
        result = 31 * result + inputBorderFocusedColor.hashCode()
        result = 31 * result + inputBorderDisabledColor.hashCode()
        result = 31 * result + inputLabelColor.hashCode()
        result = 31 * result + inputLabelFocusedColor.hashCode()
        result = 31 * result + dismissDialogTextColor.hashCode()
        result = 31 * result + dismissDialogButtonColor.hashCode()
        result = 31 * result + snackBarTextColor.hashCode()
        result = 31 * result + snackBarBackgroundColor.hashCode()
        result = 31 * result + showPasswordColor.hashCode()
        result = 31 * result + ssoDividerLineColor.hashCode()
        result = 31 * result + ssoDividerTextColor.hashCode()
        // deleteAccountSubTitle is folded last, matching its place as the final check in equals.
        result = 31 * result + deleteAccountSubTitle.hashCode()
        return result
    }

    // Prints every property as name=value in constructor order. The values are the raw Longs in
    // decimal, so a color read from a log has to be converted to hex by hand.
    override fun toString(): String {
        return "SubauthColors(" +
                "appBarColor=$appBarColor, " +
                "onAppBarColor=$onAppBarColor, " +
                "statusBarColor=$statusBarColor, " +
                "toolbarColor=$toolbarColor, " +
                "buttonBorderColor=$buttonBorderColor, " +
                "ctaButtonBackground=$ctaButtonBackground, " +
                "ctaButtonTextColor=$ctaButtonTextColor, " +
                "ssoButtonBackground=$ssoButtonBackground, " +
                "ssoButtonTextColor=$ssoButtonTextColor, " +
                "disabledButtonBackgroundColor=$disabledButtonBackgroundColor, " +
                "selectedButtonBackgroundColor=$selectedButtonBackgroundColor, " +
                "linkColor=$linkColor, " +
                "backgroundColor=$backgroundColor, " +
                "surfaceColor=$surfaceColor, " +
                "titleTextColor=$titleTextColor, " +
                "contentPrimary=$contentPrimary, " +
                "contentSecondary=$contentSecondary, " +
                "contentTertiary=$contentTertiary, " +
                "body1TextColor=$body1TextColor, " +
                "body2TextColor=$body2TextColor, " +
                "dialogBackground=$dialogBackground, " +
                "dialogSemiBold=$dialogSemiBold, " +
                "dialogContent=$dialogContent, " +
                "dialogScrim=$dialogScrim, " +
                "disabledTextColor=$disabledTextColor, " +
                "inputBorderColor=$inputBorderColor, " +
                "inputBorderFocusedColor=$inputBorderFocusedColor, " +
                "inputBorderDisabledColor=$inputBorderDisabledColor, " +
                "inputLabelColor=$inputLabelColor, " +
                "inputLabelFocusedColor=$inputLabelFocusedColor, " +
                "dismissDialogTextColor=$dismissDialogTextColor, " +
                "dismissDialogButtonColor=$dismissDialogButtonColor, " +
                "snackBarTextColor=$snackBarTextColor, " +
                "snackBarBackgroundColor=$snackBarBackgroundColor, " +
                "showPasswordColor=$showPasswordColor, " +
                "ssoDividerLineColor=$ssoDividerLineColor, " +
                "ssoDividerTextColor=$ssoDividerTextColor, " +
                "deleteAccountSubTitle=$deleteAccountSubTitle" +
                ")"
    }

}
