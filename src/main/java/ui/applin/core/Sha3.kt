package ui.applin.core

import java.security.MessageDigest

/** The SHA3-512 digest of [text] (UTF-8) in lower-case hex. */
fun sha3_512(text: String): String =
    MessageDigest.getInstance("SHA3-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
