// Stand-in for Play services' sign-in result (identity is not rebuilt).
package com.google.android.gms.auth.api.identity;

public class BeginSignInResult {
}
