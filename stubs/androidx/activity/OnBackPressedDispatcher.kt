// Stand-in for androidx.activity's OnBackPressedDispatcher and OnBackPressedCallback (not served
// here): the last enabled callback added handles back; with none, the activity's own back runs.
package androidx.activity

abstract class OnBackPressedCallback(var isEnabled: Boolean) {
    internal var dispatcher: OnBackPressedDispatcher? = null
    abstract fun handleOnBackPressed()
    fun remove() { dispatcher?.callbacks?.remove(this) }
}

class OnBackPressedDispatcher(private val fallback: () -> Unit = {}) {
    internal val callbacks = ArrayList<OnBackPressedCallback>()

    // The owner is ignored, unlike androidx, which ties the callback to the owner's lifecycle and
    // removes it on destroy.
    fun addCallback(owner: Any?, callback: OnBackPressedCallback) = addCallback(callback)

    fun addCallback(callback: OnBackPressedCallback) {
        callback.dispatcher = this
        callbacks.add(callback)
    }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallback()
    }
}

/** Adds a callback whose back handling is the given block. */
fun OnBackPressedDispatcher.addCallback(
    owner: Any? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() = onBackPressed()
    }
    addCallback(owner, callback)
    return callback
}
