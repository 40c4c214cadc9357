package apicall

import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import com.MyApplication
import com.prilavel.badesaba.play.R

/**
 * Exceptions from block never escape, except cancellation, which is rethrown. Non-2xx responses
 * go to ErrorMapper, and other thrown exceptions become Result.Error with code 700 for a timeout,
 * 702 for an unknown host, or 701 for anything else (with its message appended).
 */
suspend fun callApiLambda(block: suspend () -> Response<Any>): Result<Any> =
    try {
        val response: Response<Any> = block()
        if (response.isSuccessful)
            // The body may be null even on success and is passed on as is.
            Result.Success(response.body(), response.headers(), response.code())
        else ErrorMapper.mapper.toResult(response)
    } catch (exception: Exception) {
        when (exception) {
            is CancellationException -> throw exception
            is SocketTimeoutException -> Result.Error(
                false,
                true,
                700,
                MyApplication.getAppContext().getString(R.string.error_not_found_network)
            )
            is UnknownHostException -> Result.Error(
                true,
                false,
                702,
                MyApplication.getAppContext().getString(R.string.error_Unavilable_http)
            )
            else -> Result.Error(
                false,
                false,
                701,
                MyApplication.getAppContext().getString(R.string.error_un_expected) + ": " + (exception.message)
            )
        }
    }
