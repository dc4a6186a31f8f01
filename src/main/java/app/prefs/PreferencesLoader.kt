package app.prefs

import kotlinx.coroutines.flow.first

class PreferencesLoader(private val repository: PreferenceStore) {
    suspend fun load() {
        // first() reads only the current snapshot and stops collecting, so later preference
        // changes are not picked up here.
        val prefs = repository.dataStore.data.first().asMap()
        // Stores a frozen copy of the current preferences snapshot
        PreferenceStore.update(
            repository,
            PreferencesState(values = LinkedHashMap(prefs), isLoaded = true)
        )
    }
}
