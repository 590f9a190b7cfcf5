package com.milelia.magicair.ui.adapters.plugins;

/** Binds model to holder.
 */
public abstract class HolderPlugin<Model> {

    /**
     * Receives the model for the holder each time it is bound.
     */
    public abstract void onBind(Model model);
}
