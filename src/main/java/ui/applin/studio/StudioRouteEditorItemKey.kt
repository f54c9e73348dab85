package ui.applin.studio

/** Item keys for the command list in [StudioRouteEditorDialog]. */
class StudioRouteEditorItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * Passes both the index and its item, so keys can depend on the item's content.
     */
    override fun invoke(it: Int): Any = key(it, items[it])
}
