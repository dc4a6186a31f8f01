// Stand-in for a request builder of the Google Mobile Ads SDK / User Messaging Platform (not served): an ad request
// builder made with its kind, or consent request parameters whose debug settings go in debugSettings.
package app.requests;

public final class RequestBuilder {
    public final int kind;
    /** Debug settings (a ConsentDebugSettings) of a consent request, or null. */
    public Object debugSettings;

    public RequestBuilder() {
        this(0);
    }

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
