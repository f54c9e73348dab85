package slider

/** A page of a slider element: the image (a link or a file) its item names. */
data class SliderItem(val image: String)
