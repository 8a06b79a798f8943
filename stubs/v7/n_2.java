// Stand-in for a Google Mobile Ads internal (obfuscated name v7.n_2, the ad client factory), for this
// app: makes no remote ad clients.
package v7;

public final class n_2 {
}
