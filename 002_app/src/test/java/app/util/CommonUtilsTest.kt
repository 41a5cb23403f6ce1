/*
 * Unit tests for the JVM-only utility extensions. They cover directory creation, reflective
 * ViewModel construction, order-keeping set helpers and mapping a Channel to a media item. They
 * also cover builder defaulting, JVM signature strings for declarations, scope composition,
 * capture of type projections, and rounding, name-prefix and option helpers.
 */
package app.util

import Dc.P
import Dc.b0_2
import Kb.U_2
import Kb.W_2
import androidx.lifecycle.ViewModel
import data.Channel
import mc.c_2
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.IOException

class SampleViewModel : ViewModel()
class HiddenViewModel private constructor() : ViewModel()

class CommonUtilsTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Wraps a dotted name and a nullability flag in Dc.C_2 for the signature and projection tests.
     */
    private fun type(name: String, nullable: Boolean = false) = Dc.C_2(c_2(name), nullable)

    @Test
    fun ensureDirectoryAndNewInstanceOf() {
        assertTrue(File(tmp.root, "a/b").apply { ensureDirectory() }.isDirectory)
        // A path under a regular file cannot become a directory, so ensureDirectory must throw
        // IOException.
        try { File(tmp.newFile(), "x").ensureDirectory(); fail() } catch (e: IOException) {}
        assertTrue(SampleViewModel::class.java.newInstanceOf() is SampleViewModel)
        // The private constructor makes reflective creation fail with a RuntimeException.
        try { HiddenViewModel::class.java.newInstanceOf(); fail() } catch (e: RuntimeException) {}
    }

    @Test
    fun setHelpersKeepOrder() {
        // Results keep the source order. Removing 2 from a linked set leaves 3 then 1, and adding
        // skips elements already present, so 2, 1 plus 1, 3 gives 2, 1, 3.
        assertEquals(listOf(3, 1), linkedSetOf(3, 2, 1).minusElement(2).toList())
        assertEquals(listOf(2, 1, 3), setOf(2, 1).plusElements(listOf(1, 3)).toList())
        assertEquals(listOf(2, 1), setOf(2).plusElement(1).toList())
        assertEquals(setOf("x"), singleMutableSet("x"))
    }

    @Test
    fun buildMediaItemMapsChannel() {
        val images = mapOf("16x9" to "w", "white_logo" to "o")
        val item = Channel("42", 3600, Channel.Livestream("L"), "N", "l", images, "v").buildMediaItem()
        // duration becomes a string and channelNumber the id parsed as an Int. The 16x9 image
        // becomes the thumbnail and white_logo the brand image, and the name fills both desc and
        // quality.
        assertEquals(listOf("42", "3600", "L", "N", "w", "v", 42, "N", "l", "o"),
            with(item) { listOf(mediaId, duration, livestream, desc, thumbUrl, videoUrl, channelNumber, quality, thumbLandScapeUrl, brandImage) })
        val bare = Channel("abc", description = "D", video = "v").buildMediaItem()
        // A non-numeric id leaves channelNumber null, a missing livestream falls back to the
        // description, and no images gives an empty thumbnail and no brand image.
        assertEquals(listOf("D", "", null, null), with(bare) { listOf(livestream, thumbUrl, channelNumber, brandImage) })
        // With only an id given, the mapping throws NullPointerException.
        try { Channel("1").buildMediaItem(); fail() } catch (e: NullPointerException) {}
    }

    @Test
    fun nonEmptyOrDefaultFinishesBuilder() {
        val full = jb.i_2(jb.h_2().apply { i = 2 })
        // An instance whose builder had i set is returned as it is, with a.b true. One from an
        // untouched builder is replaced by the shared jb.i_2.b.
        assertSame(full, full.nonEmptyOrDefault())
        assertTrue(full.a.b)
        assertSame(jb.i_2.b, jb.i_2(jb.h_2()).nonEmptyOrDefault())
    }

    @Test
    fun jvmSignatures() {
        val foo = Kb.e_2(c_2("com.example.Foo"))
        val int = listOf(W_2(type("kotlin.Int")))
        fun fn(rt: Dc.C_2, c: Any? = foo, recv: W_2? = null) = Nb.L_2(c, mc.h_2("bar"), recv, int, rt)
        val bar = fn(type("kotlin.String"))
        assertEquals(listOf("bar(I)Ljava/lang/String;", "(I)Ljava/lang/String;", "bar(I)"), listOf(3, 1, 2).map { bar.buildJvmSignature(it) })
        // A receiver becomes the first parameter, and a Unit return is written V here.
        assertEquals("bar(Ljava/lang/String;I)V", fn(type("kotlin.Unit"), recv = W_2(type("kotlin.String"))).buildJvmSignature(3))
        val getter = Nb.J_2(foo, mc.h_2("g"), null, listOf(), type("kotlin.Unit"))
        // For this getter, Unit is written Lkotlin/Unit; rather than V.
        assertEquals("()Lkotlin/Unit;", getter.buildJvmSignature(1))
        // Kb.j_2 is signed as <init> even though it is given the name x.
        assertEquals("<init>(I)V", Kb.j_2(foo, mc.h_2("x"), null, int, type("kotlin.Unit")).buildJvmSignature(3))
        // computeJvmSignature puts the owner's slash-separated name and a dot before the
        // signature.
        assertEquals("com/example/Foo.bar(I)Ljava/lang/String;", bar.computeJvmSignature)
        // It is null when the container is another function, an <anonymous> class, or for the
        // getter.
        assertNull(fn(type("kotlin.Int"), bar).computeJvmSignature)
        assertNull(fn(type("kotlin.Int"), Kb.e_2(c_2("com.example.<anonymous>"))).computeJvmSignature)
        assertNull(getter.computeJvmSignature)
    }

    @Test
    fun composeScopesFlattensAndDropsEmpty() {
        val (a, b, c) = List(3) { wc.n_2() }
        // A list holding only the empty scope wc.m.b returns it. Next to one real scope the empty
        // one is dropped and the real scope is returned alone.
        assertSame(wc.m.b, composeScopes("d", listOf(wc.m.b)))
        assertSame(a, composeScopes("d", listOf(a, wc.m.b)))
        // Nested chained scopes are flattened into one array, in order, under the new name d.
        val chained = composeScopes("d", listOf(a, wc.a_2("x", arrayOf(b, c)))) as wc.a_2
        assertEquals("d", chained.b)
        assertArrayEquals(arrayOf(a, b, c), chained.c)
    }

    @Test
    fun projectionsAreCaptured() {
        val t = type("T")
        val out = P(b0_2.b, t, false)
        // With no parameter the projection is returned unchanged.
        assertSame(out, out.wrapForParameter(null))
        assertSame(t, out.wrapForParameter(U_2(b0_2.b)).b())
        assertSame(t, (P(b0_2.b, t, true).wrapForParameter(U_2(b0_2.b)).b() as Dc.A_2).c())
        val params = arrayOf(U_2(b0_2.a), U_2(b0_2.b))
        val sub = substituteArgs(Dc.t_2(params, arrayOf(out, P(b0_2.b, t, false)), false)) as Dc.t_2
        // After substitution d is true, the first argument holds the original projection as c, and
        // the second resolves to T.
        assertTrue(sub.d)
        assertSame(out, (sub.c[0].b() as qc.a_2).c)
        assertSame(t, sub.c[1].b())
        assertEquals(1, (substituteArgs(Dc.T_2()) as Dc.S_2).b)
    }

    @Test
    fun roundingPrefixesAndOptions() {
        val r = q0.b_2(0.4f, 1.5f, 2.6f, -1.6f).toRoundedRect()
        // Each side rounds to the nearest integer: 0.4 to 0, 1.5 up to 2, 2.6 to 3 and -1.6 to -2.
        assertEquals(listOf(0, 2, 3, -2), listOf(r.a, r.b, r.c, r.d))
        val abc = c_2("a.b.c")
        // The prefix must end at a segment boundary, so a.b strips from a.b.c but not from a.bc.
        // An equal name gives the root c_2.c, and the root as prefix changes nothing.
        assertEquals(c_2("c"), abc.removeFqNamePrefix(c_2("a.b")))
        val abc2 = c_2("a.bc")
        assertSame(abc2, abc2.removeFqNamePrefix(c_2("a.b")))
        assertSame(c_2.c, abc.removeFqNamePrefix(c_2("a.b.c")))
        assertSame(abc, abc.removeFqNamePrefix(c_2.c))
        assertTrue(buildOptions { it.a = false }.a.a)
    }
}
