// Stands in for androidx.core's package-private TypefaceCompat implementation for API 24-25.
package app.font;

import java.lang.reflect.Method;

public class Api24Impl extends TypefaceCompatImpl {
   /** No private platform method is reflected here, so TypefaceCompat falls back to BaseImpl below API 26. */
   public static Method reflectedMethod;
}
