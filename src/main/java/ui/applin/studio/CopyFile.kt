/*
 * Copies a file from one path to another, replacing any file already at the destination.
 */
package ui.applin.studio

import java.io.File

/** Copies the file at [from] to [to], making the folders it needs. */
fun copyFile(from: String, to: String) {
    // parentFile is null for a bare file name, and then no folder is made; the copy throws if from
    // does not exist.
    File(to).parentFile?.mkdirs()
    File(from).copyTo(File(to), overwrite = true)
}
