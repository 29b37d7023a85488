// Stand-in for the SDK's obfuscated runtime (see README).
package a.a.b.b;

public final class n {
    public static a.a.d.c a(Class<?> cls) {
        return new a.a.d.c(cls);
    }
}
