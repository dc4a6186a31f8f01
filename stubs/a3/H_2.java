// Stand-in for the User Messaging Platform's provider of ConsentInformation (not served): makes one M_2 and keeps it.
package a3;

public final class H_2 {
    private final b_2 service;
    private M_2 value;

    public H_2(b_2 service) {
        this.service = service;
    }

    public synchronized M_2 a_4() {
        if (value == null) {
            value = new M_2(service.store, service);
        }
        return value;
    }
}
