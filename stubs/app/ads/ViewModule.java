// Stand-in for the ads SDK's internal view providers used by app/ads: the session's ad view, its container and its placement.
package app.ads;

public class ViewModule implements ValueProvider {
    final SessionState state;
    final int part;

    ViewModule(SessionState state, int part) {
        this.state = state;
        this.part = part;
    }

    @Override
    public Object get() {
        return part == 0 ? state.view : part == 1 ? state.view.getParent() : state.placement;
    }

    public static ValueProvider adView(SessionState state) {
        return new ViewModule(state, 0);
    }

    public static ValueProvider containerView(SessionState state) {
        return new ViewModule(state, 1);
    }

    public static ValueProvider placement(SessionState state) {
        return new ViewModule(state, 2);
    }
}
