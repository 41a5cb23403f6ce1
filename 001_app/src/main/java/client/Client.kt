/*
 * Marker interface for the clients a ClientFactory builds, such as HttpClient.
 */
package client

interface Client
