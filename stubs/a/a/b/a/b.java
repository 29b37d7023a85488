// Stand-in for the SDK's obfuscated runtime (see README).
package a.a.b.a;

public interface b {
    Object a(Object p1, Object p2);
}
