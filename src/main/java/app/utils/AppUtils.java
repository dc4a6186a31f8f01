/*
 * Collects unrelated static helpers, one instance method and a set of abstract hooks for
 * subclasses. The largest group builds org.json signal objects from a view tree: click points,
 * per-asset frames and visible bounds, lock-screen and scroll-container state, and a native view's
 * bounding box. Each coordinate passes through ClientEnvironment.instance.displayUtil.d, and many
 * fields are gated by values returned from AdsConfig.instance.flags. Other groups resolve themed
 * color, dimension and drawable attributes, build and mark the fixed tune list, run a list of
 * image header parsers that each read the input from the same start, create coroutine channels and
 * run a coroutine block undispatched. The only mutable shared state is suppressLayoutSupported,
 * which setSuppressLayout turns off after its first failure on older platforms.
 */
package app.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.Logger;
import androidx.work.WorkRequest;
import androidx.work.impl.utils.SerialExecutor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.miretra.findmyphone.R;
import com.google.android.gms.internal.ads.Fj;
import com.google.android.gms.internal.ads.Tp;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.m7;
import com.google.android.gms.internal.ads.zm;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import adutil.AdLog;
import builders.BackingMap;
import builders.BuiltSet;
import channels.ChannelConfig;
import channels.OverflowChannel;
import client.AdsConfig;
import client.ClientEnvironment;
import imageheader.HeaderParser;
import app.model.SoundItem;
import registry.ServiceRegistry;
import runnables.EnqueueTask;
import scope.ScopedJob;
import streams.MarkableInputStream;
import transition.ViewGroupUtils;
import workimpl.WorkChain;
import workimpl.WorkManagerInstance;
import workspec.GenerationalId;
import workspec.WorkSpecRecord;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.channels.BufferedChannel;

/**
 * Abstract only so that subclasses implement the hooks at the end. The static helpers need no
 * instance, while enqueueWork requires the instance to be a WorkManagerInstance.
 */
public abstract class AppUtils {

    /**
     * Shared by every call of setSuppressLayout. It starts true, and once a NoSuchMethodError sets
     * it false nothing in this class sets it back, so later calls on older platforms skip the
     * attempt.
     */
    public static boolean suppressLayoutSupported = true;

    /**
     * Writes at debug level under the caller's tag, with no filtering or formatting.
     */
    public static void printLogs(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The threshold is inclusive: a fontScale of 1.3 returns true and 1.15 returns false.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    // Murmur3 mixing step for a single 32-bit block.
    public static int mixHash(int k) {
        // Int multiplication wraps modulo 2^32, so the overflow in both products is part of the
        // result, with the rotation by 15 applied between them.
        return Integer.rotateLeft(k * 0xcc9e2d51, 15) * 0x1b873593;
    }

    /**
     * Runs block at once on the calling thread, passing receiver as the first argument and
     * coroutine as the continuation, instead of scheduling it.
     */
    public static final Object runUndispatched(ScopedJob coroutine, ScopedJob receiver, Function2 block) {

        Object result;

        try {
            // Checks that block can be treated as a two-argument function before it is invoked.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(receiver, coroutine);
        } catch (Throwable t) {
            // Any throwable from the block, not only an Exception, becomes a failed result, so it
            // goes through completeOnce like a normal value.
            result = new CompletedExceptionally(t, false);
        }

        // Starts as the suspended marker. If the block itself suspended, this marker is returned
        // unchanged and the coroutine completes later.
        Object yieldedResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        if (result != yieldedResult) {
            // Only a value or failure that came back synchronously is used to complete the
            // coroutine here.
            Object state = coroutine.completeOnce(result);

            // When completion has to wait for child jobs, the caller still gets the suspended
            // marker.
            if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                if (state instanceof CompletedExceptionally) {
                    // A failed final state is thrown to the caller with its original cause instead
                    // of being returned.
                    throw rethrowUnchecked(((CompletedExceptionally) state).cause);
                }

                // Any other final state is unwrapped into the plain value that is returned.
                yieldedResult = JobSupportKt.unboxState(state);
            }
        }

        return yieldedResult;
    }

