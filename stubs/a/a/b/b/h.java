// Stand-in for the SDK's obfuscated runtime (see README).
package a.a.b.b;

public final class h {
    public static void b(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " is null");
        }
    }
}
