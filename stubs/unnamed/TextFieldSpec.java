// Stand-in for the game's description of a text field in a settings list: code, label, enabled, and an input check.
package unnamed;

import com.google.common.base.Predicate;

public class TextFieldSpec extends ConfigEntry {
    private final Predicate validator;

    public TextFieldSpec(int code, String label, boolean enabled, Predicate validator) {
        super(code, label, enabled);
        this.validator = validator;
    }

    public Predicate getValidator() {
        return validator;
    }
}
