/*
 * Turns a key function over index and StudioCard into an index-only key lookup.
 */
package ui.applin.studio

class StudioCardItemKey(
    private val key: (Int, StudioCard) -> Any,
    private val items: List<StudioCard>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
