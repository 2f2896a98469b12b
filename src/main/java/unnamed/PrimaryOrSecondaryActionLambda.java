/*
 * Holds two no-argument actions and uses them in one of three ways, chosen by kind. Kind 0 treats
 * both as queries whose results decide an alpha of 1 or 0 on a graphics layer. Kinds 1 to 3 run
 * exactly one of the two, chosen by crossword type. Kind 4 and every unlisted kind run the primary
 * action on a text context menu session and then ask the secondary whether to close it.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;

import com.peltador.games.common.CrosswordType;
import com.peltador.games.features.home.components.ArchiveTooltipsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrimaryOrSecondaryActionLambda
implements Function1 {
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public PrimaryOrSecondaryActionLambda(Function0 primaryAction, Function0 secondaryAction, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        // Used when secondaryAction is null, so a missing predicate means the session closes.
        boolean closeByDefault = true;
        Function0 secondaryAction = this.secondaryAction;
        Function0 primaryAction = this.primaryAction;
        switch (kind) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope)object;
                float tooltipSpacing = ArchiveTooltipsKt.tooltipSpacing;
                scope.getClass();
                // The secondary action is invoked only when the primary returns non-null, because
                // && short-circuits; alpha is 1.0f when both results are non-null and 0.0f
                // otherwise.
                float alpha = primaryAction.invoke() != null && secondaryAction.invoke() != null ? 1.0f : 0.0f;
                ReusableGraphicsLayerScope layerScope = (ReusableGraphicsLayerScope)scope;
                layerScope.b(alpha);
                layerScope.f(1);
                return Unit.INSTANCE;
            }
            case 2: {
                CrosswordType type = (CrosswordType)object;
                type.getClass();
                // Kinds 1 and 2 run the primary action for MINI and the secondary for every other
                // type, so a null type throws at the check above.
                if (type == CrosswordType.MINI) {
                    primaryAction.invoke();
                    return Unit.INSTANCE;
                }
                secondaryAction.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                CrosswordType type = (CrosswordType)object;
                type.getClass();
                if (type == CrosswordType.MINI) {
                    primaryAction.invoke();
                    return Unit.INSTANCE;
                }
                secondaryAction.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                CrosswordType type = (CrosswordType)object;
                type.getClass();
                // Kind 3 keys on MIDI instead, so MINI goes to the secondary action here.
                if (type == CrosswordType.MIDI) {
                    primaryAction.invoke();
                    return Unit.INSTANCE;
                }
                secondaryAction.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                TextContextMenuSession session = (TextContextMenuSession)object;
                // The primary action runs before the close decision, so it takes effect even when
                // the session stays open.
                primaryAction.invoke();
                // A non-null secondary must return a Boolean, since its result is cast; true or a
                // null secondary closes the session, and false leaves it open.
                if (secondaryAction != null ? ((Boolean)secondaryAction.invoke()).booleanValue() : closeByDefault) {
                    session.close();
                }
                return Unit.INSTANCE;
            }
        }
        // Unlisted kinds, negatives included, repeat kind 4's behaviour exactly.
        TextContextMenuSession session = (TextContextMenuSession)object;
        primaryAction.invoke();
        if (secondaryAction != null ? ((Boolean)secondaryAction.invoke()).booleanValue() : closeByDefault) {
            session.close();
        }
        return Unit.INSTANCE;
    }
}
