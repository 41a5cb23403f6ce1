/*
 * A request passed to a LoaderFunction; it carries no data of its own.
 */
package app.loading

class LoadRequest
