/*
 * Attaches the coroutine frame chain above an exception to it as a suppressed throwable whose
 * stack trace lists those frames. The chain follows callerFrame until null and drops frames
 * without an element; a record that already ends with the same frames blocks a duplicate.
 */
package kotlinx.coroutines.google

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Internal implementation of Google stacktrace recovery procedure.
 * Has no dependencies on kotlinx.coroutines.internal.* code to clearly delineate the dependencies.
 */
internal object StackTraces {
    /**
     * Off unless the system property is set to true, ignoring case.
     */
    val GOOGLE_STACKTRACE_RECOVERY: Boolean =
        java.lang.Boolean.parseBoolean(System.getProperty("kotlinx.coroutines.google.stacktrace.recovery", "false"))

    fun getCoroutineStack(topFrame: CoroutineStackFrame): List<CoroutineStackFrame> {
        return generateSequence(topFrame) { it.callerFrame }.toList()
    }

    fun recordCoroutineStack(exception: Throwable, topFrame: CoroutineStackFrame) {
        val coroutineCauses = CoroutineStackTrace(topFrame)

        exception.suppressed.forEach {
            if (it is CoroutineStackTrace) {
                // don't add if already exists
                if (it.contains(coroutineCauses)) return
            }
        }

        exception.addSuppressed(coroutineCauses)
    }

    fun Iterable<CoroutineStackFrame>.toStackTrace(): List<StackTraceElement> =
        mapNotNull { it.getStackTraceElement() }

    private open class CustomStackTrace(message: String, stackTrace: Array<StackTraceElement>) :
        Throwable(message) {
        init {
            setStackTrace(stackTrace)
        }

        /**
         * Skips capturing the current thread's stack so only the given frames appear.
         */
        final override fun fillInStackTrace(): CustomStackTrace = this
    }

    private class CoroutineStackTrace private constructor(
        private val frames: List<StackTraceElement>
    ) : CustomStackTrace("Coroutine cancelled by exception", frames.toTypedArray()) {
        constructor(topFrame: CoroutineStackFrame): this(getCoroutineStack(topFrame).toStackTrace())

        fun contains(other: CoroutineStackTrace) =
            other.frames.size <= frames.size
                        && other.frames == frames.subList(frames.size - other.frames.size, frames.size)
    }
}
