/*
 * Formats an icon's size as "width x height" text when called, so an icon 16 wide and 32 high
 * gives "16 x 32".
 */
package unnamed;

import java.util.concurrent.Callable;

class IconSizeCallable implements Callable {
    private static final String CLASS_ID = "CL_00001060";
    final ModelResource icon;
    final ModelOwner owner;

    IconSizeCallable(ModelOwner owner, ModelResource icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public String call() {
        return this.icon.getIconWidth() + " x " + this.icon.getIconHeight();
    }
}
