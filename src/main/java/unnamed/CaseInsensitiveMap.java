/*
 * Wraps a LinkedHashMap whose keys are stored lower-cased, so gets, puts, removals and containment
 * checks that differ only in letter case reach the same entry. Iteration keeps insertion order.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * CaseInsensitiveMap implements a map with case-insensitive String
 * keys backed internally by a LinkedHashMap.
 */
public class CaseInsensitiveMap implements Map {
	
	private static final String classId = "CL_00001488";
	private final Map store = Maps.newLinkedHashMap();

	@Override
	public int size() {
		return store.size();
	}

	@Override
	public boolean isEmpty() {
		return store.isEmpty();
	}

	@Override
	public boolean containsKey(Object key) {
		// Any key is matched through its toString() lower-cased, and a null key throws
		// NullPointerException.
		return store.containsKey(key.toString().toLowerCase());
	}

	@Override
	public boolean containsValue(Object value) {
		return store.containsValue(value);
	}

	@Override
	public Object get(Object key) {
		return store.get(key.toString().toLowerCase());
	}

	public Object put(String key, Object value) {
		// A later put whose key differs only in case replaces the earlier value and returns it.
		return store.put(key.toLowerCase(), value);
	}

	@Override
	public Object remove(Object key) {
		return store.remove(key.toString().toLowerCase());
	}

	@Override
	public void putAll(Map map) {
		Iterator iterator = map.entrySet().iterator();

		while (iterator.hasNext()) {
			Entry entry = (Entry) iterator.next();
			// Each source key is cast to String, so a map with non-String keys throws
			// ClassCastException.
			this.put((String) entry.getKey(), entry.getValue());
		}

	}

	@Override
	public void clear() {
		store.clear();
	}

	@Override
	public Set keySet() {
		// The keys come back in their stored lower-case form, not as they were passed in.
		return store.keySet();
	}

	@Override
	public Collection values() {
		return store.values();
	}

	@Override
	public Set entrySet() {
		return store.entrySet();
	}

	@Override
	public Object put(Object key, Object value) {
		// The raw Map.put goes through the String overload, so the same lower-casing applies.
		return this.put((String) key, value);
	}
}
