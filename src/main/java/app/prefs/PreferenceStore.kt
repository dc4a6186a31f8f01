/*
 * Store.data is a cold flow: each collection reads preferences.all at that moment, emits one
 * Snapshot and completes, so seeing later writes needs a new collection. The default constructor
 * argument reads AppPreferences.preferences when the store is built. state changes only through
 * update, which replaces it whole.
 */
package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** What PreferencesLoader keeps: a frozen copy of the preferences and whether it was read. */
data class PreferencesState(val values: Map<String, Any?> = emptyMap(), val isLoaded: Boolean = false)

/** The app's preferences file seen as a flow of snapshots, plus the last loaded state. */
class PreferenceStore(preferences: SharedPreferences = AppPreferences.preferences) {
    val dataStore = Store(preferences)
    var state = PreferencesState()
        private set

    class Store(private val preferences: SharedPreferences) {
        val data: Flow<Snapshot> = flow { emit(Snapshot(preferences.all)) }
    }

    class Snapshot(private val values: Map<String, *>) {
        fun asMap(): Map<String, Any?> = values
    }

    companion object {
        fun update(store: PreferenceStore, state: PreferencesState) {
            store.state = state
        }
    }
}
