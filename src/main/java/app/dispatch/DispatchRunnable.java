/*
 * Runs one of many unrelated actions on a stored target object, choosing the action from the
 * integer type fixed at construction. Each branch casts target to the class it expects, so a type
 * paired with the wrong target fails with a ClassCastException. Some constructors take the type
 * and target directly; the others fix a type from their parameter types and keep only one
 * argument. The flashlight branch reposts this instance every 500 ms and the auto-scroll branch
 * reposts it every animation frame, so one object may run many times. Private helpers hold the
 * branches that synchronize on a lock owned by the target.
 */
package app.dispatch;

import app.utils.WorkResult;

import app.ads.ConsentManager;
import app.ads.ConsentRequester;

import app.callbacks.CompositeProvider;
import app.main.ScheduleSwitchListener;
import app.callbacks.TripleCallback;

import app.remoteconfig.BackoffMetadata;
import app.remoteconfig.RealtimeHandler;

import app.api.ApiCallback;
import app.api.ClientConnection;
import app.api.SignInCoordinator;

import app.apiclient.ApiClient;

import app.connection.ConnectionStatus;

import app.holder.ActivityHolder;
import app.holder.DelegateProvider;
import app.holder.PairCallback;

import app.consent.CachedProvider;
import app.consent.ConsentComponent;
import app.consent.ConsentError;
import app.consent.ConsentInfo;
import app.consent.FormBuilder;
import app.consent.FormCallback;
import app.consent.FormConfig;
import app.consent.FormLoader;
import app.consent.FormManager;
import app.consent.MainThreadCheck;
import app.consent.TaggedProvider;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import app.internal.SearchView;
import app.internal.LiveData;
import app.internal.ViewPager;
import app.internal.Worker;

import app.fragment.DialogHost;
import app.fragment.FragmentHostManager;
import app.fragment.TransitionEndHandler;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.Db;
import com.google.android.gms.internal.ads.pp;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.yF;
import com.google.android.material.textfield.TextInputLayout;
import app.internal.SwitchButton;

import app.measurement.AppMetadata;
import app.measurement.BackgroundEvent;
import app.measurement.ConfigFlag;
import app.measurement.ControllerCallbacks;
import app.measurement.EligibilityChecker;
import app.measurement.Flags;
import app.measurement.Logger;
import app.measurement.LongSetting;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementDatabase;
import app.measurement.MeasurementService;
import app.measurement.MeasurementTask;
import app.measurement.MetadataStore;
import app.measurement.RemoteCall;
import app.measurement.RemoteServiceClient;
import app.measurement.ScheduledCheck;
import app.measurement.SessionTracker;
import app.measurement.TriggerRegistrar;
import app.measurement.UploadController;
import app.measurement.UploadParser;
import app.measurement.UploadPreferences;
import app.measurement.UploadRecorder;
import app.measurement.UploadTrigger;
import app.measurement.UploadValidator;

import app.taskutil.ResultUtils;

import app.tasks.CancelCallback;
import app.tasks.CancelListener;
import app.tasks.PendingResult;
import app.tasks.RpcRequest;

import app.wakelock.TimedWakeLock;

import app.installations.InstallationsClient;

import app.flashlight.FlashlightBlinker;

import app.scrolling.ListAutoScroller;
import app.scrolling.ScrollAnimator;

import app.drag.DragTracker;

import app.switchstate.SwitchState;

import app.appset.ImageBinding;

import app.instance.ValueHolder;

import app.drawable.AnimatedDrawableContainer;

import app.widget.HoverListView;

import app.data.DataItem;

import app.setup.SetupOptions;

import java.io.IOException;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that performs one of several actions on its target, selected by type.
 */
