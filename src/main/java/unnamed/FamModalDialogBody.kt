package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.peltador.android.tpl.button.EmphasisButton
import com.peltador.android.tpl.dialog.CustomDialog
import com.peltador.android.tpl.dialog.DialogSlots
import com.peltador.android.tpl.dialog.DialogTransitionSpec
import com.peltador.games.features.home.screens.onboarding.CtaOnTransitionEnd
import com.peltador.games.features.home.screens.onboarding.DismissOnTransitionEnd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The feature-awareness dialog of FamModalDialogContent: its animation above the super title,
 * title and subtitle, and the primary action. It shows while isVisible emits true. Dismissing runs
 * the exit transition and calls onDismiss once it has settled; the primary action waits for the
 * enter transition to settle, then closes the dialog and calls onPrimaryAction.
 */
@Composable
fun FamModalDialogBody(
    transitionState: MutableTransitionState<Boolean>,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    transitionSpec: DialogTransitionSpec,
    animation: @Composable () -> Unit,
    onPrimaryAction: () -> Unit,
    isVisible: Flow<Boolean>,
    superTitle: String?,
    title: String,
    primaryActionText: String,
    subtitle: String,
) {
    val visible by isVisible.collectAsState(initial = false)
    if (!visible) return
    CustomDialog(
        onDismissRequest = {
            transitionState.targetState = false
            scope.launch { DismissOnTransitionEnd(transitionState, onDismiss)(this) }
        },
        elevation = 0f,
        secondaryButton = null,
        transitionSpec = transitionSpec,
        transitionState = transitionState,
        content = {
            animation()
            DialogSlots(
                scope = this,
                topLabelContent = superTitle?.let { label -> { Text(label) } },
                descriptionContent = { Text(subtitle) },
            ) {
                Text(title)
            }
        },
        actions = {
            EmphasisButton(onClick = {
                scope.launch {
                    CtaOnTransitionEnd(transitionState) {
                        transitionState.targetState = false
                        onPrimaryAction()
                    }(this)
                }
            }) {
                Text(primaryActionText)
            }
        },
    )
}
