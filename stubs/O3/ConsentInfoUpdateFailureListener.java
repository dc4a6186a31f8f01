// Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener (not served).
package O3;

public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(b_2 formError);
}
