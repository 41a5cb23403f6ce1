/*
 * Callback that takes a Boolean, writes it into the held MutableState and returns Unit. Both
 * variant branches do exactly the same work, so the variant value does not change behavior.
 */
package app.roster;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final int variant;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Boolean checked = (Boolean) value;
                    // Unboxing makes a null argument throw NullPointerException before the state
                    // is written; a non-Boolean argument already fails at the cast above.
                    checked.booleanValue();
                    state.setValue(checked);
                    return unit;
                }
            default:
                {
                    Boolean checked = (Boolean) value;
                    checked.booleanValue();
                    state.setValue(checked);
                    return unit;
                }
        }
    }
}
