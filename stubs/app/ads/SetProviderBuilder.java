// Stand-in for the ads SDK's internal set provider builder used by app/ads.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class SetProviderBuilder {
    final List<ValueProvider> entries, sets;

    SetProviderBuilder(int entries, int sets) {
        this.entries = new ArrayList<>(entries);
        this.sets = new ArrayList<>(sets);
    }

    public SetProviderBuilder addFirst(ValueProvider entry) {
        entries.add(entry);
        return this;
    }

    public SetProviderBuilder addSecond(ValueProvider set) {
        sets.add(set);
        return this;
    }

    public ValueProvider build() {
        return new SetProvider(entries, sets);
    }
}