public final class DispatchRunnable
implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 28 reaches the default branch, which
     * expects a SearchView.SearchAutoComplete target.
     */
    public final int type;
    /**
     * Not final, so a caller using the type-only constructor can assign it before run(); each
     * branch except 7 casts it to its own expected class.
     */
    public Object target;
    /**
     * Moves LiveData's pending value into the live value: mPendingData is read and reset to
     * NOT_SET inside one block on mDataLock, so other code holding that lock cannot run between
     * the read and the reset, and setValue is called only after the lock is released.
     */
    private final void flushPending() {
        Object value;
        LiveData liveData = (LiveData)this.target;
        Object object = liveData.mDataLock;
        synchronized (object) {
            value = ((LiveData)this.target).mPendingData;
            ((LiveData)this.target).mPendingData = LiveData.NOT_SET;
        }
        ((LiveData)this.target).setValue(value);
    }

    /**
     * Runs when a timed wake lock's timeout expires, with every step under wakeLock.lock so
     * isHeld, release and the refCount write see one consistent state; it returns without logging
     * if the lock is already free, and if one release still leaves it held, as after several
     * acquisitions, refCount is forced to 1 so releaseFully drops it completely.
     */
    private final void releaseWakeLockOnTimeout() {
        TimedWakeLock wakeLock = (TimedWakeLock)this.target;
        synchronized (wakeLock.lock) {
            if (!wakeLock.isHeld()) return;
            Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
            wakeLock.release();
            if (!wakeLock.isHeld()) return;
            wakeLock.refCount = 1;
            wakeLock.releaseFully();
            return;
        }
    }

    /**
     * Reads the cancel listener and calls onCanceled while callback.lock is held; a null listener
     * means nothing is registered and the call is skipped.
     */
    private final void cancelTask() {
        CancelCallback callback = (CancelCallback)this.target;
        synchronized (callback.lock) {
            CancelListener listener = (CancelListener)((CancelCallback)this.target).listener;
            if (listener == null) return;
            listener.onCanceled();
            return;
        }
    }

    /**
     * General constructor; the type must match the class that run() will cast this target to.
     */
    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Leaves target null, so it must be assigned before run() for any type whose branch reads it.
     */
    public DispatchRunnable(int type) {
        this.type = type;
    }

    /**
     * Fixes type 7; the callback argument is not stored, only the item becomes the target.
     */
    public DispatchRunnable(ApiCallback callback, DataItem item) {
        this.type = 7;
        this.target = item;
    }

    /**
     * Fixes type 21, whose branch calls the trigger controller's processPending; the boolean is
     * not stored.
     */
    public DispatchRunnable(UploadTrigger trigger, boolean flag) {
        this.type = 21;
        this.target = trigger;
    }

    /**
     * Fixes type 23, the upload controller setup; the options argument is not stored.
     */
    public DispatchRunnable(UploadController controller, SetupOptions options) {
        this.type = 23;
        this.target = controller;
    }

    @Override
    public final void run() {
        // Every case ends in a return or a throw, so no branch falls through into the next.
        switch (this.type) {
            default: {
                SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete)this.target;
                // Shows the soft keyboard only when a show request was left pending, then clears
                // the flag so later runs do nothing until a new request is recorded.
                if (searchText.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager)searchText.getContext().getSystemService("input_method")).showSoftInput(searchText, 0);
                    searchText.mHasPendingShowSoftInputRequest = false;
                }
                return;
            }
            case 28: {
                HoverListView listView = (HoverListView)this.target;
                // Clearing hoverAction before drawableStateChanged lets the list recompute its
                // drawable state without the pending hover action.
                listView.hoverAction = null;
                listView.drawableStateChanged();
                return;
            }
            case 27: {
                this.cancelTask();
                return;
            }
            case 26: {
                this.releaseWakeLockOnTimeout();
                return;
            }
            case 25: {
                AnimatedDrawableContainer drawable = (AnimatedDrawableContainer)this.target;
                // Advances the container's animation and then invalidates so the new frame is
                // drawn.
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            }
            case 24: {
                MeasurementService service = (MeasurementService)this.target;
                EligibilityChecker checker = service.eligibilityChecker;
                // Both checks must pass before eligibility is read; registration happens only when
                // checkEligibility returns exactly 1, on a new thread running a MeasurementTask of
                // type 3 that holds the registrar.
                MeasurementService.requireInitialized(checker);
                checker.checkOnWorkerThread();
                if (checker.checkEligibility() == 1L) {
                    TriggerRegistrar registrar = service.triggerRegistrar;
                    MeasurementService.requireComponent(registrar);
                    MeasurementTask task = new MeasurementTask(3);
                    task.target = registrar;
                    new Thread(task).start();
                } else {
                    Logger logger = service.logger;
                    MeasurementService.requireLogger(logger);
                    // Any other eligibility value only logs a warning and registers nothing.
                    logger.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 23: {
                UploadController controller = (UploadController)this.target;
                // Builds the upload pipeline on the worker thread in a fixed order: callbacks,
                // database, the config's metadata store, preferences, validator, parser, recorder
                // and trigger, each component initialized before it is stored on the controller.
                controller.getScheduler().checkOnWorkerThread();
                controller.callbacks = new ControllerCallbacks(controller);
                MeasurementDatabase database = new MeasurementDatabase(controller);
                database.initialize();
                controller.database = database;
                MeasurementConfig config = controller.getConfig();
                MetadataStore metadataStore = controller.metadataStore;
                // A null metadata store fails here with an exception before the config is changed.
                Intrinsics.checkNotNull(metadataStore);
                config.metadataStore = metadataStore;
                UploadPreferences preferences = new UploadPreferences(controller);
                preferences.initialize();
                controller.preferences = preferences;
                UploadValidator validator = new UploadValidator(controller);
                validator.initialize();
                controller.validator = validator;
                UploadParser parser = new UploadParser(controller, 1);
                parser.initialize();
                controller.parser = parser;
                UploadRecorder recorder = new UploadRecorder(controller);
                recorder.initialize();
                controller.recorder = recorder;
                controller.trigger = new UploadTrigger(controller);
                // A count mismatch is only logged; setup continues and the controller is still
                // marked initialized.
                if (controller.initializedComponents != controller.expectedComponents) {
                    Logger logger = controller.getLogger();
                    Integer initialized = controller.initializedComponents;
                    Integer expected = controller.expectedComponents;
                    logger.error.logValues(initialized, expected, "Not all upload components initialized");
                }
                controller.initialized = true;
                controller.getScheduler().checkOnWorkerThread();
                MeasurementDatabase preparedDatabase = controller.database;
                UploadController.ensureInitialized(preparedDatabase);
                // The database is prepared before the stale trigger URI cleanup, which runs only
                // if the database reports itself available.
                preparedDatabase.prepare();
                MeasurementDatabase cleanupDatabase = controller.database;
                UploadController.ensureInitialized(cleanupDatabase);
                cleanupDatabase.checkOnWorkerThread();
                cleanupDatabase.checkInitialized();
                if (cleanupDatabase.isAvailable()) {
                    ConfigFlag maxAge = Flags.TRIGGER_URI_MAX_AGE;
                    // A maximum age of 0 disables the cleanup.
                    if (((Long)maxAge.get(null)).longValue() != 0L) {
                        // Drop trigger URIs older than the configured maximum age.
                        SQLiteDatabase sqLiteDatabase = cleanupDatabase.getDatabase();
                        // Uses abs, so rows far ahead of now are removed as well as old ones: with
                        // now 10000 and max age 3000, a row at 6000 (difference 4000) is deleted,
                        // one at 12000 (difference 2000) is kept and one at 14000 (difference
                        // 4000) is deleted.
                        int deleted = sqLiteDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            Logger logger = cleanupDatabase.getLogger();
                            Integer rowsDeleted = deleted;
                            logger.trace.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // 0 means no init time was recorded yet, so the first setup stamps the current
                // time and later runs keep it.
                if (controller.preferences.initTime.get() == 0L) {
                    LongSetting initTime = controller.preferences.initTime;
                    initTime.set(System.currentTimeMillis());
                }
                // Pending uploads are processed only after every component and the cleanup are in
                // place.
                controller.processPending();
                return;
            }
            case 22: {
                BackgroundEvent event = (BackgroundEvent)this.target;
                yF holder = event.tracker;
                ((SessionTracker)holder.p).checkOnWorkerThread();
                // Marks the session as backgrounded both in the settings and on the tracker, after
                // checking the worker thread.
                SessionTracker tracker = (SessionTracker)holder.p;
                tracker.getLogger().debug.log("Application going to the background");
                tracker.getSettings().inBackground.set(true);
                tracker.checkOnWorkerThread();
                tracker.backgrounded = true;
                MeasurementService service = (MeasurementService)tracker.service;
                // On a restricted config no timer work happens; otherwise the BACKGROUND_ORDERING
                // flag only decides whether the scheduled check is cancelled before or after the
                // timer is given the elapsed time.
                if (!service.config.isRestricted()) {
                    boolean timerFirst = service.config.isEnabled(null, Flags.BACKGROUND_ORDERING);
                    long elapsedMillis = event.elapsedMillis;
                    r1_2 timer = tracker.timer;
                    if (timerFirst) {
                        timer.a(elapsedMillis, false, false);
                        ((ScheduledCheck)timer.p).cancel();
                    } else {
                        ((ScheduledCheck)timer.p).cancel();
                        timer.a(elapsedMillis, false, false);
                    }
                }
                Logger logger = tracker.getLogger();
                Long timestampMillis = event.timestampMillis;
                logger.info.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                MeasurementConfig config = service.config;
                ConfigFlag backgroundTrigger = Flags.BACKGROUND_TRIGGER;
                // The trigger flag is checked on the tracker's service config and again on the
                // registrar's service config; both must be enabled before a request is built.
                if (config.isEnabled(null, backgroundTrigger)) {
                    TriggerRegistrar registrar = tracker.getTriggerRegistrar();
                    registrar.checkOnWorkerThread();
                    registrar.checkInitialized();
                    MeasurementService registrarService = (MeasurementService)registrar.service;
                    if (registrarService.config.isEnabled(null, backgroundTrigger)) {
                        RemoteServiceClient client = pp.g(registrarService);
                        // The request is sent when remote use is off, or when it is on and the
                        // version code is at least 242600.
                        if (!client.isRemoteEnabled() || client.getUtils().versionCode() >= 242600) {
                            RemoteServiceClient requestClient = pp.g(registrarService);
                            AppMetadata metadata = requestClient.buildRequest(true);
                            // Builds request metadata with true and enqueues it on the same client
                            // as a RemoteCall of type 1.
                            requestClient.enqueue(new RemoteCall(requestClient, metadata, 1));
                        }
                    }
                }
                return;
            }
            case 21: {
                ((UploadTrigger)this.target).controller.processPending();
                return;
            }
            case 20: {
                RequestManager requestManager = (RequestManager)this.target;
                // The request manager registers itself as a listener on its own lifecycle.
                requestManager.lifecycle.addListener(requestManager);
                return;
            }
            case 19: {
                ((FragmentHostManager)this.target).executePendingActions(true);
                return;
            }
            case 18: {
                DialogHost host = (DialogHost)this.target;
                // Reports the dismissal of the host's dialog to the host's dismiss listener.
                host.dismissListener.onDismiss(host.dialog);
                return;
            }
            case 17: {
                TransitionEndHandler handler = (TransitionEndHandler)this.target;
                // The view's transition is ended on its container before the animation info is
                // marked complete.
                handler.container.endViewTransition(handler.view);
                handler.animationInfo.complete();
                return;
            }
            case 16: {
                this.flushPending();
                return;
            }
            case 15: {
                // The callback's slots carry the activity (first), the consent requester (second)
                // and the listener (third); the requester and listener form a new ConsentManager.
                TripleCallback callback = (TripleCallback)this.target;
                ScheduleSwitchListener listener = (ScheduleSwitchListener)callback.third;
                ConsentRequester requester = (ConsentRequester)callback.second;
                ConsentManager manager = new ConsentManager(requester, listener);
                Activity activity = (Activity)callback.first;
                // When the cached consent info says the form can be skipped, the manager gets a
                // null result at once and no form is loaded.
                if (((ConsentInfo)((CachedProvider)ConsentComponent.from(activity).consentInfoProvider).get()).canSkipForm()) {
                    manager.handleConsentResult(null);
                } else {
                    FormManager formManager = (FormManager)((CachedProvider)ConsentComponent.from(activity).formManagerProvider).get();
                    MainThreadCheck.verify();
                    // Success goes to a PairCallback holding the activity and the manager; failure
                    // goes to a ValueHolder wrapping the manager.
                    PairCallback onLoaded = new PairCallback(activity, 17, manager);
                    ValueHolder onFailed = new ValueHolder(manager);
                    MainThreadCheck.verify();
                    FormConfig formConfig = (FormConfig)formManager.formConfig.get();
                    // Without a form config the failure callback gets a ConsentError with code 3
                    // and nothing is built.
                    if (formConfig == null) {
                        onFailed.onLoadFailure(new ConsentError("No available form can be built.", 3).toFormError());
                    } else {
                        FormBuilder builder = (FormBuilder)formManager.builderProvider.get();
                        ConsentComponent component = builder.component;
                        ValueHolder applicationFactory = (ValueHolder)component.applicationFactory;
                        CachedProvider formProvider = CachedProvider.of(new TaggedProvider(applicationFactory, 1));
                        ValueHolder configFactory = new ValueHolder(formConfig);
                        // Created empty because viewProvider below needs a loader provider before
                        // the loader exists; the loader is built from db, which depends on
                        // viewProvider, and is then placed into this delegate, closing the cycle.
                        DelegateProvider loaderProvider = new DelegateProvider(14);
                        ValueHolder contextFactory = (ValueHolder)component.applicationFactory;
                        CachedProvider requestProvider = (CachedProvider)component.requestProvider;
                        ActivityHolder activityHolder = (ActivityHolder)component.activityHolder;
                        CachedProvider handlerProvider = (CachedProvider)component.handlerProvider;
                        CompositeProvider viewProvider = new CompositeProvider(contextFactory, formProvider, requestProvider, activityHolder, loaderProvider, handlerProvider, 4);
                        Db db = new Db(formProvider, 4, viewProvider);
                        CachedProvider loaderSource = (CachedProvider)component.loaderProvider;
                        CachedProvider loader = CachedProvider.of(new CompositeProvider(contextFactory, loaderSource, formProvider, handlerProvider, configFactory, db, 3));
                        // The delegate may only be set once.
                        if ((CachedProvider)loaderProvider.delegate != null) {
                            throw new IllegalStateException();
                        }
                        // Once the delegate is set, get() yields that loader, which starts loading
                        // with both callbacks.
                        loaderProvider.delegate = loader;
                        ((FormLoader)loaderProvider.get()).load(onLoaded, onFailed);
                    }
                }
                return;
            }
            case 14: {
                // Timeout path for a form loader's web view.
                ConsentError error = new ConsentError("Web view timed out.", 4);
                // getAndSet(null) takes the pending callback and clears it in one atomic step, so
                // this timeout reports at most once and does nothing if no callback is pending.
                FormCallback pending = (FormCallback)((FormLoader)this.target).pendingCallback.getAndSet(null);
                if (pending != null) {
                    pending.onLoadFailure(error.toFormError());
                }
                return;
            }
            case 13: {
                ImageBinding binding = (ImageBinding)this.target;
                // -1 marks that no last-used time is stored, which leaves expiry at -1 and skips
                // clearing.
                long lastUsed = ImageBinding.getStore((Context)binding.context).getLong("app_set_id_last_used_time", -1L);
                long expiry;
                // The app set ID expires 390 days after it was last used.
                if (lastUsed != -1L) {
                    // Example: a last use at 1,000 ms gives an expiry of 33,696,001,000 ms, and
                    // the ID is cleared only once the current time passes that.
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1L;
                }
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    Context context = (Context)binding.context;
                    // commit writes synchronously and returns false on failure; a failure is only
                    // logged and the second removal still runs.
                    if (!ImageBinding.getStore(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed through the app_set_id_storage preferences
                    // opened here directly, separately from the ID removal above.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 12: {
                SwitchButton button = (SwitchButton)this.target;
                int animateState = button.animateState;
                // Starts the press animation only when the switch is idle and the finger is down;
                // a running animator is cancelled first so the new one starts from the current
                // view state.
                if (animateState == 0 && animateState == 0 && button.isTouchingDown) {
                    if (button.valueAnimator.isRunning()) {
                        button.valueAnimator.cancel();
                    }
                    // State 1 makes the idle check above fail on later runs, so the animation is
                    // not started again while it is in progress.
                    button.animateState = 1;
                    // Both endpoints start as copies of the current view state; only the after
                    // state is then moved toward the checked or unchecked look.
                    SwitchState.copy(button.beforeState, button.viewState);
                    SwitchState.copy(button.afterState, button.viewState);
                    if (button.isChecked) {
                        SwitchState afterState = button.afterState;
                        // Checked: the after state takes the checked color for both the check
                        // color and the line color, plus the maximum button x.
                        int checkedColor = afterState.checkStateColor = button.checkedColor;
                        afterState.buttonX = button.buttonMaxX;
                        afterState.checkedLineColor = checkedColor;
                    } else {
                        SwitchState afterState = button.afterState;
                        // Unchecked: the after state takes the uncheck color, the minimum button x
                        // and the view radius.
                        afterState.checkStateColor = button.uncheckColor;
                        afterState.buttonX = button.buttonMinX;
                        afterState.radius = button.viewRadius;
                    }
                    button.valueAnimator.start();
                }
                return;
            }
            case 11: {
                ((DragTracker)this.target).setDragState(0);
                return;
            }
            case 10: {
                ListAutoScroller scroller = (ListAutoScroller)this.target;
                // Does nothing once animating is false, which also ends the frame chain because
                // nothing is reposted.
                if (scroller.animating) {
                    boolean needsReset = scroller.needsReset;
                    ScrollAnimator animator = scroller.animator;
                    // A reset restarts the ramp: start time now, no stop time, lastDeltaTime set
                    // to the current time and a stop value of 0.5.
                    if (needsReset) {
                        scroller.needsReset = false;
                        long now = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        animator.stopTime = -1L;
                        animator.lastDeltaTime = now;
                        animator.stopValue = 0.5F;
                    }
                    // Stops when a stop time is set and its ramp-down has fully passed, or when
                    // the list can no longer scroll.
                    if (animator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration || !scroller.canScroll()) {
                        scroller.animating = false;
                    } else {
                        boolean needsCancel = scroller.needsCancel;
                        View targetView = scroller.targetView;
                        if (needsCancel) {
                            scroller.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            // Send a cancel event so the view drops its current touch sequence.
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A lastDeltaTime of 0 means the animator's timing was never started, so
                        // no elapsed time can be measured.
                        if (animator.lastDeltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = animator.valueAt(currentTime);
                        long elapsed = currentTime - animator.lastDeltaTime;
                        animator.lastDeltaTime = currentTime;
                        // The factor 4v - 4v² peaks at 1 when v is 0.5: with v 0.5, 16 ms elapsed
                        // and velocityY 2, the list scrolls by 32; the int cast truncates toward
                        // zero.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animator.velocityY);
                        scroller.listView.scrollListBy(delta);
                        // Reposts itself for the next animation frame so scrolling continues until
                        // a stop condition is met.
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 9: {
                FlashlightBlinker blinker = (FlashlightBlinker)this.target;
                toggle:
                try {
                    // Breaking out of the labelled block skips only the toggle; the repost at the
                    // end still happens.
                    if (!blinker.context.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                        Log.e("Flashlight", "Device does not support flashlight");
                        break toggle;
                    }
                    CameraManager cameraManager = blinker.cameraManager;
                    // The first camera ID is cached on the blinker, so later runs skip the lookup.
                    if (blinker.cameraId == null) {
                        String[] cameraIdList = cameraManager.getCameraIdList();
                        if (cameraIdList.length == 0) {
                            Log.e("Flashlight", "No valid camera ID found");
                            break toggle;
                        }
                        blinker.cameraId = cameraIdList[0];
                    }
                    String cameraId = blinker.cameraId;
                    if (cameraId != null) {
                        // ^= flips torchOn and passes the new value, so each run alternates the
                        // torch between on and off.
                        cameraManager.setTorchMode(cameraId, blinker.torchOn ^= true);
                    } else {
                        Log.e("Flashlight", "Camera ID is still null");
                    }
                }
                catch (CameraAccessException cameraAccessException) {
                    // Camera errors are logged and swallowed, so blinking keeps rescheduling after
                    // a failure.
                    cameraAccessException.printStackTrace();
                    Log.e("Flashlight", "CameraAccessException: " + cameraAccessException.getMessage());
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    illegalArgumentException.printStackTrace();
                    Log.e("Flashlight", "Invalid Camera ID: " + illegalArgumentException.getMessage());
                }
                // Toggle again after half a second.
                blinker.handler.postDelayed(this, 500L);
                return;
            }
            case 8: {
                // Simulates a tap on the end icon, then jumps its drawables to their current state
                // so the state change appears at once without animation.
                View endIconView = ((TextInputLayout)this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            }
            case 7: {
                throw null;
            }
            case 6: {
                ((SignInCoordinator)this.target).listener.onResult(new ConnectionStatus(4));
                return;
            }
            case 5: {
                // The target is a DelegateProvider whose delegate must already be a
                // ClientConnection; its client disconnects with a message naming the client's
                // class.
                ApiClient client = ((ClientConnection)((DelegateProvider)this.target).delegate).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 4: {
                ((ClientConnection)this.target).resume();
                return;
            }
            case 3: {
                RealtimeHandler handler = (RealtimeHandler)this.target;
                boolean canStart;
                // Checking and marking the request in flight happen in one block synchronized on
                // the handler, so another thread synchronized on it cannot run between them.
                synchronized (handler) {
                    canStart = handler.canStartRequest();
                    if (canStart) {
                        handler.setRequestInFlight(true);
                    }
                }
                if (!canStart) return;
                BackoffMetadata metadata = handler.metadataClient.getBackoffMetadata();
                long currentTimeMillis = System.currentTimeMillis();
                // While the stored backoff end time is still ahead, the request is deferred
                // through retryLater and nothing is fetched.
                if (new Date(currentTimeMillis).before(metadata.backoffEndTime)) {
                    handler.retryLater();
                    return;
                }
                InstallationsClient installations = (InstallationsClient)handler.installations;
                PendingResult idResult = installations.getId();
                PendingResult tokenResult = installations.getToken();
                // The ID and token are requested together; the continuation holding the handler
                // and both results runs on the handler's executor only after both finish, and a
                // ScheduleSwitchListener of type 7 then runs once that connection task is done.
                PendingResult bothResults = ResultUtils.whenAll(idResult, tokenResult);
                TripleCallback continuation = new TripleCallback(handler, idResult, tokenResult, 3);
                PendingResult connection = bothResults.then(handler.executor, continuation);
                ResultUtils.whenAll(connection).whenDone(handler.executor, new ScheduleSwitchListener(handler, 7, connection));
                return;
            }
            case 2: {
                IOException iOException = new IOException("TIMEOUT");
                // Fails the request with a TIMEOUT IOException; the warning is logged only when
                // completeWithError returns true.
                if (!((RpcRequest)this.target).completeWithError(iOException)) return;
                Log.w("Rpc", "No response");
                return;
            }
            case 1: {
                Worker worker = (Worker)this.target;
                try {
                    // The work result fills the worker's future; any Throwable thrown by doWork,
                    // errors included, completes the future exceptionally instead of escaping
                    // run().
                    WorkResult result = worker.doWork();
                    worker.mFuture.set(result);
                } catch (Throwable throwable) {
                    worker.mFuture.setException(throwable);
                }
                return;
            }
            case 0: {
                ViewPager viewPager = (ViewPager)this.target;
                // Sets the scroll state to idle before populate, so the page layout is refreshed
                // in the idle state.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            }
        }
    }
}
