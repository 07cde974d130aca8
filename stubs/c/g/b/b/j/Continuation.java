// Stand-in for Play services' task Continuation (see i).
package c.g.b.b.j;

public interface Continuation<T, R> {
    R a(i<T> task) throws Exception;
}
