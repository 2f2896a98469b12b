package unnamed;

import android.view.View;

import com.peltador.games.integrations.hybrid.view.BaseErrorPage;

/**
 * With kind 0 a click only arms the page's back button; only with kind 1 does a later click on that
 * view trigger back navigation.
 */
public final class ErrorPageClickListener implements View.OnClickListener {

    public final int kind;

    public final BaseErrorPage page;

    public ErrorPageClickListener(BaseErrorPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(final View v) {

        switch (kind) {
            case 0:
                // Installs a kind 1 listener on the back button, so nothing navigates until that view
                // is clicked.
                page.getBackButton().setOnClickListener(new ErrorPageClickListener(page, 1));
                break;

            default:
                page.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;

        }

    }
}
