/*
 * Builds a stack element with no file and line number -1, meaning unknown.
 */
package kotlinx.coroutines

@InternalCoroutinesApi
@ExperimentalCoroutinesApi
public fun stackTraceElement(
    declaringClass: String,
    methodName: String
): StackTraceElement = StackTraceElement(declaringClass, methodName, null, -1)
