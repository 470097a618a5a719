/*
 * Turns a blocked thread's stack into a chain of coroutine stack frames that begins at its
 * runBlocking call.
 */
package kotlinx.coroutines

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

public class BlockedThreadStackBridge(thread: Thread) : CoroutineStackFrame {
    /**
     * Taken on first access, not at construction, and shared by every frame.
     */
    internal val threadStackFrames by lazy { thread.stackTrace.asList() }

    override fun getStackTraceElement(): StackTraceElement? = null

    override val callerFrame: CoroutineStackFrame?
        get() {
            // The bridge continues from the runBlocking frame of the blocked thread
            val index = threadStackFrames.indexOfFirst {
                it.methodName == "runBlocking" && it.className == "kotlinx.coroutines.BuildersKt"
            }
            return threadFrameAt(index)
        }

    /**
     * Out-of-range indexes, including -1 when no runBlocking frame exists, yield null and end the
     * chain; each frame's caller is the next index.
     */
    internal fun threadFrameAt(index: Int): CoroutineStackFrame? =
        if (index !in 0 until threadStackFrames.size) null else object : CoroutineStackFrame {
            override val callerFrame: CoroutineStackFrame? get() = threadFrameAt(index + 1)

            override fun getStackTraceElement(): StackTraceElement = threadStackFrames[index]
        }
}
