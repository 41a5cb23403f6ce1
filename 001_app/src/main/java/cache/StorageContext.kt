/*
 * An empty marker type passed to StorageProvider's directory and configure calls.
 */
package cache

class StorageContext
