/*
 * Feeds an image slider from a list that only grows. studioAddItem appends an item and tells the
 * slider that its data changed. Each page gets a full-size, centre-cropped ImageView, and binding
 * hands that page item's image to f.setImage.
 */
package slider

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import ui.applin.core.f
import ui.applin.tools.autoimageslider.SliderViewAdapter

/** The pages of a slider element: each shows its item's image, filling the slider. */
class SliderAdapter(private val context: Context) : SliderViewAdapter<SliderAdapter.ImageHolder>() {
    private val items = mutableListOf<SliderItem>()

    class ImageHolder(val image: ImageView) : ViewHolder(image)

    fun studioAddItem(item: SliderItem) {
        items.add(item)
        // Without this call the slider keeps its old count and never shows the new page.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup): ImageHolder = ImageHolder(ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindViewHolder(viewHolder: ImageHolder, position: Int) = f.setImage(viewHolder.image, items[position].image)
}
