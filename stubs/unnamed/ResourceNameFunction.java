// Stand-in for the function that names a pack in the reload log line: the pack's name.
package unnamed;

import com.google.common.base.Function;

public class ResourceNameFunction implements Function {
    final ResourceManager owner;

    public ResourceNameFunction(ResourceManager owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object pack) {
        return ((ResourcePack) pack).getPackName();
    }
}
