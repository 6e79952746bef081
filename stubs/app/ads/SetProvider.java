// Stand-in for the ads SDK's internal set provider used by app/ads: each get joins the single entries and the sets of its sources.
package app.ads;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetProvider implements ValueProvider {
    final List<ValueProvider> entries, sets;

    SetProvider(List<ValueProvider> entries, List<ValueProvider> sets) {
        this.entries = entries;
        this.sets = sets;
    }

    public static SetProviderBuilder builder(int entries, int sets) {
        return new SetProviderBuilder(entries, sets);
    }

    @Override
    public Set<Object> get() {
        Set<Object> all = new LinkedHashSet<>();
        for (ValueProvider entry : entries) all.add(entry.get());
        for (ValueProvider set : sets) all.addAll((Collection<?>) set.get());
        return all;
    }
}
