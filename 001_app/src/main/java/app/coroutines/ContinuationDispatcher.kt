package app.coroutines

import dispatchers.LimitedDispatcher
import dispatchers.checkParallelism
import dispatchers.safeDispatch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base class for coroutine dispatchers.
 */
public abstract class ContinuationDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {

    public companion object {
        @JvmField
        public val Key: ElementKey<ContinuationDispatcher> =
            ElementKey(ContinuationInterceptor) { element -> element as? ContinuationDispatcher }
    }

    /**
     * Dispatches [block] in the given [context] through the shared dispatch helper.
     */
    public open fun dispatchSafely(context: CoroutineContext, block: Runnable) {
        safeDispatch(context, block)
    }

    /**
     * Returns `false` for the [UnconfinedDispatcher], `true` for any other dispatcher.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    /**
     * Dispatches execution of a runnable [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Checks [parallelism] and returns a [LimitedDispatcher] view of this dispatcher with that parallelism.
     */
    public open fun limitedParallelism(parallelism: Int): ContinuationDispatcher {
        parallelism.checkParallelism()
        return LimitedDispatcher(this, parallelism)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return if (key is ElementKey<*>) {
            // An ElementKey matches if it is this element's key or its root is, and safeCast then
            // decides whether this instance has the requested type. A key for an unrelated subtype
            // returns null.
            if (this.key === key || key.topKey === this.key) key.safeCast(this) as E? else null
        } else {
            // A plain key matches only ContinuationInterceptor itself.
            if (ContinuationInterceptor === key) this as E else null
        }
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return if (key is ElementKey<*>) {
            // The element is removed only when the key matches and safeCast accepts this instance.
            // A matching key for another subtype leaves the context unchanged.
            if ((this.key === key || key.topKey === this.key) && key.safeCast(this) != null) EmptyCoroutineContext else this
        } else {
            if (ContinuationInterceptor === key) EmptyCoroutineContext else this
        }
    }

    public override fun toString(): String = "${this::class.java.simpleName}@${CoroutineLauncher.hexAddress(this)}"
}
