/*
 * Gives the lazy list each index's key by applying key to the element there.
 */
package ui.applin.ui

class TermsItemKey(val key:(Any) -> Any , val items:List<Any>): (Int)-> Any{
    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}
