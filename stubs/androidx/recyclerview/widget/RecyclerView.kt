// Stand-in for androidx.recyclerview (not served here): a RecyclerView that lays every item of its
// adapter out at once in a LinearLayout (no recycling), with the adapter, view holder and layout
// manager members the app calls.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var layoutManager: LayoutManager? = null
        set(value) {
            field = value
            orientation = if ((value as? LinearLayoutManager)?.orientation == HORIZONTAL) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            refresh()
        }

    /**
     * Defaults to null and nothing animates; androidx defaults to a DefaultItemAnimator.
     */
    var itemAnimator: ItemAnimator? = null

    var adapter: Adapter<*>? = null
        set(value) {
            field?.recycler = null
            field = value
            value?.recycler = this
            refresh()
        }

    /** Builds and binds a holder for each item, in the layout manager's order. */
    @Suppress("UNCHECKED_CAST")
    internal fun refresh() {
        removeAllViews()
        val a = adapter as Adapter<ViewHolder>? ?: return
        // Items are laid out even with no layout manager, which androidx skips.
        val reverse = (layoutManager as? LinearLayoutManager)?.reverseLayout == true
        val positions = (0 until a.getItemCount()).let { if (reverse) it.reversed() else it }
        for (i in positions) {
            val holder = a.onCreateViewHolder(this, a.getItemViewType(i))
            holder.position = i
            a.onBindViewHolder(holder, i)
            addView(holder.itemView)
        }
    }

    fun scrollToPosition(position: Int) {
        val a = adapter ?: return
        if (position in 0 until a.getItemCount()) getChildAt(position)?.let { requestChildFocus(it, it) }
    }

    abstract class Adapter<VH : ViewHolder> {
        internal var recycler: RecyclerView? = null
        abstract fun getItemCount(): Int
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)
        open fun getItemViewType(position: Int): Int = 0
        /**
         * Every notify call rebuilds all holders and views, so state in old item views is lost;
         * androidx updates only the items named.
         */
        fun notifyDataSetChanged() { recycler?.refresh() }
        fun notifyItemChanged(position: Int) = notifyDataSetChanged()
        fun notifyItemInserted(position: Int) = notifyDataSetChanged()
        fun notifyItemRemoved(position: Int) = notifyDataSetChanged()
        fun notifyItemRangeChanged(start: Int, count: Int) = notifyDataSetChanged()
    }

    abstract class ViewHolder(val itemView: View) {
        internal var position = -1
        val adapterPosition: Int get() = position
        val bindingAdapterPosition: Int get() = position
        val layoutPosition: Int get() = position
    }

    abstract class LayoutManager

    abstract class ItemAnimator

    companion object {
        const val HORIZONTAL = LinearLayout.HORIZONTAL
        const val VERTICAL = LinearLayout.VERTICAL
    }
}
