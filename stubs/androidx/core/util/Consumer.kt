// Stand-in for androidx.core's Consumer (not served here): a callback given one value.
package androidx.core.util

fun interface Consumer<T> {
    fun accept(t: T)
}
