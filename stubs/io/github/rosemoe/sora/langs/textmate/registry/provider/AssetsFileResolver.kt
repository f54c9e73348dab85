// Stand-in for sora-editor's AssetsFileResolver (not served here): files read from the app's assets.
package io.github.rosemoe.sora.langs.textmate.registry.provider

import android.content.res.AssetManager
import java.io.InputStream

class AssetsFileResolver(private val assets: AssetManager) {
    fun resolveStreamByPath(path: String): InputStream? = runCatching { assets.open(path) }.getOrNull()
}
