/*
 * Shows an e-book one page at a time and keeps currentPage, the page label, the slider and two
 * stored keys in step through nav. Pages change from three sources: a saved position restored in
 * onCreate, the slider's change listener, and horizontal flings. The GestureDetector gets touches
 * from the list and from onTouchEvent. currentPage counts from zero, while the slider and label
 * count from one.
 */
package ui.applin.ui.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import kotlin.math.abs
import ui.applin.R
import ui.applin.studio.BackPressCallback
import ui.applin.ui.BasePage

class EBook : BasePage(), GestureDetector.OnGestureListener {

    private lateinit var slider: Slider
    private lateinit var pageNavText: TextView
    private lateinit var gestureDetector: GestureDetector

    /**
     * Both thresholds are compared in onFling: the distance against pixel differences between the
     * two touch points, the velocity against the fling speed.
     */
    private val minSwipeDistance = 100
    private val minSwipeVelocity = 100
    var currentPage = 0

    /**
     * Acts only when i + 1 lies between 1 and f.lenEBookPage(); with 10 pages, i = 0 to 9 update
     * everything and i = 10 does nothing. The label is built from i, the other updates from
     * currentPage.
     */
    @SuppressLint("SetTextI18n")
    fun nav(n: TextView, i: Int) {
        if (i + 1 <= f.lenEBookPage() && i + 1 > 0) {
            f.EBook(currentPage)
            n.text = (i + 1).toString() + " " + getString(R.string.of) + " " + f.lenEBookPage()
            slider.value = (currentPage + 1).toFloat()
            // The second key is the one onCreate reads back to reopen the book at this page.
            f.setKey("eb:page", currentPage)
            f.setKey("${f.key("currentPage")}:currentEBookPage", currentPage.toString())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.page_ebook)

        gestureDetector = GestureDetector(this)

        f.Blank()
        f.Title()

        pageNavText = findViewById(R.id.pageNav)
        slider = findViewById(R.id.slider)

        // The slider is set up before the first nav call, because nav writes slider.value.
        slider.valueTo = f.lenEBookPage().toFloat()
        slider.valueFrom = 1.0f
        slider.stepSize = 1.0f
        slider.value = (currentPage + 1).toFloat()

        // A non-empty saved value is parsed with toInt and replaces the default 0; an empty one
        // leaves the book on the first page.
        if (f.key("${f.key("currentPage")}:currentEBookPage").isNotEmpty()) {
            currentPage = f.key("${f.key("currentPage")}:currentEBookPage").toInt()
            nav(pageNavText, currentPage)
        } else {
            nav(pageNavText, currentPage)
        }

        val l1 = findViewById<RelativeLayout>(R.id.txt)
        var sliderC = false

        // Toggles between the page slider and the text panel
        findViewById<RelativeLayout>(R.id.nextpage).setOnClickListener {
            if (!sliderC) {
                slider.setVisibility(View.VISIBLE)
                l1.setVisibility(View.GONE)
                sliderC = true
            } else {
                slider.setVisibility(View.GONE)
                l1.setVisibility(View.VISIBLE)
                sliderC = false
            }
        }

        // Slider values run from 1 to the page count, so the value 3.0 gives currentPage 2.
        slider.addOnChangeListener { _, value, _ ->
            currentPage = (value - 1.0f).toInt()
            nav(pageNavText, currentPage)
        }

        // Returning false lets the list keep handling its own scrolling while the detector still
        // sees each event.
        findViewById<RecyclerView>(R.id.list).setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            false
        }

        f.CheckDir()
        f.studioEdit()
        f.studioMarkDownEditor("EBook")

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        f.adShowVideo()
    }

    override fun onDown(e: MotionEvent): Boolean { return false }

    override fun onShowPress(e: MotionEvent) { }

    override fun onSingleTapUp(e: MotionEvent): Boolean { return false }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean { return false }

    override fun onLongPress(e: MotionEvent) { }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, vX: Float, vY: Float): Boolean {
        try {
            val diffY = e2.y - e1!!.y
            val diffX = e2.x - e1.x
            // A fling counts only when it is more horizontal than vertical and passes both
            // thresholds. For example, dx = 150, dy = 40 and vX = 300 passes.
            if (abs(diffX) > abs(diffY)
                && abs(diffX) > minSwipeDistance
                && abs(vX) > minSwipeVelocity) {
                // A rightward swipe moves forward and a leftward one moves back. The bounds checks
                // keep currentPage between 0 and count - 1, and nav still runs at either end.
                if (diffX > 0) {
                    if (currentPage + 1 < f.lenEBookPage()) currentPage++
                    nav(pageNavText, currentPage)
                } else {
                    if (currentPage > 0) currentPage--
                    nav(pageNavText, currentPage)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    public override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (gestureDetector.onTouchEvent(event)) true else super.onTouchEvent(event)
    }
}
