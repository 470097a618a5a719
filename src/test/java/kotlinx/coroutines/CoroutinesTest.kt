/*
 * Checks that StackTraces.recordCoroutineStack attaches one suppressed trace however often it sees
 * the same frame chain, and how flowOn places upstream work. Each emitted string carries the
 * coroutine name and the thread id. Those tell whether upstream ran in the collector's context, in
 * its own context on the same thread, or on another dispatcher's thread.
 */
package kotlinx.coroutines

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.google.StackTraces
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class CoroutinesTest {

  @Test
  fun coroutineTraceIsAttachedOnceFromTheFrameChain() {
    val exception = RuntimeException()
    runBlocking {
      val blocked = BlockedThreadStackBridge(Thread.currentThread())
      val frames = blocked.threadStackFrames
      val index = frames.indexOfFirst { it.methodName == "runBlocking" && it.className == "kotlinx.coroutines.BuildersKt" }
      StackTraces.recordCoroutineStack(exception, blocked)
      // A chain that ends the same way is already covered.
      StackTraces.recordCoroutineStack(exception, blocked.callerFrame!!.callerFrame!!)
      // single() throws if the second call added another trace.
      val trace = exception.suppressed.single()
      assertEquals("Coroutine cancelled by exception", trace.message)
      // The trace holds the thread's frames from runBlocking to the bottom of the stack, without
      // those inside the block.
      assertEquals(frames.subList(index, frames.size), trace.stackTrace.toList())
    }

    val launched = RuntimeException()
    StackTraces.recordCoroutineStack(launched, LaunchStackBridge(EmptyCoroutineContext))
    assertEquals(listOf(StackTraceElement("kotlinx.coroutines", "launch", null, -1)), launched.suppressed.single().stackTrace.toList())
  }

  private fun names() = flow {
    // Values read name:index:threadId, such as down:0:12.
    repeat(3) { emit("${currentCoroutineContext()[CoroutineName]?.name}:$it:${Thread.currentThread().id}") }
  }

  @Test
  fun flowOnCollectsDirectlyUndispatchedOrThroughAChannel() = runBlocking(CoroutineName("down")) {
    val thread = Thread.currentThread().id
    // Nothing new in the context: collected directly.
    assertEquals((0..2).map { "down:$it:$thread" }, names().flowOn(CoroutineName("down")).toList())

    // Same dispatcher: upstream runs in its own context, values come back in the collector's.
    val downstream = mutableListOf<String?>()
    val undispatched =
      names().flowOn(CoroutineName("up")).onEach { downstream += currentCoroutineContext()[CoroutineName]?.name }.toList()
    assertEquals((0..2).map { "up:$it:$thread" }, undispatched)
    assertEquals(listOf("down", "down", "down"), downstream)

    // Another dispatcher: through a channel, every value in order.
    val channelled = names().flowOn(Dispatchers.Default).toList()
    // Thread ids vary by run, so only the name and index are compared; the name stays down because
    // flowOn adds the dispatcher to the collector's context.
    assertEquals((0..2).map { "down:$it" }, channelled.map { it.substringBeforeLast(':') })
    // The thread id must differ from the test thread's.
    assertNotEquals(thread.toString(), channelled.first().substringAfterLast(':'))
  }
}
