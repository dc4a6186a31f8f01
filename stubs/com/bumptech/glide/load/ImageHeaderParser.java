// Stand-in for Glide's ImageHeaderParser (Glide is not a served library), reached only by merged library code
// (app.utils.AppUtils image-type helpers); called members only.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
    }
}
