// Stand-in for Play services' create-credential handle (identity is not rebuilt).
package com.google.android.gms.identitycredentials;

public class CreateCredentialHandle {
}
