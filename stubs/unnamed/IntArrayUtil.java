// Stand-in for int array helpers: append one value, and print the values.
package unnamed;

import java.util.Arrays;

public class IntArrayUtil {
	public static int[] append(int[] array, int value) {
		int[] result = Arrays.copyOf(array, array.length + 1);
		result[array.length] = value;
		return result;
	}

	public static String toString(int[] array) {
		return Arrays.toString(array);
	}
}
