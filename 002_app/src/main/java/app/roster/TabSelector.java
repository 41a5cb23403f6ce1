/*
 * No-argument callback that reports a fixed tab to onSelect. Variant 0 sends
 * StringifyWrapper.Teams and any other value sends StringifyWrapper.Prospects; the result of
 * onSelect is dropped and Unit is returned.
 */
package app.roster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelector implements Function0 {
    public final int variant;
    public final Function1 onSelect;

    /**
     * onSelect is not checked here, so a null callback fails only when invoke runs.
     */
    public TabSelector(Function1 onSelect, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    StringifyWrapper tab = StringifyWrapper.Teams;
                    this.onSelect.invoke(tab);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StringifyWrapper tab = StringifyWrapper.Prospects;
                    this.onSelect.invoke(tab);
                    return Unit.INSTANCE;
                }
        }
    }
}
