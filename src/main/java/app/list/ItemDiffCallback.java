/*
 * Tells ListAdapter's DiffUtil whether two list entries are the same entry and whether their shown
 * contents match. The kind field chooses the entry class and the rules. Kind 0 and any kind other
 * than 1 compare SoundItem, and kind 1 compares LanguageEntry.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import app.model.LanguageEntry;
import app.model.SoundItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    /**
     * Shared instances for kinds 0 and 1. LanguageAdapter uses LANGUAGE, while SoundAdapter builds
     * its own instance with kind 2.
     */
    public static final ItemDiffCallback SOUND = new ItemDiffCallback(0);
    public static final ItemDiffCallback LANGUAGE = new ItemDiffCallback(1);
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                // For kind 0 both checks use SoundItem.equals, so whatever equals compares decides
                // both identity and contents.
                SoundItem oldSound = (SoundItem) oldItem;
                SoundItem newSound = (SoundItem) newItem;
                return oldSound.equals(newSound);
            case 1:
                LanguageEntry oldLang = (LanguageEntry) oldItem;
                LanguageEntry newLang = (LanguageEntry) newItem;
                return oldLang.equals(newLang);
            default:
                SoundItem oldSoundItem = (SoundItem) oldItem;
                SoundItem newSoundItem = (SoundItem) newItem;
                return oldSoundItem.equals(newSoundItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                SoundItem oldSound = (SoundItem) oldItem;
                SoundItem newSound = (SoundItem) newItem;
                return oldSound.equals(newSound);
            case 1:
                LanguageEntry oldLang = (LanguageEntry) oldItem;
                LanguageEntry newLang = (LanguageEntry) newItem;
                // Languages count as the same entry by equals, but show the same content only when
                // their names match. A changed name makes DiffUtil rebind the row.
                return oldLang.name.equals(newLang.name);
            default:
                SoundItem oldSoundItem = (SoundItem) oldItem;
                SoundItem newSoundItem = (SoundItem) newItem;
                // Kind 2 compares contents by id alone, so two items with the same id count as
                // unchanged whatever their other fields hold.
                return oldSoundItem.id == newSoundItem.id;
        }
    }
}
