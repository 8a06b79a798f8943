/*
 * Holds one fixed string set in the constructor and returns it from invoke.
 */
package app.favorites;

public final class FirebaseTokenHolder {
    public final String token;

    public FirebaseTokenHolder() {
        this.token = "Firebase token";
    }

    public final String invoke() {
        return this.token;
    }
}
