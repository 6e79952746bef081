// Stand-in for the ads SDK's internal JSON converters used by app/ads.
package app.ads;

public final class JsonConverters {
    public static final JsonConverter PASS_THROUGH = new JsonConverter() {};
}
