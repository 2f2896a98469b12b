/*
 * Declares one method; the fragment casts its generatedComponent() result to this interface and
 * calls it.
 */
package com.peltador.games.core.victoryDialog.bonus;

public interface BonusCongratsFragment_GeneratedInjector {
    void injectBonusCongratsFragment(BonusCongratsFragment bonusCongratsFragment);
}
