// Stand-in for androidx.core's FileProvider (not served here): the content address under which the
// app shares one of its files.
package androidx.core.content

import android.content.Context
import android.net.Uri
import java.io.File

object FileProvider {
    /**
     * Uses the absolute path and never throws; androidx maps configured roots and throws outside
     * them.
     */
    @JvmStatic
    fun getUriForFile(context: Context, authority: String, file: File): Uri =
        Uri.Builder().scheme("content").authority(authority).path(file.absolutePath).build()
}
