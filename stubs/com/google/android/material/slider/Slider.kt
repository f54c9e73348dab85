// Stand-in for material's Slider (not served here): a SeekBar that steps from valueFrom to valueTo
// by stepSize; a change of value, by the user or the code, goes to the change listeners.
package com.google.android.material.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class Slider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {
    fun interface OnChangeListener {
        fun onValueChange(slider: Slider, value: Float, fromUser: Boolean)
    }

    private val listeners = mutableListOf<OnChangeListener>()

    var valueFrom = 0f
        set(v) { field = v; steps() }
    var valueTo = 1f
        set(v) { field = v; steps() }
    /**
     * Defaults to 1; material's default 0 makes the slider continuous.
     */
    var stepSize = 1f
        set(v) { field = v; steps() }
    var value = 0f
        set(v) {
            if (v == field) return
            field = v
            // No check that v is in range and on a step, where material throws.
            progress = ((v - valueFrom) / stepSize).toInt()
            listeners.forEach { it.onValueChange(this, v, false) }
        }

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                val v = valueFrom + progress * stepSize
                if (!fromUser || v == value) return
                value = v
            }
            override fun onStartTrackingTouch(bar: SeekBar) = Unit
            override fun onStopTrackingTouch(bar: SeekBar) = Unit
        })
    }

    private fun steps() {
        max = ((valueTo - valueFrom) / stepSize).toInt().coerceAtLeast(0)
    }

    fun addOnChangeListener(listener: OnChangeListener) {
        listeners += listener
    }
}
