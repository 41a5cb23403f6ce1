/*
 * Checks that KeyWrapper equality and hash code follow the identity of the key part it wraps. Also
 * checks that LoadSuspendFunction calls its loader with the invoking coroutine scope and its
 * stored request.
 */
package app.credential

import app.loading.LoadRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class KeyWrapperTest {
    @Test
    fun equalWhenKeyPartIsTheSame() {
        val p = FontKeyPart()
        // Two FontKeyPart instances are never equal here, so equality depends on the part instance
        // rather than its contents.
        assertEquals(KeyWrapper(p), KeyWrapper(p))
        assertEquals(KeyWrapper(p).hashCode(), KeyWrapper(p).hashCode())
        assertNotEquals(KeyWrapper(p), KeyWrapper(FontKeyPart()))
    }

    @Test
    fun loadGetsCallersScopeAndRequest() = runBlocking {
        val req = LoadRequest()
        var got: Any? = null
        // The scope handed to the loader is the runBlocking scope itself.
        LoadSuspendFunction({ s, r -> got = s to r }, req)(this)
        assertEquals(this to req, got)
    }
}
