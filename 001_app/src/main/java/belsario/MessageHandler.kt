/*
 * Receives each receiver message; BaseClient hands every message it handles on to one.
 */
package belsario

import messages.Message

fun interface MessageHandler {
    fun handleMessage(message: Message?)
}
