package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game's statistic (another name for Statistic, which it extends): it also keeps
 * named properties and a display text that callers give it.
 */
public class StatBase extends Statistic {
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
    private String displayText;

    public StatBase(String statId) {
        super(statId);
    }

    public void addProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getDisplayText() {
        return displayText;
    }

    /** Plain statistics are not achievements. */
    public boolean isAchievement() {
        return false;
    }
}
