package ui.applin.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.io.File

    object AppDirs {
        fun getFilesFolder() : File = f.ac.filesDir
        /** The app's own files: an app opened by its id is kept here as core.app. */
        fun dir(): File = getFilesFolder()
        /** The folder of the project being edited (AppState.app): its .app files. */
        fun appDir(): File = File(dir(), "projects/" + AppState.app).apply { mkdirs() }
        /** The .app files fetched from the server (themes, releases, debug apps), by name. */
        fun appsDir(): File = File(dir(), "apps").apply { mkdirs() }
        /** The release builds of the projects: beside the .app files fetched, where a release's card looks for them. */
        fun releaseDir(): File = appsDir()
        /**
         * parseColor throws IllegalArgumentException when the string from getColor is not a
         * recognised colour.
         */
        fun toColor(s: String) : Color = Color(android.graphics.Color.parseColor(getColor(s)))
        /**
         * List equality is element-wise, so any empty List matches, whatever its implementation.
         */
        fun isEmptyList(list: List<*>): Boolean = list == ArrayList<Any?>()
        fun getCacheFolder() : File = f.ac.cacheDir
        @Composable
        fun composeBreak(i: Int) = Br(i)
        fun Modifier.clipRounded(f: Float) : Modifier {
            return this.clip(RoundedCornerShape(f.dp))
        }
        @Composable
        fun showToast(text: String) {
            toast(str(text))
        }
    }
