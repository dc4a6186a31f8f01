/*
 * Shows the list of selectable alarm sounds with a back button and loads a native ad into its
 * container. onCreate binds the layout by hand, sets the lazily created SoundAdapter on the list
 * and starts the ad loader in the lifecycle scope. Each onResume reads the saved sound id and
 * launches SoundListLoader on the main dispatcher, so the list is reloaded whenever the screen
 * returns.
 */
package com.miretra.findmyphone.ui.activities;

import app.list.ActionClickListener;
import app.list.SoundAdapter;

import ads.LazyFactory;

import app.prefs.AppPreferences;

import app.ui.AllSoundsNativeAdLoader;
import app.ui.LocalizedBaseActivity;
import app.ui.SoundListLoader;

import bindings.ImageBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.miretra.findmyphone.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AllSoundsActivity extends LocalizedBaseActivity {

    /**
     * Built by LazyFactory on the first getValue call, which happens in onCreate; the same adapter
     * then serves for the life of the activity.
     */
    public final Lazy adapter;

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    public ImageBinding binding;

    public AllSoundsActivity() {
        LazyFactory factory = new LazyFactory(1, this);
        this.adapter = LazyKt.lazy(factory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_all_sounds, null, false);

        // id always holds the view currently being looked up, so the exception at the end names
        // the first view that was missing.
        int id = R.id.ad_container;

        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);

        if (frameLayout != null) {
            id = R.id.btn_back;
            ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                // The card and the header must exist, but neither is kept in the binding.
                id = R.id.cardView2;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, id);
                if (cardView != null) {
                    id = R.id.header_layout;

                    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);

                    if (headerLayout != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        id = R.id.sound_rv;

                        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(inflate, id);

                        if (rv != null) {

                            ImageBinding imageBinding = new ImageBinding(root, frameLayout, imageView, rv);

                            binding = imageBinding;

                            setContentView(root);
                            ImageBinding imageBinding1 = binding;

                            if (imageBinding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ((RecyclerView) imageBinding1.soundList).setAdapter((SoundAdapter) adapter.getValue());

                            ImageBinding imageBinding2 = binding;

                            if (imageBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ActionClickListener actionClickListener = new ActionClickListener(4, this);

                            ((ShapeableImageView) imageBinding2.backButton).setOnClickListener(actionClickListener);

                            // The loader belongs to this activity's lifecycle scope and is
                            // cancelled when the activity is destroyed.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllSoundsNativeAdLoader(this, null));

                            return;

                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences = AppPreferences.preferences;

        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }

        // A missing key gives 0, and that value is passed to SoundListLoader.
        int int_soundId = sharedPreferences.getInt("key_sound_id", 0);

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);

        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SoundListLoader(this, int_soundId, null));

    }
}
