package app.roster;

/**
 * Click callback that sends a fixed tab to onSelect. Variant 0 sends Teams; every other value
 * sends Prospects.
 */
public final class TabSelector implements vb.a_2 {
    public final int variant;
    public final vb.k_2 onSelect;

    public TabSelector(vb.k_2 onSelect, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override // vb.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    StringifyWrapper tab = StringifyWrapper.Teams;
                    this.onSelect.invoke(tab);
                    return hb.C.a;
                }
            default:
                {
                    StringifyWrapper tab = StringifyWrapper.Prospects;
                    this.onSelect.invoke(tab);
                    return hb.C.a;
                }
        }
    }
}
