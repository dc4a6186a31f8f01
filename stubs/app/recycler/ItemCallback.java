// Bridge: androidx.recyclerview.widget.DiffUtil.ItemCallback under a readable name.
package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemCallback extends DiffUtil.ItemCallback<Object> {
}
