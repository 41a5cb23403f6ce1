package media

import java.security.MessageDigest

/**
 * Holds one message digest.
 */
class g_2(val digest: MessageDigest)
