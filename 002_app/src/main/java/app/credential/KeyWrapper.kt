/*
 * Wraps a FontKeyPart as a Key whose equality and hash depend only on it.
 */
package app.credential

import app.keys.Key

class KeyWrapper(
    val key: FontKeyPart
) : Key {

    override fun equals(other: Any?): Boolean {
        return other is KeyWrapper && key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31
    }
}
