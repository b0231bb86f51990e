/*
 * Holds one named group of string options and string flags, which can be combined with other
 * groups and pushed onto Option objects. merge copies only the values, and an incoming value
 * replaces any existing value stored under the same name. applyTo sets an option only when a value
 * under its name exists, so options without a value keep what they had.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OptionMap {

	private String name = null;
	private Map values = new HashMap();
	private Set flags = new HashSet();
	
	public OptionMap(String s) {
		name = s;
	}
	
	public String getName() {
		return name;
	}
	
	public void putValue(String name, String value) {
		this.values.put(name,value);
	}
	
	public void merge(OptionMap om) {
		if (om != null)
			this.values.putAll(om.values);
	}
	
	public void applyTo(Option[] os) {
		for (int i = 0; i < os.length; ++i) {
			Option o = os[i];
			String name = o.getName();
			String val = (String)(this.values.get(name));
			if (val != null)
				o.setValue(val);
		}
	}
	
	public String[] getOptions() {
		Set keySet = this.values.keySet();
		String[] rv = new String[keySet.size()];
		// The returned array follows the HashMap key order, which is not fixed.
		rv = (String[])(keySet.toArray(rv));
		return rv;
	}
	
	public String getValue(String s) {
		return (String)(this.values.get(s));
	}
	
	public void addFlag(String s) {
		this.flags.add(s);
	}
	
	public Collection getFlags() {
		// Returns a copy, so changes made by the caller do not reach this map's flags.
		return new HashSet(this.flags);
	}
	
	public void addFlags(Collection c) {
		this.flags.addAll(c);
	}
	
	public boolean hasFlag(String s) {
		return this.flags.contains(s);
	}
}
