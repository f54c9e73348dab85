package text.charset

import java.nio.charset.MalformedInputException

/**
 * A MalformedInputException that reports input length 0 and carries a caller-supplied message.
 */
public open class CodecException(override val message: String) : MalformedInputException(0)
