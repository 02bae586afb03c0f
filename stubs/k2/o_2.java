// Stand-in for the obfuscated Kotlin two-argument function type.
package k2;

public interface o_2{
    Object a(Object obj,Object obj2);
}
