// Stand-in for Play services' task SuccessContinuation (see i).
package c.g.b.b.j;

public interface SuccessContinuation<T, R> {
    i<R> a(T result) throws Exception;
}
