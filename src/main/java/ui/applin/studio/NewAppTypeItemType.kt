package ui.applin.studio

class NewAppTypeItemType(private val items: List<Any?>) : (Int) -> Any? {

  // Every item has the same (null) content type; the lookup only checks the index.
  override fun invoke(index: Int): Any? {
    // Reading the item makes an out-of-range index throw.
    items[index]
    return null
  }
}
