// Stand-in for the User Messaging Platform's FormError (not served): an error code and its message.
package O3;

public final class b_2 {
    public static final int INTERNAL_ERROR = 1;

    public final int a;
    public final String b;

    public b_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
