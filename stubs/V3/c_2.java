// Stand-in for Firebase Analytics' ConsentType (not served).
package V3;

public enum c_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
