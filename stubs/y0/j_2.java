// Stand-in for the obfuscated pull-to-refresh listener of SwipeRefreshLayout.
package y0;

public interface j_2{
    void a();
}
