/*
 * Two composable bodies share this class through kind. Kind 0 wraps a new instance of this class,
 * with kind 1, in ThemeKtKt.a. Kind 1 resolves the feedback strings from the activity and shows a
 * feedback prompt section. Its click callback is kept in a composer slot keyed on the activity and
 * the survey. Both bodies skip work the same way, through S and V.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.core.BonusFeedbackSurvey;
import com.peltador.games.core.activity.PuzzleInfoActivity;
import com.peltador.games.designsystem.components.feedback.FeedbackPromptSectionKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.theme.ThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PuzzleInfoFeedbackContent implements Function2 {
    public final PuzzleInfoActivity activity;
    public final BonusFeedbackSurvey survey;
    public final int kind;

    public PuzzleInfoFeedbackContent(PuzzleInfoActivity activity, BonusFeedbackSurvey survey, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.survey = survey;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        PuzzleInfoActivity puzzleInfoActivity = this.activity;
        BonusFeedbackSurvey bonusFeedbackSurvey = this.survey;
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changed;
                int infoValue = PuzzleInfoActivity.v;
                // Only the low two bits are tested: the value 2 there gives shouldCompose false,
                // and S then decides whether to skip to V.
                boolean shouldCompose = (intValue & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer2;
                if (gapComposer.S(intValue & 1, shouldCompose)) {
                    // The nested lambda is registered under key 1264892381 and captures the same
                    // activity and survey, so the kind 1 body runs inside the theme.
                    ThemeKtKt.a(false, ComposableLambdaKt.b(1264892381, new PuzzleInfoFeedbackContent(puzzleInfoActivity, bonusFeedbackSurvey, 1), gapComposer), gapComposer, 48, 1);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int intValue2 = (Integer) changed;
                int infoValue2 = PuzzleInfoActivity.v;
                boolean shouldCompose2 = (intValue2 & 3) != 2;
                GapComposer gapComposer2 = (GapComposer) composer3;
                if (gapComposer2.S(intValue2 & 1, shouldCompose2)) {
                    // The title is a format string filled with the text of the survey's string
                    // resource a; getClass on each result throws if it is null.
                    String string = puzzleInfoActivity.getString(com.peltador.crossword.R.string.iterate_feedback_title, puzzleInfoActivity.getString(bonusFeedbackSurvey.a));
                    string.getClass();
                    String string2 = puzzleInfoActivity.getString(com.peltador.crossword.R.string.iterate_feedback_subtext);
                    string2.getClass();
                    String string3 = puzzleInfoActivity.getString(com.peltador.crossword.R.string.iterate_feedback_button);
                    string3.getClass();
                    // The activity is compared with i and the survey with g. Both checks always
                    // run because | does not short-circuit. A new BoundArgumentCallback is stored
                    // only on a change or an empty slot.
                    boolean inputsChanged = gapComposer2.i(puzzleInfoActivity) | gapComposer2.g(bonusFeedbackSurvey);
                    Object onFeedbackClick = gapComposer2.P();
                    if (inputsChanged || onFeedbackClick == Composer.Companion.a) {
                        onFeedbackClick = new BoundArgumentCallback(puzzleInfoActivity, 20, bonusFeedbackSurvey);
                        gapComposer2.m0(onFeedbackClick);
                    }
                    // Title, subtext and button text come from the strings above; typography C0
                    // and D0 and size g come from GamesTheme.
                    FeedbackPromptSectionKt.a(string, string2, string3, (Function0) onFeedbackClick, null, GamesTheme.getExtendedTypography(gapComposer2).C0, GamesTheme.getExtendedTypography(gapComposer2).D0, GamesTheme.getExtendedSizes(gapComposer2).g, gapComposer2, 0, 16);
                } else {
                    gapComposer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
