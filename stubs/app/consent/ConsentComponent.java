// Stand-in for the User Messaging Platform's consent-form internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

import app.holder.ActivityHolder;
import app.instance.ValueHolder;

/** The consent objects of one application, made once. */
public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Object applicationFactory;
    public final Object consentInfoProvider;
    public final Object formManagerProvider;
    public final Object requestProvider;
    public final Object activityHolder;
    public final Object handlerProvider;
    public final Object loaderProvider;

    private ConsentComponent(Application application) {
        applicationFactory = new ValueHolder(application);
        consentInfoProvider = CachedProvider.of((Supplier<Object>) ConsentInfo::new);
        formManagerProvider = CachedProvider.of((Supplier<Object>) () -> new FormManager(this));
        requestProvider = CachedProvider.of((Supplier<Object>) FormConfig::new);
        activityHolder = new ActivityHolder();
        handlerProvider = CachedProvider.of((Supplier<Object>) () -> new Handler(Looper.getMainLooper()));
        loaderProvider = CachedProvider.of((Supplier<Object>) FormLoader::new);
    }

    public static synchronized ConsentComponent from(Activity activity) {
        if (instance == null) {
            instance = new ConsentComponent(activity.getApplication());
        }
        return instance;
    }
}
