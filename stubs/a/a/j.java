// Stand-in for the SDK's obfuscated runtime (see README).
package a.a;

public final class j {
    public static final j a = new j();
}
