package app.roster;

import W.Z_2;

/**
 * Writes a Boolean into state. Both variants do the same thing.
 */
public final class BooleanStateSetter implements vb.k_2 {
    public final int variant;
    public final Z_2 state;

    public BooleanStateSetter(Z_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // vb.k_2
    public final Object invoke(Object value) {
        hb.C unit = hb.C.a;
        Z_2 state = this.state;
        switch (this.variant) {
            case 0:
                {
                    // A null value fails at booleanValue() with a NullPointerException before
                    // setValue, so state never receives null.
                    Boolean checked = (Boolean) value;
                    checked.booleanValue();
                    int stableMarker = RosterScreen.stableMarker;
                    state.setValue(checked);
                    return unit;
                }
            default:
                {
                    Boolean checked = (Boolean) value;
                    checked.booleanValue();
                    int stableMarker = RosterScreen.stableMarker;
                    state.setValue(checked);
                    return unit;
                }
        }
    }
}
