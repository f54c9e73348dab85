/*
 * Gives progress divided by max; for example, 30 of 120 gives 0.25.
 */
package ui.applin.ui

class ElementProgressFraction(private val item:ElementItem):() -> Float {
    override fun invoke(): Float {
        return (item.progress.toFloat()/ item.max)
    }
}
