/*
 * Serves as one shared handler behind many interfaces, where the constructor's number picks
 * behaviour in the few methods that check it. Static helpers copy a header map onto an
 * HttpURLConnection and turn its response headers into an array. submitRequest hands work to a
 * shared executor and returns its Future. Many overrides are empty or return fixed values. The
 * rest build a JSON view event, feed a metadata retriever, create a SHA-256 digest holder, or
 * write a drawable's buffer to a file.
 */
package media

import D1.l0_2

import P2.H_2

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.media3.common.Format

import com.google.gson.JsonObject

import ec.t_2

import j6.p_2
import j6.q_2
import j6.v_2

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.Future

import belsario.E_2

import l7.k_2

import lb.h_2

import m6.y_2
import m6.z_2

import o.w_2

import o3.l_2
import o3.n_2

import org.json.JSONObject

import s6.i_2

/**
 * Only A and toString read number; for example, 13 makes A read a ByteBuffer, and 4 makes toString
 * return "CompositionErrorContext".
 */
class MixedHandler(val number: Int) : A6.a_2, D0.a_2, g8.c_2, h_2, j7.a_2, E_2, q_2, E7.a_2, l.b_2, k_2, m6.k_2, z_2, l_2,
	o7.e_2, w_2, p9.c_2, c6.k_2, r7.l_2, s6.d_2, i_2, d7.a_2, H_2 {

	companion object {
		// Shared instance, created on first request
		@JvmField
		var instance: MixedHandler? = null

		@JvmStatic
		fun setRequestHeaders(handler: MixedHandler, connection: HttpURLConnection, headers: HashMap<*, *>?) {
			if (headers != null) {
				for (entry in headers.entries) {
					// Keys and values are cast to String, so a map holding other types throws
					// ClassCastException here; a null map leaves the connection unchanged.
					connection.setRequestProperty(entry.key as String?, entry.value as String?)
				}
			}
		}

		@JvmStatic
		fun getResponseHeaders(handler: MixedHandler, connection: HttpURLConnection): Array<qe.b_2>? {
			val headerFields = connection.headerFields
			// The list is created only when headerFields is non-null, so the result is null rather
			// than an empty array when there are no header fields.
			val list: ArrayList<qe.b_2>? = if (headerFields != null) ArrayList() else null
			if (headerFields != null) {
				for (entry in headerFields.entries) {
					// Entries with a null key are skipped, which drops the status line that
					// HttpURLConnection reports under a null key.
					if (entry != null && entry.key != null) {
						list!!.add(qe.b_2(entry.key, entry.value))
					}
				}
			}
			return list?.toTypedArray()
		}

		@JvmStatic
		fun getInstance(): MixedHandler {
			// The first call creates the instance with number 27 and logs it; later calls return
			// that same object.
			if (instance == null) {
				instance = MixedHandler(27)
				ea.a_2.k("f", "New instance of Remote Control created")
			}
			return instance!!
		}
	}

	// Variant 13 reads from a ByteBuffer, the others from a file descriptor
	override fun A(retriever: MediaMetadataRetriever, source: Any?) {
		// When number is 13, source must be a ByteBuffer, which is wrapped in y_2; for any other
		// number, source is cast to ParcelFileDescriptor and its descriptor is used.
		when (number) {
			13 -> {
				val buffer = source as ByteBuffer?
				retriever.setDataSource(y_2(buffer))
			}
			else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
		}
	}

	override fun B(batchFile: File, batch: f1.a_2?, count: Int) {
	}

	override fun C(event: JSONObject?) {
	}

	override fun E(model: Any): String {
		// The model's fields a, b and c become viewId, documentVersion and hasAccessibility in a
		// JSON object whose type is always "view".
		val event = model as k8.e_2
		val root = JsonObject()
		root.addProperty("type", "view")
		root.addProperty("viewId", event.a)
		root.addProperty("documentVersion", event.b)
		root.addProperty("hasAccessibility", event.c)
		return root.toString()
	}

	override fun F(value: V1.h_2?, core: Sd.a_2?) {
	}

	override fun G() {
	}

	override fun I(signal: pe.h_2?) {
	}

	override fun J(stream: r7.b_2?, batch: f1.a_2?, isFirst: Boolean) {
	}

	override fun M(format: Format?): n_2 {
		throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
	}

	override fun O(menu: o.l_2?): Boolean {
		return false
	}

	fun submitRequest(url: String?, headers: HashMap<*, *>?, callback: t_2?): Future<*> {
		// The task captures this handler, the url, the headers and the callback, then f6.a_2 wraps
		// it and it is submitted to the shared executor qe.a_2.d.
		val task = l0_2(this, url, headers, callback, 2)
		val callable = f6.a_2(task, 1)
		return qe.a_2.d.submit(callable)
	}

	override fun a(bitmap: Bitmap?, target: g6.a_2?) {
	}

	override fun b() {
	}

	override fun c(menu: o.l_2?, closing: Boolean) {
	}

	override fun f(id: UUID?, value: R4.b_2?) {
	}

	override fun getState(): g8.b_2 {
		return i8.a_2(null, null)
	}

	override fun h(): Boolean {
		return false
	}

	override fun i(datadogContext: Z6.a_2): (Any?) -> Any? {
		return r7.k_2.a
	}

	override fun j(options: c6.h_2?): Int {
		return 1
	}

	override fun l() {
	}

	override fun m(): Any {
		try {
			return DigestHolder(MessageDigest.getInstance("SHA-256"))
		} catch (e: NoSuchAlgorithmException) {
			// The checked NoSuchAlgorithmException is rethrown unchecked, so callers of m need not
			// handle it.
			throw RuntimeException(e)
		}
	}

	override fun n(batchFile: File, metadata: o7.a_2?) {
	}

	override fun o(format: Format?): Int {
		return 1
	}

	override fun o0(factory: v_2): p_2 {
		return k6.b_2(factory.a(j6.f_2::class.java, InputStream::class.java))
	}

	override fun q(message: String?, vararg args: Any?) {
	}

	override fun r() {
	}

	override fun s() {
	}

	override fun supportsFormat(format: Format?): Boolean {
		return false
	}

	override fun t(listener: s6.e_2?) {
	}

	override fun toString(): String {
		return when(number) {
			4 -> "CompositionErrorContext"
			else -> super.toString()
		}
	}

	override fun u(data: Any, file: File?, options: c6.h_2?): Boolean {
		val drawable = (data as f6.z_2).get() as q6.c_2
		try {
			// A read-only view of the buffer is written, leaving the original buffer's position
			// unchanged; success returns true.
			z6.a_2.b(drawable.a.a.a.d.asReadOnlyBuffer(), file)
			return true
		} catch (e: IOException) {
			// The failure is logged only when warnings are enabled for this tag.
			if (Log.isLoggable("GifEncoder", Log.WARN)) {
				Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
			}
			return false
		}
	}

	override fun v(listener: s6.e_2) {
		// The listener is started at once, while t ignores its listener.
		listener.onStart()
	}

	override fun x() {
	}

	override fun y(event: JSONObject?) {
	}

	override fun z(): r7.a_2? {
		return null
	}
}
