// Stand-in for the User Messaging Platform's provider of ConsentInformation (not served): makes one and keeps it.
package app.ump;

import com.google.android.ump.ConsentInformation;

public final class ConsentInformationProvider {
    private final ConsentService service;
    private ConsentInformation value;

    public ConsentInformationProvider(ConsentService service) {
        this.service = service;
    }

    public synchronized ConsentInformation get() {
        if (value == null) {
            value = new ConsentInformation(service.store, service);
        }
        return value;
    }
}
