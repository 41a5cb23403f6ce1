/*
 * Top-level helpers compiled into one JVM class named CommonUtils, grouped loosely by task:
 * permission and app-op checks, Handler and ViewModel creation, tooltips, ordered set copies, JSON
 * parsing and lookup, and mapping a Channel to a MediaItem. A second group builds method signature
 * strings, merges scope lists and rewrites type projections, with substituteArgs calling
 * wrapForParameter on each argument. Apart from two mutable preference fields, the file declares
 * no state. Each function works on its receiver and arguments, so no call order is required.
 */
@file:JvmName("CommonUtils")

package app.util

import Cc.l_2

import Dc.A_2
import Dc.H_2
import Dc.P
import Dc.Y_2
import Dc.b0_2
import Dc.t_2

import Hb.o_2

import Kb.U_2
import Kb.j_2
import Kb.u

import Mc.f_2

import Nb.J_2
import Nb.L_2

import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModel

import data.Channel

import fc.r_2

import ib.z_2

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet

import jb.i_2

import logging.Log2

import model.MediaItem

import oc.h_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import p.c1
import p.e1_2

import wc.n_2

/**
 * Exposed as a plain static field on CommonUtils and stays null until some caller assigns it.
 */
@JvmField
var prefs: SharedPreferences? = null
@JvmField
var prefsEditor: SharedPreferences.Editor? = null

const val DEFAULT_VALUE = 0

/**
 * Finishes the builder and returns it, or the shared empty instance when nothing was added.
 */
fun i_2.nonEmptyOrDefault(): i_2 {
    val backing = a
    // c() is called before the check, so the count on the next line is read after it runs.
    backing.c()
    // A value of i at zero or below returns the shared i_2.b instead of this builder.
    return if (backing.i > 0) this else i_2.b
}

/**
 * Checks a permission and its app op for this process.
 * Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
 */
