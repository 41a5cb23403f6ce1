/*
 * A marker interface for the observers that an EventBus keeps.
 */
package app.player

interface Observer
