// Stand-in for TensorFlow Lite Task Audio's Classifications (not served): the categories of one head, best first.
package org.tensorflow.lite.task.audio.classifier;

import org.tensorflow.lite.support.label.Category;

import java.util.Collections;
import java.util.List;

public final class Classifications {
    private final List<Category> categories;

    /**
     * Keeps no head index, unlike TensorFlow Lite's Classifications.
     */
    public Classifications(List<Category> categories) {
        this.categories = Collections.unmodifiableList(categories);
    }

    public List<Category> getCategories() {
        return categories;
    }
}
