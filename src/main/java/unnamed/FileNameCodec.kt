/*
 * Converts file names to and from Base64 of their bytes, with no line breaks in the encoded text.
 */
package unnamed

import android.util.Base64

object FileNameCodec {
    fun encodeFileName(fileName: String): String {
        return Base64.encodeToString(fileName.toByteArray(), Base64.NO_WRAP)
    }

    fun decodeFileName(encodedName: String): String {
        return String(Base64.decode(encodedName, Base64.NO_WRAP))
    }
}
