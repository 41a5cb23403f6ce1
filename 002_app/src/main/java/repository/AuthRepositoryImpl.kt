package repository

import domain.AuthRepository
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the auth state; a SignedIn value means the user is signed in.
 */
class AuthRepositoryImpl(val authState: Flow<Any>) : AuthRepository
