/*
 * MVP contract for the GDPR overlay. The presenter receives its view through bindView and handles
 * the accept, reject, link and dismiss actions. The view shows itself, hides itself and reports
 * errors or results.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr

interface GDPROverlayContract {
    interface View {
        fun show()

        fun attachToActivity()

        fun hide()

        fun hideWithTransition()

        fun showErrorSnackbar()

        fun showResult(isSuccess: Boolean)
    }

    interface Presenter {
        fun bindView(gdprOverlayView: View)

        fun onAcceptClicked()

        fun onRejectClicked()

        fun openLink(
            url: String,
            label: String,
        )

        fun dismiss()
    }
}
