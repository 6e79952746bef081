// Stands in for the compiler's string-concatenation helper.
package text;

public final class Concat {
   public static String of(String text, int number) {
      return text + number;
   }
}
