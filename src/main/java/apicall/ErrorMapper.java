/*
 * Turns a failed Retrofit response into a Result.Error by reading the error body as a JSON array
 * of ValidationError and taking the first entry's message. Callers go through the shared mapper
 * instance and its toResult method. The result is always flagged as a server error and never as a
 * connection error, and it carries the HTTP code.
 */
package apicall;

import com.MyApplication;
import com.google.gson.Gson;
import com.prilavel.badesaba.play.R;

import app.model3.ValidationError;

import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

public final class ErrorMapper {

    public static final Mapper mapper = new Mapper();

    public static final class Mapper {

        public final <T> Result.Error toResult(Response<T> apiResponse) {

            int code = apiResponse.code();

            // This default message is kept when the body is missing or unparsable, or when the
            // first error has no message.
            String errorMsg = MyApplication.getAppContext().getString(R.string.error_un_expected);

            ResponseBody errorBody = apiResponse.errorBody();
            if (errorBody != null) {

                Type errorTypeToken = new ErrorListTypeToken().getType();
                ValidationError errorResponseModel;

                try {
                    // string() reads the body. An empty array makes get(0) throw, and a null parse
                    // result fails on get(0). Both cases land in the catch with a blank
                    // ValidationError.
                    List<ValidationError> erList = new Gson().fromJson(errorBody.string(), errorTypeToken);
                    errorResponseModel = erList.get(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorResponseModel = new ValidationError();
                }

                String message = errorResponseModel.getMessage();
                if (message != null && message.length() != 0) {
                    errorMsg = errorResponseModel.getMessage();
                }

            }


            return new Result.Error(true, false, code, errorMsg);
        }

    }

}
