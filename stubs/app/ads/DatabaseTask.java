// Stand-in for the ads SDK's internal database task used by app/ads.
package app.ads;

public interface DatabaseTask {
    Object apply(Object database);
}
