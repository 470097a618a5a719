/*
 * Finds a caller by walking up from the context's job to the first job that is also a coroutine
 * stack frame, else null.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

@OptIn(InternalCoroutinesApi::class)
public sealed class ParentContextStackBridge(
    private val context: CoroutineContext,
) : CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = generateSequence(context[Job]) { it.parent }
            .filterIsInstance<CoroutineStackFrame>()
            .firstOrNull()
}
