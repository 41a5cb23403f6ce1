// Stand-in for Play services' get-credential handle (identity is not rebuilt).
package com.google.android.gms.identitycredentials;

public class PendingGetCredentialHandle {
}
