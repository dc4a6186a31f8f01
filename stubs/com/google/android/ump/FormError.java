// Stand-in for the User Messaging Platform's FormError (not served): an error code and its message.
package com.google.android.ump;

public final class FormError {
    public static final int INTERNAL_ERROR = 1;

    public final int a;
    public final String b;

    public FormError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
