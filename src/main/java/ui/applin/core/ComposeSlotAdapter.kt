/*
 * Lets one ContentLambda class stand in for four composable slot bodies, each chosen by selector
 * with two captured values. invoke casts its untyped scope, composer and changed arguments to a
 * layout scope, Composer and Int, then passes them with the captured values to the chosen
 * renderer.
 */
package ui.applin.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import com.google.accompanist.pager.PagerState
import functions.ContentLambda
import functions.NodeFactory
import kotlin.jvm.internal.x0_2

class ComposeSlotAdapter(
    val selector: Int,
    val first: Any?,
    val second: Any?
) : ContentLambda {
    // selector picks which slot content the captured values are rendered with
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (selector) {
        // Only selector 0 expects a ColumnScope; the other cases cast scope to BoxScope, so a
        // mismatched selector and scope throws ClassCastException.
        0 -> (first as ElementItem).code2(
            second as FontFamily,
            scope as ColumnScope,
            composer as Composer,
            changed as Int
        )
        1 -> (first as x0_2).chatMenuButtonContent(
            second as MutableState<Boolean>,
            scope as BoxScope,
            composer as Composer,
            changed as Int
        )
        // Any selector other than 0, 1 or 2 falls through to walletContent, which needs first to
        // be a String.
        2 -> pdfReaderPageContent(
            first as PagerState,
            second as MutableState<Boolean>,
            scope as BoxScope,
            composer as Composer,
            changed as Int
        )
        else -> (first as String).walletContent(
            second as NodeFactory,
            scope as BoxScope,
            composer as Composer,
            changed as Int
        )
    }
}
