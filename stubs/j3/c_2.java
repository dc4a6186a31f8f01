// Stand-in for Play services' OnFailureListener (not served).
package j3;

public interface c_2 {
    void f(Exception e);
}
