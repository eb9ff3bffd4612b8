// Stand-in for AppCompat's internal null check.
package a.b.k;

public class r {
    public static <T> T m(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
