package media

import java.security.MessageDigest

/**
 * Holds one message digest.
 */
class DigestHolder(val digest: MessageDigest)
