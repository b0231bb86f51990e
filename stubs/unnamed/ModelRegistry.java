// Stand-in for the render helper registry: a store of sprites by name, plus array-append and log helpers.
package unnamed;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModelRegistry {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final ModelRegistry INSTANCE = new ModelRegistry();
	private final Map<String, TextureSprite> resources = new HashMap<String, TextureSprite>();

	public static ModelRegistry getInstance() {
		return INSTANCE;
	}

	public ModelRegistry getResourceAccess() {
		return this;
	}

	public void putResource(String location, TextureSprite sprite) {
		this.resources.put(location, sprite);
	}

	public TextureSprite getResource(String location) {
		return this.resources.get(location);
	}

	public static Object[] append(Object[] array, Object element) {
		Object[] result = (Object[]) Array.newInstance(array.getClass().getComponentType(), array.length + 1);
		System.arraycopy(array, 0, result, 0, array.length);
		result[array.length] = element;
		return result;
	}

	public static void log(String message) {
		LOGGER.info(message);
	}
}
