/*
 * Classifies links by file extension. Every check goes through fileLink, which accepts only
 * http(s), root-relative or file: links whose last path part has an extension.
 */
package ui.applin.core

// The kind of file a link holds, by its extension (the chat's media, next to validateImageLink).

private fun fileLink(link: String, extensions: List<String>): Boolean {
    val path = link.substringBefore("?").lowercase()
    val name = path.substringAfterLast("/")
    // An empty extension list accepts any name that contains a dot, which is how validateFileLink
    // works.
    return (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("/") || path.startsWith("file:")) &&
        name.contains(".") && (extensions.isEmpty() || name.substringAfterLast(".") in extensions)
}

fun validateVideoLink(link: String): Boolean = fileLink(link, listOf("mp4", "webm", "mkv", "mov", "avi", "3gp"))

/** Music files. */
fun validateMusic(link: String): Boolean = fileLink(link, listOf("mp3", "wav", "ogg", "aac", "flac"))

/** Recorded voice: the chat's recorder writes m4a. */
fun validateVoiceLink(link: String): Boolean = fileLink(link, listOf("m4a", "amr", "opus"))

fun validateAudioLink(link: String): Boolean = validateMusic(link) || validateVoiceLink(link)

/** A link to a file of any kind. */
fun validateFileLink(link: String): Boolean = fileLink(link, listOf())
