// Stand-in for Play services' save-password result (identity is not rebuilt).
package com.google.android.gms.auth.api.identity;

public class SavePasswordResult {
}
