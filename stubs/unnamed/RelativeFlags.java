// Stand-in for the game's packing of the relative position-and-look flags into one byte: bit n is
// the flag at position n of PosLookFlag.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public class RelativeFlags {
    public static Set fromFlags(int flags) {
        Set<PosLookFlag> set = EnumSet.noneOf(PosLookFlag.class);
        for (PosLookFlag flag : PosLookFlag.values()) {
            if ((flags & (1 << flag.ordinal())) != 0) {
                set.add(flag);
            }
        }
        return set;
    }

    public static int toFlags(Set flags) {
        int bits = 0;
        for (Object flag : flags) {
            bits |= 1 << ((PosLookFlag) flag).ordinal();
        }
        return bits;
    }
}
