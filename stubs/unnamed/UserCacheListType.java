// Stand-in for the list type the user cache file is read as: a List of ProfileEntry.
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class UserCacheListType implements ParameterizedType {
    @Override
    public Type[] getActualTypeArguments() {
        return new Type[] {ProfileEntry.class};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
