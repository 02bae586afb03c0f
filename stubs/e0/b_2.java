// Stand-in for the obfuscated Objects helper; hands on to java.util.Objects.
package e0;

import java.util.Objects;

public final class b_2{
    public static int b(Object... values){
        return Objects.hash(values);
    }
}
