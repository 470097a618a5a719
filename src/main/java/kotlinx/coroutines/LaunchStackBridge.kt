package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

@InternalCoroutinesApi
@OptIn(ExperimentalCoroutinesApi::class)
public class LaunchStackBridge(
    context: CoroutineContext
) : ParentContextStackBridge(context) {
    /**
     * Synthetic frame with no file or line, naming launch as the caller.
     */
    override val stackTraceElement: StackTraceElement?
        get() = stackTraceElement("kotlinx.coroutines", "launch")
}
