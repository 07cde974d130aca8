// Stand-in for Play services' task OnCompleteListener (see i).
package c.g.b.b.j;

public interface d_2<T> {
    void a(i<T> task);
}
