/*
 * Loads a named module, asks a VersionProvider for versions, and returns a ModuleResult.
 */
package app.module;

import android.content.Context;

public interface DynamiteLoader {
    ModuleResult load(Context context, String moduleName, VersionProvider versionProvider);
}
