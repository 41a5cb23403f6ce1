/*
 * Forwards every input connection call to target, as InputConnectionWrapper does.
 */
package input

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

class StringifyWrapper(target: InputConnection?, mutable: Boolean) : InputConnectionWrapper(target, mutable)
