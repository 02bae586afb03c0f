// Stand-in for the obfuscated Kotlin null-check helpers; hands on to kotlin-stdlib's Intrinsics.
package f2;

import kotlin.jvm.internal.Intrinsics;

public final class a_2{
    // A parameter must not be null.
    public static void k(Object obj,String paramName){
        Intrinsics.checkNotNullParameter(obj,paramName);
    }

    // An expression's value must not be null.
    public static void j(Object obj,String expression){
        Intrinsics.checkNotNullExpressionValue(obj,expression);
    }

    public static boolean c(Object obj,Object obj2){
        return Intrinsics.areEqual(obj,obj2);
    }
}
