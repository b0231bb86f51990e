// Stand-in for what a resource holder tells when it has loaded: counts the changes it is told of.
package unnamed;

public class ResourceListener {
    private final ResourceHolder holder;
    private int changes;

    public ResourceListener(ResourceHolder holder) {
        this.holder = holder;
    }

    public void notifyChanged() {
        ++changes;
    }
}
