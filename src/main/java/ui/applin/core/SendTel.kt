/*
 * Fills a notice template's placeholders and posts the result to the backend's "tel-send" with the
 * studio flag and app id.
 */
package ui.applin.core

/**
 * Sends a notice built from [template] through the backend's "tel-send": to the studio's channel
 * when [telNew] is set, else to the channel connected to the app [aid] (connect-bot).
 */
suspend fun sendTel(
    template: String,
    telNew: Boolean = false,
    aid: String = "",
    text: String = "",
    params: Map<String, String> = mapOf()
) {
    var notice = template.replace("{text}", text)
    // Runs after {text} is filled, so a "{name}" written inside the text is replaced by the name
    // parameter too.
    params.forEach { (name, value) -> notice = notice.replace("{$name}", value) }
    Post("tel-send", mapOf("studio" to if (telNew) "1" else "0", "app" to aid, "text" to notice))
}
