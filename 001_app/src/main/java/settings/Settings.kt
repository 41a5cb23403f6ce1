/*
 * An empty settings type that HttpClient keeps from its ClientConfig.
 */
package settings

class Settings
