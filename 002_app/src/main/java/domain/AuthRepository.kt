/*
 * An empty repository interface that declares no operations.
 */
package domain

interface AuthRepository
