/*
 * Shows every entry of LanguageOptions.languages in a searchable list, marks and scrolls to the
 * current choice, and saves the choice when applyLanguage runs. onCreate resolves selectedLanguage
 * from the saved app_language_key, falling back to the en-US entry. It then builds the adapter,
 * search watcher, click listeners, optional native ad and back-press callback around that choice.
 * applyLanguage picks the next screen from whether a language was saved before, then writes the
 * chosen code. The selected flags on the shared LanguageEntry objects are rewritten here, so any
 * other code reading that list sees this screen's choice.
 */
package com.miretra.findmyphone.ui.activities;

import app.list.CallbackDispatcher;
import app.list.LanguageAdapter;

import app.prefs.AppPreferences;

import app.model.LanguageEntry;

import app.ads.AdSettings;
import app.ui.BackPressHandler;
import app.ui.LanguageClickListener;
import app.ui.LanguageNativeAdLoader;
import app.ui.LanguageSearchWatcher;
import app.ui.LocalizedBaseActivity;
import app.locale.LanguageOptions;
import app.ads.AdPlacement;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.miretra.findmyphone.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Iterator;
import java.util.List;

import layouts.LanguageBinding;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageActivity extends LocalizedBaseActivity {
    /**
     * The current choice; it is null only when neither the saved code nor en-US matches an entry.
     */
    public LanguageEntry selectedLanguage;
    /**
     * Created in onCreate, where its filterableList is filled with every language.
     */
    public LanguageAdapter languageAdapter;

    public LanguageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_language, null, false);

        // id follows each lookup, so the final exception names the first view that could not be
        // found.
        int id = R.id.ad_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);


        if (frameLayout != null) {

            id = R.id.btn_back;

            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);

            if (imageView != null) {

                id = R.id.btn_done;

                ImageView imageView0 = (ImageView) ViewBindings.findChildViewById(inflate, id);

                if (imageView0 != null) {

                    id = R.id.etSearch;

                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, id);

                    if (editText != null) {

                        id = R.id.header_layout;

                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);

                        if (constraintLayout != null) {

                            id = R.id.materialTextView2;

                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, id);

                            // The title text, header layout and search card must exist, but only
                            // the container, the two buttons, the search field and the list go
                            // into the binding.
                            if (materialTextView != null) {

                            id = R.id.recycler_view;

                            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(inflate, id);

                            if (rv != null) {

                                id = R.id.searchCard;

                                MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);

                                if (searchCard != null) {

                                binding = new LanguageBinding((ConstraintLayout) inflate, frameLayout, imageView, imageView0, editText, rv);

                                setContentView(inflate);

                                SharedPreferences preferences = AppPreferences.preferences;

                                if (preferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                    throw null;
                                }

                                // A null stored string is treated the same as a missing one.
                                String prefLang = preferences.getString("app_language_key", "");

                                if (prefLang == null) {
                                    prefLang = "";
                                }

                                Iterator<LanguageEntry> iterator = LanguageOptions.languages.iterator();
                                Object foundLanguage = null;

                                while (iterator.hasNext()) {

                                    Object next = iterator.next();

                                    if (((LanguageEntry) next).code.equals(prefLang)) {
                                        foundLanguage = next;
                                        break;
                                    }

                                }

                                LanguageEntry selfLanguage = (LanguageEntry) foundLanguage;

                                // When the saved code matches no entry, the en-US entry is used;
                                // if that is absent too, selectedLanguage stays null.
                                if (selfLanguage == null) {

                                    iterator = LanguageOptions.languages.iterator();

                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        if (((LanguageEntry) next).code.equals("en-US")) {
                                            foundLanguage = next;
                                            break;
                                        }
                                    }

                                    selfLanguage = (LanguageEntry) foundLanguage;
                                }

                                selectedLanguage = selfLanguage;

                                LanguageBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The back button is hidden while no language is selected.
                                binding.backButton.setVisibility(selectedLanguage == null ? View.INVISIBLE : View.VISIBLE);

                                LanguageBinding activityBinding = this.binding;

                                if (activityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                LanguageSearchWatcher languageSearchWatcher = new LanguageSearchWatcher(this);

                                ((EditText) activityBinding.searchField).addTextChangedListener(languageSearchWatcher);

                                LanguageAdapter adapter = new LanguageAdapter(selectedLanguage, new CallbackDispatcher(3, this));
                                languageAdapter = adapter;

                                List<LanguageEntry> languageOptions = LanguageOptions.languages;

                                // The filterable list is reset to every language, and submitList
                                // gets a separate copy, so later changes to filterableList do not
                                // alter the list already submitted.
                                adapter.filterableList.clear();
                                adapter.filterableList.addAll(languageOptions);
                                adapter.submitList(CollectionsKt.toList(adapter.filterableList));

                                LanguageBinding activityBinding1 = this.binding;

                                if (activityBinding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                LanguageAdapter languageAdapter0 = languageAdapter;

                                if (languageAdapter0 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }

                                ((RecyclerView) activityBinding1.recyclerView).setAdapter(languageAdapter0);

                                Iterator<LanguageEntry> iterator1 = LanguageOptions.languages.iterator();

                                while (iterator1.hasNext()) {

                                    LanguageEntry entry = iterator1.next();
                                    String locale = entry.title;
                                    LanguageEntry selfLanguage1 = this.selectedLanguage;

                                    // Throws if selectedLanguage is null, so this loop relies on a
                                    // language having been found above whenever the list has
                                    // entries.
                                    Intrinsics.checkNotNull(selfLanguage1);

                                    // Every entry's flag is overwritten, matched by title rather
                                    // than by code, which also clears flags left from earlier.
                                    entry.selected = locale.equals(selfLanguage1.title);

                                }

                                // indexOf returns -1 when selectedLanguage is null or not in the
                                // list, and in that case no scroll happens.
                                int languageIdentifier = LanguageOptions.languages.indexOf(selectedLanguage);

                                if (languageIdentifier != -1) {

                                    LanguageBinding binding2 = this.binding;

                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    ((RecyclerView) binding2.recyclerView).scrollToPosition(languageIdentifier);

                                }

                                LanguageBinding binding4 = this.binding;

                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // The same listener class serves both buttons: it is built with 0
                                // for the back button and with 1 for the done button.
                                LanguageClickListener languageClickListener = new LanguageClickListener(this, 0);

                                binding4.backButton.setOnClickListener(languageClickListener);

                                LanguageBinding binding5 = this.binding;

                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                LanguageClickListener clickListener = new LanguageClickListener(this, 1);

                                binding5.doneButton.setOnClickListener(clickListener);

                                // The native ad is requested only when its placement is enabled in
                                // AdSettings.
                                if (AdSettings.isEnabled(AdPlacement.LANGUAGE_NATIVE)) {
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageNativeAdLoader(this, null));
                                }


                                // The callback is bound to this activity's lifecycle and is
                                // removed when the activity is destroyed.
                                getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(1, this));
                                return;

                                }

                            }

                            }

                        }

                    }


                }
            }
        }

        // Reached only when a required view lookup returned null.
        String resourceName = inflate.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resolves the code to save, then leaves this screen. With no saved language, the app opens
     * IntroActivity with NEW_TASK and CLEAR_TOP. Otherwise it opens MainActivity and calls
     * finishAffinity.
     */
    public void applyLanguage() {

        // Last-resort code, used when neither selectedLanguage nor an en-US entry supplies one.
        String str = "en-US";

        LanguageEntry lang = selectedLanguage;
        String locale = lang != null ? lang.code : null;

        // Example: with selectedLanguage null and an en-US entry present, locale becomes that
        // entry's code; without such an entry, locale stays null and str keeps en-US.
        if (selectedLanguage == null) {
            Iterator<LanguageEntry> iterator = LanguageOptions.languages.iterator();
            Object foundLang = null;

            while (iterator.hasNext()) {

                Object nextEntry = iterator.next();

                if (((LanguageEntry) nextEntry).code.equals("en-US")) {
                    foundLang = nextEntry;
                    break;
                }

            }

            lang = (LanguageEntry) foundLang;

            if (lang != null) {

                locale = lang.code;

            }

        }

        SharedPreferences prefs = AppPreferences.preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String str2 = prefs.getString("app_language_key", "");
        if (str2 == null) {
            str2 = "";
        }

        // This check reads the value saved before this call, and the new code is written only
        // afterwards, so a first-time choice still leads to IntroActivity.
        if (str2.length() == 0) {

            Intent intent = new Intent(this, IntroActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        } else {

            Intent credits = new Intent(this, MainActivity.class);

            startActivity(credits);
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            finishAffinity();

        }

        if (locale != null) {
            str = locale;
        }

        prefs = AppPreferences.preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // reads right after this see the new code.
        prefs.edit().putString("app_language_key", str).apply();
    }
}
