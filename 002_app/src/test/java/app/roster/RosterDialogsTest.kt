/*
 * Drives the roster dialogs through the composer from W.s and reads back the texts, buttons, nodes
 * and scope it collects. The tests check the drawn strings and their sizes, and that each button
 * is wired to the right callback and to the other button's focus. They also check that remembered
 * objects survive a recompose until an input changes, and that a pass reporting no change draws
 * nothing.
 */
package app.roster

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RosterDialogsTest {
	private fun composer() = W.s(RuntimeEnvironment.getApplication())
	private var retries = 0
	private var oks = 0
	private val onRetry = { retries++ }
	private val onOk = { oks++ }

	/**
	 * The backdrop's click handler is the only modifier element of the single root node; the cast
	 * lets the tests call it directly.
	 */
	private fun tap(c: W.s) = c.nodes.single().modifier.elements.single() as (Any?) -> Any?

	@Test
	fun dialogsDrawTextsAndWireButtons() {
		val c = composer()
		RosterDialogs.confirmDialog(onRetry, onOk, k0.j_2.a, c, 0)
		assertEquals(listOf(W.s.Text("Leave the roster?", 36f), W.s.Text("Your changes have not been saved.", 21f)), c.texts)
		// Buttons come in drawing order: Leave is wired to onOk and Stay to onRetry, as the
		// counters after each click show.
		val (ok, retry) = c.buttons
		assertEquals(listOf("Leave", "Stay"), c.buttons.map { it.label })
		ok.onClick.invoke()
		retry.onClick.invoke()
		assertEquals(1, oks)
		assertEquals(1, retries)
		// The two buttons point their focus links at each other, so down from Leave reaches Stay
		// and up from Stay reaches Leave.
		assertSame(retry.focus, ok.down)
		assertSame(ok.focus, retry.up)
		assertEquals(listOf(1, 0), listOf(ok.focus.b, retry.focus.b))
		// Tapping the backdrop counts as a retry, taking retries from 1 to 2.
		tap(c).invoke(null)
		assertEquals(2, retries)
		assertEquals(0, c.nodes.single().children.single().key)
		assertTrue(c.scope is RosterLayoutAction)

		val d = composer()
		// Built with a trailing 1 instead of 0, this RosterLayoutAction draws the error variant: a
		// different title, a body text at size 30 and Close and Try again buttons.
		RosterLayoutAction(onRetry, onOk, k0.j_2.a, 0, 1).invoke(d, 1)
		assertEquals(listOf(W.s.Text("Something went wrong", 36f), W.s.Text("The roster could not be loaded.", 30f)), d.texts)
		assertEquals(listOf("Close", "Try again"), d.buttons.map { it.label })
		// Close is the onOk lambda itself, not a wrapper around it.
		assertSame(onOk, d.buttons[0].onClick)
		assertEquals(1, d.buttons[0].focus.b)
		tap(d).invoke(null)
		assertEquals(3, retries)
	}

	@Test
	fun redrawReusesRememberedValues() {
		val c = composer()
		RosterDialogs.confirmDialog(onRetry, onOk, k0.j_2.a, c, 0)
		val focus = c.buttons[0].focus
		val handler = tap(c)
		// recompose replays the stored scope, and the focus object and backdrop handler stay the
		// same instances, so they are remembered rather than rebuilt.
		c.recompose()
		assertEquals(2, c.texts.size)
		assertSame(focus, c.buttons[0].focus)
		assertEquals(1, focus.b)
		assertSame(handler, tap(c))
		// A new onRetry rebuilds the backdrop handler.
		var other = 0
		c.updateScope(RosterLayoutAction({ other++ }, onOk, k0.j_2.a, 0, 0))
		c.recompose()
		tap(c).invoke(null)
		assertEquals(listOf(1, 0), listOf(other, retries))
		// Passing null as the second argument to invoke throws NullPointerException.
		assertThrows(NullPointerException::class.java) { RosterLayoutAction(onRetry, onOk, k0.j_2.a, 0, 0).invoke(c, null) }
	}

	@Test
	fun passToldNothingChangedDrawsNothing() {
		val c = composer()
		val content = RosterContent(onRetry, onOk, 0)
		// On a fresh composer, a pass with 6 still draws both buttons. After a recompose, 6 draws
		// nothing and 7 draws the texts again.
		assertSame(Unit, content.invoke(c, 6))
		assertEquals(2, c.buttons.size)
		c.recompose()
		content.invoke(c, 6)
		assertTrue(c.texts.isEmpty() && c.nodes.isEmpty())
		c.recompose()
		content.invoke(c, 7)
		assertEquals(2, c.texts.size)
	}
}
