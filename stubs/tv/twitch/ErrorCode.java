// Stand-in for the broadcast library's result code: a named value; negative values are failures.
package tv.twitch;

public class ErrorCode {
    public static final ErrorCode TTV_EC_SUCCESS = new ErrorCode("TTV_EC_SUCCESS", 0);

    private final String name;
    private final int value;

    public ErrorCode(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static boolean failed(ErrorCode code) {
        return code.value < 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
