/*
 * Checks that the roster panel draws the title, the prompt and the selected tab's items, and that
 * its tab buttons pass the chosen tab to the select callback. It also checks that
 * BooleanStateSetter writes its argument into a state and rejects null without changing it.
 */
package app.roster

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.*
import org.junit.Test

class RosterPanelTest {
	@Test
	fun panelShowsSelectedTabAndSwitchesOnClick() {
		val c = W.s(null)
		val selected = mutableStateOf<Any?>(StringifyWrapper.Teams)
		val select = { it: Any? -> selected.value = it }
		val none = { _: Any? -> }
		fun draw() = RosterScreen.panel(selected.value as StringifyWrapper, listOf("A", "B"), listOf("C"), true, "Roster", "Pick", select, none, none, {}, k0.j_2.a, c, 0, 0)
		draw()
		assertEquals(listOf("Roster", "Pick", "A", "B"), c.texts.map { it.text })
		assertEquals(listOf("Teams", "Prospects"), c.buttons.map { it.label })
		c.buttons[1].onClick.invoke()
		assertEquals(StringifyWrapper.Prospects, selected.value)
		// After recompose the texts still show the Teams items, because draw passed the selected
		// tab in as a plain value rather than reading the state.
		c.recompose()
		assertEquals(listOf("Roster", "Pick", "A", "B"), c.texts.map { it.text })
		c.texts.clear()
		c.buttons.clear()
		// Texts and buttons were cleared first, so this explicit draw with the new value shows
		// only the Prospects items.
		draw()
		assertEquals(listOf("Roster", "Pick", "C"), c.texts.map { it.text })
		c.buttons[0].onClick.invoke()
		assertEquals(StringifyWrapper.Teams, selected.value)
	}

	@Test
	fun booleanSetterWritesAndRefusesNull() {
		val state = mutableStateOf<Any?>(false)
		BooleanStateSetter(state, 0).invoke(true)
		assertEquals(true, state.value)
		BooleanStateSetter(state, 1).invoke(false)
		assertEquals(false, state.value)
		// The null argument fails before any write, so the state keeps false.
		assertThrows(NullPointerException::class.java) { BooleanStateSetter(state, 0).invoke(null) }
		assertEquals(false, state.value)
	}
}
