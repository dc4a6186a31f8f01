// Stand-in for the Google Mobile Ads SDK's AdActivity (not served): the activity full-screen ads run in. The placeholder
// interstitial (com.google.android.gms.internal.ads.H9) shows as a dialog, so nothing starts this activity.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
