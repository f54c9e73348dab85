/*
 * Replaces the page-list state with the bitmaps that renderPdfToBitmaps returns.
 */
package ui.applin.core

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import java.io.File

internal fun pdfReaderPageLoad(pdfFile: File, pagesState: MutableState<List<Bitmap>>) {
	pagesState.value = renderPdfToBitmaps(pdfFile)
}
