/*
 * Holds per-block state mappers and a set of blocks to skip, both keyed by object identity rather
 * than equals.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class StateMapperRegistry
{
    private Map mappers = Maps.newIdentityHashMap();
    private Set ignored = Sets.newIdentityHashSet();
    private static final String CLASS_ID = "CL_00002478";

    public void registerMapper(Block block, StateMapper mapper)
    {
        // Registering again for the same block replaces the earlier mapper.
        this.mappers.put(block, mapper);
    }

    public void ignore(Block... blocks)
    {
        Collections.addAll(this.ignored, blocks);
    }

    // combines the mappings of every registered block that is not ignored,
    // using a default mapper where none was registered
    public Map collectModelLocations()
    {
        IdentityHashMap map = Maps.newIdentityHashMap();

        for (Block block : (Iterable<Block>) Block.REGISTRY)
        {
            if (!this.ignored.contains(block))
            {
                // Blocks without a registered mapper get a new DefaultStateMapper; because results
                // are merged with putAll, a key returned for a later block overwrites the same key
                // from an earlier one.
                map.putAll(((StateMapper) Objects.firstNonNull(this.mappers.get(block), new DefaultStateMapper())).getModelLocations(block));
            }
        }

        return map;
    }
}