    public static void setSuppressLayout(ViewGroup group, boolean suppressLayout) {
        // From API 29 the call is made on every invocation, with no guard.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupUtils.suppressLayout(group, suppressLayout);
        } else if (suppressLayoutSupported) {
            // Below API 29 the call is only tried while the shared flag is still true.
            try {
                ViewGroupUtils.suppressLayout(group, suppressLayout);
            } catch (NoSuchMethodError unused) {
                // The first NoSuchMethodError disables all later attempts for the process, so on
                // such platforms suppression quietly becomes a no-op.
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * Builds a fresh list on each call and resolves the labels through the given context's
     * resources. The ids 0 to 20 match each item's list position, and every item starts
     * unselected, which the mark helpers below depend on.
     */
    public static List<SoundItem> buildTuneList(Context context) {
        return CollectionsKt.listOf(new SoundItem[] {
                new SoundItem(0, R.raw.air_horn, context.getString(R.string.tune_air_horn), R.drawable.img_air_horn, false),
                new SoundItem(1, R.raw.cat, context.getString(R.string.tune_cat), R.drawable.img_cat, false),
                new SoundItem(2, R.raw.dog, context.getString(R.string.tune_dog), R.drawable.img_dog, false),
                new SoundItem(3, R.raw.doorbell, context.getString(R.string.tune_door_bell), R.drawable.img_door_bell, false),
                new SoundItem(4, R.raw.grenade, context.getString(R.string.tune_grenade), R.drawable.img_grenade, false),
                new SoundItem(5, R.raw.babyhello, context.getString(R.string.tune_hello), R.drawable.img_hello, false),
                new SoundItem(6, R.raw.police, context.getString(R.string.tune_police), R.drawable.img_police, false),
                new SoundItem(7, R.raw.whistle, context.getString(R.string.tune_whistle), R.drawable.img_whistle, false),
                new SoundItem(8, R.raw.clock2, context.getString(R.string.tune_clock_alarm), R.drawable.img_clock_alarm, false),
                new SoundItem(9, R.raw.ambulance, context.getString(R.string.tune_ambulance), R.drawable.img_ambulence, false),
                new SoundItem(10, R.raw.thunder, context.getString(R.string.tune_thunder), R.drawable.img_thunder, false),
                new SoundItem(11, R.raw.car_horn, context.getString(R.string.tune_car_horn), R.drawable.img_car_horn, false),
                new SoundItem(12, R.raw.chick, context.getString(R.string.tune_chick), R.drawable.img_chick, false),
                new SoundItem(13, R.raw.halloween, context.getString(R.string.tune_halloween), R.drawable.img_halloween, false),
                new SoundItem(14, R.raw.ghost, context.getString(R.string.tune_horror), R.drawable.img_horror, false),
                new SoundItem(15, R.raw.gun, context.getString(R.string.tune_gun), R.drawable.img_gun, false),
                new SoundItem(16, R.raw.jocker, context.getString(R.string.tune_jocker), R.drawable.img_jocker, false),
                new SoundItem(17, R.raw.guitar, context.getString(R.string.tune_guitar), R.drawable.img_guitar, false),
                new SoundItem(18, R.raw.pistol, context.getString(R.string.tune_pistol), R.drawable.img_pistol, false),
                new SoundItem(19, R.raw.fart, context.getString(R.string.tune_fart), R.drawable.img_fart, false),
                new SoundItem(20, R.raw.kid_laugh, context.getString(R.string.tune_baby), R.drawable.img_baby, false)
        });
    }

    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        // Flags and type are both passed to the constructor as 0 and then overwritten below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                0,
                0,
                PixelFormat.TRANSPARENT);

        // The flags come from flags.a(m7.Z6) cast to Integer, so a value of any other type throws
        // ClassCastException here.
        params.flags = (Integer) AdsConfig.instance.flags.a(m7.Z6);

        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // Anchoring at top-start makes the params' x and y offsets count from the top-left corner
        // in left-to-right layouts.
        params.gravity = Gravity.TOP | Gravity.START;

        return params;
    }

    /**
     * point is written as start_x/start_y and point2 as x/y. Each coordinate goes through
     * displayUtil.d before it is stored.
     */
    public static JSONObject getClickSignals(
            String str, Context context, Point point, Point point2) {
        JSONObject clickPoint = null;
        JSONObject clickSignals = null;
        try {
            clickSignals = new JSONObject();
            JSONObject pointJson = new JSONObject();
            try {
                pointJson.put("x", ClientEnvironment.instance.displayUtil.d(context, point2.x));
                pointJson.put("y", ClientEnvironment.instance.displayUtil.d(context, point2.y));
                pointJson.put("start_x", ClientEnvironment.instance.displayUtil.d(context, point.x));
                pointJson.put("start_y", ClientEnvironment.instance.displayUtil.d(context, point.y));
                clickPoint = pointJson;
            } catch (JSONException e2) {
                AdLog.error("Error occurred while putting signals into JSON object.", e2);
            }
            // If filling the point object failed, clickPoint is still null. Putting null leaves
            // click_point out of the result instead of storing a half-filled point.
            clickSignals.put("click_point", clickPoint);
            clickSignals.put("asset_id", str);
            return clickSignals;
        } catch (Exception e3) {
            // Any other failure is logged, and the object is returned with whatever keys were
            // already set. The result is never null, because the object is created before anything
            // can throw.
            AdLog.error("Error occurred while grabbing click signals.", e3);
            return clickSignals;
        }
    }

