// Stand-in for the obfuscated Kotlin base class of function objects.
package l2;

public abstract class c{
    public c(){
    }
}
