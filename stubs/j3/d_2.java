// Stand-in for Play services' OnCompleteListener (not served).
package j3;

public interface d_2 {
    void p(n_2 task);
}