    /**
     * Width and height are right minus left and bottom minus top. For example, Rect(10,20,110,70)
     * gives width 100, height 50, x 10 and y 20, each then passed through displayUtil.d.
     * relative_to is always self, whichever caller supplied the rect.
     */
    public static JSONObject rectToJson(Context context, Rect rect) throws JSONException {
        JSONObject clickPoint = new JSONObject();

        clickPoint.put("width", ClientEnvironment.instance.displayUtil.d(context, rect.right - rect.left));
        clickPoint.put("height", ClientEnvironment.instance.displayUtil.d(context, rect.bottom - rect.top));
        clickPoint.put("x", ClientEnvironment.instance.displayUtil.d(context, rect.left));
        clickPoint.put("y", ClientEnvironment.instance.displayUtil.d(context, rect.top));
        clickPoint.put("relative_to", "self");

        return clickPoint;
    }

    /**
     * assetId maps asset keys to WeakReference values holding views, and a null map or null root
     * view yields an empty object. Each remaining asset appears in the result under its own map
     * key.
     */
    public static JSONObject getAssetViewsInfo(Context context, Map assetId, Map clickableAssets, View rootView, ImageView.ScaleType scaleType) {
        JSONObject clickSignals = new JSONObject();

        if (assetId == null || rootView == null) {
            return clickSignals;
        }

        int[] rootViewOnScreen = new int[2];
        // The root position is read once, and every asset position below is made relative to it by
        // subtraction. For example, an asset at (300,900) under a root at (0,600) gives x 300 and
        // y 300 before conversion.
        rootView.getLocationOnScreen(rootViewOnScreen);

        for (Map.Entry entry : (Set<Map.Entry>) assetId.entrySet()) {
            View assetView = (View) ((WeakReference) entry.getValue()).get();

            // Views whose weak reference has been cleared are skipped, so the result can hold
            // fewer keys than the map.
            if (assetView == null) {
                continue;
            }

            int[] assetViewOnScreen = new int[2];
            assetView.getLocationOnScreen(assetViewOnScreen);

            JSONObject assetJson = new JSONObject();
            JSONObject frame = new JSONObject();

            try {
                frame.put("width", ClientEnvironment.instance.displayUtil.d(context, assetView.getMeasuredWidth()));
                frame.put("height", ClientEnvironment.instance.displayUtil.d(context, assetView.getMeasuredHeight()));
                frame.put("x", ClientEnvironment.instance.displayUtil.d(context, assetViewOnScreen[0] - rootViewOnScreen[0]));
                frame.put("y", ClientEnvironment.instance.displayUtil.d(context, assetViewOnScreen[1] - rootViewOnScreen[1]));
                frame.put("relative_to", "ad_view");

                assetJson.put("frame", frame);

                Rect visibleRect = new Rect();

                JSONObject visibleBounds;

                // getLocalVisibleRect fills the rect in the view's own coordinates and returns
                // false when no part of the view is visible.
                if (assetView.getLocalVisibleRect(visibleRect)) {
                    visibleBounds = rectToJson(context, visibleRect);
                } else {
                    // For a fully hidden view, a zero-size box placed at the frame's origin is
                    // reported instead.
                    visibleBounds = new JSONObject();
                    visibleBounds.put("width", 0);
                    visibleBounds.put("height", 0);
                    visibleBounds.put("x", ClientEnvironment.instance.displayUtil.d(context, assetViewOnScreen[0] - rootViewOnScreen[0]));
                    visibleBounds.put("y", ClientEnvironment.instance.displayUtil.d(context, assetViewOnScreen[1] - rootViewOnScreen[1]));
                    visibleBounds.put("relative_to", "ad_view");
                }

                assetJson.put("visible_bounds", visibleBounds);

                // Only the asset keyed 3010 gets the extra flag-gated fields below.
                if (((String) entry.getKey()).equals("3010")) {
                    if ((Boolean) AdsConfig.instance.flags.a(m7.T6)) {
                        assetJson.put("mediaview_graphics_matrix", assetView.getMatrix().toShortString());
                    }

                    if ((Boolean) AdsConfig.instance.flags.a(m7.U6)) {
                        ViewGroup.LayoutParams layoutParams = assetView.getLayoutParams();

                        // getLayoutType minus one gives 3 for WRAP_CONTENT, 2 for MATCH_PARENT and
                        // 1 for any fixed size.
                        assetJson.put("view_width_layout_type", getLayoutType(layoutParams.width) - 1);
                        assetJson.put("view_height_layout_type", getLayoutType(layoutParams.height) - 1);
                    }

                    if ((Boolean) AdsConfig.instance.flags.a(m7.V6)) {
                        List viewHierarchy = new ArrayList();

                        viewHierarchy.add(assetView.getId());

                        // Walks up through every ancestor that is a View, so the path reads from
                        // the asset outward. For example, 12/7/-1, where -1 is View.NO_ID for an
                        // ancestor without an id.
                        for (ViewParent parent = assetView.getParent(); parent instanceof View; parent = parent.getParent()) {
                            viewHierarchy.add(((View) parent).getId());
                        }

                        assetJson.put("view_path", TextUtils.join("/", viewHierarchy));
                    }

                    if ((Boolean) AdsConfig.instance.flags.a(m7.W6) && scaleType != null) {
                        // The scale type is sent as its position in the ImageView.ScaleType enum,
                        // not as its name.
                        assetJson.put("mediaview_scale_type", scaleType.ordinal());
                    }
                }

                // Text color, text size in pixels and the current text are added for any TextView
                // asset, whatever its key.
                if (assetView instanceof TextView) {
                    TextView assetTextView = (TextView) assetView;
                    assetJson.put("text_color", assetTextView.getCurrentTextColor());
                    assetJson.put("font_size", assetTextView.getTextSize());
                    assetJson.put("text", assetTextView.getText());
                }

                boolean isClickable = false;

                // is_clickable is true only when the key also appears in clickableAssets and the
                // view itself reports that it is clickable.
                if (clickableAssets != null && clickableAssets.containsKey(entry.getKey())) {
                    isClickable = assetView.isClickable();
                }

                assetJson.put("is_clickable", isClickable);

                clickSignals.put((String) entry.getKey(), assetJson);
            } catch (JSONException e2) {
                // A JSON failure drops only this asset, and the loop continues with the remaining
                // ones.
                AdLog.error("Unable to get asset views information");
            }
        }

        return clickSignals;
    }

