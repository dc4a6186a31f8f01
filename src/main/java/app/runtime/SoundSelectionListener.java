package app.runtime;

/**
 * What SoundAdapter keeps as its listener: the row-click callback (app.functions.ItemClickCallback
 * extends this type), which DelegatingClickListener invokes with the tapped SoundItem.
 */
public interface SoundSelectionListener {
}
