/*
 * Shows a searchable list of analytics log entries in a RecyclerView. setLogs loads the full set
 * into allLogs and shows all of it. Each text change in the search view refilters allLogs into
 * visibleLogs, which alone backs the item count and binding. LogViewHolder formats each row's
 * name, source and params through string resources.
 */
package com.peltador.crosswordlib

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.analytics.base.logger.AnalyticsLog
import com.peltador.games.core.databinding.AnalyticsLogItemBinding

internal class AnalyticsLogsAdapter :
    RecyclerView.Adapter<AnalyticsLogsAdapter.LogViewHolder>(), SearchView.OnQueryTextListener {

    /**
     * Full, unfiltered set from the last setLogs call; every search filters from this list and
     * never changes it.
     */
    private val allLogs = mutableListOf<AnalyticsLog>()

    /**
     * Entries currently shown; getItemCount and onBindViewHolder read only this list, so it must
     * be changed together with a notify call.
     */
    private val visibleLogs = mutableListOf<AnalyticsLog>()

    override fun getItemCount(): Int = visibleLogs.size

    /**
     * Returns the adapter's own list, not a copy, so a caller that edits it changes what the
     * adapter reports without notifying the RecyclerView.
     */
    fun getVisibleLogs(): MutableList<AnalyticsLog> = visibleLogs

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        holder.bind(visibleLogs.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LogViewHolder {
        return LogViewHolder(
            AnalyticsLogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * visibleLogs is cleared here, so calling setLogs again replaces the earlier visible entries.
     */
    fun setLogs(logs: List<AnalyticsLog>) {
        allLogs.clear()
        allLogs.addAll(logs)
        visibleLogs.clear()
        visibleLogs.addAll(allLogs)
        notifyDataSetChanged()
    }

    fun clear() {
        allLogs.clear()
        visibleLogs.clear()
        notifyDataSetChanged()
    }

    /**
     * A log that matches by both name and params is added once, from the name pass. The
     * name match is case-sensitive.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        visibleLogs.clear()
        // Blank text, empty or whitespace only, restores the full list instead of filtering.
        if (newText.isNotBlank()) {
            visibleLogs.addAll(
                allLogs.filter {
                    it.eventName.contains(newText)
                }
            )

            // Second pass matches against the string form of the params entries, so a query can
            // hit keys, values or the separators between them; these rows follow all name matches.
            visibleLogs.addAll(
                allLogs.filter {
                    !it.eventName.contains(newText) &&
                        it.eventParams?.entries.toString().contains(newText)
                }
            )
        } else {
            visibleLogs.addAll(allLogs)
        }

        notifyDataSetChanged()
        return true
    }

    /**
     * Returning false leaves submit to the SearchView's default handling; filtering already
     * happens on each text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    internal class LogViewHolder(private val binding: AnalyticsLogItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val resources: Resources

        init {
            resources = binding.root.resources
        }

        fun bind(analyticsLog: AnalyticsLog) {
            // Name and source go through format string resources, while the timestamp is shown as
            // stored.
            binding.eventName.text = resources.getString(R.string.T0, analyticsLog.eventName)

            binding.source.text = resources.getString(R.string.V0, analyticsLog.source)
            binding.timeStamp.text = analyticsLog.timeStamp

            val formatPath = StringBuilder()

            // A null eventParams is treated as an empty map, so the params line ends up empty.
            for ((key, value) in analyticsLog.eventParams ?: mapOf<String, String>()) {
                // Each key and value pair uses the same format resource and is appended in the
                // map's iteration order.
                formatPath.append(resources.getString(R.string.U0, key, value))
            }
            binding.eventParams.text = formatPath.toString()
        }
    }
}
