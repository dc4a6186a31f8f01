// Bridge: AppCompat's tint-aware styled attributes (androidx.appcompat.widget.TintTypedArray) under a readable name;
// array is the wrapped TypedArray.
package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public final class StyledAttributes {
    public final Context context;
    public final TypedArray array;

    public StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    /** The colour state list of attribute index, resolved through AppCompat when it names a resource. */
    public ColorStateList getColorStateList(int index) {
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }
}
