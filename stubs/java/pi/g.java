// Stand-in: okio BufferedSource under part B's renamed name pi.g; hands on to okio.BufferedSource (it is that interface).
package pi;

public interface g extends okio.BufferedSource {
}
