// Stand-in for a small value holder of the User Messaging Platform (not served): value holds the value, kind what it is for.
package app.ump;

public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
