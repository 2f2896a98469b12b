/*
 * Draws a settings row whose subtitle comes from optional suspend loaders. The loaders run once
 * the row enters composition. Their results go into two item-owned flows, which the row collects
 * as state. The annotated summary is preferred over the plain one, and the subtitle stays empty
 * until either is non-null. Clicks run in the composition's coroutine scope. When
 * refreshSummaryOnClick is set, a click reloads both summaries before calling onClick and possibly
 * requesting a restart.
 */
package com.peltador.android.devsettings.common

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString

import com.peltador.android.devsettings.base.composables.DevSettingUI
import com.peltador.android.devsettings.base.composables.PreferenceAnnotatedItem
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingSection
import com.peltador.android.devsettings.base.item.helper.DevSettingApplyChangesWithRestart

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Dev Setting which lazy load summary.
 */
data class DevSettingLazySummaryItem(
    override val title: String,
    private val lazySummary: (suspend () -> String?)? = null,
    private val lazyAnnotatedSummary: (suspend () -> AnnotatedString?)? = null,
    private val onClick: (suspend (Context) -> Unit)? = null,
    private val iconStart: DevSettingUI = DevSettingUI.EMPTY,
    private val iconEnd: DevSettingUI = DevSettingUI.EMPTY,
    override var section: DevSettingSection?,
    override val sortKey: String,
    override var requestRestart: Boolean = false,
    private val refreshSummaryOnClick: Boolean = false
): DevSettingComposeItem {

    /**
     * Starts null, so the subtitle stays empty until the loader returns a value.
     */
    private val summaryFlow = MutableStateFlow<String?>(null)
    /**
     * These flows live in the item, not in composition, so loaded values survive recomposition and
     * are shared by every Compose of this instance.
     */
    private val annotatedSummaryFlow = MutableStateFlow<AnnotatedString?>(null)

    @Composable
    override fun Compose() {
        val context = LocalContext.current
        // Coroutines launched from clicks are tied to this composition and are cancelled when the
        // row leaves it.
        val scope = rememberCoroutineScope()
        // Collecting as state makes every flow update recompose the row.
        val summary = summaryFlow.collectAsState()
        val annotatedSummary = annotatedSummaryFlow.collectAsState()

        // The constant key runs the loaders once each time the row enters composition. A row that
        // leaves and re-enters composition loads again.
        LaunchedEffect(true) {
            // The loaders run one after another, so the annotated loader waits for the plain one.
            // A missing loader writes null.
            summaryFlow.value = lazySummary?.invoke()
            annotatedSummaryFlow.value = lazyAnnotatedSummary?.invoke()
        }
        val title = AnnotatedString(this.title)
        // For example, if the annotated summary is null and the plain summary is "v1", the
        // subtitle is "v1". If both are set, the annotated one wins.
        val combinedAnnotatedSummary =
            annotatedSummary.value ?: summary.value?.let { AnnotatedString(it) }
        // The click lambda is remembered, and it is rebuilt only when the scope, this item or the
        // context changes.
        PreferenceAnnotatedItem(
            title = title,
            subtitle = combinedAnnotatedSummary ?: AnnotatedString(""),
            onClick = remember(scope, this, context) {
                {
                    scope.launch {
                        // Both reloads finish before onClick starts, because they run in the same
                        // coroutine.
                        if (refreshSummaryOnClick) {
                            summaryFlow.value = lazySummary?.invoke()
                            annotatedSummaryFlow.value = lazyAnnotatedSummary?.invoke()
                        }
                        // The restart request only applies when there is a click action
                        onClick?.let {
                            // onClick may suspend. The restart request below is reached only after
                            // it returns normally.
                            it.invoke(context)
                            // requestRestart is a var, so its value is read at click time rather
                            // than at construction.
                            if (requestRestart) DevSettingApplyChangesWithRestart.requestRestart()
                        }
                    }
                }
            },
            icon = iconStart.content ?: {},
            trailing = iconEnd.content ?: {},
        )
    }
}
