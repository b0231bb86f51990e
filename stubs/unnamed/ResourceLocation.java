package unnamed;

/**
 * Stand-in for the game's resource location: a domain and a path, written "domain:path". A
 * location given without a domain is in the default domain.
 */
public class ResourceLocation {
    private static final String DEFAULT_DOMAIN = "minecraft";

    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        if (colon >= 0) {
            this.resourceDomain = colon == 0 ? DEFAULT_DOMAIN : location.substring(0, colon);
            this.resourcePath = location.substring(colon + 1);
        } else {
            this.resourceDomain = DEFAULT_DOMAIN;
            this.resourcePath = location;
        }
    }

    public String getResourceDomain() {
        return resourceDomain;
    }

    // The path, which a pack's file for this location is found by.
    public String getResourcePath() {
        return resourcePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResourceLocation)) return false;
        ResourceLocation location = (ResourceLocation) other;
        return resourceDomain.equals(location.resourceDomain) && resourcePath.equals(location.resourcePath);
    }

    @Override
    public int hashCode() {
        return 31 * resourceDomain.hashCode() + resourcePath.hashCode();
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }
}
