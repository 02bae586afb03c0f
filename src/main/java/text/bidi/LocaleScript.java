/*
 * Returns a locale's script subtag directly from Locale.getScript.
 */
package text.bidi;

import java.util.Locale;

public abstract class LocaleScript{
    public static String getScript(Locale locale){
        return locale.getScript();
    }
}
