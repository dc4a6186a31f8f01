// Stand-in for the User Messaging Platform's consent component (not served): one per process, holding the consent
// store, the provider of the ConsentInformation and the background executor.
package app.ump;

import android.content.Context;

public final class ConsentService {
    private static ConsentService instance;

    public final Context context;
    public final ConsentStore store;
    public final Object informationProvider;
    public final Object executor = new ConsentExecutor();

    private ConsentService(Context context) {
        this.context = context;
        this.store = new ConsentStore(context);
        this.informationProvider = new ConsentInformationProvider(this);
    }

    public static synchronized ConsentService getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentService(context.getApplicationContext());
        }
        return instance;
    }
}
