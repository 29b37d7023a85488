// Stand-in for the SDK's obfuscated runtime (see README).
package a.a.d;

public final class c {
    private final Class<?> jClass;

    public c(Class<?> jClass) {
        this.jClass = jClass;
    }
}
