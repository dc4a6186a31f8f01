/*
 * A dialog fragment whose content is the dialog_loading layout. The user cannot close it, so
 * whatever shows it must also dismiss it.
 */
package com.miretra.findmyphone.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.miretra.findmyphone.R;

/**
 * The "Loading Ad" dialog shown for a moment before an interstitial. The screens share one instance,
 * made on first use.
 */
public class LoadingDialogFragment extends DialogFragment {
    public static LoadingDialogFragment instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog exists, so Back and outside taps never close it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }
}
