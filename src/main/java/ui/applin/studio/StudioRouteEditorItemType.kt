package ui.applin.studio

/** Content type for items of the command list in [StudioRouteEditorDialog]; always null. */
class StudioRouteEditorItemType(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Every branch yields null, so all items share one content type.
     */
    override fun invoke(it: Int): Any? = when (items[it]) {
        else -> null
    }
}
