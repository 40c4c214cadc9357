/*
 * Suspends the caller and resumes it with the given exception from a task on Dispatchers.Default,
 * so it throws only after a real suspension, through the coroutine's own dispatcher.
 */
package coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun suspendAndThrow(exception: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> {
        Dispatchers.Default.dispatch(it.context, Runnable { it.intercepted().resumeWith(Result.failure(exception)) })
        COROUTINE_SUSPENDED
    }
}
