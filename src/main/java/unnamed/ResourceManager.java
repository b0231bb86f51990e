/*
 * Serves resources by domain across the loaded packs. Each pack is registered under every domain
 * it declares, with one DomainResourceManager per domain collecting those packs in load order, and
 * each lookup goes straight to the manager for the location's domain. collectTargets rebuilds
 * everything from a new pack list and then notifies every registered listener. A listener is also
 * called once as it registers, so it starts from the current state.
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResourceManager implements IResourceManager
{
    private static final Logger logger = LogManager.getLogger();
    private static final Joiner COMMA_JOINER = Joiner.on(", ");
    /**
     * Maps a domain name to the DomainResourceManager holding every pack that declares it; rebuilt
     * from empty on each reload.
     */
    private final Map domainResources = Maps.newHashMap();
    private final List reloadListeners = Lists.newArrayList();
    /**
     * A linked set keeps domains in first-seen order, and a domain shared by several packs appears
     * only once.
     */
    private final Set resourceDomains = Sets.newLinkedHashSet();
    private final MetadataSerializer metadataSerializer;
    private static final String CLASS_ID = "CL_00001091";

    public ResourceManager(MetadataSerializer metadataSerializer)
    {
        this.metadataSerializer = metadataSerializer;
    }

    public void loadResourcePack(ResourcePack p_110538_1_)
    {
        Iterator iterator = p_110538_1_.getResourceDomains().iterator();

        while (iterator.hasNext())
        {
            String s = (String) iterator.next();
            this.resourceDomains.add(s);
            // A domain already seen reuses its manager, so later packs are added after earlier
            // ones for that domain.
            DomainResourceManager fallbackresourcemanager = (DomainResourceManager)this.domainResources.get(s);

            if (fallbackresourcemanager == null)
            {
                fallbackresourcemanager = new DomainResourceManager(this.metadataSerializer);
                this.domainResources.put(s, fallbackresourcemanager);
            }

            fallbackresourcemanager.addResourcePack(p_110538_1_);
        }
    }

    @Override
	public Set getResourceDomains()
    {
        // Returns the live set, so callers see it cleared and refilled on the next reload.
        return this.resourceDomains;
    }

    @Override
	public Resource getResource(ResourceLocation p_110536_1_) throws IOException
    {
        ResourceProvider i = (ResourceProvider)this.domainResources.get(p_110536_1_.getResourceDomain());

        if (i != null)
        {
            return i.getResource(p_110536_1_);
        }
        else
        {
            // A domain that no loaded pack declares is reported as a missing file named by the
            // full location.
            throw new FileNotFoundException(p_110536_1_.toString());
        }
    }

    @Override
	public List getAllResources(ResourceLocation p_135056_1_) throws IOException
    {
        ResourceProvider fallbackresourcemanager = (ResourceProvider)this.domainResources.get(p_135056_1_.getResourceDomain());

        if (fallbackresourcemanager != null)
        {
            return fallbackresourcemanager.getAllResources(p_135056_1_);
        }
        else
        {
            throw new FileNotFoundException(p_135056_1_.toString());
        }
    }

    private void clearResources()
    {
        this.domainResources.clear();
        this.resourceDomains.clear();
    }

    @Override
    public void collectTargets(List p_110541_1_)
    {
        // Clearing first drops packs absent from the new list, and listeners are notified only
        // after every pack has loaded.
        this.clearResources();
        logger.info("Reloading ResourceManager: " + COMMA_JOINER.join(Iterables.transform(p_110541_1_, new ResourceNameFunction(this))));
        Iterator iterator = p_110541_1_.iterator();

        while (iterator.hasNext())
        {
            ResourcePack iresourcepack = (ResourcePack) iterator.next();
            this.loadResourcePack(iresourcepack);
        }

        this.notifyReloadListeners();
    }

    @Override
	public void registerReloadListener(ReloadListener p_110542_1_)
    {
        this.reloadListeners.add(p_110542_1_);
        // Called at once with the current state, before any reload happens.
        p_110542_1_.onResourceManagerReload(this);
    }

    private void notifyReloadListeners()
    {
        Iterator iterator = this.reloadListeners.iterator();

        while (iterator.hasNext())
        {
            ReloadListener iresourcemanagerreloadlistener = (ReloadListener) iterator.next();
            iresourcemanagerreloadlistener.onResourceManagerReload(this);
        }
    }
}
