/*
 * RecyclerView adapter that lists analytics log entries and filters them from a SearchView. The
 * full set lives in allLogs and the shown subset in logs. setLogs and clear reset both, and each
 * query change rebuilds logs from allLogs. Every change triggers a full rebind.
 */
package com.peltador.games.core

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.crossword.R
import com.peltador.games.core.databinding.AnalyticsLogItemBinding
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLog

internal class AnalyticsLogsAdapter :
    RecyclerView.Adapter<AnalyticsLogsAdapter.LogViewHolder>(), SearchView.OnQueryTextListener {

  private val allLogs = ArrayList<AnalyticsLog>()
  private val logs = ArrayList<AnalyticsLog>()

  class LogViewHolder(val binding: AnalyticsLogItemBinding) :
      RecyclerView.ViewHolder(binding.root) {
    val resources: Resources = binding.root.resources
  }

  override fun getItemCount(): Int = logs.size

  /**
   * Returns the adapter's own backing list, so changes made through it alter what is shown without
   * any notify call.
   */
  fun getVisibleLogs(): MutableList<AnalyticsLog> = logs

  /**
   * logs is cleared here, so calling setLogs again replaces the earlier visible entries.
   */
  fun setLogs(logs: List<AnalyticsLog>) {
    allLogs.clear()
    allLogs.addAll(logs)
    this.logs.clear()
    // Copying from allLogs rather than from the argument keeps this correct when the caller passes
    // the adapter's own visible list, because allLogs is filled before logs is cleared.
    this.logs.addAll(allLogs)
    notifyDataSetChanged()
  }

  fun clear() {
    allLogs.clear()
    logs.clear()
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): LogViewHolder {
    return LogViewHolder(
        AnalyticsLogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun onBindViewHolder(
    holder: LogViewHolder,
    position: Int
  ) {
    // Positions index logs, the filtered list, never allLogs.
    logs[position]
        .apply {
          with(holder) {
            binding.run {
              eventName.text = resources.getString(
                  R.string.log_event_text,
                  event
              )
              source.text = resources.getString(
                  R.string.log_source_text,
                  this@apply.source
              )
              timeStamp.text = timestamp
            }

            // Each param becomes one formatted entry, appended in map order; null params leave the
            // text empty.
            val params = StringBuilder()
            this@apply.params?.forEach { (key, value) ->
              params.append(
                  resources.getString(
                      R.string.log_param_entry_text,
                      key,
                      value
                  )
              )
            }
            binding.eventParams.text = params.toString()
          }
        }
  }

  /**
   * Returning false leaves submit handling to the SearchView's default behavior.
   */
  override fun onQueryTextSubmit(query: String): Boolean = false

  /**
   * A log that matches by both name and params is added once, from the name pass. The name match
   * is case-sensitive.
   */
  override fun onQueryTextChange(newText: String): Boolean {
    logs.clear()
    if (newText.isNotBlank()) {
      // Name matches are added first, so they always appear above params-only matches.
      logs.addAll(allLogs.filter { it.event.contains(newText) })
      // When params is null, the text searched is "null", so typing "null" matches every log
      // that has no params.
      logs.addAll(allLogs.filter {
        !it.event.contains(newText) && it.params?.entries.toString().contains(newText)
      })
    } else {
      logs.addAll(allLogs)
    }

    notifyDataSetChanged()
    return true
  }
}
