/*
 * Abstract stub layer that passes the channel and call options up to BaseStub unchanged.
 */
package app.rpc;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class ChannelStub<S extends ChannelStub<S>> extends BaseStub<S> {

    public ChannelStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

}
