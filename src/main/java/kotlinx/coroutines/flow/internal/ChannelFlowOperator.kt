package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collect(collector: FlowCollector<T>) {
        // OPTIONAL_CHANNEL: try to collect directly, without a channel
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val originalContext = coroutineContext
            // The operator's context merged into the caller's; equal only when the operator adds
            // nothing new.
            val collectContext = originalContext.newCoroutineContext(context)
            if (collectContext == originalContext) {
                return flowCollect(collector) // fast-path when we don't need to change the collect context
            }

            // Same dispatcher, so other context elements change but collection can proceed on the
            // current thread without a dispatch.
            if (collectContext[ContinuationInterceptor] == originalContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, collectContext)
            }
        }
        // Fall back to the general collect
        super.collect(collector)
    }

    /**
     * The channel path: each upstream value is sent into the producer scope.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        // Collect in the new context without dispatching
        withContextUndispatched(
            newContext,
            withUndispatchedContextCollector(collector, coroutineContext)
        ) {
            // Runs with the new context installed while the downstream collector keeps the
            // caller's context.
            flowCollect(it)
        }
    }

    // Specific implementation of this operator
    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override fun toString(): String = "$flow -> ${super.toString()}"
}

/**
 * SendingCollector and NopCollector ignore the context they emit in and are used as they are; any
 * other collector gets each value back in [emitContext], without a dispatch.
 */
@OptIn(InternalCoroutinesApi::class)
private fun <T> withUndispatchedContextCollector(
    collector: FlowCollector<T>,
    emitContext: CoroutineContext
): FlowCollector<T> = when (collector) {
    is SendingCollector<*>, is NopCollector -> collector
    else -> FlowCollector { value -> withContextUndispatched(emitContext, value) { collector.emit(it) } }
}
