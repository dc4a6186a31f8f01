// Stand-in for a small value holder of the User Messaging Platform (not served): o holds the value, kind what it is for.
package P0;

public final class l_2 {
    public final int kind;
    public Object o;

    public l_2(int kind) {
        this.kind = kind;
    }
}
