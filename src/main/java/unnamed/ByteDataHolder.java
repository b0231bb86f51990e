/*
 * Mutable holder for a public byte array and an int counter, with no behaviour.
 */
package unnamed;

public class ByteDataHolder {
    public byte[] data;
    public int counter;
    private static final String CLASS_ID = "CL_00001305";
}
