// Stand-in for a Google Mobile Ads internal (obfuscated name bz, the mediation adapter creator), for
// this app: creates no adapters.
package com.google.android.gms.internal.ads;

public final class bz {
}
