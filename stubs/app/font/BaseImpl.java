// Stands in for androidx.core's package-private TypefaceCompat implementation of that platform level.
package app.font;

public class BaseImpl extends TypefaceCompatImpl {
}
