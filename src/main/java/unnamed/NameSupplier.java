/*
 * Callable that returns the title of the GuiContext given at construction; callAsObject returns
 * the same value.
 */
package unnamed;

import java.util.concurrent.Callable;

class NameSupplier implements Callable {
    public static final String CLASS_ID = "CL_00000643";
    final GuiContext target;

    NameSupplier(GuiContext context) {
        this.target = context;
    }

    @Override
    public String call() {
        return this.target.title;
    }

    public Object callAsObject() {
        return call();
    }
}
