// Stand-in for the obfuscated Kotlin Unit: the one "no result" value.
package e2;

public final class e_2{
    public static final e_2 a=new e_2();

    private e_2(){
    }
}