    /**
     * In ViewGroup.LayoutParams, -2 is WRAP_CONTENT and -1 is MATCH_PARENT. Every other value,
     * including any fixed pixel size, gives 2.
     */
    public static int getLayoutType(int layoutParam) {
        if (layoutParam == -2) {
            return 4;
        }

        if (layoutParam == -1) {
            return 3;
        }

        return 2;
    }

    /**
     * A null view returns an empty object. A null context still produces can_show_on_lock_screen
     * but reports is_keyguard_locked as false.
     */
    public static JSONObject getLockScreenSignals(Context context, View view) {
        JSONObject lockSignals = new JSONObject();

        if (view == null) {
            return lockSignals;
        }

        try {
            // This value comes from ServiceRegistry.instance.adUtils.canShowOnLockScreen for the
            // given view.
            lockSignals.put("can_show_on_lock_screen", ServiceRegistry.instance.adUtils.canShowOnLockScreen(view));

            boolean isKeyguardLocked = false;

            if (context != null) {
                Object systemService = context.getSystemService("keyguard");
                // The instanceof check turns a missing or unexpected keyguard service into false
                // instead of an exception.
                KeyguardManager keyguardManager = systemService instanceof KeyguardManager
                        ? (KeyguardManager) systemService
                        : null;

                if (keyguardManager != null) {
                    isKeyguardLocked = keyguardManager.isKeyguardLocked();
                }
            }

            lockSignals.put("is_keyguard_locked", isKeyguardLocked);
        } catch (JSONException e2) {
            AdLog.error("Unable to get lock screen information");
        }

        return lockSignals;
    }

