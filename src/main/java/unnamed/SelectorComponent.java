/*
 * Chat component whose text is its selector pattern, stored unchanged and returned by both
 * getPattern and getText. createCopy builds a component with the same pattern, a copy of the style
 * and a copy of each sibling, appended in their original order; copy forwards to it. Equality
 * requires another SelectorComponent with an equal pattern, then defers to ChatComponent.equals.
 */
package unnamed;

import java.util.Iterator;

public class SelectorComponent extends ChatComponent {
    private final String pattern;
    private static final String registryKey = "CL_00002308";
    public SelectorComponent(String selector) {
        this.pattern = selector;
    }

    public String getPattern() {
        return this.pattern;
    }

    @Override
    public String getText() {
        return this.pattern;
    }

    public SelectorComponent createCopy() {
        SelectorComponent selectorComponent = new SelectorComponent(this.pattern);
        selectorComponent.setStyle(this.getStyle().createCopy());
        // Sibling copies are appended in iteration order, so the copy keeps the original order.
        Iterator iterator = this.getSiblings().iterator();

        while (iterator.hasNext()) {
            IChatComponent iChatComponent = (IChatComponent) iterator.next();
            selectorComponent.append(iChatComponent.copy());
        }

        return selectorComponent;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SelectorComponent)) {
            return false;
        } else {
            SelectorComponent selectorComponent = (SelectorComponent) object;
            // The pattern is compared first, so differing patterns skip the superclass check; a
            // null pattern throws NullPointerException here.
            return this.pattern.equals(selectorComponent.pattern) && super.equals(object);
        }
    }

    @Override
    public String toString() {
        return "SelectorComponent{pattern=\'" + this.pattern + '\'' + ", siblings=" + this.siblings + ", style=" + this.getStyle() + '}';
    }

    @Override
    public IChatComponent copy() {
        return this.createCopy();
    }
}
