// Stand-in for the obfuscated Kotlin mutable reference holder, here of a String.
package l2;

public final class d_2{
    public String a;
}