    /**
     * Both branches write the same key, contained_in_scroll_view, but the value returned for m7.S6
     * decides which kind of ancestor counts.
     */
    public static JSONObject getScrollViewSignals(View rootView) {
        JSONObject scrollViewSignals = new JSONObject();

        if (rootView == null) {
            return scrollViewSignals;
        }

        try {
            if ((Boolean) AdsConfig.instance.flags.a(m7.S6)) {
                ViewParent viewParent;

                // walk up to the nearest ScrollView ancestor, if any
                for (viewParent = rootView.getParent(); viewParent != null && !(viewParent instanceof ScrollView); viewParent = viewParent.getParent()) {
                }

                // True as soon as any ScrollView ancestor exists, whatever its scroll position.
                scrollViewSignals.put("contained_in_scroll_view", viewParent != null);
            } else {
                ViewParent viewParent;

                // walk up to the nearest AdapterView ancestor, if any
                for (viewParent = rootView.getParent(); viewParent != null && !(viewParent instanceof AdapterView); viewParent = viewParent.getParent()) {
                }

                // With an AdapterView ancestor, the view counts only if getPositionForView finds
                // it. A result of -1 (AdapterView.INVALID_POSITION), or no such ancestor, gives
                // false.
                scrollViewSignals.put("contained_in_scroll_view", (viewParent == null ? -1 : ((AdapterView) viewParent).getPositionForView(rootView)) != -1);
            }
        } catch (Exception e2) {
            // Any exception returns whatever was built so far, usually an empty object, without
            // logging.
            return scrollViewSignals;
        }

        return scrollViewSignals;
    }

    /**
     * Gathers the view's window frame and visible bounds and, behind flags, its template type and
     * layout types. Each section has its own try, so one failing section leaves the entries of the
     * others in place.
     */
    public static JSONObject getNativeAdViewSignals(Context context, View view) {
        JSONObject nativeAdViewSignals = new JSONObject();

        if (view == null) {
            return nativeAdViewSignals;
        }

        try {
            int[] viewOnScreen = new int[2];
            view.getLocationOnScreen(viewOnScreen);

            // Starts from the view's measured size and is clamped by every ViewGroup ancestor. For
            // example, a 1080x1600 view inside a 1080x1200 parent gives 1080 and 1200 before
            // conversion.
            int[] maximumVisibleDimensions = new int[] {
                    view.getMeasuredWidth(),
                    view.getMeasuredHeight()
            };

            for (ViewParent viewParent = view.getParent(); viewParent instanceof ViewGroup; viewParent = viewParent.getParent()) {
                ViewGroup parentViewGroup = (ViewGroup) viewParent;
                maximumVisibleDimensions[0] = Math.min(parentViewGroup.getMeasuredWidth(), maximumVisibleDimensions[0]);
                maximumVisibleDimensions[1] = Math.min(parentViewGroup.getMeasuredHeight(), maximumVisibleDimensions[1]);
            }

            JSONObject frame = new JSONObject();

            frame.put("width", ClientEnvironment.instance.displayUtil.d(context, view.getMeasuredWidth()));
            frame.put("height", ClientEnvironment.instance.displayUtil.d(context, view.getMeasuredHeight()));
            // Unlike the asset frames, x and y here are absolute screen positions, labelled
            // window.
            frame.put("x", ClientEnvironment.instance.displayUtil.d(context, viewOnScreen[0]));
            frame.put("y", ClientEnvironment.instance.displayUtil.d(context, viewOnScreen[1]));
            frame.put("maximum_visible_width", ClientEnvironment.instance.displayUtil.d(context, maximumVisibleDimensions[0]));
            frame.put("maximum_visible_height", ClientEnvironment.instance.displayUtil.d(context, maximumVisibleDimensions[1]));
            frame.put("relative_to", "window");

            nativeAdViewSignals.put("frame", frame);

            Rect visibleRect = new Rect();

            JSONObject visibleBounds;

            // getGlobalVisibleRect returns false when no part of the view is visible. The fallback
            // then reports a zero-size box at the view's screen position.
            if (view.getGlobalVisibleRect(visibleRect)) {
                visibleBounds = rectToJson(context, visibleRect);
            } else {
                visibleBounds = new JSONObject();
                visibleBounds.put("width", 0);
                visibleBounds.put("height", 0);
                visibleBounds.put("x", ClientEnvironment.instance.displayUtil.d(context, viewOnScreen[0]));
                visibleBounds.put("y", ClientEnvironment.instance.displayUtil.d(context, viewOnScreen[1]));
                visibleBounds.put("relative_to", "window");
            }

            nativeAdViewSignals.put("visible_bounds", visibleBounds);
        } catch (Exception e2) {
            AdLog.error("Unable to get native ad view bounding box");
        }

        if ((Boolean) AdsConfig.instance.flags.a(m7.u5)) {
            String nativeTemplateType;
            ViewParent viewParent = view.getParent();

            if (viewParent == null) {
                nativeTemplateType = "";
            } else {
                try {
                    // Reflection lets any parent class that declares a public getTemplateTypeName
                    // supply the type. A parent without that method counts as having no template.
                    nativeTemplateType = (String) viewParent.getClass().getMethod("getTemplateTypeName").invoke(viewParent);
                } catch (NoSuchMethodException ex) {
                    nativeTemplateType = "";
                } catch (IllegalAccessException | InvocationTargetException | SecurityException ex) {
                    AdLog.error("Cannot access method getTemplateTypeName: ", ex);
                    nativeTemplateType = "";
                }
            }

            try {
                // The two known names map to 1 and 2. Any other string, including the empty
                // fallback, maps to 0.
                switch (nativeTemplateType) {
                    case "small_template":
                        nativeAdViewSignals.put("native_template_type", 1);
                        break;
                    case "medium_template":
                        nativeAdViewSignals.put("native_template_type", 2);
                        break;
                    default:
                        nativeAdViewSignals.put("native_template_type", 0);
                }
            } catch (JSONException ex) {
                AdLog.error("Could not log native template signal to JSON", ex);
            }
        }

        if ((Boolean) AdsConfig.instance.flags.a(m7.U6)) {
            try {
                // Uses the same layout-type encoding as the asset helper, and a failure here is
                // only logged as a warning.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                nativeAdViewSignals.put("view_width_layout_type", getLayoutType(layoutParams.width) - 1);
                nativeAdViewSignals.put("view_height_layout_type", getLayoutType(layoutParams.height) - 1);
            } catch (Exception ex) {
                AdLog.warn("Unable to get native ad view layout types");
            }
        }

        return nativeAdViewSignals;
    }

