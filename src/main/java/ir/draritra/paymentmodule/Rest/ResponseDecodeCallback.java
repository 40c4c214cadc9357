package ir.draritra.paymentmodule.Rest;

import a.e_2;
import a.j_2;
import a.m_2;

import ir.draritra.paymentmodule.Screen.CardToCard.CardToCardResponse;

import remote.d_2;
import remote.n_2;

/**
 * Turns the raw body into a CardToCardResponse and hands it on.
 */
public final class ResponseDecodeCallback implements d_2<m_2> {
    public final Callbacks.OnSimpleResult listener;

    public ResponseDecodeCallback(Callbacks.OnSimpleResult listener) {this.listener = listener;}

    @Override
    public void a(n_2<m_2> response) {
        if (response.a.c < 300) {
            e_2 gson = new e_2();
            j_2 jsonObject = response.b;
            // A null body skips conversion and null is passed to onSuccess, so listeners get
            // success with no data rather than a failure.
            Object object = jsonObject == null ? null : gson.d(new d.e_2(jsonObject), CardToCardResponse.class);
            Class<CardToCardResponse> targetType = CardToCardResponse.class;
            // a primitive target type is swapped for its wrapper before casting
            Class wrapperType = c.j_2.a.get(CardToCardResponse.class);
            listener.onSuccess((CardToCardResponse) (wrapperType != null ? wrapperType : targetType).cast(object));
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void a(Throwable t) {
        listener.onFailure();
    }
}
