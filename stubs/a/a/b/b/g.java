// Stand-in for the SDK's obfuscated runtime (see README).
package a.a.b.b;

public abstract class g {
    protected final Object c;

    public g(int arity, Object receiver) {
        this.c = receiver;
    }

    public abstract a.a.d.c a();

    public abstract String b();

    public abstract String c();
}
