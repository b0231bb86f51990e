/*
 * Gives each valid state of a block an entry built by a subclass, and turns a property map into a
 * "name=value" text. collectEntries keys each entry by its state in the shared insertion-ordered
 * map and returns that same map. formatCriteria joins the pairs with commas, or gives "normal"
 * when there are none.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public abstract class AbstractStatsCollector implements StateMapper {
   protected Map entries = Maps.newLinkedHashMap();
   private static final String __OBFID = "CL_00002479";

   public String formatCriteria(Map properties) {
      StringBuilder builder = new StringBuilder();
      Map.Entry entry;
      // The append sits in the loop's update step, so it runs after the body has added any comma;
      // two properties give "a=x,b=y", with no leading or trailing comma.
      for (Iterator iterator = properties.entrySet().iterator(); iterator.hasNext(); builder.append(((BlockProperty)entry.getKey()).getName()).append("=").append(((BlockProperty)entry.getKey()).getValueName((Comparable)entry.getValue()))) {
         entry = (Map.Entry)iterator.next();
         if(builder.length() != 0) {
            builder.append(",");
         }
      }

      if(builder.length() == 0) {
         builder.append("normal");
      }

      return builder.toString();
   }

   @Override
   public Map collectEntries(Block block) {
      Iterator iterator = block.getStateContainer().getValidStates().iterator();

      while(iterator.hasNext()) {
         BlockState state = (BlockState)iterator.next();
         // collectEntries does not clear the map, so entries from earlier calls stay and a
         // repeated state replaces its earlier entry.
         this.entries.put(state, this.createEntry(state));
      }

      return this.entries;
   }

   protected abstract NamedKey createEntry(BlockState state);
}
