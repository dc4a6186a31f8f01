/*
 * Value type: copy builds a new item instead of changing one, so a selection change yields an
 * object that compares unequal to the old one. equals and hashCode skip name, which always equals
 * title, so both methods use the same fields and stay consistent.
 */
package app.model;

/**
 * One alarm tune: its raw clip, its title (also read as name), its picture and whether it is the
 * chosen one. Two items are equal when all their values are equal.
 */
public final class SoundItem {
    public final int id;
    public final int resId;
    public final String title;
    public final String name;
    public final int imageRes;
    public final boolean selected;

    public SoundItem(int id, int resId, String title, int imageRes, boolean selected) {
        this.id = id;
        this.resId = resId;
        this.title = title;
        this.name = title;
        this.imageRes = imageRes;
        this.selected = selected;
    }

    /** The same tune with the given selection. */
    public static SoundItem copy(SoundItem item, boolean selected) {
        return new SoundItem(item.id, item.resId, item.title, item.imageRes, selected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SoundItem)) return false;
        SoundItem o = (SoundItem) other;
        return id == o.id && resId == o.resId && imageRes == o.imageRes && selected == o.selected
                && (title == null ? o.title == null : title.equals(o.title));
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the equals fields. For example, id 1, resId 2, null title,
        // imageRes 3 and selected true give 1, 33, 1023, 31716, then 983197. Large values wrap in
        // int arithmetic.
        int result = id;
        result = 31 * result + resId;
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + imageRes;
        return 31 * result + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SoundItem(id=" + id + ", title=" + title + ", selected=" + selected + ")";
    }
}
