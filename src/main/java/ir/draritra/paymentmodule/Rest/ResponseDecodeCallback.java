/*
 * Receives a raw JSON object from Retrofit, converts it to a CardToCardResponse with Gson, and
 * hands it to a Callbacks.OnSimpleResult. An HTTP status of 300 or more, or any transport failure,
 * calls onError with no details.
 */
package ir.draritra.paymentmodule.Rest;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;

import ir.draritra.paymentmodule.Screen.CardToCard.CardToCardResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseDecodeCallback implements Callback<JsonObject> {
    public final Callbacks.OnSimpleResult listener;

    public ResponseDecodeCallback(Callbacks.OnSimpleResult listener) {this.listener = listener;}

    @Override
    public void onResponse(Call<JsonObject> retrofitCall, Response<JsonObject> response) {
        if (response.code() < 300) {
            Gson gson = new Gson();
            JsonElement jsonObject = response.body();
            // A null body yields a null object, which Class.cast lets through, so onSuccess can
            // receive null.
            Object object = jsonObject == null ? null : gson.fromJson(jsonObject, CardToCardResponse.class);
            Class<CardToCardResponse> targetType = CardToCardResponse.class;
            // a primitive target type is swapped for its wrapper before casting
            Class wrapperType = Primitives.wrap(CardToCardResponse.class);
            // CardToCardResponse is not primitive, so wrap returns it unchanged and the cast only
            // checks the type that Gson produced.
            listener.onSuccess((CardToCardResponse) (wrapperType != null ? wrapperType : targetType).cast(object));
        } else {
            listener.onError();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> retrofitCall, Throwable t) {
        listener.onError();
    }
}
