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

  /**
   * This list is never filled or read here.
   */
  private val items = ArrayList<Any>()
  private val logs = ArrayList<AnalyticsLog>()

  class LogViewHolder(val binding: AnalyticsLogItemBinding) :
      RecyclerView.ViewHolder(binding.root) {
    val resources: Resources = binding.root.resources
  }

  /**
   * The row count comes from logs, so only entries added to logs are shown.
   */
  override fun getItemCount(): Int = logs.size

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
    // The apply receiver is the log entry, and the labels below name it explicitly because the
    // binding has a field with the same name.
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

            // With null params the text is set to an empty string, so a reused row never keeps the
            // previous row's parameters.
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
   * Returning false leaves the search action to the SearchView, and no filtering happens here.
   */
  override fun onQueryTextSubmit(query: String): Boolean = false

  override fun onQueryTextChange(newText: String): Boolean = false
}
