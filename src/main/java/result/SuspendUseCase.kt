package result

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

abstract class SuspendUseCase<in Param, R : Any>(private val coroutineDispatcher: CoroutineContext) {

    /**
     * execute runs on the given dispatcher, and any Exception it throws, other than
     * cancellation, is returned as Result.Error.
     */
    suspend operator fun invoke(param: Param): Result<R> {
        return try {
            withContext(coroutineDispatcher) {
                execute(param).let {
                    Result.Success(it)
                }
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Result.Error(error) as Result<R>
        }
    }

    protected abstract suspend fun execute(parameters: Param): R
}
