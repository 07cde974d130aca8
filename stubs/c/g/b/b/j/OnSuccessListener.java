// Stand-in for Play services' task OnSuccessListener (see i).
package c.g.b.b.j;

public interface OnSuccessListener<T> {
    void a(T result);
}
