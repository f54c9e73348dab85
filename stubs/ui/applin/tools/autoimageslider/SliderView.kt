// Stand-in for the auto image slider library (com.smarteist.autoimageslider, kept here under the
// package the app imports it from; not served): a view that shows one page of its adapter at a
// time and turns to the next every few seconds when cycling. It draws no indicator: a click on the
// slider counts as a click on the indicator of the page shown.
package ui.applin.tools.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import indicator.IndicatorAnimationType

enum class SliderAnimations { SIMPLETRANSFORMATION }

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    internal var slider: SliderView? = null
    abstract fun getCount(): Int
    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(viewHolder: VH, position: Int)
    fun notifyDataSetChanged() { slider?.show() }

    open class ViewHolder(val itemView: View)
}

fun interface OnIndicatorClickListener {
    fun onIndicatorClicked(position: Int)
}

open class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var adapter: SliderViewAdapter<SliderViewAdapter.ViewHolder>? = null
    private val handler = Handler(Looper.getMainLooper())
    private val turn = object : Runnable {
        override fun run() {
            val count = adapter?.getCount() ?: 0
            if (!isAutoCycle || count == 0) return
            currentPagePosition = (currentPagePosition + if (autoCycleDirection == 1) count - 1 else 1) % count
            show()
            handler.postDelayed(this, scrollTimeInSec * 1000L)
        }
    }

    var currentPagePosition = 0
        private set
    var autoCycleDirection = 0
    var indicatorSelectedColor = 0
    var indicatorUnselectedColor = 0
    var scrollTimeInSec = 2
    var isAutoCycle = false

    @Suppress("UNCHECKED_CAST")
    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        this.adapter = adapter as SliderViewAdapter<SliderViewAdapter.ViewHolder>
        adapter.slider = this
        currentPagePosition = 0
        show()
    }

    /**
     * Ignores the animation type it is given, whereas the library's SliderView sets that type as
     * the animation its page indicator plays on a change of page.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setIndicatorAnimation(type: IndicatorAnimationType) = Unit

    /**
     * Ignores the animation, whereas the library applies it as a page transformer; here a page
     * turn just swaps the shown view, with no transition.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setSliderTransformAnimation(animation: SliderAnimations) = Unit

    fun startAutoCycle() {
        handler.removeCallbacks(turn)
        handler.postDelayed(turn, scrollTimeInSec * 1000L)
    }

    fun setOnIndicatorClickListener(listener: OnIndicatorClickListener) =
        setOnClickListener { listener.onIndicatorClicked(currentPagePosition) }

    internal fun show() {
        removeAllViews()
        val a = adapter ?: return
        if (currentPagePosition >= a.getCount()) return
        val holder = a.onCreateViewHolder(this)
        a.onBindViewHolder(holder, currentPagePosition)
        addView(holder.itemView)
    }
}
