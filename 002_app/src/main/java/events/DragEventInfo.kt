/*
 * An event class that carries no fields.
 */
package events

class DragEventInfo