fun Context.checkPermissionAppOp(permission:String):Int {
    val myPid = Process.myPid()
    val myUid = Process.myUid()
    var packageName: String? = this.packageName

    // The plain permission check runs first; a denial returns -1 at once and no app op is
    // consulted.
    if (this.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
        return -1 // Not granted
    }
    // A permission with no matching app op counts as granted and returns 0.
    val op: String = AppOpsManager.permissionToOp(permission) ?: return  0 // Granted
    // When the context has no package name, the first package of this uid is used; a missing or
    // empty list returns -1.
    if (packageName == null) {
        val packageNames = packageManager.getPackagesForUid(myUid)
        if (packageNames == null || packageNames.size <= 0) {
            return -1 // Not granted
        }
        packageName = packageNames[0]
    }

    // The comparison holds only when the package is the context's own; a name taken from
    // getPackagesForUid fails it and goes to noteProxyOpNoThrow in the else branch.
    val packageMode: Int = if (Process.myUid() == myUid && packageName == this.packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val systemService = getSystemService(AppOpsManager::class.java)
            // A missing AppOpsManager is treated as mode 1, which is not the allowed mode 0.
            val mode = systemService?.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
                    ?: 1
          // Only when the calling uid is allowed is the op checked a second time for this uid,
          // with the package from s1.e_2.a.
          if (mode == 0) {
                val callingPackage = s1.e_2.a(this)
                systemService?.checkOpNoThrow(op, myUid, callingPackage) ?: 1
            }else
                mode

        } else {
            // The !! throws if the AppOpsManager service is unavailable.
            getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
        }
    } else {
        getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
    }

    // Any mode other than 0 maps to -2; for example, mode 1 returns -2.
    return if (packageMode != 0) -2 else 0
}
    /**
     * Builds a JVM method signature string for a function or constructor.
     * The format is: `name(parameterDescriptors)returnTypeDescriptor`;
     * a constructor is named `<init>` and returns `V`.
     *
     * @param flags bit 1 appends the return type descriptor,
     *      bit 2 prepends the function/constructor name
     * @return JVM signature string
     */
    fun u.buildJvmSignature(flags: Int): String =
        buildString {
            // Flags 3, as computeJvmSignature passes, sets both bits and gives name(params)return,
            // while flags 0 gives only (params).
            val includeReturnType = flags and 0b001 != 0
            val includeName = flags and 0b010 != 0
            if (includeName) {
                // Receivers that are not j_2 are cast to Nb.m, which throws for any other type.
                val name = if (this@buildJvmSignature is j_2) "<init>" else (this@buildJvmSignature as Nb.m).name.b()
                append(name)
            }
            append("(")
            // The optional V() value is written as the first parameter descriptor, before every
            // entry of M().
            this@buildJvmSignature.V()?.let { append(f1.b_2.n(it.type, r_2.k, Mc.c_2.a)) }
            this@buildJvmSignature.M().forEach {
                append(f1.b_2.n(it.type, r_2.k, Mc.c_2.a))
            }
            append(")")

            if (includeReturnType) {
                when {
                    // A j_2 receiver always ends in V, whatever its returnType holds.
                    this@buildJvmSignature is j_2 -> append("V")

                    // When returnType matches o_2.d, its descriptor is written only if Y_2.e holds
                    // or the receiver is J_2; otherwise V is written.
                    Hb.i_2.E(this@buildJvmSignature.returnType!!, o_2.d) -> {
                        if (Y_2.e(this@buildJvmSignature.returnType!!) || this@buildJvmSignature is J_2) {
                            append(f1.b_2.n(this@buildJvmSignature.returnType!!, r_2.k, Mc.c_2.a))
                        } else append("V")
                    }

                    else -> append(f1.b_2.n(this@buildJvmSignature.returnType!!, r_2.k, Mc.c_2.a))
                }
            }
        }

    val Kb.b_2.computeJvmSignature: String?
        get() {
            // Returns null in four cases: pc.d_2.n is true, i() is not a Kb.e_2, name.b is true,
            // or a() is not an L_2.
            if (pc.d_2.n(this)) return null
            val classId = (this as Kb.k_2).i() as? Kb.e_2 ?: return null
            if (classId.name.b)
                return null
            val alias = a() as? L_2 ?: return null
            return z_2.D(classId, alias.buildJvmSignature(3))
        }

    /**
     * Flattens nested chained scopes and drops empty ones; returns the empty scope,
     * the single scope, or a chained scope over all of them.
     */
    fun composeScopes(debugName: String, scopes: List<n_2>): n_2{
        val list = f_2<n_2>()
        for (s in scopes) {
            // The identity check drops the wc.m.b instance.
            if (s === wc.m.b) continue
            // Only one level of wc.a_2 is flattened, by copying its c entries.
            if (s is wc.a_2) list.addAll(s.c)
            else list.add(s)
        }
        // For example, a plain scope plus a wc.a_2 of three gives four entries and a new wc.a_2;
        // zero entries give wc.m.b and one entry is returned as it is.
        return when (list.a) {
            0 -> wc.m.b
            1 -> list.get(0)
            else -> wc.a_2(debugName, list.toTypedArray())
        }
    }

    fun createHandler(looper: Looper): Handler {
        // On P and later the Handler is built by D1.i_2.b.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return D1.i_2.b(looper)
        try {
            // Below P the non-public Handler(Looper, Callback, boolean) constructor is reached by
            // reflection, with true as the boolean.
            return Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
        }catch (e: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        } catch (e: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        } catch (e: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        }catch (e: InvocationTargetException) {
            // An exception thrown inside the constructor is rethrown unwrapped if unchecked, and a
            // checked one is wrapped in RuntimeException.
            val cause = e.cause
            when (cause) {
                is RuntimeException -> throw cause
                is Error -> throw cause
                else -> throw RuntimeException(cause)
            }
        }
        // Reached only after a reflection failure has been logged; this Handler is built without
        // the boolean argument.
        return Handler(looper)
    }

    /**
     * Wraps the projection for the given type parameter: a lazily computed type when
     * the variances match and the projection asks for it, the plain type when they match
     * otherwise, and a captured type when they differ.
     */
    fun P.wrapForParameter(parameter: U_2?): P {
        // A null parameter, or a projection whose a() is b0_2.c, returns this unchanged.
        if (parameter == null || a() == b0_2.c) return this
        if (parameter.D() == a()) {
            if (c()) {
                return H_2(A_2(l_2.e, Bc.k_2(this, 27)))
            }
            return H_2(b())
        }
        // Differing variances build a captured type from qc.c_2, with false and Dc.J_2.c as its
        // other arguments.
        val capturedConstructor = qc.c_2(this)
        return H_2(qc.a_2(this, capturedConstructor, false, Dc.J_2.c))
    }

    fun substituteArgs(substitution: Dc.T_2): Dc.T_2 {
        if(substitution is t_2){
            // zip pairs each parameter with its projection and stops at the shorter list.
            val types = substitution.c.let { types ->
                val args = substitution.b
                args.zip(types){ parameter, projection ->
                    projection.wrapForParameter(parameter)
                }
            }.toTypedArray()
            // The parameter array is reused unchanged, with true as the third argument.
            return t_2(substitution.b, types, true)
        }
        // Any other substitution is wrapped in Dc.S_2 with 1.
        return Dc.S_2(substitution,1)
    }

    fun File.ensureDirectory() {
        // isDirectory is tested last, so a directory that appears after mkdirs fails does not
        // raise an error.
        if (!exists() && !mkdirs() && !isDirectory)
            throw IOException("Could not create directory at $this")
    }
    fun Class<*>.newInstanceOf(): ViewModel {
        // A public no-argument constructor is required, and each failure becomes a
        // RuntimeException naming the class.
        val noArgsConstructor = try {
            getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $this", e)
        }

        if (!Modifier.isPublic(noArgsConstructor.modifiers)) {
            throw RuntimeException("Cannot create an instance of $this")
        }
        return try {
            // A class that is not a ViewModel fails the cast with ClassCastException, and an
            // exception thrown by the constructor is not caught here.
            noArgsConstructor.newInstance() as ViewModel
        } catch (e : InstantiationException) {
            throw RuntimeException("Cannot create an instance of $this", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $this", e)
        }
    }

fun String.toStringMap() = HashMap<String, String>().apply {
    // On malformed JSON the trace is printed and the map returned holds the entries added before
    // the failure.
    try {
        val jsonData = JSONObject(this@toStringMap)
        val keys: Iterator<*> = jsonData.keys()
        while (keys.hasNext()) {
            // The !! throws if a key is null.
            val key = (keys.next() as String?)!!
            // getString returns non-string values as text; for example, {"n":1} stores "1".
            val objectValue = jsonData.getString(key)
            this[key] = objectValue
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}
    /**
     * A null Uri, or a null scheme or authority, gives false.
     */
    val Uri?.isMediaUri: Boolean
        get()=  this?.let{ "content".equals(it.scheme) && "media".equals(it.authority)} ?: false

inline fun <T> Set<T>.minusElement(element: T): LinkedHashSet<T>{
    val result = LinkedHashSet<T>(z_2.p(size))
    var removed = false
    for (item in this) {
        // Only the first equal item is skipped, and insertion order is kept.
        if (!removed && item == element) {
            removed = true
            continue
        }
        result.add(item)
    }
    return result
}

fun <T> Set<T>.plusElements(elements: Iterable<T>): LinkedHashSet<T> {
    val elementCount = (elements as? Collection<*>)?.size
    // The capacity uses the exact total for a Collection and twice this set's size otherwise.
    val result = LinkedHashSet<T>(z_2.p(if (elementCount != null) size + elementCount else size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(z_2.p(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Converts a [q0.b_2] to a [f1.n_2] by rounding each of its four values
 * to the nearest whole number.
 */
fun q0.b_2.toRoundedRect(): f1.n_2 = f1.n_2(Math.round(a), Math.round(b), Math.round(c), Math.round(d))

/**
 * Collections.singleton is immutable, so adding or removing throws UnsupportedOperationException.
 */
fun <T> singleMutableSet(element: T): Set<T> = Collections.singleton(element)

fun setTooltipText(view: View, tooltipText: CharSequence?) {
    // On O and later the text goes to c1.a and no listeners are changed here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        c1.a(view, tooltipText)
        return
    }

    // If e1_2.k holds this view, e1_2.b(null) is called first.
    e1_2.k?.let { if (it.a == view)  e1_2.b(null) }

    // Null or empty text clears the hover and long-click listeners and makes the view not
    // long-clickable.
    if (TextUtils.isEmpty(tooltipText)) {
        e1_2.l?.let { if (it.a== view) it.a() }
        view.setOnLongClickListener(null)
        view.isLongClickable = false
        view.setOnHoverListener(null)
        return
    }

    // The new e1_2 is not kept, so its constructor does all the setup.
    e1_2(view, tooltipText)
}

/**
 * Strips [prefix] from this name: the root name when both are equal, the remaining
 * tail when this name lies under the prefix, and this name unchanged otherwise.
 */
fun mc.c_2.removeFqNamePrefix(prefix: mc.c_2): mc.c_2 {
    val fqName = this.a
    val prefixUnsafe = prefix.a
    // When the names differ, the prefix must be followed by a dot; for example, a.b.c passes with
    // a.b, but a.bc with a.b returns this.
    if (!this.equals(prefix) && !prefixUnsafe.c()) {
        val fName = fqName.a
        val pName = prefixUnsafe.a
        if (!fName.startsWith(pName) || fName[pName.length] != '.') return this
    }
    // A prefix for which c() is true returns this unchanged.
    if (prefixUnsafe.c()) return this
    if (this.equals(prefix)) return mc.c_2.c
    // For example, a.b.c minus a.b takes the substring from index 4, giving c.
    return mc.c_2(fqName.a.substring(prefixUnsafe.a.length + 1))
}

fun Channel.buildMediaItem(): MediaItem {
    val mediaId = this.id.toString()
    val duration = this.duration?.toString()
    // The title falls back to description, then to an empty string.
    val livestream = this.livestream?.title ?: this.description ?: ""
    val desc = this.description ?: ""
    // Quality is also taken from description.
    val quality = this.description ?: ""
    val thumbLandScapeUrl = this.landscapeThumbnail
    val wideThumbUrl = this.images?.let { it["16x9"] as String? } ?: ""
    // The !! throws for a channel without video.
    val videoUrl = this.video!!
    // Null when the id text is not an integer.
    val channelNumber = "${this.id}".toIntOrNull()
    val whiteBrandImage = this.images?.let { it["white_logo"] as String? }
    // Arguments are positional, so their order must match the MediaItem constructor.
    return MediaItem(mediaId, duration, livestream, null, desc, null, wideThumbUrl, videoUrl, true,
        false, null, null,
        null, channelNumber, null, false, null, null, quality, thumbLandScapeUrl,
        null, null, null, null, null, null, false,
        false,
        false, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        whiteBrandImage, null, null)
}
    /**
     * Follows [keys] from [index] through nested objects, taking the first element of an array,
     * and returns the value under the last key.
     */
    fun JSONObject.findJsonValue(keys:List<String>, index:Int): Any? {
        // For example, keys [a, b] on {"a":[{"b":5}]} take the first array element and return 5; a
        // non-object step returns null, and an out-of-range index is logged and returns null.
        return if (index in 0..keys.size-1) {
            if (index == keys.size-1) {
                this.opt(keys[index])
            } else if (this.has(keys[index]) && this.opt(keys[index]) != null) {
                (this.opt(keys[index]).let { if (it is JSONArray) it.opt(0) else it } as? JSONObject)?.findJsonValue(keys, index + 1)
            } else {
                // A missing or null intermediate key also returns null.
                null
            }
        } else {
            Log2.log("e6.a","No value found at the index = $index in the keys = ${Arrays.toString(keys.toTypedArray())}")
            null
        }
    }

    fun buildOptions(changeOptions: (oc.l_2) -> Unit): h_2 {
        val options = oc.l_2()
        changeOptions.invoke(options)
        // Set after the lambda runs, so a value the lambda gives to a is overwritten.
        options.a = true
        return h_2(options)
    }
