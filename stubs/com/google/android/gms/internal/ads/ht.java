// Stand-in for the splitting strategy of the Google Mobile Ads SDK's bundled string splitter (not served): splits a text
// at every character its matcher accepts.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ht {
    public final Xs matcher;

    public ht(Xs matcher) {
        this.matcher = matcher;
    }

    /** The pieces of text between separators, empty pieces included. */
    public Iterator b(Fj splitter, CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (matcher.a(text.charAt(i))) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts.iterator();
    }
}
