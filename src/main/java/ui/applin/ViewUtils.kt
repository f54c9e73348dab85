/*
 * Helpers for list screens: they set a RecyclerView's layout manager and return a coroutine scope
 * tied to the screen that shows the list, give an inflater from a view's context, and turn text
 * into a String. Every scope helper, alias and extension goes through scopeOf, so a change there
 * changes them all. TextWatchers keeps at most one watcher per field, so rebinding a recycled row
 * never stacks listeners.
 */
package ui.applin

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Small helpers of the View screens' lists. */
object ViewUtils {
    /**
     * Gives the list its layout manager and returns the scope its rows are loaded in: the
     * lifecycle scope of the screen that shows it, so loading stops when the screen closes.
     */
    fun scopeOf(list: RecyclerView, manager: RecyclerView.LayoutManager): CoroutineScope {
        list.layoutManager = manager
        // When the list's context is not a LifecycleOwner, a fresh MainScope is returned instead,
        // and that scope is bound to no lifecycle.
        return (list.context as? LifecycleOwner)?.lifecycleScope ?: MainScope()
    }

    /**
     * Other names for scopeOf; each one also sets the layout manager, so calling any of them has
     * that side effect.
     */
    fun scopeFor(list: RecyclerView, manager: RecyclerView.LayoutManager) = scopeOf(list, manager)
    fun scope(list: RecyclerView, manager: RecyclerView.LayoutManager) = scopeOf(list, manager)
    fun attachLayoutManager(list: RecyclerView, manager: RecyclerView.LayoutManager) = scopeOf(list, manager)
    fun withLayoutManager(list: RecyclerView, manager: RecyclerView.LayoutManager) = scopeOf(list, manager)

    /** The inflater of the view a row is added to (its name is only the caller's label). */
    @Suppress("UNUSED_PARAMETER")
    fun inflaterOf(parent: View, name: String): LayoutInflater = LayoutInflater.from(parent.context)

    fun inflater(parent: View, name: String) = inflaterOf(parent, name)

    /** The text a text view shows, as a String. */
    fun textOf(view: TextView): String = view.text.toString()

    /**
     * Null text gives an empty string, not "null".
     */
    fun textOf(text: CharSequence?): String = text?.toString() ?: ""
}

/**
 * Extension forms of scopeOf; like the aliases above, they set the manager before returning the
 * scope.
 */
fun RecyclerView.lifecycleScope(manager: RecyclerView.LayoutManager) = ViewUtils.scopeOf(this, manager)
fun RecyclerView.withLayoutManager(manager: RecyclerView.LayoutManager) = ViewUtils.scopeOf(this, manager)
fun RecyclerView.applyLayoutManager(manager: RecyclerView.LayoutManager) = ViewUtils.scopeOf(this, manager)
fun scopeFor(list: RecyclerView, manager: RecyclerView.LayoutManager) = ViewUtils.scopeOf(list, manager)
fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

/** The text watcher a list adapter last put on each of its fields, so a rebound row drops the old one first. */
class TextWatchers {
    // Keyed by the field itself, so each field has one entry at most.
    private val added = HashMap<TextView, TextWatcher>()

    /** Replaces the field's watcher with [watcher]; null only removes it. */
    fun watch(view: TextView, watcher: TextWatcher?) {
        // Detaching the earlier watcher first means a rebound row reacts only to its new one; with
        // no earlier watcher, remove returns null and nothing is detached.
        added.remove(view)?.let { view.removeTextChangedListener(it) }
        if (watcher != null) {
            added[view] = watcher
            view.addTextChangedListener(watcher)
        }
    }
}
