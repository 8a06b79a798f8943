// Stand-in for a Google Mobile Ads internal (obfuscated name v7.b3_2, an ad loader), for this app:
// loads nothing; keeps the AdListener wrapper its builder was given.
package v7;

public final class b3_2 {
    public final c3_2 service;
    public t3_2 adListener;

    public b3_2(c3_2 service) {
        this.service = service;
    }
}
