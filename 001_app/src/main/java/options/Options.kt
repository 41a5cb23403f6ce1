/*
 * An empty options type that StorageProvider.configure takes with a storage context.
 */
package options

class Options
