// Stand-in for Firebase Analytics' ConsentStatus (not served); the order matters to its callers.
package V3;

public enum b_2 {
    GRANTED,
    DENIED
}
