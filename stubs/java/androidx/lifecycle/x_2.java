// Stand-in for the loader cache a Glide ModelLoaderRegistry keeps beside its factory (kind 2; nothing reads it here).
package androidx.lifecycle;

public final class x_2 {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }
}
