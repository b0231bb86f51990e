/*
 * Pairs two iterables element by element into a map, by default a LinkedHashMap that keeps key
 * order.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapZipper {

    private static final String classId = "CL_00002318";

    public static <K, V> Map<K, V> zipToMap(Iterable<K> keys, Iterable<V> values) {
        return zipToMap2(keys, values, Maps.<K, V>newLinkedHashMap());
    }

    public static <K, V> Map<K, V> zipToMap2(Iterable<K> keys, Iterable<V> values, Map<K, V> map) {
        Iterator<V> valueIterator = values.iterator();
        for (K key : keys) {
            // If values run out first, next() throws NoSuchElementException; a repeated key keeps
            // its later value.
            map.put(key, valueIterator.next());
        }
        // Leftover values are also rejected, although the map is already filled.
        if (valueIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        return map;
    }
}
