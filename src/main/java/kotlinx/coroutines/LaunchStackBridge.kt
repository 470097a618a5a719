/*
 * A frame named launch whose caller comes from the job chain of its context.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

@InternalCoroutinesApi
@OptIn(ExperimentalCoroutinesApi::class)
public class LaunchStackBridge(
    context: CoroutineContext
) : ParentContextStackBridge(context) {
    override fun getStackTraceElement(): StackTraceElement? =
        stackTraceElement("kotlinx.coroutines", "launch")
}
