// Stand-in for the SmoothSeekBar library's observable currentProgress property (a Kotlin delegate; the library is not
// served): value is the current value, starting at 0, and owner the bar it belongs to.
package com.jalrara.lee.library.smoothseekbar;

public final class ProgressProperty {
    public Object value = 0;
    public final Object owner;

    public ProgressProperty(Object owner) {
        this.owner = owner;
    }
}
