// Stand-in for the ads SDK's internal PipelineStage interface used by app/ads.
package app.ads;

public interface PipelineStage {}
