/*
 * Shows a list of batch items in a RecyclerView, each row a checkbox labelled with the item's name
 * plus a progress bar that appears only when showProgress is true. The adapter owns one list,
 * which updateItems refills in place. View holders bind entries from that list and report checkbox
 * toggles and row taps through an optional callback. Rows bound before setCallback keep a null
 * callback, and so report nothing, until they are rebound.
 */
package userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.davos.kgatk.R

class BatchProgressAdapter(
    val showProgress: Boolean
) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    var items = ArrayList<BatchProgressModel>(0)
    private var callback: BatchItemCallback? = null

    /**
     * Copies the given entries into the existing list rather than keeping the caller's list, then
     * redraws every row.
     */
    fun updateItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(itemView, showProgress)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setCallback(callback: BatchItemCallback) {
        this.callback = callback
    }

    interface BatchItemCallback {
        fun onItemSelected(selected: Boolean, id: String)
        fun onItemClicked(position: Int, id: String, testSeriesCount: Int, referralCode: String)
    }
}

class BatchProgressViewHolder(
    itemView: View,
    val showProgress: Boolean
) : RecyclerView.ViewHolder(itemView) {
    private val checkBox = itemView.findViewById<CheckBox>(R.id.checkbox)!!
    private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress)!!

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.BatchItemCallback?) {
        checkBox.text = item.name
        checkBox.isChecked = item.isSelected
        checkBox.setOnClickListener {
            // The click arrives after the checkbox has toggled itself, so isChecked already holds
            // the new state; writing it to the model lets a recycled row show it when rebound.
            item.isSelected = checkBox.isChecked
            callback?.onItemSelected(item.isSelected, item.id)
        }
        progressBar.progress = item.progress
        progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            // The position is read at click time, so it follows later moves, and can be
            // RecyclerView.NO_POSITION if the row is being removed.
            callback?.onItemClicked(bindingAdapterPosition, item.id, item.testSeriesCount, item.referralCode)
        }
    }
}
