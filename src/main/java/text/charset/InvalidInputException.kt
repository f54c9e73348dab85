/*
 * A CodecException subtype that only forwards its message to the parent.
 */
package text.charset

public class InvalidInputException(message: String) : CodecException(message)
