// Stand-in for the User Messaging Platform's ConsentDebugSettings (not served): a debug geography that applies only on a
// listed test device (listed by the upper-case MD5 of its Android id).
package com.google.android.ump;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ConsentDebugSettings {
    public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
    public static final int DEBUG_GEOGRAPHY_EEA = 1;
    public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;

    public final int geography;
    public final List<String> testDeviceIds;

    public ConsentDebugSettings(int geography, List<String> testDeviceIds) {
        this.geography = geography;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }

    public boolean isTestDevice(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return testDeviceIds.contains(md5(androidId == null ? "" : androidId));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest)).toUpperCase(Locale.ROOT);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Stand-in for the SDK's ConsentDebugSettings.Builder: a is the debug geography, b the test device ids. */
    public static final class Builder {
        public final Context context;
        /**
         * Set directly here; the SDK's Builder sets the geography through setDebugGeography and
         * adds ids through addTestDeviceHashedId.
         */
        public int a;
        public final List<String> b = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** Builds the debug settings. */
        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(a, b);
        }
    }
}
