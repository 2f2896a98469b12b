/*
 * Supplies three values for a GameActivity, chosen by kind: the crossword bonus variant, whether
 * the bonus is a starter, and a key combining both. Kind 0 reads the variant from the launch
 * intent and kind 1 reads the starter flag, while the default kind reads both back through the
 * activity's getBonusVariant and bonusIsStarter.
 */
package unnamed;

import com.peltador.games.common.BonusGameVariant;
import com.peltador.games.common.BonusVariants;
import com.peltador.games.common.BonusVariantsKt;
import com.peltador.games.core.activity.GameActivity;

import kotlin.jvm.functions.Function0;

public final class BonusVariantSupplier implements Function0 {
    public final int kind;
    public final GameActivity activity;
    public BonusVariantSupplier(GameActivity gameActivity, int i) {
        this.kind = i;
        this.activity = gameActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        GameActivity activity = this.activity;
        switch (i) {
            case 0:
                int stability = GameActivity.$stable;
                String stringExtra = activity.getIntent().getStringExtra("EXTRA_BONUS_VARIANT_GameActivity");
                // A missing or empty intent extra falls back to the debug forced variant, and a
                // null forced variant becomes the empty string.
                if (stringExtra == null || stringExtra.length() == 0) {
                    String forcedBonusVariant = activity.getDebugSettings().getForcedBonusVariant();
                    stringExtra = forcedBonusVariant == null ? "" : forcedBonusVariant;
                }
                // An empty result maps to null, so when there is no extra and no forced variant,
                // fromValue is never called and null is returned.
                String str = stringExtra.length() > 0 ? stringExtra : null;
                BonusGameVariant.CrosswordVariant crosswordVariant = null;
                if (str != null) {
                    crosswordVariant = BonusGameVariant.CrosswordVariant.Companion.fromValue(str);
                }
                return crosswordVariant;
            case 1:
                int stability1 = GameActivity.$stable;
                // Returns false when the extra is absent.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("EXTRA_BONUS_IS_STARTER_GameActivity", false));
            default:
                int stability2 = GameActivity.$stable;
                return BonusVariantsKt.bonusVariantKey(new BonusVariants(activity.getBonusVariant(), (Boolean) activity.bonusIsStarter.getValue()));
        }
    }
}
