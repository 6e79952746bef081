/*
 * wrap copies the base configuration, sets the locale and layout direction from the language code,
 * and wraps the resulting configuration context.
 */
package localization;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources use the given language.
 */
public class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base, String language) {
        Locale locale = new Locale(language);
        // This also changes the process-wide default locale, not only the returned context.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return new LocaleContextWrapper(base.createConfigurationContext(configuration));
    }
}
