/*
 * An empty marker interface that declares no members.
 */
package app.player

interface PlayerObserver
