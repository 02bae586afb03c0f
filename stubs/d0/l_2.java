// Stand-in for the obfuscated text-utils helper; hands on to android.text.TextUtils.
package d0;

import android.text.TextUtils;

import java.util.Locale;

public final class l_2{
    // The locale's layout direction, 1 for right-to-left.
    public static int a(Locale locale){
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
