package ui.applin.core

// Adds an element to page x; paged types (EBook, Wizard) add it to sub-page y.
class ItemAdder(val x: Int,val y:Int): (ElementItem) -> Unit {
    override fun invoke(it: ElementItem) {
        // Other page types ignore y. An out-of-range x or y throws IndexOutOfBoundsException.
        val type = getUI().appPages[x].type
        if(type == "EBook"){
            getUI().appPages[x].pages[y].add(it)
        }else if(type == "Wizard"){
            getUI().appPages[x].pages[y].add(it)
        }else {
            getUI().appPages[x].elements.add(it)
        }
    }
}
