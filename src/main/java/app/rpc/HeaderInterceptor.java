/*
 * gRPC client interceptor that adds a fixed set of metadata to the headers of outgoing calls.
 * interceptCall asks the next channel for its call and wraps it, and the wrapper merges the stored
 * headers into the request metadata just before starting. The extraHeaders object is shared by
 * every call the interceptor handles.
 */
package app.rpc;

import static com.google.common.base.Preconditions.checkNotNull;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public final class HeaderInterceptor implements ClientInterceptor {

    public final Metadata extraHeaders;

    public HeaderInterceptor(Metadata extraHeaders) {
        // Null is rejected here, so start never merges a null set.
        this.extraHeaders = checkNotNull(extraHeaders, "extraHeaders");
    }

    @Override
    public final <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        // The wrapped call keeps the original method and options; only start is overridden.
        return new HeaderForwardingCall<>(next.newCall(method, callOptions));
    }

    public final class HeaderForwardingCall<ReqT, RespT> extends ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {
        public HeaderForwardingCall(ClientCall<ReqT, RespT> delegate) {
            super(delegate);
        }

        @Override
        public final void start(ClientCall.Listener<RespT> listener, Metadata headers) {
            // Must run before super.start, which sends the headers; merge appends values, so a key
            // present in both sets ends up with both values.
            headers.merge(extraHeaders);
            super.start(listener, headers);
        }
    }

}
