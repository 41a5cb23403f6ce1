/*
 * Tests MixedHandler, whose methods behave according to the integer it is built with. The cases
 * cover media metadata sources, event serialization, format support, HTTP headers and requests,
 * the shared instance, digests, model loaders, GIF writing and naming. Robolectric shadows supply
 * metadata and logs, and a loopback HttpServer started in the test answers real connections.
 */
package media

import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.media3.common.Format
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MixedHandlerTest {
	@get:Rule
	val tmp = TemporaryFolder()

	@Test
	fun pointsRetrieverAtBufferOrFileDescriptor() {
		// The shadow retriever keys metadata by data source. Registering under the MediaDataSource
		// name means a value from key 9 proves MixedHandler(13).A used the buffer.
		ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("MediaDataSource"), 9, "1000")
		val fromBuffer = MediaMetadataRetriever()
		MixedHandler(13).A(fromBuffer, ByteBuffer.wrap(byteArrayOf(1, 2)))
		assertEquals("1000", fromBuffer.extractMetadata(9))
		val pfd = ParcelFileDescriptor.open(tmp.newFile(), ParcelFileDescriptor.MODE_READ_ONLY)
		// Registered under the descriptor itself, so this value proves kind 1 pointed the
		// retriever at the ParcelFileDescriptor.
		ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(pfd.fileDescriptor), 9, "2000")
		val fromFile = MediaMetadataRetriever()
		MixedHandler(1).A(fromFile, pfd)
		assertEquals("2000", fromFile.extractMetadata(9))
	}

	@Test
	fun serializesViewEventAndRefusesFormats() {
		val h = MixedHandler(1)
		// Kind 1 writes k8.e_2 as JSON with type view and the fields in this order, and any other
		// argument fails the cast.
		assertEquals("""{"type":"view","viewId":"v1","documentVersion":3,"hasAccessibility":true}""", h.E(k8.e_2("v1", 3, true)))
		assertThrows(ClassCastException::class.java) { h.E("v1") }
		val format = Format.Builder().build()
		// The format is unsupported, o returns 1 for it, and M refuses it with
		// IllegalStateException.
		assertFalse(h.supportsFormat(format))
		assertEquals(1, h.o(format))
		assertThrows(IllegalStateException::class.java) { h.M(format) }
	}

	@Test
	fun requestHeadersAndAsyncRequestAgainstLoopback() {
		val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
		var seen: String? = null
		// The server records the X-A request header and replies 200 with an X-B header and a
		// two-byte body.
		server.createContext("/") { ex ->
			seen = ex.requestHeaders.getFirst("X-A")
			ex.responseHeaders.add("X-B", "2")
			ex.sendResponseHeaders(200, 2)
			ex.responseBody.use { it.write("ok".toByteArray()) }
		}
		server.start()
		try {
			val url = "http://127.0.0.1:${server.address.port}/"
			val h = MixedHandler(1)
			val conn = URL(url).openConnection() as HttpURLConnection
			MixedHandler.setRequestHeaders(h, conn, hashMapOf("X-A" to "1"))
			// A null map is accepted and changes nothing, so the server still receives X-A as 1.
			MixedHandler.setRequestHeaders(h, conn, null)
			// A map with non-string keys fails the cast.
			assertThrows(ClassCastException::class.java) { MixedHandler.setRequestHeaders(h, conn, hashMapOf(1 to "1")) }
			// Reading the response headers opens the connection, which is when the server sees
			// X-A. The status line's null-named entry is left out of the result.
			val headers = MixedHandler.getResponseHeaders(h, conn)!!
			assertEquals("1", seen)
			assertTrue(headers.all { it.a != null })
			// The name is matched ignoring case because the server may change the case of header
			// names.
			assertEquals(listOf("2"), headers.single { it.a.equals("X-B", true) }.b)
			var got: String? = null
			val callback = object : ec.t_2 {
				override fun a(code: Int, headers: Array<qe.b_2>?, body: ByteArray?) {
					got = "$code ${String(body!!)}"
				}

				override fun b(error: IOException?) {
				}
			}
			// Waiting on the returned future for up to ten seconds makes sure the callback has run
			// before the assertions.
			h.submitRequest(url, hashMapOf("X-A" to "2"), callback).get(10, TimeUnit.SECONDS)
			assertEquals("200 ok", got)
			assertEquals("2", seen)
		} finally {
			server.stop(0)
		}
	}

	@Test
	fun sharedInstanceCreatedOnce() {
		// Clearing the static instance forces getInstance to create it and log once.
		MixedHandler.instance = null
		val first = MixedHandler.getInstance()
		assertSame(first, MixedHandler.getInstance())
		// The shared instance is built with number 27.
		assertEquals(27, first.number)
		assertEquals(listOf("New instance of Remote Control created"), ShadowLog.getLogsForTag("f").map { it.msg })
	}

	@Test
	fun freshDigestAndUrlLoader() {
		val h = MixedHandler(1)
		val first = h.m() as DigestHolder
		// m returns a new DigestHolder on each call, each with its own SHA-256 digest.
		assertNotSame(first.digest, (h.m() as DigestHolder).digest)
		assertEquals("SHA-256", first.digest.algorithm)
		val inner = object : j6.p_2 {}
		// The factory answers only for the j6.f_2 to InputStream pair, and o0 keeps what it
		// returns in field a of the k6.b_2 it builds.
		val loader = h.o0(j6.v_2 { m, d -> if (m == j6.f_2::class.java && d == InputStream::class.java) inner else null })
		assertSame(inner, (loader as k6.b_2).a)
	}

	@Test
	fun gifEncoderWritesBufferOrWarns() {
		val h = MixedHandler(1)
		val gif = byteArrayOf(71, 73, 70)
		val buffer = ByteBuffer.wrap(gif).position(1)
		val drawable = f6.z_2 { q6.c_2(buffer) }
		val file = tmp.newFile()
		// j returns 1 even for null options.
		assertEquals(1, h.j(null))
		// The whole buffer is written from index 0 even though its position is 1, and the position
		// is left at 1 afterwards.
		assertTrue(h.u(drawable, file, null))
		assertArrayEquals(gif, file.readBytes())
		assertEquals(1, buffer.position())
		// Writing to a directory fails, returns false and logs exactly one warning under
		// GifEncoder.
		assertFalse(h.u(drawable, tmp.root, null))
		assertEquals(Log.WARN, ShadowLog.getLogsForTag("GifEncoder").single().type)
	}

	@Test
	fun startsListenerAndNamesVariant() {
		var starts = 0
		// v starts the listener exactly once.
		MixedHandler(1).v(s6.e_2 { starts++ })
		assertEquals(1, starts)
		// Kind 4 has a fixed name, and kind 1 falls back to the default Object toString.
		assertEquals("CompositionErrorContext", MixedHandler(4).toString())
		assertTrue(MixedHandler(1).toString().startsWith("media.MixedHandler@"))
	}
}
