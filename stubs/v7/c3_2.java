// Stand-in for a Google Mobile Ads internal (obfuscated name v7.c3_2, the ad loader's service), for
// this app: serves nothing.
package v7;

public final class c3_2 {
}
