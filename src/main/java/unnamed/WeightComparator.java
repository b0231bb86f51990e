package unnamed;

import java.util.Comparator;

public class WeightComparator implements Comparator {

   @Override
   public int compare(Object o, Object o1) {
      WeightedEntry first = (WeightedEntry)o;
      WeightedEntry second = (WeightedEntry)o1;
      return first.weight != second.weight?second.weight - first.weight:(!EqualityHelper.equals(first.value, second.value)?first.value.compareTo(second.value):first.name.compareTo(second.name));
   }
}
