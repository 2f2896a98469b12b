/*
 * Shows a developer-settings panel of TCF consent state. It first lists any PURR mock or
 * forced-failure overrides found in the app's default shared preferences, then the stored TCF
 * string, its notice hashes and decoded entries, and finally the agent TCF data when there is any.
 * Both TCF strings are compared with the caller's accept-all and reject-all strings, so the panel
 * can say when consent matches one of them. Everything is recomposed from the passed values and
 * the preferences read during composition.
 */
package com.peltador.android.compliance.purr.devsettings.tcf

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.preference.PreferenceManager
import com.peltador.android.compliance.purr.directive.AgentTCFInfo
import com.peltador.android.subauth.core.purr.directive.TCFInfo

@Composable
fun TCFInfoComposable(
    tcfInfo: TCFInfo,
    agentTCFInfo: AgentTCFInfo?,
    acceptAllTCF: String,
    rejectAllTCF: String
) {
    // The list is built once so the emptiness check and the loop below use the same entries, each
    // read through first and second.
    val decodedInfo = tcfInfo.decodedInfo.toList()

    // The overrides banner comes first and emits nothing when no override or failure flag is set.
    TCFDevSettingOverridesInfoComposable()

    Text(
        text = "TCF Info:",
        fontWeight = FontWeight.Bold
    )
    Text(
        text = "\tTCF String: ${tcfInfo.tcfString}"
    )

    // The when branches are compared by equality in order, so if both reference strings are equal
    // only "Accept All" is shown. A string matching neither adds no line.
    when (tcfInfo.tcfString) {
        acceptAllTCF -> {
            Text(
                text = "\tMatches Accept All TCF\n",
                fontWeight = FontWeight.Bold
            )
        }
        rejectAllTCF -> {
            Text(
                text = "\tMatches Reject All TCF\n",
                fontWeight = FontWeight.Bold
            )
        }
        else -> Unit
    }

    Text(
        text = "\tTCF Notices Hash: ${tcfInfo.tcfNoticesHash}"
    )
    Text(
        text = "\tLatest Notices Hash: ${tcfInfo.latestNoticesHash}"
    )

    Spacer(modifier = Modifier.size(8.dp))
    // With no decoded entries, one N/A line takes the place of the heading and rows.
    if (decodedInfo.isEmpty()) {
        Text(text = "\tTCF Decoded Info: N/A")
    } else {
        Text(text = "\tTCF Decoded Info:")
        // Each entry becomes its own indented "key : value" row, so a list of 3 pairs gives 3 rows
        // under the heading.
        decodedInfo.forEach { info ->
            Text(text = "\t\t\t${info.first} : ${info.second}")
        }
    }

    Spacer(modifier = Modifier.size(8.dp))
    // A null agent record gives one bold N/A line and skips the agent string, match check and
    // hash.
    if (agentTCFInfo == null) {
        Text(
            text = "Agent TCF: N/A",
            fontWeight = FontWeight.Bold
        )
    } else {
        Text(
            text = "Agent TCF:",
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "\tAgent TCF String: ${agentTCFInfo.agentTcfString}"
        )

        // The same in-order equality match as the top-level string, indented one level deeper and
        // with no trailing blank line.
        when (agentTCFInfo.agentTcfString) {
            acceptAllTCF -> {
                Text(
                    text = "\t\tMatches Accept All TCF",
                    fontWeight = FontWeight.Bold
                )
            }
            rejectAllTCF -> {
                Text(
                    text = "\t\tMatches Reject All TCF",
                    fontWeight = FontWeight.Bold
                )
            }
            else -> Unit
        }

        Text(
            text = "\tAgent TCF Hash: ${agentTCFInfo.agentTCFNoticesHash}"
        )
    }
}

/**
 * Reads the default shared preferences from the composition's context, so it must be called from
 * inside a composable, and values are re-read on every recomposition.
 */
@Composable
private fun TCFDevSettingOverridesInfoComposable() {
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(LocalContext.current)

    // A stored mock query string counts as an override whenever the key is present, even if the
    // value is empty. Only a missing key gives null.
    val purrQueryPrefs = sharedPreferences.getString("mock_query_purr_directives_graphql", null)
    val purrQuery = purrQueryPrefs != null

    val purrMutatePrefs = sharedPreferences.getString("mock_mutate_purr_prefs_graphql", null)
    val purrMutate = purrMutatePrefs != null

    // Both failure flags default to false when their keys are absent.
    val purrQueryErrorEnabled = sharedPreferences.getBoolean("PURR.Query.Directives.Enable.Fail", false)
    val purrMutateErrorEnabled = sharedPreferences.getBoolean("PURR.Mutate.Prefs.Enable.Fail", false)
    // The red header appears only if at least one of the four checks holds. For example, only the
    // mutate failure flag set gives the header plus one line.
    if (purrQuery || purrMutate || purrQueryErrorEnabled || purrMutateErrorEnabled) {
        Text(
            text = "TCF Overrides:",
            color = Color.Red,
            fontWeight = FontWeight.Bold
        )
        if (purrQuery) {
            Text(
                text = "\tUsing Overridden PURR Query: $purrQueryPrefs",
                color = Color.Red
            )
        }
        if (purrMutate) {
            Text(
                text = "\tUsing Overridden PURR Mutate: $purrMutatePrefs",
                color = Color.Red
            )
        }
        if (purrQueryErrorEnabled) {
            Text(
                text = "\tEnabled PURR Query Error",
                color = Color.Red
            )
        }
        if (purrMutateErrorEnabled) {
            Text(
                text = "\tEnabled PURR Mutate Error",
                color = Color.Red
            )
        }
        // The spacer is inside the if, so it only separates the banner from the TCF info when the
        // banner is shown.
        Spacer(modifier = Modifier.size(8.dp))
    }
}
