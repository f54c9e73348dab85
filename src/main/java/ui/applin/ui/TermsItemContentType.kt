/*
 * Gives the lazy list each index's content type by applying contentType to the element there.
 */
package ui.applin.ui

class TermsItemContentType(val contentType:(Any)-> Any,val items: List<Any>) : (Int)-> Any{
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }

}
