// Stand-in for androidx.recyclerview's layout managers and item animator (not served here): the
// orientation and order a RecyclerView stand-in lays its items out in.
package androidx.recyclerview.widget

import android.content.Context

open class LinearLayoutManager @JvmOverloads constructor(
    val context: Context?,
    var orientation: Int = VERTICAL,
    var reverseLayout: Boolean = false
) : RecyclerView.LayoutManager() {
    /**
     * Neither this nor GridLayoutManager's spanCount affects the RecyclerView stub's layout.
     */
    var stackFromEnd = false

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
        const val VERTICAL = RecyclerView.VERTICAL
    }
}

open class GridLayoutManager(context: Context?, val spanCount: Int) : LinearLayoutManager(context)

open class DefaultItemAnimator : RecyclerView.ItemAnimator()