    /**
     * The checks run in order and the first decisive one wins. N being false rejects at once.
     * Next, the value for m7.X6 short-circuits to the value for m7.a7. Only otherwise is the
     * package list consulted.
     */
    public static boolean isAdPackageAllowed(Context context, Tp adRequestInfo) {
        if (!adRequestInfo.N) {
            return false;
        }

        if ((Boolean) AdsConfig.instance.flags.a(m7.X6)) {
            return (Boolean) AdsConfig.instance.flags.a(m7.a7);
        }

        String allowedPackages = (String) AdsConfig.instance.flags.a(m7.Y6);

        // An empty list or a null context means no package can match, so the result is false.
        if (!allowedPackages.isEmpty() && context != null) {
            String packageName = context.getPackageName();

            // the configured value is a ';'-separated list of package names
            Fj splitter = Fj.O(new Xs(';'));
            Iterator iterator = ((ht) splitter.o).b(splitter, allowedPackages);

            while (iterator.hasNext()) {
                // Compares with String.equals against the app's own package name, so the first
                // equal entry returns true.
                if (((String) iterator.next()).equals(packageName)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isSupportedVersion(int sdkVersion) {
        // Without the m7.V2 value every version passes. With it, the m7.W2 value lets everything
        // pass; otherwise the limit is inclusive, so 15299999 passes and 15300000 fails.
        if ((Boolean) AdsConfig.instance.flags.a(m7.V2)) {
            return (Boolean) AdsConfig.instance.flags.a(m7.W2) || sdkVersion <= 15299999;
        } else {
            return true;
        }
    }

    /**
     * capacity -2 means the default capacity and -1 is the conflated capacity. onBufferOverflow 1
     * keeps a plain BufferedChannel, and any other value needs an OverflowChannel.
     */
    public static BufferedChannel createChannel(int capacity, int onBufferOverflow, int defaultsMask) {
        // Bit 2 of defaultsMask forces the default overflow value 1, overriding whatever was
        // passed in.
        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = 1;
        }

        BufferedChannel channel;

        // For example, capacity 64 with overflow 1 gives BufferedChannel(64), while capacity 64
        // with overflow 2 gives OverflowChannel(64, 2).
        if (capacity != -2) {
            if (capacity != -1) {
                // A capacity of Integer.MAX_VALUE always builds a plain BufferedChannel, whatever the
                // overflow value. A capacity of 0 with a non-default overflow becomes an
                // OverflowChannel of capacity 1.
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE
                                ? onBufferOverflow == 1 ? new BufferedChannel(capacity, null) : new OverflowChannel(capacity, onBufferOverflow, null)
                                : new BufferedChannel(Integer.MAX_VALUE, null)
                        : onBufferOverflow == 1 ? new BufferedChannel(0, null) : new OverflowChannel(1, onBufferOverflow, null);
            } else {
                // Conflated capacity accepts only the default overflow, and then always builds
                // OverflowChannel(1, 2).
                if (onBufferOverflow != 1) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                channel = new OverflowChannel(1, 2, null);
            }
        } else if (onBufferOverflow == 1) {
            // The default capacity is read from ChannelConfig.defaultCapacity at call time.
            channel = new BufferedChannel(ChannelConfig.defaultCapacity, null);
        } else {
            // A default capacity combined with a non-default overflow does not use that default,
            // and builds a channel of capacity 1 instead.
            channel = new OverflowChannel(1, onBufferOverflow, null);
        }

        return channel;
    }

    /**
     * Calls freeze on the backing map before checking its size. It then returns the shared
     * BuiltSet.EMPTY instead of the given set when the map holds no entries, so callers must use
     * the returned value.
     */
    public static BuiltSet build(BuiltSet set) {
        BackingMap backing = set.backing;
        backing.freeze();
        return backing.size <= 0 ? BuiltSet.EMPTY : set;
    }

    /**
     * The message is the first parameter and is used only when condition is false.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes, and any negative value throws without a message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException with the given message, exactly as requireNotNull does.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static final GenerationalId toEntity(WorkSpecRecord workSpec) {
        // A null workSpec throws under the parameter name <this>. The result carries only the
        // record's id and generation.
        Intrinsics.checkNotNullParameter(workSpec, "<this>");
        return new GenerationalId(workSpec.id, workSpec.generation);
    }

    /**
     * When the attribute holds a non-zero resource id, AppCompatResources resolves it first. If
     * there is no such id, or that lookup returns null, the TypedArray's own getColorStateList is
     * used.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i2) {
        if (typedArray.hasValue(i2)) {
            int resourceId = typedArray.getResourceId(i2, 0);
            if (resourceId != 0) {
                ColorStateList a2 = AppCompatResources.getColorStateList(context, resourceId);
                if (a2 != null) {
                    return a2;
                }
            }
        }
        return typedArray.getColorStateList(i2);
    }

    public static ColorStateList getColorStateListCompat(Context context, TintTypedArray attributes, int index) {
        // Follows the same order as getColorStateList. Presence and the resource id are read from
        // the wrapped TypedArray, but the fallback goes through the TintTypedArray itself.
        TypedArray typedArray = (TypedArray) attributes.getWrappedTypeArray();
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList a2 = AppCompatResources.getColorStateList(context, resourceId);
                if (a2 != null) {
                    return a2;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static int getDimensionPixelSizeFromAttr(
            Context context, TypedArray typedArray, int i2, int i3) {
        TypedValue typedValue = new TypedValue();
        if (typedArray.getValue(i2, typedValue)) {
            int i4 = typedValue.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the entry points at a theme attribute
            // whose id is held in data. It is therefore resolved against the context's current
            // theme.
            if (i4 == 2) {
                int[] iArr = {typedValue.data};
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(iArr);
                int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i3);
                // The temporary styled array is recycled before the value is returned.
                obtainStyledAttributes.recycle();
                return dimensionPixelSize;
            }
        }
        // Plain dimensions and attributes without a value are read from the original array, with
        // i3 as the default.
        return typedArray.getDimensionPixelSize(i2, i3);
    }

    public static Drawable getDrawableFromAttr(Context context, TypedArray typedArray, int i2) {
        // Follows the same fallback order as getColorStateList, but for drawables.
        if (typedArray.hasValue(i2)) {
            int resourceId = typedArray.getResourceId(i2, 0);
            if (resourceId != 0) {
                Drawable k4 = AppCompatResources.getDrawable(context, resourceId);
                if (k4 != null) {
                    return k4;
                }
            }
        }
        return typedArray.getDrawable(i2);
    }

    /**
     * Each item passes through SoundItem.copy, with true for the one whose id equals index and
     * false otherwise. For example, index 3 selects the doorbell entry, and an index outside 0 to
     * 20 leaves none selected.
     */
    public static ArrayList<SoundItem> markTuneSelected(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");

        List<SoundItem> tunes = buildTuneList(context);

        // collectionSizeOrDefault presizes the new list to the number of tunes.
        ArrayList marked = new ArrayList(CollectionsKt.collectionSizeOrDefault(tunes, 10));

        for (SoundItem item : tunes) {
            marked.add(item.id == index ? SoundItem.copy(item, true) : SoundItem.copy(item, false));
        }

        return marked;
    }

    public static ArrayList<SoundItem> markTuneSelectedByName(Context context, String tuneName) {
        Intrinsics.checkNotNullParameter(context, "context");

        ArrayList marked;

        // Matching compares tuneName against each item's resolved label, so it depends on the
        // strings the current context's resources return.
        if (tuneName != null && tuneName.length() != 0) {
            List<SoundItem> tunes = buildTuneList(context);

            marked = new ArrayList(CollectionsKt.collectionSizeOrDefault(tunes, 10));

            for (SoundItem item : tunes) {
                marked.add(
                        item.name.equals(tuneName)
                                ? SoundItem.copy(item, true)
                                : SoundItem.copy(item, false)
                );
            }

            return marked;
        } else {
            // With a null or empty name, the first tune (id 0) is marked selected and the rest are
            // kept as built, which leaves them unselected.
            List<SoundItem> tunes = buildTuneList(context);

            marked = new ArrayList(CollectionsKt.collectionSizeOrDefault(tunes, 10));

            int i2 = 0;

            for (SoundItem item : tunes) {
                int i3 = i2 + 1;

                // Guards against the counter wrapping to a negative value; with 21 tunes it never
                // triggers.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                marked.add(i2 == 0 ? SoundItem.copy(item, true) : item);
                i2 = i3;
            }

            return marked;
        }
    }

    /**
     * Returns -1 for a null stream, for an empty parser list, or when no parser finds an
     * orientation.
     */
    public static int parseImageOrientation(ArrayList list, InputStream stream, zm byteArrayPool) throws IOException {
        if (stream == null) {
            return -1;
        } else {
            if (!stream.markSupported()) {
                // A non-markable stream is wrapped so that every parser can rewind to the same
                // starting point.
                stream = new MarkableInputStream(stream, byteArrayPool);
            }
            int orientation = -1;
            // InputStream.mark only guarantees a reset within this read limit, so each parser has
            // to stay inside it.
            stream.mark(5242880);

            for (HeaderParser parser : (List<HeaderParser>) list) {
                try {
                    orientation = parser.getOrientation(stream, byteArrayPool);

                    if (orientation != -1) {
                        break;
                    }
                } finally {
                    // The reset runs even when a parser throws, so the stream is back at the mark
                    // for the next parser, or for the caller once the exception propagates.
                    stream.reset();
                }
            }

            return orientation;
        }
    }

    /**
     * Uses the same rewind scheme as parseImageOrientation. The first parser that returns a type
     * other than UNKNOWN wins.
     */
    public static ImageHeaderParser.ImageType getImageType(ArrayList list, InputStream stream, zm byteArrayPool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if (!stream.markSupported()) {
                stream = new MarkableInputStream(stream, byteArrayPool);
            }

            stream.mark(5242880);

            for (HeaderParser parser : (List<HeaderParser>) list) {
                try {
                    ImageHeaderParser.ImageType type = parser.getType(stream);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    stream.reset();
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(
            ArrayList list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            // Each parser sees the buffer from position 0, because the finally block rewinds it
            // after every attempt, including the one that succeeds.
            for (HeaderParser parser : (List<HeaderParser>) list) {
                try {
                    ImageHeaderParser.ImageType type = parser.getBufferType(byteBuffer);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Wraps the single request in a WorkChain and hands it to the task executor. The receiver must
     * be a WorkManagerInstance, or the cast throws ClassCastException.
     */
    public void enqueueWork(WorkRequest work) {
        List<WorkRequest> values = Collections.singletonList(work);

        WorkManagerInstance workManagerImpl = (WorkManagerInstance) this;

        if (values.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        } else {
            WorkChain workContinuationImpl = new WorkChain(workManagerImpl, values);

            // A chain already marked as enqueued is not submitted again; its work ids are only
            // logged as a warning.
            if (!workContinuationImpl.enqueued) {
                // The EnqueueTask is handed to the instance's task executor rather than run inline
                // on the calling thread.
                EnqueueTask enqueueRunnable = new EnqueueTask(workContinuationImpl);
                ((SerialExecutor) workManagerImpl.taskExecutor).execute(enqueueRunnable);
            } else {
                Logger logger = Logger.get();
                String message = "Already enqueued work ids (" + TextUtils.join(", ", workContinuationImpl.ids) + ")";

                logger.warning(WorkChain.TAG, message);
            }
        }
    }

    /**
     * The remaining members are abstract and nothing in this class calls them, so their behaviour
     * comes entirely from the subclasses.
     */
    public abstract boolean isOutwardVelocity(float velocity);

    public abstract boolean isNearStartEdge(View view);

    public abstract boolean isSignificantSwipe(float dx, float dy);

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract boolean shouldDismiss(View view, float velocity);

    public abstract void updateMargins(ViewGroup.MarginLayoutParams params, int left, int right);

    public abstract int getInnerMargin(ViewGroup.MarginLayoutParams params);

    public abstract float getSlideOffset(int position);

    public abstract int getHiddenOffset();

    public abstract int getExpandedOffset();

    public abstract int getMinPosition();

    public abstract int getMaxPosition();

    public abstract int getOuterEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract int getSheetEdge();

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw at the call
        // site.
        throw (T) thrown;
    }
}
