// Stand-in for the Google Mobile Ads SDK's AdRequest (not served): the request built from its builder.
package k2;

public final class d_2 {
    public final d1.c_2 builder;

    public d_2(d1.c_2 builder) {
        this.builder = builder;
    }
}
