/*
 * Reports a named module's remote and local version numbers for a given context.
 */
package app.module;

import android.content.Context;

public interface VersionProvider {
    int getRemoteVersion(Context context, String moduleName, boolean ensureCurrent);
    int getLocalVersion(Context context, String moduleName);
}
