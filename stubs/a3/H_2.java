// Stand-in for the User Messaging Platform's provider of ConsentInformation (not served): makes one and keeps it.
package a3;

import com.google.android.ump.ConsentInformation;

public final class H_2 {
    private final b_2 service;
    private ConsentInformation value;

    public H_2(b_2 service) {
        this.service = service;
    }

    public synchronized ConsentInformation a_4() {
        if (value == null) {
            value = new ConsentInformation(service.store, service);
        }
        return value;
    }
}
