// Stand-in for kotlinx.coroutines.CoroutineScope (a cast target only).
package Sc;

public interface y_2 {
}
