// Stand-in for material's BottomSheetDialog (not served here): a Dialog that stands at the bottom
// of the screen, full width.
package com.google.android.material.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

open class BottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : Dialog(context, theme) {
    init {
        (context as? Activity)?.let { setOwnerActivity(it) }
    }

    /**
     * No drag or swipe to dismiss, unlike material's sheet behaviour.
     */
    override fun show() {
        super.show()
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
