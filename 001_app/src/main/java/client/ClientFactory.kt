/*
 * Builds a Client from a ClientConfig whose loosely typed fields it casts.
 */
package client

interface ClientFactory {
    fun createClient(config: ClientConfig): Client
}
