// Stands in for the compiler's string-builder helper.
package strings;

public final class BuilderFactory {
   public static StringBuilder startWith(String text) {
      return new StringBuilder(text);
   }
}
