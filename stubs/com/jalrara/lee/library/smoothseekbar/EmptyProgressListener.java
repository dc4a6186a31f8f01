// Stand-in for the SmoothSeekBar library's default progress listener (a Kotlin lambda; the library is not served):
// INSTANCE does nothing with the progress.
package com.jalrara.lee.library.smoothseekbar;

import kotlin.jvm.functions.Function1;

public final class EmptyProgressListener implements Function1 {
    public static final EmptyProgressListener INSTANCE = new EmptyProgressListener();

    private EmptyProgressListener() {
    }

    @Override
    public Object invoke(Object progress) {
        return kotlin.Unit.INSTANCE;
    }
}
