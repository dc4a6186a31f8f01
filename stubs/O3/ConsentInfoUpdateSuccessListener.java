// Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener (not served).
package O3;

public interface ConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
