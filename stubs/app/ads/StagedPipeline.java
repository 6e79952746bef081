// Stand-in for the ads SDK's internal staged pipeline used by app/ads.
package app.ads;

import java.util.List;

public final class StagedPipeline<T> {
    public StagedPipeline(List<PipelineStage> a, List<PipelineStage> b, Object c) {}
}
