/*
 * Static string helpers: two glob-style pattern matchers (one with a single-character wildcard), a
 * splitter that keeps empty fields, trimming and emptiness checks, padding, and prefix and suffix
 * removal. The matchers split the pattern into parts and then work in three steps: anchor the
 * first part at the start, anchor the last part at the end, then find every part in order from
 * left to right. Most methods handle null input by returning the input, false, -1 or null instead
 * of throwing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class StringUtil {

    // Splits the pattern at c and matches the parts in order; c2 inside a part matches any single char
    public static boolean matchesWithSeparator(String string, String string2, char c, char c2) {
        // If either string is null, it is a match only when both are null.
        if (string2 == null || string == null) {
            return string2 == string;
        }
        if (string2.indexOf(c) < 0) {
            // With no separator in the pattern, the pattern must cover the whole string: exact
            // equality, or a position-by-position compare when c2 is present.
            return string2.indexOf(c2) < 0 ? string2.equals(string) : StringUtil.equalsWithWildcard(string, string2, c2);
        }
        ArrayList arrayList = new ArrayList();
        String string3 = "" + c;
        // A leading separator adds an empty first part, so the start check below passes without
        // anchoring anything. StringTokenizer itself drops empty tokens, including those between
        // two separators in a row.
        if (string2.startsWith(string3)) {
            arrayList.add("");
        }
        // A pattern made only of separators gives the parts ["", ""], which match any string.
        StringTokenizer stringTokenizer = new StringTokenizer(string2, string3);
        while (stringTokenizer.hasMoreElements()) {
            arrayList.add(stringTokenizer.nextToken());
        }
        if (string2.endsWith(string3)) {
            arrayList.add("");
        }
        if (!StringUtil.startsWithWildcard(string, (String)arrayList.get(0), c2)) {
            return false;
        }
        if (!StringUtil.endsWithWildcard(string, (String)arrayList.get(arrayList.size() - 1), c2)) {
            return false;
        }
        // n is where the next search begins. Each part is searched for only after the end of the
        // previous match, so parts must occur in order and cannot overlap. Example: the pattern
        // "ab*ab" against "ab" passes both anchor checks, but the second "ab" is not found from
        // index 2, so the result is false.
        int n = 0;
        int n2 = 0;
        while (n2 < arrayList.size()) {
            String string4 = (String)arrayList.get(n2);
            if (string4.length() > 0) {
                int n3 = StringUtil.indexOfWildcard(string, string4, n, c2);
                if (n3 < 0) {
                    return false;
                }
                n = n3 + string4.length();
            }
            ++n2;
        }
        return true;
    }

    /**
     * The strings must have the same length. Only c in the pattern, string2, acts as a wildcard;
     * the same character in string is compared literally.
     */
    private static boolean equalsWithWildcard(String string, String string2, char c) {
        if (string == null || string2 == null) {
            return string == string2;
        }
        if (string.length() != string2.length()) {
            return false;
        }
        int n = 0;
        while (n < string2.length()) {
            char c2 = string2.charAt(n);
            if (c2 != c && string.charAt(n) != c2) {
                return false;
            }
            ++n;
        }
        return true;
    }

    /**
     * Slides a window of the pattern's length forward from n and returns the first start where
     * equalsWithWildcard holds. Returns -1 if n lies outside 0..length or the string is too short.
     */
    private static int indexOfWildcard(String string, String string2, int n, char c) {
        if (string == null || string2 == null) {
            return -1;
        }
        if (n >= 0 && n <= string.length()) {
            if (string.length() < n + string2.length()) {
                return -1;
            }
            int n2 = n;
            while (n2 + string2.length() <= string.length()) {
                if (StringUtil.equalsWithWildcard(string.substring(n2, n2 + string2.length()), string2, c)) {
                    return n2;
                }
                ++n2;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Compares the tail of string, of the pattern's length, against the pattern with wildcards.
     */
    private static boolean endsWithWildcard(String string, String string2, char c) {
        if (string == null || string2 == null) {
            return string == string2;
        }
        if (string.length() < string2.length()) {
            return false;
        }
        return StringUtil.equalsWithWildcard(string.substring(string.length() - string2.length(), string.length()), string2, c);
    }

    /**
     * Compares the head of string, of the pattern's length, against the pattern with wildcards.
     */
    private static boolean startsWithWildcard(String string, String string2, char c) {
        if (string == null || string2 == null) {
            return string == string2;
        }
        if (string.length() < string2.length()) {
            return false;
        }
        return StringUtil.equalsWithWildcard(string.substring(0, string2.length()), string2, c);
    }

    /**
     * Returns true at the first pattern that matches, and false for an empty array. The array
     * itself must not be null.
     */
    public static boolean matchesAny(String string, String[] stringArray, char c) {
        int n = 0;
        while (n < stringArray.length) {
            if (StringUtil.matches(string, stringArray[n], c)) {
                return true;
            }
            ++n;
        }
        return false;
    }

    // c in the pattern matches any run of characters
    public static boolean matches(String string, String string2, char c) {
        // Same three-step scheme as matchesWithSeparator, but with plain startsWith, endsWith and
        // indexOf. Example: "a*c" against "abc" gives the parts ["a", "c"]; both anchors pass, "a"
        // is found at 0, then "c" is found at 2.
        if (string2 == null || string == null) {
            return string2 == string;
        }
        if (string2.indexOf(c) < 0) {
            return string2.equals(string);
        }
        ArrayList arrayList = new ArrayList();
        String string3 = "" + c;
        if (string2.startsWith(string3)) {
            arrayList.add("");
        }
        StringTokenizer stringTokenizer = new StringTokenizer(string2, string3);
        while (stringTokenizer.hasMoreElements()) {
            arrayList.add(stringTokenizer.nextToken());
        }
        if (string2.endsWith(string3)) {
            arrayList.add("");
        }
        if (!string.startsWith((String)arrayList.get(0))) {
            return false;
        }
        if (!string.endsWith((String)arrayList.get(arrayList.size() - 1))) {
            return false;
        }
        int n = 0;
        int n2 = 0;
        while (n2 < arrayList.size()) {
            String string4 = (String)arrayList.get(n2);
            if (string4.length() > 0) {
                int n3 = string.indexOf(string4, n);
                if (n3 < 0) {
                    return false;
                }
                n = n3 + string4.length();
            }
            ++n2;
        }
        return true;
    }

    /**
     * Every character in string2 is a delimiter, and empty fields are kept. Example:
     * split("a,,b,", ",") gives ["a", "", "b", ""]. Null or empty input gives an empty array; a
     * null delimiter set gives the whole string as one element.
     */
    public static String[] split(String string, String string2) {
        if (string != null && string.length() > 0) {
            if (string2 == null) {
                return new String[]{string};
            }
            int start = 0;
            ArrayList arrayList = new ArrayList();
            int n = 0;
            while (n < string.length()) {
                char c = string.charAt(n);
                if (StringUtil.containsChar(c, string2)) {
                    arrayList.add(string.substring(start, n));
                    start = n + 1;
                }
                ++n;
            }
            // Adds the text after the last delimiter, which is "" when the string ends with a
            // delimiter.
            arrayList.add(string.substring(start, string.length()));
            return (String[])arrayList.toArray((String[])new String[arrayList.size()]);
        }
        return new String[0];
    }

    private static boolean containsChar(char c, String string) {
        int n = 0;
        while (n < string.length()) {
            if (string.charAt(n) == c) {
                return true;
            }
            ++n;
        }
        return false;
    }

    /**
     * Trims both strings when they are not null, then compares them null-safely, so null equals
     * only null.
     */
    public static boolean equalsTrimmed(String string, String string2) {
        if (string != null) {
            string = string.trim();
        }
        if (string2 != null) {
            string2 = string2.trim();
        }
        return StringUtil.equals(string, string2);
    }

    public static boolean isEmpty(String string) {
        // A string of only whitespace counts as empty.
        return string == null ? true : string.trim().length() <= 0;
    }

    /**
     * Adds one to the number and zero-pads it back to the input's width. Example: "009" gives
     * "010". "99" gives "100", which is wider than the input, so the result is "". Null or
     * non-numeric input also gives "".
     */
    public static String incrementPadded(String string) {
        int n = StringUtil.parseInt(string, -1);
        if (n == -1) {
            return "";
        }
        String string2 = "" + ++n;
        return string2.length() > string.length() ? "" : StringUtil.padLeft(string2, string.length(), '0');
    }

    /**
     * Returns the fallback n for null or malformed input instead of throwing.
     */
    public static int parseInt(String string, int n) {
        if (string == null) {
            return n;
        }
        try {
            return Integer.parseInt(string);
        }
        catch (NumberFormatException numberFormatException) {
            return n;
        }
    }

    public static boolean isNotEmpty(String string) {
        return !StringUtil.isEmpty(string);
    }

    /**
     * string grows inside the loop, so a character repeated in string2 is appended only once.
     * Example: "ab" with "bcc" gives "abc".
     */
    public static String appendMissingChars(String string, String string2) {
        int n = 0;
        while (n < string2.length()) {
            if (string.indexOf(string2.charAt(n)) < 0) {
                string = string + string2.charAt(n);
            }
            ++n;
        }
        return string;
    }

    /**
     * Null is treated as "". A string already at or beyond width n is returned unchanged, never
     * cut.
     */
    public static String padLeft(String string, int n, char c) {
        if (string == null) {
            string = "";
        }
        if (string.length() >= n) {
            return string;
        }
        StringBuffer stringBuffer = new StringBuffer(string);
        while (stringBuffer.length() < n) {
            stringBuffer.insert(0, c);
        }
        return stringBuffer.toString();
    }

    /**
     * Same rules as padLeft, but fills on the right.
     */
    public static String padRight(String string, int n, char c) {
        if (string == null) {
            string = "";
        }
        if (string.length() >= n) {
            return string;
        }
        StringBuffer stringBuffer = new StringBuffer(string);
        while (stringBuffer.length() < n) {
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }

    public static boolean equals(Object object, Object object2) {
        // Tries equals in both directions after the identity check, so the result is true if
        // either object reports equality.
        return object == object2 ? true : (object != null && object.equals(object2) ? true : object2 != null && object2.equals(object));
    }

    public static boolean startsWithAny(String string, String[] stringArray) {
        if (string == null) {
            return false;
        }
        if (stringArray == null) {
            return false;
        }
        int n = 0;
        while (n < stringArray.length) {
            if (string.startsWith(stringArray[n])) {
                return true;
            }
            ++n;
        }
        return false;
    }

    public static boolean endsWithAny(String string, String[] stringArray) {
        if (string == null) {
            return false;
        }
        if (stringArray == null) {
            return false;
        }
        int n = 0;
        while (n < stringArray.length) {
            if (string.endsWith(stringArray[n])) {
                return true;
            }
            ++n;
        }
        return false;
    }

    /**
     * Strips the prefix at most once. Null input or a null prefix returns the input unchanged.
     */
    public static String removePrefix(String string, String string2) {
        if (string != null && string2 != null) {
            if (string.startsWith(string2)) {
                string = string.substring(string2.length());
            }
            return string;
        }
        return string;
    }

    /**
     * Strips the suffix at most once, with the same null rules as removePrefix.
     */
    public static String removeSuffix(String string, String string2) {
        if (string != null && string2 != null) {
            if (string.endsWith(string2)) {
                string = string.substring(0, string.length() - string2.length());
            }
            return string;
        }
        return string;
    }

    /**
     * The new suffix is appended even when the old one is absent. Example: ("file.txt", ".txt",
     * ".md") gives "file.md", and ("file", ".txt", ".md") also gives "file.md". A null new suffix
     * just strips the old one.
     */
    public static String replaceSuffix(String string, String string2, String string3) {
        if (string == null || string2 == null) {
            return string;
        }
        String string4 = string3;
        if (string4 == null) {
            string4 = "";
        }
        if (string.endsWith(string2)) {
            string = string.substring(0, string.length() - string2.length());
        }
        return string + string4;
    }

    /**
     * Returns the index of the first element that begins with string, that is, the first element
     * for which string is a prefix.
     */
    public static int indexOfPrefix(String[] stringArray, String string) {
        if (stringArray == null || string == null) {
            return -1;
        }
        int n = 0;
        while (n < stringArray.length) {
            if (stringArray[n].startsWith(string)) {
                return n;
            }
            ++n;
        }
        return -1;
    }

    /**
     * Returns the index of the first element that ends with string.
     */
    public static int indexOfSuffix(String[] stringArray, String string) {
        if (stringArray == null || string == null) {
            return -1;
        }
        int n = 0;
        while (n < stringArray.length) {
            if (stringArray[n].endsWith(string)) {
                return n;
            }
            ++n;
        }
        return -1;
    }

    /**
     * Drops the elements at indices n up to, but not including, n2. Example: ["a", "b", "c", "d"]
     * with 1 and 3 gives ["a", "d"]. An empty or out-of-range span returns the same array object.
     */
    public static String[] removeRange(String[] stringArray, int n, int n2) {
        if (stringArray == null) {
            return stringArray;
        }
        if (n2 <= 0 || n >= stringArray.length) {
            return stringArray;
        }
        if (n >= n2) {
            return stringArray;
        }
        ArrayList arrayList = new ArrayList(stringArray.length);
        int n3 = 0;
        while (n3 < stringArray.length) {
            String string = stringArray[n3];
            if (n3 < n || n3 >= n2) {
                arrayList.add(string);
            }
            ++n3;
        }
        return (String[])arrayList.toArray((String[])new String[arrayList.size()]);
    }

    // Removes only the first suffix that matches
    public static String removeSuffixes(String string, String[] stringArray) {
        if (string == null || stringArray == null) {
            return string;
        }
        int n = string.length();
        int n2 = 0;
        while (n2 < stringArray.length) {
            string = StringUtil.removeSuffix(string, stringArray[n2]);
            // A change in length means a suffix was removed, so the loop stops. Empty suffixes
            // leave the length unchanged, so scanning goes on.
            if (string.length() != n) break;
            ++n2;
        }
        return string;
    }

    // Removes only the first prefix that matches
    public static String removePrefixes(String string, String[] stringArray) {
        if (string == null || stringArray == null) {
            return string;
        }
        int n = string.length();
        int n2 = 0;
        while (n2 < stringArray.length) {
            string = StringUtil.removePrefix(string, stringArray[n2]);
            // Stops at the first prefix that shortens the string.
            if (string.length() != n) break;
            ++n2;
        }
        return string;
    }

    public static String removePrefixesAndSuffixes(String string, String[] stringArray, String[] stringArray2) {
        // Prefixes are removed before suffixes, each at most once.
        return StringUtil.removeSuffixes(StringUtil.removePrefixes(string, stringArray), stringArray2);
    }

    public static String removePrefixAndSuffix(String string, String string2, String string3) {
        return StringUtil.removePrefixesAndSuffixes(string, new String[]{string2}, new String[]{string3});
    }

    // Returns the part from string2 up to and including string3
    public static String substringBetween(String string, String string2, String string3) {
        if (string == null || string2 == null || string3 == null) {
            return null;
        }
        int n = string.indexOf(string2);
        if (n < 0) {
            return null;
        }
        // The search for string3 starts where string2 begins, not after it, so string3 can match
        // inside string2 itself. Example: ("x<a>y", "<", ">") gives "<a>". Returns null if either
        // marker is missing.
        int n2 = string.indexOf(string3, n);
        if (n2 < 0) {
            return null;
        }
        return string.substring(n, n2 + string3.length());
    }
}
