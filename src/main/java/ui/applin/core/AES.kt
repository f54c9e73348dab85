/*
 * Ciphers and deciphers chat text under a key that is derived again on every call from an app
 * string resource. Encryption puts a random 16-byte IV in front of the cipher text, and decryption
 * splits the same 16 bytes off again before deciphering the rest.
 */
package ui.applin.core

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import ui.applin.R

// The chat's text format: AES (CBC, PKCS#5) under the SHA-256 of the setting chat_key, with a fresh
// IV before the cipher text, in URL-safe Base64. Senders drop the '=' padding; reading does without it.

private fun chatKey() = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(f.ac.getString(R.string.chat_key).toByteArray()), "AES")

/** The chat text [text] ciphered for the server. */
fun encryptAES(text: String): String {
    val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, chatKey(), IvParameterSpec(iv))
    // The bytes are the IV and then the cipher text; a 5-byte text pads to one 16-byte block, so
    // 32 bytes are encoded.
    return Base64.getUrlEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray()))
}

/** The plain text of a chat text from the server; "" for one that does not read (none, or another key). */
fun decryptAES(text: String): String = runCatching {
    val data = Base64.getUrlDecoder().decode(text.trim())
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, chatKey(), IvParameterSpec(data.copyOf(16)))
    // Bad Base64, input shorter than 16 bytes, or a padding error under another key all throw
    // inside runCatching and give "".
    String(cipher.doFinal(data, 16, data.size - 16))
}.getOrDefault("")
